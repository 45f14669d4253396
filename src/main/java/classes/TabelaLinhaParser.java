/*
 * Splits a fixed-width line: the first seven characters, trimmed, go to column 0 and the trimmed
 * rest to column 1.
 */
package classes;

import serpro.ppgd.negocio.ElementoTabela;

public class TabelaLinhaParser {

    public void preencherLinha(ElementoTabela elemento, String linha) 
    {
        elemento.setConteudo(0, linha.substring(0, 7).trim());
        elemento.setConteudo(1, linha.substring(7).trim());
    }
    
    TabelaLinhaParser() {}
    
}
