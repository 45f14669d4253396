package serpro.gcme.negocio.entidade.especie;

import classes.TabelaBasicaCarregador;

import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Classe que representa uma moeda estrangeira alienada e suas espécies.
 *
 */
public class MoedaAlienada extends ObjetoNegocio {

	/**
	 * Loaded once for the class and shared as the option list for the currency code.
	 */
	private static final List moedas = TabelaBasicaCarregador.carregarMoedas();
	
	/**
	 * Indica se os observadores deste objeto de negócio estão ativos.
	 */
	private boolean observadoresAtivos;
	private ColecaoEspecie especies;
	private Inteiro numItem; 
	private Codigo moeda;
	private Alfa nomeMoeda = new Alfa(this, "nome da moeda", 250);
	private Valor totalGanhoCapital;
	private Valor totalImpostoDevido;
	
	public MoedaAlienada() {
		numItem = new Inteiro(this, "Número do Item");		
		moeda = new Codigo(this, "Moeda Estrangeira", moedas);
		totalGanhoCapital = new Valor(this, "Total Consolidado de Ganho de Capital", 11, 2);
		totalImpostoDevido = new Valor(this, "Total Consolidado de Imposto Devido", 11, 2);
		
		especies = new ColecaoEspecie();
		
		// Os observadores começam desativados:
		observadoresAtivos = false;
		
		// Attached at construction and not affected by setObservadoresAtivos, so the currency name
		// follows the code in every state.
		getMoeda().addObservador(new ObservadorNomeMoeda(this));
		
		
		totalGanhoCapital.setMsgErroEstourodigitos(
				tab.msg("00077", new String[]{totalGanhoCapital.getNomeCampo()}));
		totalImpostoDevido.setMsgErroEstourodigitos(
				tab.msg("00077", new String[]{totalImpostoDevido.getNomeCampo()}));
	}
	
	/**
	 * Adiciona Observadores a este objeto de negócio.
	 */
	public void adicionarObservadores(){
		// Only the tax observer on the capital gain total can be switched on and off.
		getTotalGanhoCapital().addObservador(new ObservadorImpostoGanhoCapital(this));
	}
	
	/**
	 * Remove Observadores a este objeto de negócio.
	 */
	public void removerObservadores(){
		try {
			getTotalGanhoCapital().removeObservadores(new Class[] {
				ObservadorImpostoGanhoCapital.class	});
			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Determina se os observadores serão criados neste objeto de negócio e nos objetos internos.
	 * @param observadoresAtivos True ou False
	 */
	public void setObservadoresAtivos(boolean observadoresAtivos) {
		
		// Se não estavam ativos devem ser ativados:
		if ( observadoresAtivos && (! isObservadoresAtivos()) ) {
			adicionarObservadores();
		}
		// Se estavam ativos devem ser removidos:
		else if ( (! observadoresAtivos) && isObservadoresAtivos() ){
			removerObservadores();
		}
		
		this.observadoresAtivos = observadoresAtivos; 
		
	}
	
	/**
	 * Indica se os observadores estão ativos neste objeto de negócio.
	 */
	public boolean isObservadoresAtivos() {
		return observadoresAtivos;
	}
	
	public ColecaoEspecie getEspecies() {
		return especies;
	}

	/**
	 * Replacing the collection, currency or totals does not move observers to the new objects.
	 */
	public void setEspecies(ColecaoEspecie especies) {
		this.especies = especies;
	}

	public Codigo getMoeda() {
		return moeda;
	}

	public void setMoeda(Codigo moeda) {
		this.moeda = moeda;
	}

	public Valor getTotalGanhoCapital() {
		return totalGanhoCapital;
	}

	public void setTotalGanhoCapital(Valor totalGanhoCapital) {
		this.totalGanhoCapital = totalGanhoCapital;
	}

	public Valor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public void setTotalImpostoDevido(Valor totalImpostoDevido) {
		this.totalImpostoDevido = totalImpostoDevido;
	}
	
	
	public Inteiro getNumItem() {
		return numItem;
	}

	@Override
	public boolean equals(Object obj) {
		// Two entries are equal when they share the same currency code, whatever their species or
		// totals.
		if (obj == null || !(obj instanceof MoedaAlienada)) return false;
		if ( this.getMoeda().getConteudoFormatado().equals(((MoedaAlienada)obj).getMoeda().getConteudoFormatado()) ) {
			return true;
		}
		return false;
	}	
	
	public Alfa getNomeMoeda() {
		return nomeMoeda;
	}

	public void setNomeMoeda(Alfa nomeMoeda) {
		this.nomeMoeda = nomeMoeda;
	}

}
