/*
 * The list screen for the alienated currencies of the open demonstrativo. The constructor binds
 * MoedaAlienadaTable to the collection from GcmeFacade, attaches action objects built with this
 * panel to the Nova, Abrir, Excluir and Ajuda buttons, and registers a ListSelectionListener built
 * with this panel. Nova asks for a currency in a PainelMoeda dialog, then opens PainelEspecie for
 * the stored entry or the new one. Abrir opens PainelEspecie for the selected row. Excluir removes
 * the selected rows through the facade after confirmation, then saves the demonstrativo.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.especie.ColecaoMoedaAlienada;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelMoedaAlienada extends PainelDemonstrativo {
  private JScrollPane scrollPane = new JScrollPane();
  MoedaAlienadaTable  tabelaMoedas = new MoedaAlienadaTable();
  JButton abrirButton = new JButton();
  JButton excluirButton = new JButton();
  private JButton ajudaButton = new JButton();

  private JButton novaButton = new JButton();

  public PainelMoedaAlienada() {
    super();

    // A null maximum size makes the size come from the layout and UI again.
    scrollPane.setMaximumSize(null);
    scrollPane.setViewportView(tabelaMoedas);

    abrirButton.setText("Abrir");
    abrirButton.addActionListener(new AcaoAbrirMoeda(this));

    excluirButton.setText("Excluir");
    excluirButton.addActionListener(new AcaoExcluirMoeda(this));

    ajudaButton.setText("Ajuda");
    ajudaButton.addActionListener(new AcaoAjudaMoeda(this));

    novaButton.setText("Nova");
    novaButton.addActionListener(new AcaoCriarAlienacao(this));

     GroupLayout layout = new GroupLayout(this);
     this.setLayout(layout);
     layout.setHorizontalGroup(
             layout.createParallelGroup(GroupLayout.LEADING)
               .add(layout.createSequentialGroup()
                     .addContainerGap()
                   .add(layout.createParallelGroup(GroupLayout.LEADING)
                         .add(scrollPane, -1, -1, Short.MAX_VALUE)
                         .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                               .add(novaButton)
                             .addPreferredGap(LayoutStyle.RELATED)
                               .add(abrirButton)
                             .addPreferredGap(LayoutStyle.RELATED)
                             .add(excluirButton)
                             .addPreferredGap(LayoutStyle.RELATED)
                               .add(ajudaButton)))
                         .addContainerGap()));
     layout.setVerticalGroup(
             layout.createParallelGroup(GroupLayout.LEADING)
               .add(layout.createSequentialGroup()
                     .addContainerGap()
                   .add(scrollPane, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                 .add(18, 18, 18)
                 .add(layout.createParallelGroup(GroupLayout.BASELINE)
                       .add(ajudaButton)
                       .add(excluirButton)
                       .add(abrirButton)
                       .add(novaButton))
                  .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

    // The panel and its Ajuda button both point at the general Espécie help topic.
    PlataformaPPGD.getPlataforma().
            setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Espécie");
    PlataformaPPGD.getPlataforma().
    setHelpID(ajudaButton, "Instruções de Preenchimento/Fichas do Programa/Espécie");

    this.abrirButton.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png")));
    this.excluirButton.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
    this.ajudaButton.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
    this.novaButton.setIcon(new ImageIcon((getClass().getResource("/icones/novo.png"))));

    // Replaces MoedaAlienadaTable's single selection so that Excluir can remove several rows at
    // once. Abrir still uses only getSelectedRow, which is the first selected index.
    tabelaMoedas.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    try {
      // If the facade throws, the error is reported and the table keeps whatever collection it
      // already had.
      tabelaMoedas.setNegocio(GcmeFacade.getInstancia().getDemonstrativoAberto().getMoedasAlienadas());

    } catch (Exception e) {

      JanelasGCME.tratarErro(e);

    }

    // The listener is registered before the initial selection below, so that selecting row 0 fires
    // it.
    final ListSelectionListener listener = new PainelMoedaAlienadaSelectionToggler(this);
    tabelaMoedas.getSelectionModel().addListSelectionListener(listener);

    if (tabelaMoedas.getRowCount() > 0) {
      tabelaMoedas.setRowSelectionInterval(0, 0);

    } else {
      // With no rows there is no selection event, so the listener is called directly with a null
      // event to set its starting state. It must therefore accept null.
      listener.valueChanged(null);
    }

  }

  /**
   * Nothing is refreshed when the panel is shown.
   */
  @Override
  public final void aoExibir() {

  }

  @Override
  public final String getTitulo() {
    return "Moedas Alienadas";
  }

  void abrirButton_actionPerformed(ActionEvent e) {

    // Without this guard, getSelectedRow would return -1 and the list lookup would fail.
    if (tabelaMoedas.getSelectedRowCount() > 0) {
      ColecaoMoedaAlienada colecao =
              (ColecaoMoedaAlienada) ((MoedaAlienadaTableModel) tabelaMoedas.getModel()).getNegocio();
      // The selected view row is used directly as a list index. This requires the table to be
      // unsorted and unfiltered, so that view rows equal model rows.
      MoedaAlienada moedaAlienada =
              (MoedaAlienada) colecao.recuperarLista().get(tabelaMoedas.getSelectedRow());
      JanelasGCME.exibePainel(new PainelEspecie(moedaAlienada));
    }

  }

  /**
   * Deletes every selected row, not just the first, and saves only when the user confirms.
   */
  void excluirButton_actionPerformed(ActionEvent e) {

    if (tabelaMoedas.getSelectedRowCount() > 0) {
      ColecaoMoedaAlienada colecao =
              (ColecaoMoedaAlienada) ((MoedaAlienadaTableModel) tabelaMoedas.getModel()).getNegocio();
      // The indices are captured before the confirmation dialog and before any deletion changes
      // the list.
      int[] selectedRows = tabelaMoedas.getSelectedRows();

      // Nothing is removed or saved unless the user confirms.
      if (JanelasGCME.confirma("00075")) {
        try {
          // Copia as moedas selecionadas antes de excluir, pois a colecao muda a cada exclusao.
          List<MoedaAlienada> moedas = new ArrayList<>(selectedRows.length);
          // Each index is resolved against the unchanged list. For example, rows {1, 3} out of
          // five pick the second and fourth currencies before any removal shifts positions.
          for (int i = 0; i < selectedRows.length; i++) {
            moedas.add((MoedaAlienada) colecao.recuperarLista().get(selectedRows[i]));
          }
          for (MoedaAlienada moedaAlienada : moedas) {
            GcmeFacade.getInstancia().excluirMoedaAlienada(moedaAlienada);
          }
          // Saves once, after all deletions. If any deletion throws, the remaining deletions and
          // the save are skipped and the error is reported.
          GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        } catch (Exception e1) {
          JanelasGCME.tratarErro(e1);
        }
        ((MoedaAlienadaTableModel) tabelaMoedas.getModel()).fireTableDataChanged();
      }
    }

  }

  /**
   * The dialog's result is read as soon as abreDialogo returns, so that call must block until Ok
   * or Cancelar hides the dialog.
   */
  void novaButton_actionPerformed(ActionEvent e) {

    PainelMoeda painelMoeda = new PainelMoeda();
    JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), painelMoeda, true,
            "Nova Moeda Alienada", false);

    // Only a non-empty formatted code goes on to open a panel; otherwise the method does nothing.
    String conteudoFormatado = painelMoeda.getMoedaEditada().getMoeda().getConteudoFormatado();
    if (conteudoFormatado.length() > 0) {
      MoedaAlienada moedaAlienada;
      try {
        // Looks for an existing alienated currency with this code. On failure the error is only
        // printed and no panel is opened.
        moedaAlienada = GcmeFacade.getInstancia().obterMoedaAlienada(conteudoFormatado);
      } catch (Exception e1) {
        e1.printStackTrace();
        return;
      }
      // Moeda ainda nao cadastrada: usa a informada no dialogo.
      if (moedaAlienada == null) {
        // The dialog's object goes to PainelEspecie as it is; nothing here adds it to the
        // collection.
        moedaAlienada = painelMoeda.getMoedaEditada();
      }
      JanelasGCME.exibePainel(new PainelEspecie(moedaAlienada));
    }

  }

}
