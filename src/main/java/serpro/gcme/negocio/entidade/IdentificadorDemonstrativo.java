package serpro.gcme.negocio.entidade;

import classes.AplicacaoUtil;
import classes.CalcValidator;
import classes.NameTokenValidator;

import java.io.File;
import java.util.StringTokenizer;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Identifies a statement by the declarant's CPF; equality uses the CPF and ordering uses the name,
 * so the two can disagree.
 */
public class IdentificadorDemonstrativo extends ObjetoNegocio implements Comparable {
	
	private CPF cpfDeclarante;
	private Alfa nomeDeclarante;
		
	public IdentificadorDemonstrativo() {
		super();
		cpfDeclarante=new CPF(this,"CPF");
		cpfDeclarante.addValidador(
				new ValidadorNaoNulo((byte) 3, tab
						.msg("00027", new String[] { cpfDeclarante.getNomeCampo() })));
		
		// Severity 3 as in the non-null check; the messages are passed in the order this validator
		// expects them.
		cpfDeclarante.addValidador(new CalcValidator((byte) 3,
				tab.msg("00031"),
				tab.msg("00029"), 
				tab.msg("00049"), 
				tab.msg("00031"), 
				tab.msg("00031")));

		nomeDeclarante = new Alfa(this,"Nome",60);
		nomeDeclarante.addValidador( new ValidadorNaoNulo((byte) 3, tab
				.msg("00027", new String[] { nomeDeclarante.getNomeCampo() })));
		
		// The observer is attached before NameTokenValidator, which checks the name after
		// normalization.
		nomeDeclarante.addObservador(new WhitespaceNormalizer());
		// validações específicas para nome
		nomeDeclarante.addValidador( new NameTokenValidator((byte) 3));

	
	}	
	
	/**
	 * Compares only the CPF text, so two identifiers with different names but equal CPFs are
	 * equal. hashCode is not overridden to match.
	 */
	public boolean equals(Object o){
		if( o != null &&
			o instanceof IdentificadorDemonstrativo &&
			getCpfDeclarante().asString().equals(( (IdentificadorDemonstrativo) o ).getCpfDeclarante().asString() )
		  )
			return true;
		else
			return false;
	}

	/**
	 * @return the cpfDeclarante
	 */
	public CPF getCpfDeclarante() {
		return cpfDeclarante;
	}

	/**
	 * @param cpfDeclarante the cpfDeclarante to set
	 */
	public void setCpfDeclarante(CPF cpfDeclarante) {
		this.cpfDeclarante = cpfDeclarante;
	}

	/**
	 * @return the nomeDeclarante
	 */
	public Alfa getNomeDeclarante() {
		return nomeDeclarante;
	}

	/**
	 * @param nomeDeclarante the nomeDeclarante to set
	 */
	public void setNomeDeclarante(Alfa nomeDeclarante) {
		this.nomeDeclarante = nomeDeclarante;
	}

	/**
	 * <p>
	 * Retorna o nome do arquivo baseado no ID.
	 * </p>
	 * 
	 * @return O nome do arquivo.
	 */
	public String getNomeArquivo() {
		return cpfDeclarante.asString()+".xml";
	}
	
	/**
	 * <p>
	 * Retorna o nome do diretório baseado no ID.
	 * </p>
	 * 
	 * @return O nome do diretório.
	 */
	public String getNomeDirArquivo() {
		return cpfDeclarante.asString();
	}
	
	
	/**
	 * <p>
	 * Retorna o caminho do diretório baseado no ID.
	 * </p>
	 * 
	 * @return O caminho do diretório.
	 */
	public String getPathDirArquivo() {
		return AplicacaoUtil.diretorioDados +File.separator+ getNomeDirArquivo();
	}
	
	/**
	 * <p>
	 * Retorna o caminho do arquivo baseado no ID.
	 * </p>
	 * 
	 * @return O caminho do arquivo.
	 */
	public String getPathArquivo() {
		// Each CPF gets its own directory under the data directory holding a single file named
		// after the CPF, e.g. dados/<cpf>/<cpf>.xml.
		return AplicacaoUtil.diretorioDados + File.separator+ getNomeDirArquivo()+File.separator+getNomeArquivo();
	}
	
	

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// A non-IdentificadorDemonstrativo argument throws ClassCastException.
		IdentificadorDemonstrativo id = (IdentificadorDemonstrativo) o;
		// ordena pelo nome, sem diferenciar maiúsculas
		return getNomeDeclarante().asString().toUpperCase().compareTo(id
				.getNomeDeclarante().asString().toUpperCase());
	}
	
	/**
	 * Returns null when the name is valid, otherwise the result for the first failing word. More
	 * than 15 whitespace-separated words fails before any word is checked.
	 */
	public RetornoValidacao validarNomeCompleto(String s) {
		StringTokenizer st = new StringTokenizer(s);
		RetornoValidacao retVal = null;
		if( st.countTokens() > 15 )
			return new RetornoValidacao(tab.msg("00051"));
		while( st.hasMoreTokens() && ( (retVal = validarNome(st.nextToken() ) ) == null) ) ;
		return retVal;		
	}
	
	private RetornoValidacao validarNome(String nome) {
		if (nome == null || nome.equals(""))
			return new RetornoValidacao(tab.msg("00027", new String[] { nomeDeclarante.getNomeCampo() }));
		
		if (nome.length() > 20)
			return new RetornoValidacao(tab.msg("00052"));
			
		// Counts runs of the same character: a third repeat fails, except for the whole word
		// "III".
		int count=1;
		for (int i=1;i<nome.length();i++) {
			
			if (nome.charAt(i)==nome.charAt(i-1))
				count++;
			else
				count=1;
			
			if (count==3 && !nome.equals("III"))
				return new RetornoValidacao(tab.msg("00054"));
			
			// Each pass checks the previous character, so the last one is checked after the loop.
			if (Character.isDigit(nome.charAt(i-1)))
				return new RetornoValidacao(tab.msg("00053"));
			
			if (!Character.isLetter(nome.charAt(i-1)))
				return new RetornoValidacao(tab.msg("00030"));
		}
		if (Character.isDigit(nome.charAt(nome.length()-1)))
			return new RetornoValidacao(tab.msg("00053"));
		
		if (!Character.isLetter(nome.charAt(nome.length()-1)))
			return new RetornoValidacao(tab.msg("00030"));
		return null;
	}
	

}
