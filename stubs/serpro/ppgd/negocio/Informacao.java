// Stand-in for the missing framework class Informacao, written from the program's callers.
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Informacao {
	private String nomeCampo;
	protected String conteudo = "";
	private List observadores = new ArrayList();
	private List validadores = new ArrayList();
	private List retornos = new ArrayList();

	public Informacao() {
		this(null, "");
	}

	public Informacao(ObjetoNegocio pai, String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	/** Raw text of the content, read back by setConteudo(String). */
	public String asString() {
		return conteudo;
	}

	public String getConteudoFormatado() {
		return conteudo;
	}

	/** The formatted content: tables that hold the fields themselves (the statement lists) show this. */
	public String toString() {
		return getConteudoFormatado();
	}

	public void setConteudo(String novo) {
		alteraConteudo(novo == null ? "" : novo);
	}

	/** Stores the new raw text and notifies the observers when it differs from the old one. */
	protected void alteraConteudo(String novo) {
		String antigo = conteudo;
		if (antigo.equals(novo)) {
			return;
		}
		conteudo = novo;
		notificaObservadores(antigo, novo);
	}

	public void clear() {
		setConteudo("");
	}

	public boolean isVazio() {
		return conteudo.trim().length() == 0;
	}

	public void addObservador(Observador observador) {
		observadores.add(observador);
	}

	public void removeObservadores(Class[] classes) throws ClassNotFoundException {
		removeObservadores(observadores, classes);
	}

	static void removeObservadores(List observadores, Class[] classes) {
		for (Iterator it = observadores.iterator(); it.hasNext();) {
			for (Class c = it.next().getClass(); c != null; c = c.getEnclosingClass()) {
				if (assinalavel(c, classes)) {
					it.remove();
					break;
				}
			}
		}
	}

	private static boolean assinalavel(Class c, Class[] classes) {
		for (int i = 0; i < classes.length; i++) {
			if (classes[i].isAssignableFrom(c)) {
				return true;
			}
		}
		return false;
	}

	public void disparaObservadores() {
		notificaObservadores(conteudo, conteudo);
	}

	protected void notificaObservadores(Object antigo, Object novo) {
		Object[] lista = observadores.toArray();
		for (int i = 0; i < lista.length; i++) {
			((Observador) lista[i]).notifica(this, nomeCampo, antigo, novo);
		}
	}

	public void addValidador(ValidadorDefault validador) {
		validador.setInformacao(this);
		validadores.add(validador);
	}

	/** Hook for the checks a kind of information makes of its own content; null when valid. */
	protected RetornoValidacao validarConteudo() {
		return null;
	}

	public void validar() {
		retornos.clear();
		adicionaRetorno(validarConteudo());
		for (Iterator it = validadores.iterator(); it.hasNext();) {
			ValidadorDefault validador = (ValidadorDefault) it.next();
			if (validador.isVerificaVazio() || !isVazio()) {
				adicionaRetorno(validador.validarImplementado());
			}
		}
	}

	private void adicionaRetorno(RetornoValidacao retorno) {
		if (retorno != null && retorno.getSeveridade() > 0) {
			retornos.add(retorno);
		}
	}

	public boolean isValido() {
		validar();
		return retornos.isEmpty();
	}

	public RetornoValidacao getPrimeiroRetornoValidacaoMaisSevero() {
		RetornoValidacao maisSevero = null;
		for (Iterator it = retornos.iterator(); it.hasNext();) {
			RetornoValidacao retorno = (RetornoValidacao) it.next();
			if (maisSevero == null || retorno.getSeveridade() > maisSevero.getSeveridade()) {
				maisSevero = retorno;
			}
		}
		return maisSevero;
	}

	/** Nothing in the program disables or locks an information; the screens do it on the editors. */
	public boolean isHabilitado() {
		return true;
	}

	public boolean isReadOnly() {
		return false;
	}
}
