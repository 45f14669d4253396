/*
 * Accumulates Darf sub-reports into one multi-report and counts how many were added.
 */
package classes;

import serpro.ppgd.formatosexternos.RelatorioMultiploXML;

final class DarfReportBuilder {

  RelatorioMultiploXML relatorio = null;
  int contador = 0;

  public DarfReportBuilder() {
  }

  public final void adicionarRelatorio(String titulo, String nomeArquivo) {
    if (this.relatorio == null) {
      this.relatorio = new RelatorioMultiploXML(titulo, nomeArquivo);
    }
    else {
      this.relatorio.addRelatorioXML(titulo, nomeArquivo);
    }
    // Callers read contador - 1 as the index of the report just added.
    this.contador++;
  }

}
