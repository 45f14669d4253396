/*
 * Keeps the owner's consolidated tax rows in step with changes to a collection of Apuracao. A
 * non-null new element is passed to inserirImpostoConsolidado, and otherwise a non-null old
 * element is passed to excluirImpostoConsolidado.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

final class ImpostoConsolidadoObservador extends Observador {
  private RendimentoAmbasMoedas moedas;

  ImpostoConsolidadoObservador(RendimentoAmbasMoedas ambasMoedas) {
    this.moedas = ambasMoedas;
  }

  @Override
  public final void notifica(Object origem, String nomeElementoOrigem,
                             Object elementoOrigemAntigo,
                             Object elementoOrigemNovo) {
    // A new value takes precedence even when an old one is also present, so a replacement is
    // handled only as an insert. When both values are null, nothing happens.
    if (elementoOrigemNovo != null) {
      moedas.inserirImpostoConsolidado((Apuracao)elementoOrigemNovo);
    } else if (elementoOrigemAntigo != null) {
      moedas.excluirImpostoConsolidado((Apuracao)elementoOrigemAntigo);
    }
  }
}
