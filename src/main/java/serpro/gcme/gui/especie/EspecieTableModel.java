package serpro.gcme.gui.especie;

import com.jgoodies.forms.layout.FormLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import classes.ColecaoTableModel;
import serpro.gcme.negocio.entidade.especie.ColecaoEspecie;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.ppgd.infraestrutura.util.PPGDFormPanel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Implementa um modelo de dados para tabela de operacoes com moeda estrangeira em especie.
 */
public final class EspecieTableModel extends ColecaoTableModel {

    /**
     * Construtor simples.
     * @param negocio Colecao de operacoes com moeda estrangeira em especie.
     */
    public EspecieTableModel(final ColecaoEspecie negocio) {
        super(negocio);
    }

    /**
     * Retorna o nome das colunas de acordo com o identificador.
     * @param identificador Numero da coluna.
     * @return Nome da coluna.
     */
    @Override
    public final String getColumnName(final int identificador) {
        // Columns 2 and 4 share a title. The group headers "Operação" and "Saldo" from
        // EspecieTable tell them apart.
        switch (identificador) {

        case 0:
            return "<html><p align=\"center\">Histórico</p></html>";

        case 1:
            return "<html><p align=\"center\">Data</p></html>";

        case 2:
            return "<html><p align=\"center\">Qtd. de Moeda<br>Estrangeira</p></html>";

        case 3:
            return "<html><p align=\"center\">Custo da<br>Operação (R$)</p></html>";

        case 4:
            return "<html><p align=\"center\">Qtd. de Moeda<br>Estrangeira</p></html>";

        case 5:
            return "<html><p align=\"center\">Valor (R$)</p></html>";

        case 6:
            return "<html><p align=\"center\">Custo Médio<br>Ponderado<br>Unitário<br></p></html>";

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
        final Especie especie = (Especie) negocio.recuperarLista().get(linha);

        switch (coluna) {

        case 0:
            return especie.getTipoOperacao();
        case 1:
            return especie.getData();
        case 2:
            return especie.getValorME();
        case 3:

            // For operation type "3" the operation cost is the total cost. Every other type uses
            // the value in reais.
            if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
                return especie.getCustoTotal();
            } else {
                return especie.getValorReais();
            }
        case 4:
            return especie.getSaldoME();
        case 5:
            return especie.getSaldoReais();
        case 6:
            return especie.getCustoMedio();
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
        return 7;
    }

    /**
     * Retorna o valor de uma celula na tabela.
     * @param rowIndex Linha da celula.
     * @param columnIndex Coluna da celula.
     * @return Pane associado a celula.
     */
    @Override
    public final Object getValueAt(final int rowIndex, final int columnIndex) {

        // A new panel is built on every call, so each repaint allocates one per cell.
        final PPGDFormPanel container = new PPGDFormPanel();             // Container da celula.
        final JLabel concreteLabel = new JLabel();                       // Rotulo.
        String props = "left";                                           // Default.

        final Colecao negocio = (Colecao) this.getNegocio();             // Modelo de dados.
        final Especie especie = (Especie) negocio.recuperarLista().get(rowIndex); // Operacao correspondente a linha da tabela.

        switch (columnIndex) {

        case 0:
            concreteLabel.setText(especie.getTipoOperacao().getDescricaoOpcoes());
            break;
        case 1:
            concreteLabel.setText(especie.getData().getConteudoFormatado());
            props = "center";
            break;
        case 2:

            // Type "1" shows "-" because it has no operation quantity.
            if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_SALDO_INICIAL)) {
                concreteLabel.setText("-");
            } else {
                concreteLabel.setText(especie.getValorME().getConteudoFormatado());
            }

            props = "right";
            break;
        case 3:

            // Only types "3" and "2" show a cost. Every other type shows "-".
            if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
                concreteLabel.setText(especie.getCustoTotal().getConteudoFormatado());
            } else if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_AQUISICAO)) {
                concreteLabel.setText(especie.getValorReais().getConteudoFormatado());
            } else {
                concreteLabel.setText("-");
            }

            props = "right";
            break;
        case 4:
            concreteLabel.setText(especie.getSaldoME().getConteudoFormatado());
            props = "right";
            break;
        case 5:
            concreteLabel.setText(especie.getSaldoReais().getConteudoFormatado());
            props = "right";
            break;
        case 6:
            concreteLabel.setText(especie.getCustoMedio().getConteudoFormatado());
            props = "right";
            break;
        }

        // Gives, for example, "right:2dlu:grow" for the numeric columns. The label goes in builder
        // column 2.
        container.setLayout(new FormLayout("" + props + ":2dlu:grow", "fill:-4dlu:grow"));
        container.getBuilder().setColumn(2);
        container.getBuilder().append(concreteLabel);
        container.setBorder(BorderFactory.createEtchedBorder());

        return container;

    }
}
