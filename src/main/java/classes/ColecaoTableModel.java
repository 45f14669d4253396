/*
 * Presents a business collection as a read-only Swing table: rows are the elements of the
 * collection's list, and each cell is returned as a bordered panel whose label shows the formatted
 * content of the Informacao at that position.
 */
package classes;

import com.jgoodies.forms.layout.FormLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import serpro.ppgd.infraestrutura.util.PPGDFormPanel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public abstract class ColecaoTableModel extends NegocioTableModel {

  public ColecaoTableModel(ObjetoNegocio disc) {
    super(disc);
  }

  /**
   * Casts without checking, so a non-Colecao passed to the constructor fails here and in
   * getRowCount.
   */
  public Colecao getColecao() {
    return (Colecao) getNegocio();
  }

  @Override
  public boolean isCellEditable(int i, int j) {
    return false;
  }

  @Override
  public void setValueAt(Object value, int i, int j) {
  }

  @Override
  public int getRowCount() {
    return((Colecao) getNegocio()).recuperarLista().size();
  }

  @Override
  public Object getValueAt(int i, int j) {
    String alinhamento = "left";
    Informacao inf = getInformacaoAt(i, j);
    PPGDFormPanel panel = new PPGDFormPanel();
    JLabel label = new JLabel();
    label.setText(inf.getConteudoFormatado());
    // Valores numericos ficam alinhados a direita, datas
    // centralizadas e o restante a esquerda.
    if (inf instanceof Valor) {
      alinhamento = "right";
    }
    else if (inf instanceof Data) {
      alinhamento = "center";
    }
    // For a Valor the column spec becomes "right:2dlu:grow"; the row spec lets the label fill the
    // cell height.
    panel.setLayout(new FormLayout(
        alinhamento + ":2dlu:grow", "fill:-4dlu:grow"));
    panel.getBuilder().setColumn(2);
    panel.getBuilder().append(label);
    panel.setBorder(BorderFactory.createEtchedBorder());

    return panel;
  }
}
