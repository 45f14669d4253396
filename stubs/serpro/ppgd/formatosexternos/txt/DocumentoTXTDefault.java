// Stand-in for the missing framework class DocumentoTXTDefault, written from the program's callers.
package serpro.ppgd.formatosexternos.txt;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.Vector;

import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;

/** One record per line; a line's first two characters give its record type in the layout. */
public class DocumentoTXTDefault implements DocumentoTXT {
	private String layout;
	private String caminho;
	private Vector registros = new Vector();
	private Vector linhas = new Vector();

	public DocumentoTXTDefault(String layout, String caminho) {
		this.layout = layout;
		this.caminho = caminho;
	}

	public void clear() {
		registros.clear();
		linhas.clear();
	}

	public void setFicha(Vector registros) {
		this.registros = registros;
	}

	public void salvar() {
		try {
			Writer saida = new OutputStreamWriter(new FileOutputStream(caminho), "ISO-8859-1");
			for (Iterator it = registros.iterator(); it.hasNext();) {
				saida.write(((RegistroTxt) it.next()).getLinha() + "\r\n");
			}
			saida.close();
		} catch (IOException e) {
			throw new GeracaoTxtException("Não foi possível gravar o arquivo " + caminho + ": " + e.getMessage());
		}
	}

	/** Reads the file: its lines, and each line as a record of the layout. */
	public void ler() {
		clear();
		try {
			BufferedReader entrada = new BufferedReader(new InputStreamReader(new FileInputStream(caminho), "ISO-8859-1"));
			for (String linha; (linha = entrada.readLine()) != null;) {
				if (linha.length() > 0) {
					linhas.add(linha);
					registros.add(new RegistroTxt(layout, linha.substring(0, 2), linha));
				}
			}
			entrada.close();
		} catch (IOException e) {
			throw new GeracaoTxtException("Não foi possível ler o arquivo " + caminho + ": " + e.getMessage());
		}
	}

	/** The lines read, as text. */
	public Vector arquivo() {
		return linhas;
	}

	public Vector getRegistrosTxt(String tipo) {
		Vector doTipo = new Vector();
		for (Iterator it = registros.iterator(); it.hasNext();) {
			RegistroTxt registro = (RegistroTxt) it.next();
			if (registro.getTipo().equals(tipo)) {
				doTipo.add(registro);
			}
		}
		return doTipo;
	}
}
