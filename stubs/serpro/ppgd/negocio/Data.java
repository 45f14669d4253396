// Stand-in for the missing framework class Data, written from the program's callers.
package serpro.ppgd.negocio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** A date kept as its digits "ddMMyyyy" and shown as "dd/MM/yyyy". */
public class Data extends Informacao {

	public Data() {
		super();
	}

	public Data(ObjetoNegocio pai, String nomeCampo) {
		super(pai, nomeCampo);
	}

	public void setConteudo(String novo) {
		super.setConteudo(novo == null ? "" : novo.replaceAll("/", "").trim());
	}

	public void setConteudo(Date data) {
		setConteudo(data == null ? "" : new SimpleDateFormat("ddMMyyyy").format(data));
	}

	public String getConteudoFormatado() {
		if (conteudo.length() != 8) {
			return conteudo;
		}
		return conteudo.substring(0, 2) + "/" + conteudo.substring(2, 4) + "/" + conteudo.substring(4);
	}

	/** The date, or null when empty or not a real date. */
	public Date asDate() {
		SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy");
		formato.setLenient(false);
		try {
			return conteudo.length() == 8 ? formato.parse(conteudo) : null;
		} catch (ParseException e) {
			return null;
		}
	}

	/** True when this date comes before the other one. */
	public boolean maisAntiga(Data outra) {
		Date esta = asDate();
		Date aquela = outra.asDate();
		return esta != null && aquela != null && esta.before(aquela);
	}
}
