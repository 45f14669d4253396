// Stand-in for the missing framework interface RepositorioTabelasBasicasIf, written from the program's callers.
package serpro.ppgd.repositorio;

import java.util.List;

/** Basic tables (rows of ElementoTabela) kept in files on the classpath. */
public interface RepositorioTabelasBasicasIf {
	List recuperarObjetosTabela(String nomeArquivo, boolean cache) throws RepositorioException;
}
