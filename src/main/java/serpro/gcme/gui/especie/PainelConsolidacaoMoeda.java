/*
 * Read-only panel showing a MoedaAlienada's total capital gain and total tax due. Each constructor
 * stores the moeda, builds the components, fills them and registers a help ID. criarComponentes
 * must run before atualizarValores, because the latter dereferences the JEditValor fields the
 * former creates. The totals are read only in the constructors, so this panel's own code never
 * refreshes them later.
 */
package serpro.gcme.gui.especie;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelConsolidacaoMoeda extends JPanel
{
  /**
   * Source of the displayed totals, set only by the constructors.
   */
  private MoedaAlienada moeda;
  private JEditValor ganhoCapitalCampo;
  private JEditValor impostoCampo;
  private JLabel ganhoCapitalLabel;
  private JLabel impostoLabel;
  private JLabel valoresEmLabel;
  private JPanel ganhoCapitalPanel;
  private JPanel impostoPanel;

  /**
   * Without an argument, the panel shows the totals of a freshly constructed MoedaAlienada.
   */
  public PainelConsolidacaoMoeda()
  {
    this.moeda = new MoedaAlienada();
    criarComponentes();
    atualizarValores();
    PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Espécie/Ficha Consolidação da Moeda");
  }

  /**
   * The moeda is kept by reference. A null moeda fails in atualizarValores with a
   * NullPointerException.
   */
  public PainelConsolidacaoMoeda(MoedaAlienada moeda)
  {
    this.moeda = moeda;
    criarComponentes();
    atualizarValores();
    PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Espécie/Ficha Consolidação da Moeda");
  }

  /**
   * Copies both totals into their editors and turns the editors into display-only fields.
   */
  private void atualizarValores()
  {
    this.ganhoCapitalCampo.setInformacao(this.moeda.getTotalGanhoCapital());

    this.impostoCampo.setInformacao(this.moeda.getTotalImpostoDevido());

    // Disabled and unfocusable, the editor cannot be edited or tabbed into. The black
    // disabled-text colour keeps the figures from being greyed out, and the cast requires the
    // editor to be a JFormattedTextField.
    this.ganhoCapitalCampo.getComponenteEditor().setEnabled(false);
    this.ganhoCapitalCampo.getComponenteEditor().setFocusable(false);
    ((JFormattedTextField)this.ganhoCapitalCampo.getComponenteEditor()).setDisabledTextColor(Color.BLACK);

    // Matching the panel background makes the disabled field read like a label rather than an
    // input.
    this.ganhoCapitalCampo.getComponenteEditor().setBackground(getBackground());

    this.impostoCampo.getComponenteEditor().setEnabled(false);
    this.impostoCampo.getComponenteEditor().setFocusable(false);
    ((JFormattedTextField)this.impostoCampo.getComponenteEditor()).setDisabledTextColor(Color.BLACK);

    this.impostoCampo.getComponenteEditor().setBackground(getBackground());
  }

  /**
   * Builds two etched sub-panels, each with a caption and a value field, and stacks them under a
   * right-aligned currency caption.
   */
  private void criarComponentes() {
    this.ganhoCapitalPanel = new JPanel();
    this.ganhoCapitalLabel = new JLabel();
    this.ganhoCapitalCampo = new JEditValor();
    this.impostoPanel = new JPanel();
    this.impostoLabel = new JLabel();
    this.impostoCampo = new JEditValor();
    this.valoresEmLabel = new JLabel();

    this.ganhoCapitalPanel.setBorder(BorderFactory.createEtchedBorder());

    // Style 1 is Font.BOLD, so the captions are bold 11-point Tahoma.
    this.ganhoCapitalLabel.setFont(new Font("Tahoma", 1, 11));
    this.ganhoCapitalLabel.setText("Ganho de Capital Total:");

    GroupLayout ganhoCapitalPanelLayout = new GroupLayout(this.ganhoCapitalPanel);
    this.ganhoCapitalPanel.setLayout(ganhoCapitalPanelLayout);
    // The caption comes first, then a related gap that prefers 106 pixels and may grow to
    // Short.MAX_VALUE, then the field fixed at 182 pixels (-2 is PREFERRED_SIZE for min and max).
    // Extra width goes into the gap and pushes the field right.
    ganhoCapitalPanelLayout.setHorizontalGroup(
      ganhoCapitalPanelLayout.createParallelGroup(1).add(ganhoCapitalPanelLayout.createSequentialGroup().addContainerGap().add(this.ganhoCapitalLabel).addPreferredGap(0, 106, 32767).add(this.ganhoCapitalCampo, -2, 182, -2).addContainerGap()));

    // Field and caption share a trailing-aligned row at preferred height, and the bottom container
    // gap may stretch.
    ganhoCapitalPanelLayout.setVerticalGroup(
      ganhoCapitalPanelLayout.createParallelGroup(1).add(ganhoCapitalPanelLayout.createSequentialGroup().addContainerGap().add(ganhoCapitalPanelLayout.createParallelGroup(2).add(this.ganhoCapitalCampo, -2, -1, -2).add(this.ganhoCapitalLabel)).addContainerGap(-1, 32767)));
    this.impostoPanel.setBorder(BorderFactory.createEtchedBorder());

    this.impostoLabel.setFont(new Font("Tahoma", 1, 11));
    this.impostoLabel.setText("Imposto Devido:");

    GroupLayout impostoPanelLayout = new GroupLayout(this.impostoPanel);
    this.impostoPanel.setLayout(impostoPanelLayout);
    // Same arrangement as the capital gain panel, but the preferred gap is 144 pixels instead of
    // 106, next to the shorter caption.
    impostoPanelLayout.setHorizontalGroup(
      impostoPanelLayout.createParallelGroup(1).add(impostoPanelLayout.createSequentialGroup().addContainerGap().add(this.impostoLabel).addPreferredGap(0, 144, 32767).add(this.impostoCampo, -2, 182, -2).addContainerGap()));

    impostoPanelLayout.setVerticalGroup(
      impostoPanelLayout.createParallelGroup(1).add(impostoPanelLayout.createSequentialGroup().addContainerGap().add(impostoPanelLayout.createParallelGroup(2).add(this.impostoCampo, -2, -1, -2).add(this.impostoLabel)).addContainerGap(-1, 32767)));

    // Alignment 4 is SwingConstants.RIGHT, applied to both the text and its position.
    this.valoresEmLabel.setHorizontalAlignment(4);
    this.valoresEmLabel.setText("Valores em R$");
    this.valoresEmLabel.setHorizontalTextPosition(4);

    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // Both bordered panels stretch across the width between container gaps. The currency caption
    // sits at the trailing edge, 108 pixels wide, followed by a rigid 52-pixel gap.
    layout.setHorizontalGroup(
      layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(2, layout.createSequentialGroup().add(layout.createParallelGroup(2).add(1, this.impostoPanel, -1, -1, 32767).add(1, this.ganhoCapitalPanel, -1, -1, 32767)).addContainerGap()).add(2, layout.createSequentialGroup().add(this.valoresEmLabel, -2, 108, -2).add(52, 52, 52)))));

    // From top to bottom: a 14-pixel-high caption, a related gap, the capital gain panel, a fixed
    // 17-pixel gap, the tax panel, and a bottom gap of at least 69 pixels that can stretch.
    layout.setVerticalGroup(
      layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.valoresEmLabel, -2, 14, -2).addPreferredGap(0).add(this.ganhoCapitalPanel, -2, -1, -2).add(17, 17, 17).add(this.impostoPanel, -2, -1, -2).addContainerGap(69, 32767)));
  }
}
