// Stand-in for the missing framework class, written from the program's callers: hands the work on to JasperReports.
package serpro.ppgd.formatosexternos;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.view.JasperViewer;

/**
 * One report made of one or more page sets: each added report is filled from its template
 * (src/main/resources/relatorios/&lt;name&gt;.jrxml, compiled when first used) with its own
 * parameters, and from the XML file and XPath given, or from its parameters alone.
 */
public class RelatorioMultiploXML {

  private static final Map<String, JasperReport> compilados = new HashMap<String, JasperReport>();

  private final String titulo;
  private final String arquivoXml;
  private final String xpath;
  private final List<String> relatorios = new ArrayList<String>();
  private final List<Map<String, Object>> parametros = new ArrayList<Map<String, Object>>();

  public RelatorioMultiploXML(String titulo, String relatorio) {
    this(titulo, relatorio, null, null);
  }

  public RelatorioMultiploXML(String titulo, String relatorio, String arquivoXml, String xpath) {
    this.titulo = titulo;
    this.arquivoXml = arquivoXml;
    this.xpath = xpath;
    addRelatorioXML(titulo, relatorio);
  }

  public void addRelatorioXML(String tituloPagina, String relatorio) {
    relatorios.add(relatorio);
    Map<String, Object> p = new HashMap<String, Object>();
    p.put("TITULO", tituloPagina);
    parametros.add(p);
  }

  public void addParametro(String nome, String valor) {
    addParametro(nome, valor, 0);
  }

  public void addParametro(String nome, String valor, int indice) {
    parametros.get(indice).put(nome, valor);
  }

  /** Fills every added report and joins their pages into one print. */
  private JasperPrint gerar() {
    try {
      JasperPrint total = null;
      for (int i = 0; i < relatorios.size(); i++) {
        JRDataSource dados = arquivoXml == null ? new JREmptyDataSource()
            : new JRXmlDataSource(new File(arquivoXml), xpath);
        JasperPrint print = JasperFillManager.fillReport(compilar(relatorios.get(i)), parametros.get(i), dados);
        if (total == null) {
          total = print;
          total.setName(titulo);
        } else {
          total.getPages().addAll(print.getPages());
        }
      }
      return total;
    } catch (Exception e) {
      throw RelatorioMultiploXML.<RuntimeException>relanca(e);
    }
  }

  public void visualizar() {
    JasperViewer visualizador = new JasperViewer(gerar(), false);
    visualizador.setTitle(titulo);
    visualizador.setVisible(true);
  }

  public void imprimir() {
    try {
      JasperPrintManager.printReport(gerar(), true);
    } catch (Exception e) {
      throw RelatorioMultiploXML.<RuntimeException>relanca(e);
    }
  }

  private static synchronized JasperReport compilar(String relatorio) throws Exception {
    JasperReport r = compilados.get(relatorio);
    if (r == null) {
      InputStream in = RelatorioMultiploXML.class.getResourceAsStream(
          "/relatorios/" + relatorio.replace(".jasper", ".jrxml"));
      r = JasperCompileManager.compileReport(in);
      compilados.put(relatorio, r);
    }
    return r;
  }

  /** JRException reaches the program's error handler as it is (its callers declare nothing). */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T relanca(Throwable t) throws T {
    throw (T) t;
  }
}
