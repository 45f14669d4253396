/*
 * Date business field that normalizes typed dates before storing them. Input containing a slash is
 * rebuilt by formatarData into dd/MM/yyyy form, with day and month zero-padded and two-digit years
 * expanded. The result is then stored with the slashes removed. Input without a slash is stored
 * exactly as given.
 */
package classes;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class DataFormatada extends Data
{
    public DataFormatada()
    {
        super();
    }
    
    public DataFormatada(ObjetoNegocio onPai, String msgErroConteudo)
    {
        super(onPai,msgErroConteudo);
    }
    
    @Override
    public final void setConteudo(String conteudo)
    {
        // Example: "1/2/09" becomes "01/02/2009" and is stored as "01022009". A null argument
        // throws NullPointerException here.
        if (conteudo.indexOf("/") != -1)
        {
            super.setConteudo(formatarData(conteudo).replaceAll("[/]",""));
        }
        else
        {
            super.setConteudo(conteudo.replaceAll("[/]","")); 
        }
    }
    
    
    private static String formatarData(String strData)
    {
        StringBuilder sb = new StringBuilder();
        // These placeholders keep the result's width when a part is missing, e.g. "12/5" gives
        // "12/05/    ".
        String strDia="  ";
        String strMes="  ";
        String strAno="    ";
        
        // StringTokenizer skips empty tokens, so "12//2009" yields only "12" and "2009": the year
        // fills the month slot, where it is kept as typed, and the year stays blank. Tokens after
        // the third are ignored.
        StringTokenizer st = new StringTokenizer(strData,"/");
        int pos = 1;
        while(st.hasMoreTokens())
        {
            String numero = st.nextToken();
            switch(pos)
            {
                case 1:
                    strDia = numero;
                break;
                case 2:
                    strMes = numero;               
                break;
                case 3:
                    strAno = numero;               
                break;
                default:               
                break;
            }
            pos++;
        }

        try
        {
            int nDia = Integer.parseInt(strDia.trim());
            // Only days 1 to 31 are rewritten, so "007" becomes "07"; out-of-range or non-numeric
            // days such as "45" are kept as typed.
            if (nDia > 0 && nDia < 32)
            {
                strDia = String.valueOf(nDia);
                strDia = (strDia.length() == 1) ? "0"+strDia : strDia;
            }            
        }
        catch (Exception e)
        {}

        try
        {
            int nMes = Integer.parseInt(strMes.trim());
            if (nMes > 0 && nMes < 13)
            {
                strMes = String.valueOf(nMes);
                strMes = (strMes.length() == 1) ? "0"+strMes : strMes;
            }            
        }
        catch (Exception e)
        {}

        try
        {
            String anoAparado = strAno.trim();
            if (anoAparado.length() == 4)
            {
                strAno = anoAparado;
            }
            else if (anoAparado.length() == 2)
            {
                // Anos de dois dígitos: 00-15 viram 20xx, os demais 19xx
                int nAno = Integer.parseInt(anoAparado);
                // Parsing drops a leading zero, so "05" becomes 5 and needs the "200" prefix to
                // come back as "2005".
                if (nAno >= 0 && nAno < 10)
                {
                    strAno = "200"+String.valueOf(nAno);
                }           
                else if (nAno >= 10 && nAno < 16)
                {
                    strAno = "20"+String.valueOf(nAno);
                }           
                else
                {
                    strAno = "19"+String.valueOf(nAno);
                }                           
            }
            else
            {
                // Years of any other length, such as "9", "20091" or a missing year, become four
                // spaces.
                strAno = "    ";
            }
        }
        catch (Exception e)
        {}
        
        sb.append(strDia);
        sb.append("/");
        sb.append(strMes);
        sb.append("/");
        sb.append(strAno);
        
        return sb.toString();
    }

}
