package serpro.gcme.app;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.ajuda.PDFHelp;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** Base da aplicação: a plataforma, a configuração da interface e a ajuda. */
public abstract class PgdAppGenerico {

	/** Documento de ajuda, que vem com o programa e é posto em help/ sob o diretório da aplicação. */
	public static final String ARQUIVO_AJUDA = "GCME.pdf";

	protected PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();

	/** Entrega a ajuda à plataforma e associa os marcadores aos componentes. */
	public void configuraGui() {
		plataforma.setAjuda(criaAjuda());
		configuraHelp();
	}

	public void configuraHelp() {
	}

	/** Abre só a ajuda, na primeira página; fechar a janela encerra o programa. */
	public static void chamaHelp() {
		criaAjuda().acionaAjuda();
		// This runs after acionaAjuda, so the frames it has opened by then are covered.
		for (Frame janela : Frame.getFrames()) {
			if (janela instanceof JFrame) {
				((JFrame) janela).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			}
		}
	}

	static PDFHelp criaAjuda() {
		// The path is built by plain concatenation, so getPathAplicacao must already end in a
		// separator for help/ to become a subdirectory.
		File arquivo = new File(UtilitariosArquivo.getPathAplicacao() + "help/" + ARQUIVO_AJUDA);
		// The bundled copy is extracted only when the file is missing, so a copy already on disk
		// is never overwritten.
		if (!arquivo.exists()) {
			arquivo.getParentFile().mkdirs();
			try (InputStream in = PgdAppGenerico.class.getResourceAsStream("/help/" + ARQUIVO_AJUDA)) {
				Files.copy(in, arquivo.toPath());
			} catch (IOException e) {
				// A failed copy is only printed; PDFHelp is still built on the name.
				e.printStackTrace();
			}
		}
		return new PDFHelp(ARQUIVO_AJUDA);
	}
}
