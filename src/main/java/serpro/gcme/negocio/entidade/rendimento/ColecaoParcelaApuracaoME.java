/*
 * A parcel collection with the observer hooks of ColecaoParcelaApuracao, holding ApuracaoME
 * elements.
 */
package serpro.gcme.negocio.entidade.rendimento;

public class ColecaoParcelaApuracaoME extends ColecaoParcelaApuracao 
{
    public ColecaoParcelaApuracaoME() 
    {
    	super(ApuracaoME.class.getName());
    }
}
