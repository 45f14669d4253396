/*
 * Static helpers for the main window around demonstrativos: enabling toolbar and menu components
 * by name, showing a demonstrativo and refreshing the title and tree, deleting a list of them, and
 * checking dd/MM/yyyy dates. The static initializer resolves the data directory once, when the
 * class is first used, and stores it in diretorioDados. Other classes read that field to build
 * their file paths. Several helpers show failures in the error dialog or swallow them instead of
 * throwing.
 */
package classes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.JSplitPane;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.treeview.ArvoreGenerica;
import serpro.ppgd.infraestrutura.treeview.NoGenerico;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public final class AplicacaoUtil
{    
    
    /**
     * Component names for the close actions; exibirDemonstrativo enables them once a demonstrativo
     * is shown.
     */
    private static String[] componentesMenuFechar = new String[] {"buttonFechar", "menuFechar"};
    
    /**
     * Component names that only make sense when at least one demonstrativo exists;
     * habilitarComponentes toggles them together.
     */
    private static final String[] componentesDemonstrativo = new String[] {"buttonAbrir",   "buttonExcluir", "buttonImprimir", "menuSelecionar", "menuExcluir", 
                                                                           "menuImprimir",  "buttonGravarCopiaSeg",  "buttonGravarEntregaSRF",     "menuGravar",  "menuExportar"                                                                           
                                                                          };
    
    /**
     * Set once at the end of the static initializer; DemonstrativoStore builds its index path and
     * directories from it.
     */
    public static String diretorioDados;
    
    /**
     * Enables the demonstrativo actions when the facade reports any stored demonstrativo, and
     * disables them otherwise; on failure the components are left as they were.
     */
    public static void habilitarComponentes()
    {
        try
        {
            if (GcmeFacade.getInstancia().existeDemonstrativos())
            {
                PlataformaPPGD.getPlataforma().habilitaComponentes(componentesDemonstrativo);
            }
            else
            {
                PlataformaPPGD.getPlataforma().desabilitaComponentes(componentesDemonstrativo);
            }
        }
        catch(Exception e)
        {
        }
    }
    
    public static void desabilitarComponentesFechar()
    {
        try
        {
            PlataformaPPGD.getPlataforma().desabilitaComponentes(componentesMenuFechar);           
        }
        catch(Exception e)
        {
        }
    }
    
    public static void exibirDemonstrativo(IdentificadorDemonstrativo idDecSelecionar, boolean recuperarInformacoesMercado)
    {                                        
    	// The opening task disables the main window while it loads and shows its own errors.
    	ProcessoSwing.executa(new AbrirDemonstrativoTarefa(idDecSelecionar));
        
        // Shows the split pane and revalidates the frame so the layout takes the now-visible pane
        // into account.
        JSplitPane painelPpgd = (JSplitPane)PlataformaPPGD.getPlataforma().getComponent("splitPPGD");
        painelPpgd.setVisible(true);
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().validate();
        
        PlataformaPPGD.getPlataforma().habilitaComponentes(componentesMenuFechar);
        
        atualizarTitulo();
    	
        ArvoreGenerica arvore = (ArvoreGenerica) PlataformaPPGD.getPlataforma().getComponent("ppgdarvore");
        
        NoGenerico nodoAtivo = null;
        // Remembers the tree node selected before the refresh, checking both the path and its last
        // component for null, so it can be selected and expanded again below.
        if(arvore.getSelectionPath() != null)
        {
            if(arvore.getSelectionPath().getLastPathComponent() != null)
            {
                nodoAtivo = (NoGenerico)arvore.getSelectionPath().getLastPathComponent();
            }
        }             
        if(nodoAtivo != null)
        {
            arvore.selecionarNodo(nodoAtivo.getNome());
            // Looks the node up by name in the tree's node map and expands the path found for it.
            arvore.expandPath(arvore.encontrarObjetoNaTree(arvore.getVctNos().get(nodoAtivo.getNome())));
        }
        
        ArvoreGenerica arv = (ArvoreGenerica) PlataformaPPGD.getPlataforma().getComponent("ppgdarvore");
        // After the earlier node has been restored and expanded, the tree is asked to select its
        // initial node.
        arv.selecionaNodoInicial();       
    }
    
    public static void atualizarTitulo()
    {
        String titulo = FabricaUtilitarios.getProperties().getProperty("titulo");
        String versao = FabricaUtilitarios.getProperties().getProperty("versao");
                
        try
        {
            // Gives "<titulo> - Versão  <versao> - <cpf> - <nome>" when a demonstrativo is open,
            // and only the version part otherwise. If reading the open demonstrativo throws, the
            // whole expression is abandoned and the title stays the base title without any suffix.
            titulo +=  " - Versão" + "  " + versao + (GcmeFacade.getInstancia().isDemonstrativoAberto() ? " - "+ GcmeFacade.getInstancia().getDemonstrativoAberto().getIdDemonstrativo().getCpfDeclarante().getConteudoFormatado() 
                                                                                                      +" - "+ GcmeFacade.getInstancia().getDemonstrativoAberto().getIdDemonstrativo().getNomeDeclarante().getConteudoFormatado() : "");
        }
        catch (Exception e)
        {
            JanelasGCME.tratarErro(e);
        }
        
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().setTitle(titulo);
    }
    
    public static void excluirDemonstrativos(List idDecExcluir)
    {
        try
        {
            // Deletes in list order; the first failure is shown and the remaining identifiers are
            // not processed.
            Iterator iterIdDecs = idDecExcluir.iterator();
            while (iterIdDecs.hasNext())
            {
                IdentificadorDemonstrativo idDec = (IdentificadorDemonstrativo)iterIdDecs.next();
                GcmeFacade.getInstancia().excluirDemonstrativo(idDec);
            }
        }
        catch(Exception e)
        {
            JanelasGCME.tratarErro(e);
        }
    }
    
    
    public static boolean validarData(String data)
    {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	// Strict parsing rejects impossible dates that still match the pattern, such as "31/02/2009",
	// instead of rolling them over into March.
	df.setLenient(false);
        try 
	{     
	    // The pattern needs a two-digit day and month and a four-digit year, so "1/2/2009" is
	    // rejected before parsing.
	    if(data.matches("(\\d){2}/(\\d){2}/(\\d){4}")==false)
                return false;
	    df.parse( data );
            return true;
	}
	catch (ParseException e)
	{
            return false;
	}
	catch (IllegalArgumentException e)
	{
            return false;
	}
	catch (Exception ex)
	{
            // A null argument throws NullPointerException at matches, which ends up here and also
            // yields false.
            return false;
	}		
    }
   
    static
    {
        // Local variable with the same name as the static field; the field is assigned only at the
        // end.
        String diretorioDados;
		        
        String ppgdJws = System.getProperty("ppgd.jws");
        // When the system property ppgd.jws is "true" (surrounding spaces ignored), data goes
        // under the user's home in a folder named with ConstantesGlobais.EXERCICIO, and no INI
        // file is read.
        if (ppgdJws != null && ppgdJws.trim().equals("true")) {
        	diretorioDados = System.getProperty("user.home") + "/GCME" + ConstantesGlobais.EXERCICIO + "/aplicacao/dados";
                 
        } else {
	        String strArquivoIni = UtilitariosArquivo.getPathAplicacao() + "GCME2009" + ".INI";
	        File arqIni = new File(strArquivoIni);		
	        // An optional INI file in the application path may override the data directory
	        // property; the override is written to the shared properties before getPathDados is
	        // called. A blank or missing value leaves the property untouched, and a read failure
	        // is only printed.
	        if (arqIni.exists()) {
	        	try {
		        	Properties propDiretoriosIni = new Properties();
		            propDiretoriosIni.load(new FileInputStream(strArquivoIni));
		            String diretorioDadosIni = (String)propDiretoriosIni.get("aplicacao.diretorio.dados");
		            if (diretorioDadosIni != null && !diretorioDadosIni.trim().equals("")) {
		            	FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados", diretorioDadosIni);
		            }
	        	} catch (IOException e) {
	        		e.printStackTrace();
	        	}
	        }        
	        
	        diretorioDados = UtilitariosArquivo.getPathDados();
        }
        
        AplicacaoUtil.diretorioDados = diretorioDados;	    
    }
    
}
