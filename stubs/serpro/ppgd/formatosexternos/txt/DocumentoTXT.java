// Stand-in for the missing framework interface DocumentoTXT, written from the program's callers.
package serpro.ppgd.formatosexternos.txt;

import java.util.Vector;

/** A fixed-layout text file made of records (RegistroTxt). */
public interface DocumentoTXT {
	void clear();

	void setFicha(Vector registros);

	void salvar();
}
