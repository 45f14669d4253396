/*
 * Sets how editable four editors of a PainelApuracaoReaisParcela are, based on its
 * campoUltimaParcela. When that field's formatted content equals Logico.SIM, campoReducaoLei7713,
 * campoReducaoLei11196, campoIsencaoImovel and campoImpostoPago are made read-only. Otherwise the
 * last three are re-enabled with a white background, and the panel's atualizarCampoReducaoLei7713
 * sets the state of the first. Each notification re-reads the flag and ignores its arguments.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Color;

import javax.swing.JFormattedTextField;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class UltimaParcelaObserver extends Observador {
  private PainelApuracaoReaisParcela parcela;
  UltimaParcelaObserver(PainelApuracaoReaisParcela parcela) {
    this.parcela = parcela;
  }
  @Override
  public final void notifica(
                             Object objetoNegocio,
                             String propriedade,
                             Object valorAnterior,
                             Object valorAtual) {
    // Any formatted content other than Logico.SIM takes the else branch.
    if (parcela.campoUltimaParcela.getInformacao().getConteudoFormatado().equals(
        Logico.SIM)) {
      // Disabling alone would show the look-and-feel's disabled text colour. Black disabled text
      // and the panel's background keep the value readable as plain text, and setFocusable(false)
      // keeps tab traversal from stopping on the field. Each editor must be a JFormattedTextField
      // or the cast throws ClassCastException.
      parcela.campoReducaoLei7713.getComponenteEditor().setEnabled(false);
      parcela.campoReducaoLei7713.getComponenteEditor().setFocusable(false);
      ( (JFormattedTextField) parcela.
       campoReducaoLei7713.getComponenteEditor()).
          setDisabledTextColor(Color.BLACK);
      parcela.campoReducaoLei7713.getComponenteEditor().setBackground(
          parcela.getBackground());

      // The same four steps, applied to campoReducaoLei11196.
      parcela.campoReducaoLei11196.getComponenteEditor().setEnabled(false);
      parcela.campoReducaoLei11196.getComponenteEditor().setFocusable(false);
      ( (JFormattedTextField) parcela.
       campoReducaoLei11196.getComponenteEditor()).
          setDisabledTextColor(Color.BLACK);
      parcela.campoReducaoLei11196.getComponenteEditor().setBackground(
          parcela.getBackground());

      // The same four steps, applied to campoIsencaoImovel.
      parcela.campoIsencaoImovel.getComponenteEditor().setEnabled(false);
      parcela.campoIsencaoImovel.getComponenteEditor().setFocusable(false);
      ( (JFormattedTextField) parcela.
       campoIsencaoImovel.getComponenteEditor()).setDisabledTextColor(Color.
          BLACK);
      parcela.campoIsencaoImovel.getComponenteEditor().setBackground(parcela.
          getBackground());

      // The same four steps, applied to campoImpostoPago.
      parcela.campoImpostoPago.getComponenteEditor().setEnabled(false);
      parcela.campoImpostoPago.getComponenteEditor().setFocusable(false);
      ( (JFormattedTextField) parcela.campoImpostoPago.getComponenteEditor()).
          setDisabledTextColor(Color.BLACK);
      parcela.campoImpostoPago.getComponenteEditor().setBackground(parcela.
          getBackground());
    } else {
      // Unlike the other three, this field is not unconditionally re-enabled; the panel method
      // decides its state.
      parcela.atualizarCampoReducaoLei7713();

      // Only enabled, focusable and background are restored; the black disabled text colour stays
      // but shows only while the field is disabled.
      parcela.campoReducaoLei11196.getComponenteEditor().setEnabled(true);
      parcela.campoReducaoLei11196.getComponenteEditor().setFocusable(true);
      parcela.campoReducaoLei11196.getComponenteEditor().setBackground(Color.
          WHITE);

      parcela.campoIsencaoImovel.getComponenteEditor().setEnabled(true);
      parcela.campoIsencaoImovel.getComponenteEditor().setFocusable(true);
      parcela.campoIsencaoImovel.getComponenteEditor().setBackground(Color.
          WHITE);

      parcela.campoImpostoPago.getComponenteEditor().setEnabled(true);
      parcela.campoImpostoPago.getComponenteEditor().setFocusable(true);
      parcela.campoImpostoPago.getComponenteEditor().setBackground(Color.WHITE);
    }
  }
}
