/*
 * Loads reference tables: currencies from a fixed-width text resource checked against a hash file,
 * and countries from an XML table through the basic-table repository. Load failures are shown or
 * printed, and the caller gets a shorter or empty list instead of an exception.
 */
package classes;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.formatosexternos.hash.UtilitariosHash;
import serpro.ppgd.formatosexternos.hash.excecao.HashIncorretoException;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.repositorio.RepositorioException;
import serpro.ppgd.repositorio.RepositorioTabelasBasicasIf;
import serpro.ppgd.repositorio.repositorioXML.RepositorioTabelasBasicasXML;

public abstract class TabelaBasicaCarregador
{
    private static RepositorioTabelasBasicasIf repositorioTabelas = new RepositorioTabelasBasicasXML();
	
    private static List carregarTabela(String nomeArquivo, TabelaLinhaParser parser)
    {
        List lista = new Vector();
        
        HashIncorretoException hashEx = null;
        // Tried in this order; the first encoding whose hash check passes is also the one used to
        // decode the text.
        String[] codificacoes = {"UTF-8", "UTF-16", "Cp1252", "ISO-8859-1"};
        int i = 0;
        // Testa as codificações até que o hash do arquivo confira
        for (i = 0; i < codificacoes.length; i++)
        {
            try
            {
                UtilitariosHash.validarCRCArquivo(nomeArquivo+".txt", nomeArquivo+".hsh", codificacoes[i]);
                // Leaving the loop early keeps i at the matching encoding. If none matches, i
                // equals the array length and the last hash error is shown below. Only hash
                // mismatches are caught here; any other error from the check propagates.
                break;
            }
            catch (HashIncorretoException e)
            {
                hashEx = e;
            }
        }
        
        if (i < codificacoes.length)
        {
            try
            {
                // Read through the system class loader, so the text file must be on its classpath.
                InputStream is = ClassLoader.getSystemClassLoader().getResourceAsStream(nomeArquivo+".txt"); 
                InputStreamReader dados = new InputStreamReader(is, codificacoes[i]);
                BufferedReader reader = new BufferedReader(dados);

                String linha = null;
                while((linha = reader.readLine()) != null)
                {
                    // Blank lines are skipped; each other line becomes one row, in file order.
                    if (linha.trim().length() > 0)
                    {
                        ElementoTabela elemento = new ElementoTabela();
                        parser.preencherLinha(elemento, linha);
                        lista.add(elemento);
                    }
                }
            }
            catch(Exception e)
            {
                // A failure while reading or parsing keeps the rows already added and returns
                // them.
                e.printStackTrace();
                JanelasGCME.tratarErro(e);
            }
        }
        else
        {
            JanelasGCME.tratarErro(hashEx);
        }
        
        return lista;
    }
	
    public static List carregarMoedas()
	{
            List moedas = carregarTabela("moedas", new TabelaLinhaParser());
            // Sorted by column 1, which TabelaLinhaParser fills with the text after the first
            // seven characters.
            FabricaUtilitarios.ordenarElementosPorColuna(1, moedas);
            return moedas;
	}
    
    public static List listarPaises()
    {
        return carregarPaisesFiltrados(true);
    }
    
    private static List carregarPaisesFiltrados(boolean filtrarBrasil)
    {
        List listaPaises = new Vector();
        
        try
        {
	        listaPaises.addAll(repositorioTabelas.recuperarObjetosTabela("paises.xml", true));
        }
        catch(RepositorioException re)
        {
        	// On failure the list stays empty and is returned empty.
        	re.printStackTrace();
        }
        
        Iterator iterator = listaPaises.iterator();
        while (iterator.hasNext())
        {
        	ElementoTabela elemento = (ElementoTabela)iterator.next();
            // Rows with "105" in column 0 are dropped through the iterator, which avoids
            // ConcurrentModificationException while looping.
            if (elemento.getConteudo(0).equals("105"))
            {
                iterator.remove();
            }
        }
        
        return listaPaises;
    }
}
