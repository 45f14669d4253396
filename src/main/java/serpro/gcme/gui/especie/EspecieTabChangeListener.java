/*
 * Keeps the context help in step with the tab chosen on PainelEspecie. Tab 0 gets the general
 * Espécie help topic, and any other tab gets the Ficha Consolidação da Moeda topic. After either
 * choice, focus moves to the panel's exit button.
 */
package serpro.gcme.gui.especie;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class EspecieTabChangeListener implements ChangeListener {

  private PainelEspecie painel;

  EspecieTabChangeListener(PainelEspecie param) {
    painel = param;
  }

  @Override
  public final void stateChanged(final ChangeEvent e) {

    // The cast requires the event source to be a JTabbedPane; any other source throws
    // ClassCastException.
    JTabbedPane tabbedPane = (JTabbedPane) e.getSource();
    int tabbedPaneIndex = tabbedPane.getSelectedIndex();

    if (tabbedPaneIndex == 0) {
      PlataformaPPGD.getPlataforma().setHelpID(
              this.painel, "Instruções de Preenchimento/Fichas do Programa/Espécie");
    } else {
      PlataformaPPGD.getPlataforma().setHelpID(
              this.painel, "Instruções de Preenchimento/Fichas do Programa/Espécie/Ficha Consolidação da Moeda");
    }

    this.painel.botaoSair.requestFocus();

  }

}
