/*
 * Persists demonstrativos as XML: an index file lists the identifiers, and each demonstrativo has
 * its own file at its identifier's path, in a subdirectory named by that identifier. Create,
 * update and delete each reload the index from disk, change it and write it back before touching
 * the demonstrativo's own file. Opening takes the repository's cached object when present and
 * otherwise reads it from disk.
 */
package classes;

import java.io.File;
import java.util.List;

import serpro.gcme.negocio.entidade.ColecaoIdDemonstrativo;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.gui.DialogoOcupado;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.persistenciagenerica.RepositorioXMLDefault;

public final class DemonstrativoStore
{
    private RepositorioXMLDefault repositorioIds = new RepositorioXMLDefault();
    private RepositorioXMLDefault repositorioDemonstrativos = new RepositorioXMLDefault();
    
    /**
     * Built from AplicacaoUtil.diretorioDados when this class is initialized, which first runs
     * AplicacaoUtil's static initializer if it has not already run.
     */
    private static final String caminhoIdDemonstrativos = AplicacaoUtil.diretorioDados+"/iddemonstrativos.xml"; 
    
    public final void atualizarDemonstrativo(Demonstrativo demonstrativo)
    {
        criarDiretorio(null);
        ColecaoIdDemonstrativo colecaoIds = carregarColecaoIds();
        List listaIds = colecaoIds.recuperarLista();    
        
        // Finds the stored identifier equal to the demonstrativo's. If none is listed, indexOf
        // gives -1 and get throws IndexOutOfBoundsException before anything is saved.
        IdentificadorDemonstrativo idDecSelecionado = (IdentificadorDemonstrativo)listaIds.get(listaIds.indexOf(demonstrativo.getIdDemonstrativo()));
        idDecSelecionado.getCpfDeclarante().setConteudo(demonstrativo.getIdDemonstrativo().getCpfDeclarante().asString());
        idDecSelecionado.getNomeDeclarante().setConteudo(demonstrativo.getIdDemonstrativo().getNomeDeclarante().asString());             
        
        repositorioIds.salvar(colecaoIds, caminhoIdDemonstrativos);            
        // Written to the stored identifier's path, after its CPF and name were refreshed from the
        // demonstrativo.
        repositorioDemonstrativos.salvar(demonstrativo, idDecSelecionado.getPathArquivo());         
    }
    
    
    public final ColecaoIdDemonstrativo carregarColecaoIds()
    {                          
        ColecaoIdDemonstrativo colecaoIds = new ColecaoIdDemonstrativo(); 
        // In design mode no directory is created and the empty collection is returned.
        if (!PlataformaPPGD.isEmDesign())
        {
            criarDiretorio(null);
            repositorioIds.preencheObjeto(colecaoIds, caminhoIdDemonstrativos, true);
        }
        return colecaoIds;
    }
    
    private static void criarDiretorio(String diretorio)
    {
        // null means the data directory itself, otherwise the named subdirectory under it; mkdirs
        // also creates any missing parents.
        String sDir = AplicacaoUtil.diretorioDados + (diretorio == null ? File.separator : File.separator+diretorio);
        
        File filDir = new File(sDir);
        if (!filDir.exists())
        {
            filDir.mkdirs();
        }
    }
    
    public final Demonstrativo criarDemonstrativo(IdentificadorDemonstrativo idDeclaracao)
    {
        criarDiretorioDados();
        
        Demonstrativo demonstrativo = new Demonstrativo(idDeclaracao);
        
        criarDiretorio(null);
        ColecaoIdDemonstrativo colecaoIds = carregarColecaoIds();
        List listaIds = colecaoIds.recuperarLista();
        // Appended without checking whether an equal identifier is already in the index.
        listaIds.add(demonstrativo.getIdDemonstrativo());
        repositorioIds.salvar(colecaoIds, caminhoIdDemonstrativos);
        
        criarDiretorio(demonstrativo.getIdDemonstrativo().getNomeDirArquivo());
        repositorioDemonstrativos.salvar(demonstrativo, demonstrativo.getIdDemonstrativo().getPathArquivo());      
        
        return demonstrativo;
    }
    
    public final void excluirDemonstrativo(IdentificadorDemonstrativo idDeclaracao)
    {
        criarDiretorioDados();
        
        ColecaoIdDemonstrativo colecaoIds = carregarColecaoIds();        
        // Removes only the first identifier equal to the given one; the file is deleted even when
        // no identifier matched.
        colecaoIds.recuperarLista().remove(idDeclaracao);
        repositorioIds.salvar(colecaoIds, caminhoIdDemonstrativos);          
        
        repositorioDemonstrativos.excluir(idDeclaracao.getPathArquivo());                
    }

    public final Demonstrativo abrirDemonstrativo(IdentificadorDemonstrativo idDeclaracao)
    {
        Demonstrativo decl = null;
        // A cached object is returned as is; if fetching it throws, the error is printed and null
        // is returned.
        if (repositorioDemonstrativos.temObjetoNegocioEmCache(idDeclaracao.getPathArquivo()))
        {
            try
            {
                decl = (Demonstrativo) repositorioDemonstrativos.getObjeto(idDeclaracao.getPathArquivo());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            final DialogoOcupado dlgAbrir = DialogoOcupado.exibeDialogo(0, 4, "Aguarde...");
            dlgAbrir.atualiza("Abrindo declaração...");

            decl = new Demonstrativo(idDeclaracao);	
            dlgAbrir.atualiza();
           
            try
            {
                repositorioDemonstrativos.preencheObjeto(decl, idDeclaracao.getPathArquivo(), true);	
                dlgAbrir.atualiza();
            }
            finally
            {
                // Closes the busy dialog even when reading fails; the exception still reaches the
                // caller.
                dlgAbrir.finaliza();
            }
        }	
        
        
        return decl;
    }
    
    private static void criarDiretorioDados()
    {
        String sDiretorioDados = AplicacaoUtil.diretorioDados;
        File filDir = new File(sDiretorioDados);
        if (!filDir.exists())
        {
            filDir.mkdirs();
        }
    }
}
