/*
 * Pairs a date, parsed into a Data through setConteudo, with a two-dimensional string table. The
 * table array is stored and returned as the same reference.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Data;

public final class ConteudoTabela
{
	private Data dados = new Data();
	private String tabela[][] = null;

	public ConteudoTabela(String data, String tabela[][])
	{
		dados.setConteudo(data);
		this.tabela = tabela;
	}

	public String[][] getTabela()
	{
		return tabela;
	}

	public Data getData()
	{
		return dados;
	}
}
