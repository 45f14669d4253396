/*
 * Observer that ignores its arguments and refreshes the apuração's second imposto devido value
 * each time it is notified. It starts from the first imposto devido and combines it, through the
 * '-' operator, with the record's tax paid abroad.
 */
package serpro.gcme.gui.rendimentoMoeda;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorImpostoDevido extends Observador {

    private PainelApuracaoMEParcela parcela;

    ObservadorImpostoDevido(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }

    @Override
    public final void notifica(final Object source, final String origem, final Object oldValue, final Object newValue) {
        // Works on a new Valor, so getImpostoDevido() is only read here and only
        // getImpostoDevido2() is written.
        Valor valor = new Valor();
        valor.setConteudo(parcela.apuracao.getImpostoDevido());
        valor.append('-', parcela.rendimento.getValorImpostoPagoExterior());
        parcela.apuracao.getImpostoDevido2().setConteudo(valor);
        
    }
}
