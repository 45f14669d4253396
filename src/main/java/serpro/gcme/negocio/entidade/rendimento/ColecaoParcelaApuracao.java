/*
 * Holds Apuracao parcels and reports each insertion and removal to up to two optional observers,
 * the ajuste one first, then the consolidated one.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;

public class ColecaoParcelaApuracao extends Colecao 
{
    /**
     * A null observer is simply skipped, and either observer can be set on its own.
     */
    private Observador observadorCalculosAjuste = null;
    private Observador observadorCalculosConsolidado = null;
    
    public ColecaoParcelaApuracao() 
    {
    	super(Apuracao.class.getName());
    }
    
    /**
     * Lets subclasses such as ColecaoParcelaApuracaoME name a different element class.
     */
    protected ColecaoParcelaApuracao(String nome) 
    {
    	super(nome);
    }

    public void objetoInserido(Object object) 
    {
        if (observadorCalculosAjuste != null) 
        {
            // An insertion is sent as campo "add", with null as the old value and the parcel as
            // the new value. ImpostoConsolidadoObserver relies on this shape to choose insertion.
            this.observadorCalculosAjuste.notifica(this,"add",null,object);
        }
        
        if (observadorCalculosConsolidado != null) 
        {
        	this.observadorCalculosConsolidado.notifica(this,"add",null,object);
        }
    }
    
    public void objetoRemovido(Object object) 
    {
        if (observadorCalculosAjuste != null) 
        {
            // A removal mirrors this: campo "remove", with the parcel as the old value and null as
            // the new one.
            this.observadorCalculosAjuste.notifica(this,"remove",object,null);
        }
        
        if (observadorCalculosConsolidado != null) 
        {
        	this.observadorCalculosConsolidado.notifica(this,"remove",object,null);
        }
    }
	/**
	 * @return Returns the observadorCalculosAjuste.
	 */
	public Observador getObservadorCalculosAjuste() {
		return observadorCalculosAjuste;
	}
	/**
	 * @param observadorCalculosAjuste The observadorCalculosAjuste to set.
	 */
	public void setObservadorCalculosAjuste(Observador observadorCalculosAjuste) {
		this.observadorCalculosAjuste = observadorCalculosAjuste;
	}

	public Observador getObservadorCalculosConsolidado() {
		return observadorCalculosConsolidado;
	}

	public void setObservadorCalculosConsolidado(
			Observador observadorCalculosConsolidado) {
		this.observadorCalculosConsolidado = observadorCalculosConsolidado;
	}
	
	
	
	
}
