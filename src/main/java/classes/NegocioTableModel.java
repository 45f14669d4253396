package classes;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.gui.EditCampo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

//Modelo abstrato para as tabelas baseadas em um ObjetoNegocio.
//As células são representadas através de Informações.
public abstract class NegocioTableModel extends AbstractTableModel {

	/**
	 * This stays null with the no-arg constructor until setNegocio is called.
	 */
	private ObjetoNegocio negocio = null;
	
	//Construtor comum.
	public NegocioTableModel(){
		
	}
	
	//Construtor com o ObjetoNegocio no qual os dados serão baseados.
	public NegocioTableModel(ObjetoNegocio aNegocio){
		
		negocio = aNegocio;
	}
	
	//Retorna a informação exibida na célula indicada.
	public abstract Informacao getInformacaoAt(int aRow, int aColumn);

	//Atribui o ObjetoNegocio a este modelo.
	public void setNegocio(ObjetoNegocio aNegocio){
		
		//Remove os observadores do objeto negocio anterior.
		if (negocio != null) {
			negocio.removeObservadores(new Class[]{EditCampo.class});
		}
		
		//Atualiza o ObjetoNegocio
		negocio = aNegocio;
		//Força em toda a Tabela, uma redesenhada completa.
		fireTableDataChanged();
	}
	
	public final ObjetoNegocio getNegocio(){
		
		return negocio;
	}
	
}
