package serpro.gcme.app;

import java.awt.Frame;

import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.ajuda.PDFHelp;

/** Base da aplicação: a plataforma, a configuração da interface e a ajuda. */
public abstract class PgdAppGenerico {

	/** Documento de ajuda, procurado em help/ sob o diretório da aplicação. */
	public static final String ARQUIVO_AJUDA = "GCME.pdf";

	protected PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();

	/** Entrega a ajuda à plataforma e associa os marcadores aos componentes. */
	public void configuraGui() {
		plataforma.setAjuda(new PDFHelp(ARQUIVO_AJUDA));
		configuraHelp();
	}

	public void configuraHelp() {
	}

	/** Abre só a ajuda, na primeira página; fechar a janela encerra o programa. */
	public static void chamaHelp() {
		new PDFHelp(ARQUIVO_AJUDA).acionaAjuda();
		for (Frame janela : Frame.getFrames()) {
			if (janela instanceof JFrame) {
				((JFrame) janela).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			}
		}
	}
}
