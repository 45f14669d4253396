package serpro.gcme.negocio.entidade;

import classes.ObjetoNegocioColetor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * <p>
 * Responsável por registrar automaticamente observadores para objetos de negócio
 * contidos em um determinado objeto de negócio.
 * </p>
 * 
 *  <p>
 *  Para cada objeto contido é procurado nesta classe um método público de nome 
 *  <i>addObservador&lt;NomeClasse&gt;</i> que receba um único parâmetro do tipo 
 *  <i>ObjetoNegocio</i>; se existir, é invocado com o objeto encontrado.
 *  </p>
 *
 */
public final class ObservadorRegistry {
	
	private static ObservadorRegistry instance;
	
	/**
	 * <p>
	 * Construtor
	 * </p>
	 */
	private ObservadorRegistry() {
	}
	
	/**
	 * <p>
	 * Dado um objeto de negócio irá verificar se existem registros para
	 * os observadores contidos no objeto através da verificação dos métodos
	 * de nome <i>addObservador</i> seguido do nome da classe do objeto
	 * contido no objeto passado.
	 * </p>
	 * 
	 * @param objetoNegocio Objeto de negócio que será verificado
	 */
	public final void registrarObservadores(ObjetoNegocio objetoNegocio) {
		
		// Every business object gathered from the given object is matched by simple class name to
		// an addObservador<Name> method here.
		List objects = ObjetoNegocioColetor.coletarObjetosNegocio(objetoNegocio);
		Iterator iter = objects.iterator();
		
		while (iter.hasNext()) {
			
			ObjetoNegocio obj = (ObjetoNegocio) iter.next();
			
			// trata nome das classes para sempre
			// usar somente o nome direto sem o  
			// package correspondente
			String nomeClasse = obj.getClass().getName();
			int posPonto = nomeClasse.lastIndexOf('.');
			if (posPonto >= 0) {
				// Drops the package so, e.g., serpro.x.Rendimento looks for
				// addObservadorRendimento.
				nomeClasse = nomeClasse.substring(posPonto+1);
			}
			
			Method metodo = null;
			try {
				// getMethod finds only public methods taking exactly ObjetoNegocio; a narrower
				// parameter type is not matched.
				metodo = this.getClass().getMethod(
						"addObservador" + nomeClasse,
						new Class[] { ObjetoNegocio.class });
			} catch (SecurityException e) {
				// ignorando porque significa que não existem
				// métodos para registrar observadores
			} catch (NoSuchMethodException e) {
				// ignorando porque significa que não existem
				// métodos para registrar observadores
			}
			
			if (metodo != null) {
				try {
					// Exceptions from the invoked method are swallowed, so a failing registration
					// gives no sign.
					metodo.invoke(this,new Object[] { obj });
				} catch (IllegalArgumentException e) {
					// Ignorando
				} catch (IllegalAccessException e) {
					// Ignorando
				} catch (InvocationTargetException e) {
					// Ignorando
				}
			}
		}
	}
	
	/**
	 * Uma espécie lida passa a recalcular como a que acaba de ser informada.
	 */
	public void addObservadorEspecie(ObjetoNegocio objetoNegocio) {
		((Especie) objetoNegocio).setObservadoresAtivos(true);
	}
	
	public void addObservadorMoedaAlienada(ObjetoNegocio objetoNegocio) {
		((MoedaAlienada) objetoNegocio).setObservadoresAtivos(true);
	}
	
	/**
	 * Mantém a tabela do imposto consolidado em dia com as parcelas.
	 */
	public void addObservadorRendimentoAmbasMoedas(ObjetoNegocio objetoNegocio) {
		((RendimentoAmbasMoedas) objetoNegocio).ativarObservadoresImpostoConsolidado();
	}
	
	/**
	 * <p>
	 * Recupera a instância atual do registrador de observadores de acordo com o padrão
	 * Singleton
	 * </p>
	 * 
	 * @return Instância do registrador de observadores
	 */
	public static ObservadorRegistry getInstance() {
		// Lazy creation without synchronization; concurrent first calls may create more than one
		// instance.
		if (instance == null) {
			instance = new ObservadorRegistry();
		}
		return instance;
	}
	
}
