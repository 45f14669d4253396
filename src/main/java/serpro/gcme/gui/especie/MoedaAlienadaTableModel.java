package serpro.gcme.gui.especie;

import com.jgoodies.forms.layout.FormLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import classes.ColecaoTableModel;
import serpro.gcme.negocio.entidade.especie.ColecaoMoedaAlienada;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.infraestrutura.util.PPGDFormPanel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Implementa um modelo de dados para tabela de moedas alienadas.
 */
public final class MoedaAlienadaTableModel extends ColecaoTableModel {

    /**
     * Construtor simples.
     * @param negocio Colecao de moedas alienadas.
     */
    public MoedaAlienadaTableModel(final ColecaoMoedaAlienada negocio) {
        super(negocio);
    }

    /**
     * Retorna o nome das colunas de acordo com o identificador.
     * @param identificador Numero da coluna.
     * @return Nome da coluna.
     */
    @Override
    public final String getColumnName(final int identificador) {
        switch (identificador) {

        case 0:
            return "Item";
        case 1:
            return "Moedas Alienadas";
        default:
            return "";
        }
    }

    /**
     * Retorna informacao contida em uma celula.
     * @param linha Numero de uma linha.
     * @param coluna Numero de uma coluna.
     * @return Informacao da celula.
     */
    public final Informacao getInformacaoAt(final int linha, final int coluna) {

        final Colecao negocio = (Colecao) this.getNegocio();
        final MoedaAlienada moedaAlienada = (MoedaAlienada) negocio.recuperarLista().get(linha);

        switch (coluna) {

        case 0:
            return moedaAlienada.getNumItem();
        case 1:
            return moedaAlienada.getMoeda();
        default:
            return null;
        }
    }

    /**
     * Retorna o numero de colunas da tabela.
     * @return Numero constante de colunas.
     */
    @Override
    public final int getColumnCount() {
        return 2;
    }

    /**
     * Retorna o valor de uma celula na tabela.
     * @param rowIndex Linha da celula.
     * @param columnIndex Coluna da celula.
     * @return Pane associado a celula.
     */
    @Override
    public final Object getValueAt(final int rowIndex, final int columnIndex) {

        final PPGDFormPanel container = new PPGDFormPanel();                    // Container da celula.
        final JLabel concreteLabel = new JLabel();                              // Rotulo.

        final Colecao negocio = (Colecao) this.getNegocio();                    // Modelo de dados.
        final MoedaAlienada moedaAlienada = (MoedaAlienada) negocio.recuperarLista().get(rowIndex); // Moeda alienada correspondente a linha da tabela.

        switch (columnIndex) {

        case 0:
            concreteLabel.setText(moedaAlienada.getNumItem().getConteudoFormatado());
            break;
        case 1:
            // Index 1 of getConteudoAtual is read as the currency's display text. It is trimmed
            // because the stored text may be padded.
            concreteLabel.setText(moedaAlienada.getMoeda().getConteudoAtual(1).trim());
            break;

        default:
            break;
        }

        // All cells are left-aligned, unlike EspecieTableModel, which aligns per column.
        container.setLayout(new FormLayout("left:2dlu:grow", "fill:-4dlu:grow"));
        container.getBuilder().setColumn(2);
        container.getBuilder().append(concreteLabel);
        container.setBorder(BorderFactory.createEtchedBorder());

        return container;
    }
}
