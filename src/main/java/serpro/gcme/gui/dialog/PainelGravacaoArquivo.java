/*
 * Abstract base for panels that write selected demonstrativos to a chosen folder. It places a
 * demonstrativo list, a roots combo and a directory tree (both from PainelAcessoArquivo) and the
 * buttons on a form grid. It keeps the current destination in file, set first from the combo and
 * then through onFileSelected. It listens to its own list to enable the confirm button only while
 * something is selected. Subclasses supply saveToFile.
 */
package serpro.gcme.gui.dialog;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class PainelGravacaoArquivo extends PainelAcessoArquivo 
        implements ListSelectionListener {
    
    /**
     * Field initializers run after the superclass constructor, so directoryTree, used by
     * comboScroll below, must already exist by then.
     */
    protected DemonstrativoList demonstrativos = new DemonstrativoList();
    
    private JScrollPane listScroll = new JScrollPane(demonstrativos);
    
    private JScrollPane comboScroll = new JScrollPane(directoryTree);
    
    /**
     * Package-visible current destination. It starts as the combo's selected item and is replaced
     * by onFileSelected.
     */
    File file = null;
    
    protected JLabel titleLabel = new JLabel();
    
    private JLabel infoLabel = new JLabel();
    
    /**
     * Construtor para gravar o demonstrativo para arquivo.
     *
     */
    public PainelGravacaoArquivo() {
        super();
        
        confirmButton.setText("<html><U>O</U>k</html>");
        confirmButton.setMnemonic('O');
        confirmButton.setIcon(new ImageIcon(getClass().
                getResource("/icones/OK.PNG")));
        confirmButton.addActionListener(new GravacaoArquivoListener(this));
        
        infoLabel.setText("<html><b>Selecione a unidade e a pasta de destino." +
                "</b></html>");
        demonstrativos.addListSelectionListener(this);
        
        // Seven columns (growing edges around three preferred-size columns separated by 8dlu gaps)
        // and eight rows. Row 1 is the titles, row 3 the combo, row 5 a growing 70dlu area, row 7
        // the buttons. Rows 2, 4, 6 and 8 are spacers.
        setLayout(new FormLayout(
                "p:grow, p, 8dlu, p, 8dlu, p, p:grow", //colunas
                "20dlu:grow, 2dlu, p, 2dlu, 70dlu:grow, 2dlu, p, 4dlu")); //linhas
        
        builder.setRow(1);
        // The span of 5 covers columns 1 to 5, leaving columns 6 and 7 for infoLabel.
        builder.append(titleLabel, 5);
        builder.setRow(1);
        builder.setColumn(6);
        builder.append(infoLabel, 2);
        CellConstraints linhaCelula = new CellConstraints();
        // xywh(1,3,4,3) places the list in columns 1 to 4 and rows 3 to 5, so it is as tall as the
        // combo and the tree together.
        builder.add(listScroll, linhaCelula.xywh(1,3,4,3));
        builder.setRow(3);
        builder.setColumn(6);
        builder.append(rootsCombo,2);
        builder.setRow(5);
        builder.setColumn(6);
        builder.append(comboScroll, 2);
        
        // The buttons go in columns 2, 4 and 6, so the 8dlu columns 3 and 5 separate them.
        builder.setRow(7);
        builder.setColumn(2);
        builder.append(confirmButton);
        builder.setColumn(4);
        builder.append(cancelButton);
        builder.setColumn(6);
        builder.append(helpButton);
        setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        add(builder.getPanel(), BorderLayout.CENTER);
        rootsCombo.addActionListener(new GravacaoArquivoSelecaoListener(this));
        // Gives file a value before any combo event fires. It is null if the combo has no
        // selection.
        this.file = (File) rootsCombo.getSelectedItem();
    }
    
    /**
     * Define o destino selecionado.
     *
     * @param f - destino para o(s) arquivo(s)
     */
    @Override
    protected final void onFileSelected(File f) {
        // Final, so subclasses cannot change how the destination is recorded.
        this.file = f;
    }
    
    /**
     * Salva o(s) arquivo(s) para um arquivo. Este método deve ser implementado
     * por classes derivadas.
     *
     * @param dest - Local para o qual gravar o arquivo.
     */
    public abstract void saveToFile(File dest);
    
    /**
     * implementação de ListSelectionListener
     */
    @Override
    public void valueChanged(final ListSelectionEvent e) {
        // Skips intermediate events while the selection is still being dragged, so the button
        // state is updated once per finished change.
        if (!e.getValueIsAdjusting()) {
            if (demonstrativos.getSelectedValues().length == 0) {
                disableConfirm();
            } else if (demonstrativos.getSelectedValues().length > 0) {
                enableConfirm();
            }
        }
    }
    
}
