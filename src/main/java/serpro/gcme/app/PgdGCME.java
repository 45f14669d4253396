package serpro.gcme.app;

import classes.AplicacaoUtil;

import java.awt.Font;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import javax.swing.JLabel;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.TituloJanela;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** Handles execution du programme <b>GCME</b> */
public class PgdGCME extends PgdAppGenerico {

	public static Font FONTE_DEFAULT = new Font("Helvetica", Font.BOLD, 11);
    
	private JLabel lblSplash = new JLabel("<HTML><body bgcolor=white><IMG SRC='" + Thread.currentThread().getContextClassLoader().getResource("icones/splash_ppgd.png") + "' ><br><p align=right></body></HTML>");
	private static boolean permiteMaisDeUmaInstanciaAplicacao = false;
	private static RandomAccessFile arquivoLock;
	private static FileLock lock;
	
	/** Instancie une nouvelle application utilisant toutes les interfaces à choisir graphiques */
	public PgdGCME() {
		super();
		// The platform is loaded before the data directory is created and the GUI is configured;
		// the window is shown only at the end, after components are enabled and the close actions
		// disabled.
		plataforma.carrega();
		criaDiretoriosBasicos();
		configuraGui();
		

		// Atualiza o titulo da janela.
		TituloJanela.atualizaTitulo(1);
		
		AplicacaoUtil.habilitarComponentes();
		// Desabilita componentes da fechar Demonstrativo.
		AplicacaoUtil.desabilitarComponentesFechar();
		plataforma.exibe();
	}
	
	private void criaDiretoriosBasicos() {
		File oDirBasico = new File(UtilitariosArquivo.getPathGravadas());
		// mkdirs creates any missing parent folders too; its result is ignored, so an existing
		// directory or a failed creation does not stop start-up.
		oDirBasico.mkdirs();
	}

	/** Executa l'application */
	private static void executaApp()	{
		boolean permiteMaisDeUmaInstanciaDeAplicacao = PgdGCME.permiteMaisDeUmaInstanciaAplicacao;
		try{
			if (! permiteMaisDeUmaInstanciaDeAplicacao ){
				// The lock file is relative to the working directory, so the single-instance check
				// only covers runs started from the same folder. The file and its lock are kept in
				// static fields, so the lock stays held for the life of the process.
				arquivoLock = new RandomAccessFile("TryLock.txt", "rw");
				lock = arquivoLock.getChannel().tryLock();
				// tryLock returns null when another process already holds the lock; it does not
				// wait.
				if ( lock == null){
					System.out.println("Uma instância anterior está em execução.");
					String titulo = FabricaUtilitarios.getProperties().getProperty("titulo")+ 
					" - Versão "+FabricaUtilitarios.getProperties().getProperty("versao");
					
					JanelasGCME.mostraAvisoComParametros("CopiaJaEmExecucao", new String[]{titulo});
					
					// Exits before any window of this instance is built, after the user has seen
					// the warning.
					System.exit(0);
				}
			}
			new PgdGCME();			
		} catch ( Throwable excecao){
			// relancaExcecao never returns normally; the throw is only there so the compiler sees
			// that this path ends. The original Throwable, checked or not, reaches the caller
			// unchanged.
			throw PgdGCME.<RuntimeException>relancaExcecao(excecao);
		}
		
	}

	/** Relança a exceção recebida sem exigir sua declaração. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException relancaExcecao(Throwable excecao) throws T {
		// The cast to T is erased at runtime, so any Throwable passes through without being
		// wrapped or declared.
		throw (T) excecao;
	}
	
	@Override
	public void configuraHelp() {
		// Menu
		plataforma.setHelpID("menuAjudaConteudo", "Índice");
		plataforma.setHelpID("menuAjudaInstrucoes", "Instruções de Preenchimento");
		plataforma.setHelpID("menuAjudaProgramas","Principais Programas de IRPF para os Anos de 2015 e 2016 Disponibilizados pela RFB");
		// Botão ajuda
		plataforma.setHelpID("buttonAjuda", "Índice");	
	}
	
	/**
	 * Only "-h" or "--help" as the first argument opens help. Any other argument is ignored and
	 * the application starts as if none were given.
	 */
	public static void main(String[] argumentosLinhaComando) {
			if (argumentosLinhaComando.length > 0) {
				if (argumentosLinhaComando[0].equals("-h") || argumentosLinhaComando[0].equals("--help")) {
					PgdAppGenerico.chamaHelp();
				} else {
					PgdGCME.executaApp();
				}
			} else {
				PgdGCME.executaApp();
			}
	}
}
