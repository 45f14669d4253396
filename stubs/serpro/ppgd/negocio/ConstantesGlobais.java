// Stand-in for the missing framework class ConstantesGlobais, written from the program's callers.
package serpro.ppgd.negocio;

public class ConstantesGlobais {
	public static final String EXERCICIO = "2016";
	public static final String EXERCICIO_POSTERIOR = "2017";
	public static final String ANO_BASE = "2015";
	public static final String NOME_PROGRAMA = "GCME";
}
