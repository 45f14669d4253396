/*
 * Read-only panel showing the consolidated capital-gain totals of the statement currently open in
 * the facade. The constructor fetches that statement, builds every widget through initComponents,
 * hands each of the five value editors the matching value from the statement, and then disables
 * the editors so they act as display-only fields. The statement field must be set, and
 * initComponents must have run, before any binding step, since both the statement and the editors
 * are dereferenced there. Printing goes through PrintButtonListener, which fetches the open
 * statement from the facade again and does not read this panel's field.
 */
package serpro.gcme.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelResultadoGCME extends PainelDemonstrativo {
	
	/**
	 * Statement whose totals are shown; it is set once in the constructor and read only there.
	 */
	private Demonstrativo demonstrativo;

	/**
	 * Final text of the explanation label, put in by the constructor over the text set in
	 * initComponents; unlike that one it is left-aligned and ends with a pointer to the help.
	 */
	private static final String textoFicha = "<html><body><p align=\"left\">" +
	    "Esta ficha indica a consolidação dos resultados. "
	    + "Estes dados bem como os do Demonstrativo devem ser exportados para a Declaração de Ajuste Anual IRPF "
	     + ConstantesGlobais.EXERCICIO_POSTERIOR + " por meio do menu ferramentas opção Exportar para o IRPF " + ConstantesGlobais.EXERCICIO_POSTERIOR + "."
	        + " Consulte o ajuda.</p></body></html>";
  
	
	public PainelResultadoGCME() {
		super();
		try {
			// If the facade throws, the error is only printed and construction goes on with this
			// field unset.
			this.demonstrativo = GcmeFacade.getInstancia().getDemonstrativoAberto();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Creates every widget and layout; all steps below use those fields, so this call must
		// come first.
		initComponents();
		// Replaces the justified text set in initComponents, so that text is never seen once
		// construction ends.
		lblTexto.setText(textoFicha);
		// The three values in the assets group come from the statement, followed by the two values
		// for cash currency.
		valorImpostoPago.setInformacao(this.demonstrativo.getImpostoPago());
		valorRendIsentos.setInformacao(this.demonstrativo.getRendIsentosNaoTribut());
		valorRendSujeitoExclusiva.setInformacao(this.demonstrativo.getRendSujeitosTributExclusiva());
		
		valorImpostoDevidoEspecie.setInformacao(this.demonstrativo.getImpostoDevidoEspecie());
		valorRendSujeitoEspecie.setInformacao(this.demonstrativo.getRendSujeitoTributExclusivaEspecie());
		
		// Each editor gets the same four steps: it is disabled and made unfocusable so it cannot
		// be edited or tabbed into, and it gets black disabled text and the panel's background so
		// it reads like a label. The cast assumes the editor component is a JFormattedTextField
		// and would throw ClassCastException otherwise.
		valorImpostoPago.getComponenteEditor().setEnabled(false);
		valorImpostoPago.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) valorImpostoPago.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		valorImpostoPago.getComponenteEditor().setBackground(this.getBackground());
		
		valorRendIsentos.getComponenteEditor().setEnabled(false);
		valorRendIsentos.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) valorRendIsentos.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		valorRendIsentos.getComponenteEditor().setBackground(this.getBackground());
		
		valorRendSujeitoExclusiva.getComponenteEditor().setEnabled(false);
		valorRendSujeitoExclusiva.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) valorRendSujeitoExclusiva.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		valorRendSujeitoExclusiva.getComponenteEditor().setBackground(this.getBackground());
		
		valorImpostoDevidoEspecie.getComponenteEditor().setEnabled(false);
		valorImpostoDevidoEspecie.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) valorImpostoDevidoEspecie.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		valorImpostoDevidoEspecie.getComponenteEditor().setBackground(this.getBackground());
		
		valorRendSujeitoEspecie.getComponenteEditor().setEnabled(false);
		valorRendSujeitoEspecie.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) valorRendSujeitoEspecie.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		valorRendSujeitoEspecie.getComponenteEditor().setBackground(this.getBackground());
		
		// The panel and its help button both point to the same help topic path.
		PlataformaPPGD.getPlataforma().setHelpID(
				this,
				"Instruções de Preenchimento/Fichas do Programa/Consolidação");
		PlataformaPPGD.getPlataforma().setHelpID(
				botaoAjuda,
				"Instruções de Preenchimento/Fichas do Programa/Consolidação");
	}

	/**
	 * Fixed title returned whatever the statement holds.
	 */
	@Override
	public final String getTitulo() {
		return "Resultados dos Ganhos de Capital em Moeda Estrangeira";
	}

	/**
	 * When the panel is shown, focus goes to the print button, since none of the value editors can
	 * take focus.
	 */
	@Override
	public final void aoExibir() {
		botaoImprimir.requestFocus();
	}

    /**
     * All components below are created only in initComponents and are null until it runs.
     */
    private JButton botaoAjuda;
    private JEditValor valorImpostoDevidoEspecie;
    private JEditValor valorImpostoPago;
    private JEditValor valorRendIsentos;
    private JEditValor valorRendSujeitoExclusiva;
    private JEditValor valorRendSujeitoEspecie;
    private JButton botaoImprimir;
    private JLabel lblUnidade;
    private JLabel lblImpostoPago;
    private JLabel lblRendIsentos;
    private JLabel lblRendSujeitos;
    
    private JLabel lblImpostoDevidoEspecie;
	private JLabel lblRendSujeitoEspecie;
	private JLabel lblUnidadeEspecie;
    
    private JPanel painelBens;
    private JPanel painelMoeda;
     

    private JLabel lblTexto;

    /**
     * Builds two titled groups, one for assets with three label/value rows and one for cash
     * currency with two rows, each topped by a "(R$)" unit label. It then stacks the explanation
     * text, both groups and the two buttons in this panel.
     */
    private void initComponents() {
        lblTexto = new JLabel();
        painelBens = new JPanel();
        valorImpostoPago = new JEditValor();
        valorRendIsentos = new JEditValor();
        valorRendSujeitoExclusiva = new JEditValor();
        lblImpostoPago = new JLabel();
        lblRendIsentos = new JLabel();
        lblRendSujeitos = new JLabel();
        lblUnidade = new JLabel();
        
        {
	        // Widgets for the cash-currency group.
	        painelMoeda = new JPanel();
	        valorImpostoDevidoEspecie = new JEditValor();
	        valorRendSujeitoEspecie = new JEditValor();
	        lblImpostoDevidoEspecie = new JLabel();
	        lblRendSujeitoEspecie = new JLabel();
	        lblUnidadeEspecie = new JLabel();
        }

        
        botaoAjuda = new JButton();
        botaoImprimir = new JButton();

        // Style 1 is Font.BOLD; every caption below uses the same bold 11-point Tahoma.
        lblTexto.setFont(new Font("Tahoma", 1, 11));
        // Placeholder text; the constructor overwrites it with textoFicha.
        lblTexto.setText("<html><p align=\"justify\">Esta ficha indica a consolidação dos resultados. "
	        + "Estes dados bem como os do Demonstrativo devem ser exportados para a Declaração de Ajuste Anual IRPF "
	        + ConstantesGlobais.EXERCICIO_POSTERIOR + " por meio do menu ferramentas opção Exportar para o IRPF " + ConstantesGlobais.EXERCICIO_POSTERIOR + "."
	        + "</p></html>");

        painelBens.setBorder(BorderFactory.createTitledBorder(null, "Bens, direitos ou aplicações financeiras", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11))); // NOI18N

        lblImpostoPago.setFont(new Font("Tahoma", 1, 11));
        lblImpostoPago.setText("Imposto Pago no Brasil e Exterior:");

        lblRendIsentos.setFont(new Font("Tahoma", 1, 11));
        lblRendIsentos.setText("Rendimentos isentos e não tributáveis:");

        lblRendSujeitos.setFont(new Font("Tahoma", 1, 11));
        lblRendSujeitos.setText("Rendimentos sujeitos à tributação definitiva:");

        lblUnidade.setText("(R$)");

        // Labels go in one leading column and editors in a second column. The stretchable gap
        // between them pushes the editors to the right edge. The editor group is non-resizable, so
        // the 172-pixel preferred width of the first editor sets the column width and the other
        // two, with unbounded maximums, stretch to match. The unit label is trailing-aligned with
        // a 30-pixel gap so that it sits above the editor column.
        GroupLayout layout1 = new GroupLayout(painelBens);
        painelBens.setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
                .addContainerGap()
                .add(layout1.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, layout1.createSequentialGroup()
                        .add(lblUnidade)
                        .add(30, 30, 30))
                    .add(layout1.createSequentialGroup()
                        .add(layout1.createParallelGroup(GroupLayout.LEADING)
                            .add(lblRendIsentos)
                            .add(lblImpostoPago)
                            .add(lblRendSujeitos))
                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(layout1.createParallelGroup(GroupLayout.LEADING, false)
                            .add(GroupLayout.TRAILING, valorImpostoPago, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, valorRendIsentos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, valorRendSujeitoExclusiva, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())))
        );

        // Vertically, the unit label comes first, then three rows where each label and its editor
        // share one height, separated by gaps of 19 and 23 pixels, with at least 22 pixels below.
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
                .add(lblUnidade)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout1.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(lblImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valorImpostoPago,  GroupLayout.DEFAULT_SIZE,  GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(19, 19, 19)
                .add(layout1.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(lblRendIsentos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valorRendIsentos,  GroupLayout.DEFAULT_SIZE,  GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(23, 23, 23)
                .add(layout1.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(lblRendSujeitos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valorRendSujeitoExclusiva,  GroupLayout.DEFAULT_SIZE,  GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(22, Short.MAX_VALUE))
        );
        
        {
	        // The cash group repeats the assets layout with two rows; the block keeps layout2
	        // local.
	        painelMoeda.setBorder(BorderFactory.createTitledBorder(null, "Moeda em espécie", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11))); // NOI18N
	
	        lblImpostoDevidoEspecie.setFont(new Font("Tahoma", 1, 11));
	        lblImpostoDevidoEspecie.setText("Imposto devido:");
	
	        lblRendSujeitoEspecie.setFont(new Font("Tahoma", 1, 11));
	        lblRendSujeitoEspecie.setText("Rendimento sujeito à tributação definitiva:");
	        
	        lblUnidadeEspecie.setText("(R$)");
	
	        GroupLayout layout2 = new GroupLayout(painelMoeda);
	        painelMoeda.setLayout(layout2);
	        // Same column scheme as layout1, but the unit label gap is 31 pixels and the 172-pixel
	        // preferred width sits on the tax-due editor.
	        layout2.setHorizontalGroup(
	            layout2.createParallelGroup(GroupLayout.LEADING)
	            .add(layout2.createSequentialGroup()
	                .addContainerGap()
	                .add(layout2.createParallelGroup(GroupLayout.LEADING)
	                    .add(GroupLayout.TRAILING, layout2.createSequentialGroup()
	                        .add(lblUnidadeEspecie)
	                        .add(31, 31, 31))
	                    .add(layout2.createSequentialGroup()
	                        .add(layout2.createParallelGroup(GroupLayout.LEADING)
	                            .add(lblImpostoDevidoEspecie)
	                            .add(lblRendSujeitoEspecie))
	                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                        .add(layout2.createParallelGroup(GroupLayout.TRAILING, false)
	                            .add(valorRendSujeitoEspecie, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                            .add(valorImpostoDevidoEspecie, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE))
	                        .addContainerGap())))
	        );
	
	        layout2.setVerticalGroup(
	            layout2.createParallelGroup(GroupLayout.LEADING)
	            .add(layout2.createSequentialGroup()
	                .add(lblUnidadeEspecie)
	                .addPreferredGap(LayoutStyle.RELATED)
	                .add(layout2.createParallelGroup(GroupLayout.TRAILING, false)
	                    .add(lblImpostoDevidoEspecie, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .add(valorImpostoDevidoEspecie, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	                .add(19, 19, 19)
	                .add(layout2.createParallelGroup(GroupLayout.TRAILING, false)
	                    .add(lblRendSujeitoEspecie, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .add(valorRendSujeitoEspecie, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	                .addContainerGap(22, Short.MAX_VALUE))
	        );
        }
        

        // The path starts with a slash, so it resolves from the classpath root, and the icon must
        // exist there.
        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif"))); 
        botaoAjuda.setText("Ajuda");
        // The attached listener ignores clicks; this button's help topic is registered separately
        // in the constructor.
        botaoAjuda.addActionListener(new HelpButtonListener(this));

        botaoImprimir.setIcon(new ImageIcon(getClass().getResource("/icones/imprimir.png"))); // NOI18N
        botaoImprimir.setText("Imprimir");
        // Print listener builds the consolidation report from the statement that is open in the
        // facade at click time.
        botaoImprimir.addActionListener(new PrintButtonListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The text, assets group and cash group share the full width between the container gaps.
        // The text's 509-pixel preferred width drives the panel's preferred width, and the buttons
        // sit at the trailing edge 36 pixels apart.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
               	.addContainerGap()
               	.add(layout.createParallelGroup(GroupLayout.LEADING)
               		.add(GroupLayout.TRAILING, painelMoeda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               		.add(painelBens, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(lblTexto, GroupLayout.DEFAULT_SIZE,  509, Short.MAX_VALUE)
                	.add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(botaoImprimir)
                        .add(36, 36, 36)
                        .add(botaoAjuda)))
                .addContainerGap())
        );

        // Gives both buttons the width of the wider one.
        layout.linkSize(new Component[] {botaoAjuda, botaoImprimir}, GroupLayout.HORIZONTAL);

        // The text is fixed at 74 pixels high and both groups keep their preferred heights. The
        // buttons share a baseline, and all leftover height goes to the bottom gap of at least 25
        // pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(lblTexto, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelBens, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelMoeda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(14, 14, 14)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(botaoAjuda)
                    .add(botaoImprimir))
                .addContainerGap(25, Short.MAX_VALUE))
        );
    }
}
