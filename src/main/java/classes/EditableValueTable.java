package classes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.gui.EditValor;
import serpro.ppgd.gui.table.GroupableTableColumnModel;
import serpro.ppgd.gui.table.GroupableTableHeader;
import serpro.ppgd.gui.table.JComponentCellEditor;
import serpro.ppgd.gui.table.JComponentCellRenderer;
import serpro.ppgd.gui.table.TabelaComponentes;
import serpro.ppgd.gui.table.editors.PPGDCellEditorIf;
import serpro.ppgd.gui.table.editors.PPGDDefaultEditor;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.TabelaMensagens;

//-----------------------------------------------------------------------------------------------------
//Tabela extendida para editar valores em números.
//-----------------------------------------------------------------------------------------------------

public abstract class EditableValueTable extends TabelaComponentes {

	/**
	 * A space (32) means no character is pending. EditorFocusListener copies any other value into
	 * the editor and then resets it to 32, so a typed space can never be carried over.
	 */
	char typedChar = 32;
	private PPGDDefaultEditor defaultEditor;

	public EditableValueTable() {
		
		// configureColumns and configureLayout are called from this constructor, so overrides run
		// before subclass fields are initialized and must not rely on them.
		super();

		TabelaMensagens mensagens = TabelaMensagens.getTabelaMensagens();

		defaultEditor = null;

		//Habilita a exibição, nesta tabela, de tooltips.
		ToolTipManager.sharedInstance().registerComponent(this);
		
		//Adiciona um MouseHandler para exibir tooltips.
		addMouseMotionListener(new TooltipMouseListener(this));
		//-------------------------------------------------------------------
		//Cabeçalho da tabela
		//-------------------------------------------------------------------        
		setColumnModel(new GroupableTableColumnModel());
		// The header must be built on the groupable column model just installed, so this cast
		// holds only when it comes after setColumnModel.
		setTableHeader(new GroupableTableHeader(
				(GroupableTableColumnModel)getColumnModel()));
		
		getTableHeader().setReorderingAllowed(false);
		
		getTableHeader().setDefaultRenderer(new PainelCellRenderer());
		//-------------------------------------------------------------------
		//Configuração de Colunas
		//-------------------------------------------------------------------        
		
		configureColumns();
		
		//-------------------------------------------------------------------
		//Altura das linhas e do cabeçalho
		//-------------------------------------------------------------------        
		
		configureLayout();
						

		//-------------------------------------------------------------------
		//Configuração de Renderizadores
		//
		// Os renderizadores para as células serão diferentes dependendo do
		// tipo de dados apresentado.
		//-------------------------------------------------------------------

		//Colunas de SubEditor
		setDefaultRenderer(JPanel.class, new JComponentCellRenderer());
		//Colunas de texto
		setDefaultRenderer(String.class, new LabelCellRenderer());
		
		//-------------------------------------------------------------------
		//Configuração dos Editores
		//-------------------------------------------------------------------				
		
		configureEditor();
		
		//-------------------------------------------------------------------
		//Outras configurações
		//-------------------------------------------------------------------
		
		//A seleção fica restrita a um único intervalo contínuo.
		setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		
		//Objeto que trata as teclas pressionadas sobre a tabela.
		addKeyListener(new TableKeyListener(this));

		
	}

	protected void configureLayout() {
		
		//-------------------------------------------------------------------
		//Altura da linha e do cabeçalho
		//-------------------------------------------------------------------
		setRowHeight(20);
		// The header width is read while it may still be zero. Only the height of 50 matters to
		// the preferred size.
		Dimension dim = new Dimension(getTableHeader().getWidth(),50);
		
		getTableHeader().setPreferredSize(dim);
		
	}
	
	//Método abstrato para que classes derivadas criem as colunas desta
	//tabela e popule seu model.
	protected abstract void configureColumns();	
	
	//A tabela não é esticada para ocupar toda a altura da área visível.
	public boolean getScrollableTracksViewportHeight() {

		return (false);

	}
	
	//Configura o sistema de edição da tabela.
	private void configureEditor() {

		
		PPGDCellEditorIf editor;
		// Columns must already exist here, since configureColumns runs first. Otherwise the loop
		// below assigns no editors.
		TableColumnModel columnModel = getColumnModel();
	
		//Cria o editor de valores
		editor = new PPGDDefaultEditor(new EditValor(new Valor()));

		//Guarda o editor principal da tabela
		defaultEditor = (PPGDDefaultEditor) editor;


		// One click is enough to start editing.
		defaultEditor.setClickCountToStart(1);

		//Usa no componente de edição a fonte padrão de um JLabel
		Font fonteLabelProvisoria = new JLabel().getFont(); 
												  							
		// The font comes from a throwaway JLabel, so the editor matches the look-and-feel label
		// font.
		defaultEditor.getEditCampo().getComponenteEditor().setFont(fonteLabelProvisoria);
		//Registra o handler que finalizará o modo de edição ao 
		//pressionar o enter
		
		((JTextField) defaultEditor.getComponent()).addActionListener(
			new StopEditingListener(this));
		
		//Registra o handler para o evento
		//de mudança de foco.
		defaultEditor.getComponent().addFocusListener(
			new EditorFocusListener(this));
		
		//Cada coluna recebe seu próprio JComponentCellEditor.
		for (int i=0;i<columnModel.getColumnCount();i++){
			// Every column gets a new JComponentCellEditor, so the default editor built above is
			// not a column editor. It is reached only through getMainEditor.
			getColumnModel().getColumn(i).setCellEditor(
					new JComponentCellEditor());
			
		}

		
		
	}

	
	//Seleciona a célula da primeira linha na segunda coluna.
	//Os parâmetros não são usados.
	public final void selectFirstCell(int aCodigoCategoria, int aLinhas) {
		
		// This throws if the table has no rows or fewer than two columns. Column 0 is skipped
		// because the listeners treat it as non-editable.
		setRowSelectionInterval(0,0);
		setColumnSelectionInterval(1,1);
	}
	
	//O ENTER não é repassado às ligações de teclado padrão da tabela.
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
		
		// ENTER is swallowed so the table does not move the selection down. TableKeyListener
		// starts editing on it instead.
		if (ks.getKeyCode() == KeyEvent.VK_ENTER){
			
			return true;
		}else{
			
			return super.processKeyBinding(ks,e,condition,pressed);
		}
	}
	
	//Metodo que atribui um ObjetoNegocio à tabela.
	public final void setNegocio(ObjetoNegocio aNegocio) {
		
		((NegocioTableModel) this.getModel()).setNegocio(aNegocio);
		
	}
	
	//Método invocado sempre que o modo de edição de uma célula
	//for encerrado. Como efeito colateral, força repaint() 
	//sobre a tabela.
	public void editingStopped(ChangeEvent ce){
		//invoca o método original
		super.editingStopped(ce);
		
		// Repaints so that totals or cells derived from the edited value are redrawn.
		repaint();
	}
	
	/**
	 * The editor must implement PPGDCellEditorIf and the model must be a NegocioTableModel, or
	 * these casts fail.
	 */
	public Component prepareEditor(TableCellEditor editor, int row, int column){

		//Antes do editor Swing for exibir o componente, nós
		//atribuímos uma informação a ele.
		((PPGDCellEditorIf) editor).getEditCampo().setAssociaInformacao(
				((NegocioTableModel)getModel()).getInformacaoAt(row, column));
		// The information is attached before super.prepareEditor so the component shows the value
		// of this cell.
		return super.prepareEditor(editor,row,column);
	}
	
	public final PPGDDefaultEditor getMainEditor(){
		
		return defaultEditor;
	}
}
