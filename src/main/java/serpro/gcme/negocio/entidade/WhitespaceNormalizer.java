/*
 * Collapses runs of spaces in the notifying Alfa's text to single spaces, trims both ends, and
 * writes the result back into that same Alfa. Only the space character splits tokens, so tabs are
 * kept. A source that is not an Alfa fails the cast.
 */
package serpro.gcme.negocio.entidade;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.Alfa;

public final class WhitespaceNormalizer extends serpro.ppgd.negocio.Observador {
	@Override
	public final void notifica(Object origem, String atributo, Object valorAnterior, Object valorAtual) {
		Alfa alfa = (Alfa) origem;
		String conteudoFormatado = alfa.asString();
		StringTokenizer token = new StringTokenizer(conteudoFormatado, " ");
		StringBuffer tokens = new StringBuffer();
		while (token.hasMoreTokens()) {
			tokens.append(token.nextToken() + " ");
		}
		alfa.setConteudo(tokens.toString().trim());
	}
}
