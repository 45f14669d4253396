/*
 * Builds report objects for a Demonstrativo and either shows them with visualizar or prints them
 * with imprimir: the main statement, its consolidation, Darf pages per Rendimento and a single
 * Darf from impostoDevidoEspecie. gerarDarfs walks each Rendimento, picks its apuracoes according
 * to its alienacao a prazo flag, and hands each one to adicionarDarf. adicionarDarf filters by
 * year, month and a 10,00 minimum, then appends a parameterised page to a shared
 * DarfReportBuilder. Both Darf entry points route failures through relancar so checked exceptions
 * propagate unchanged.
 */
package classes;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaAjusteReais;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.Rendimento;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.formatosexternos.RelatorioMultiploXML;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

public class DarfReports {

  /**
   * Indexed by the zero-based receipt month from GregorianCalendar.MONTH: index 0 (January) gives
   * "29/02/" plus EXERCICIO, index 2 (March) gives "29/04/", and index 11 (December) rolls into
   * EXERCICIO_POSTERIOR; adicionarDarf indexes it directly, so it needs all twelve entries.
   */
  private static final String[] datasVencimento = {
      "29/02/" + ConstantesGlobais.EXERCICIO,
      "31/03/" + ConstantesGlobais.EXERCICIO,
      "29/04/" + ConstantesGlobais.EXERCICIO,
      "31/05/" + ConstantesGlobais.EXERCICIO,
      "30/06/" + ConstantesGlobais.EXERCICIO,
      "29/07/" + ConstantesGlobais.EXERCICIO,
      "31/08/" + ConstantesGlobais.EXERCICIO,
      "30/09/" + ConstantesGlobais.EXERCICIO,
      "31/10/" + ConstantesGlobais.EXERCICIO,
      "30/11/" + ConstantesGlobais.EXERCICIO,
      "29/12/" + ConstantesGlobais.EXERCICIO,
      "31/01/" + ConstantesGlobais.EXERCICIO_POSTERIOR
  };

  /**
   * Passes the statement's file path and "/classe" to the report; preview selects visualizar,
   * otherwise imprimir.
   */
  public static void imprimirGCME(Demonstrativo demonstrativo, boolean preview) {
    String path = demonstrativo.getIdDemonstrativo().getPathArquivo();

    RelatorioMultiploXML relatorio = new RelatorioMultiploXML(
        "Demonstrativo da Apura\u00e7\u00e3o dos Ganhos de Capital - Moeda Estrangeira",
        "relGCME.jasper",
        path,
        "/classe");
    relatorio.addParametro("PATH", "");
    if (preview) {
      relatorio.visualizar();
    }
    else {
      relatorio.imprimir();
    }
  }

  /**
   * Same construction as imprimirGCME with the consolidation template, opened through visualizar.
   */
  public static void gerarConsolidacao(Demonstrativo demonstrativo, boolean preview) {
    String path = demonstrativo.getIdDemonstrativo().getPathArquivo();

    RelatorioMultiploXML relatorio = new RelatorioMultiploXML(
        "Consolida\u00e7\u00e3o Demonstrativo da Apura\u00e7\u00e3o dos Ganhos de Capital - Moeda Estrangeira",
        "relConsolidacao.jasper",
        path,
        "/classe");

    relatorio.addParametro("PATH", "");
    relatorio.visualizar();
  }

  /**
   * Null lists mean every Rendimento of the statement and every month; meses holds Integer month
   * numbers in the zero-based GregorianCalendar form.
   */
  public static void gerarDarfs(Demonstrativo demonstrativo, List meses,
                          List rendimentos, boolean preview) {
    try {
      // Reais first, then ME, then ambas moedas, which is also the order of the Darf pages.
      if (rendimentos == null) {
        rendimentos = new ArrayList(demonstrativo.getRendimentosReais().recuperarLista());
        // The ArrayList copy keeps addAll from altering the collection's own list.
        rendimentos.addAll(demonstrativo.getRendimentosME().recuperarLista());
        rendimentos.addAll(demonstrativo.getRendimentosAmbasMoedas().
                           recuperarLista());
      }

      if (meses == null) {
        meses = new ArrayList(12);
        for (int mes = 0; mes < 12; mes++) {
          meses.add(new Integer(mes));
        }
      }

      // One builder gathers the Darfs of every Rendimento into a single multi-report.
      DarfReportBuilder builder = new DarfReportBuilder();
      Iterator iterator = rendimentos.iterator();
      while (iterator.hasNext()) {
        Rendimento rendimento = (Rendimento) iterator.next();

        // caso não seja alienação a prazo.
        if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO)) {
          // Outside a prazo there is one apuracao per currency, so ambas moedas yields up to two
          // Darfs and no consolidated adjustment applies.
          if (rendimento instanceof RendimentoReais) {
            RendimentoReais rendReais = (RendimentoReais)rendimento;
            Apuracao apuracaoReais = rendReais.getApuracaoReais();
            adicionarDarf( demonstrativo.getIdDemonstrativo(), apuracaoReais, null, meses, builder );
          } else if (rendimento instanceof RendimentoME) {
            RendimentoME rendME = (RendimentoME)rendimento;
            ApuracaoME apuracaoME = rendME.getApuracaoME();
            adicionarDarf( demonstrativo.getIdDemonstrativo(), apuracaoME, null, meses, builder );
          } else if (rendimento instanceof RendimentoAmbasMoedas) {
            RendimentoAmbasMoedas rendAmbas = (RendimentoAmbasMoedas)rendimento;
            Apuracao reais = rendAmbas.getApuracaoReais();
            adicionarDarf( demonstrativo.getIdDemonstrativo(), reais, null, meses, builder );
            ApuracaoME me = rendAmbas.getApuracaoME();
            adicionarDarf( demonstrativo.getIdDemonstrativo(), me, null, meses, builder );
          }
        } else
        // caso seja uma alienação a prazo.
        if ( rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM) ) {
          // Each parcel apuracao is a candidate; a flag that is neither SIM nor NAO yields
          // nothing.
          if (rendimento instanceof RendimentoReais) {
            RendimentoReais rendReais = (RendimentoReais)rendimento;
            List apuracoes = rendReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
            Iterator iterApuracoes = apuracoes.iterator();
            while (iterApuracoes.hasNext()) {
              Apuracao apuracao = (Apuracao)iterApuracoes.next();
              ApuracaoConsolidadaAjusteReais consolidada = null;
              // Only the last parcel carries the consolidation, whose saldoImpostoDevido then
              // replaces the parcel's own tax in adicionarDarf.
              if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
                consolidada = rendReais.getApuracaoConsolidadaAjusteReais();
              }
              adicionarDarf( demonstrativo.getIdDemonstrativo(), apuracao, consolidada, meses, builder );
            }
          } else if (rendimento instanceof RendimentoME) {
            RendimentoME rendME = (RendimentoME)rendimento;
            List apuracoes = rendME.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
            Iterator iterApuracoes = apuracoes.iterator();
            while (iterApuracoes.hasNext()) {
              Apuracao next = (Apuracao)iterApuracoes.next();
              adicionarDarf( demonstrativo.getIdDemonstrativo(), next, null, meses, builder );
            }
          } else if (rendimento instanceof RendimentoAmbasMoedas) {
            RendimentoAmbasMoedas rendAmbas = (RendimentoAmbasMoedas)rendimento;
            List apuracoes = rendAmbas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
            Iterator iterApuracoes = apuracoes.iterator();
            while (iterApuracoes.hasNext()) {
              Apuracao apuracao = (Apuracao)iterApuracoes.next();
              ApuracaoConsolidadaAjusteReais consolidada = null;
              if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
                consolidada = rendAmbas.getApuracaoConsolidadaAjusteReais();
              }
              adicionarDarf( demonstrativo.getIdDemonstrativo(), apuracao, consolidada, meses, builder );
            }
            // The ME parcels of the same Rendimento follow the reais ones, without consolidation.
            apuracoes = rendAmbas.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
            iterApuracoes = apuracoes.iterator();
            while (iterApuracoes.hasNext()) {
              Apuracao apuracao = (Apuracao)iterApuracoes.next();
              adicionarDarf( demonstrativo.getIdDemonstrativo(), apuracao, null, meses, builder );
            }
          }
        }
      }
      // contador counts only pages that passed every filter, so zero is possible even with
      // Rendimentos present.
      if (builder.contador > 0) {
        if (preview) {
          builder.relatorio.visualizar();
        }
        else {
          builder.relatorio.imprimir();
        }
      }
      else {
        // Thrown inside the try, so the catch below rethrows it as it is.
        throw new AplicacaoException("Não existe Darf a ser impresso.");
      }
    }
    catch (Throwable e) {
      // relancar itself throws; the outer throw only lets the compiler see this path end.
      throw relancar(e);
    }
  }

  /**
   * Adds at most one page: only when the receipt year is EXERCICIO, its month is in meses, and the
   * chosen tax is at least 10,00.
   */
  private static void adicionarDarf(IdentificadorDemonstrativo identificador,
                             Apuracao apuracao,
                             ApuracaoConsolidadaAjusteReais consolidada,
                             List meses,
                             DarfReportBuilder builder) {
    String cpf = identificador.getCpfDeclarante().getConteudoFormatado();
    String nome = identificador.getNomeDeclarante().getConteudoFormatado();
    String codigoReceita = "8523";
    String caminhoIcone = DarfReports.class.getResource("/icones/brasao.jpg").toString();

    GregorianCalendar dataRecebimento = new GregorianCalendar();
    dataRecebimento.setTime(apuracao.getDataRecebimento().asDate());
    // MONTH is zero-based, so a receipt on 15/03 gives 2, matching both meses entries and the
    // datasVencimento index.
    int mesRecebimento = dataRecebimento.get(GregorianCalendar.MONTH);
    int anoRecebimento = dataRecebimento.get(GregorianCalendar.YEAR);

    if (anoRecebimento == Integer.parseInt(ConstantesGlobais.EXERCICIO)) {
      for (int i = 0; i < meses.size(); i++) {
        if (mesRecebimento == ( (Integer) meses.get(i)).intValue()) {

          // Falls back to impostoDevido when impostoDevido2 is zero, e.g. 0,00 and 150,00 give
          // 150,00.
          Valor valor = apuracao.getImpostoDevido2();
          if (valor.comparacao("=", "0,00")) {
            valor = apuracao.getImpostoDevido();
          }

          // A consolidation overrides both values.
          if (consolidada != null) {
            valor = consolidada.getSaldoImpostoDevido();
          }

          // A tax of 9,99 adds no page, while 10,00 does.
          if (valor.comparacao(">=", "10,00")) {
            String dataApuracao = apuracao.getDataRecebimento().getConteudoFormatado();
            String dataVencimento = datasVencimento[mesRecebimento];
            String valorPrincipal = valor.getConteudoFormatado();

            // The first call creates the multi-report and later ones append, so contador - 1
            // addresses the page just added: 0 for the first Darf, 1 for the second.
            builder.adicionarRelatorio(
                "Darf de Bens, Direitos e Aplicações Financeiras", "relDarf.jasper");
            builder.relatorio.addParametro("cpf", cpf , builder.contador - 1);
            builder.relatorio.addParametro("nome", nome, builder.contador - 1);
            builder.relatorio.addParametro("codigoReceita", codigoReceita, builder.contador - 1);
            builder.relatorio.addParametro("dataApuracao", dataApuracao, builder.contador - 1);
            builder.relatorio.addParametro("dataVencimento", dataVencimento, builder.contador - 1);
            builder.relatorio.addParametro("valorPrincipal", valorPrincipal, builder.contador - 1);
            builder.relatorio.addParametro("icone", caminhoIcone, builder.contador - 1);
          }
          // Stops at the first matching month, so a repeated month in meses cannot add the same
          // apuracao twice.
          break;
        }
      }
    }
  }

  /**
   * Produces one Darf for impostoDevidoEspecie, with apuracao and due dates fixed from EXERCICIO.
   */
  public static void gerarDarfEspecie(Demonstrativo demonstrativo, boolean preview) {

    try {

      // An empty moedasAlienadas list means no Darf, whatever the tax value.
      if ( demonstrativo.getMoedasAlienadas().recuperarLista().size() <= 0 ) {
        throw new AplicacaoException("Não existe Darf a ser impresso.");
      }

      // Same 10,00 minimum as adicionarDarf; below it the else branch raises AplicacaoException.
      if ( demonstrativo.getImpostoDevidoEspecie().comparacao(">=", "10,00") ) {
        String cpf = demonstrativo.getIdDemonstrativo().getCpfDeclarante().getConteudoFormatado();
        String nome = demonstrativo.getIdDemonstrativo().getNomeDeclarante().getConteudoFormatado();
        String codigo = "8960";
        // Apuracao date is the last day of EXERCICIO and the due date is 28/04 of the next year,
        // independent of any alienation date.
        String dataApuracao = "31/12/" + ConstantesGlobais.EXERCICIO;
        String dataVencimento = "28/04/" + ConstantesGlobais.EXERCICIO_POSTERIOR;
        String valor = demonstrativo.getImpostoDevidoEspecie().
            getConteudoFormatado();
        String caminhoIcone = DarfReports.class.getResource("/icones/brasao.jpg").toString();

        // A fresh builder holds only this Darf, so contador - 1 is 0 here.
        DarfReportBuilder builder = new DarfReportBuilder();
        builder.adicionarRelatorio("Darf Espécie",
        "relDarf.jasper");
        builder.relatorio.addParametro("cpf", cpf , builder.contador - 1);
        builder.relatorio.addParametro("nome", nome, builder.contador - 1);
        builder.relatorio.addParametro("codigoReceita", codigo, builder.contador - 1);
        builder.relatorio.addParametro("dataApuracao", dataApuracao, builder.contador - 1);
        builder.relatorio.addParametro("dataVencimento", dataVencimento, builder.contador - 1);
        builder.relatorio.addParametro("valorPrincipal", valor, builder.contador - 1);
        builder.relatorio.addParametro("icone", caminhoIcone, builder.contador - 1);
        if (preview) {
          builder.relatorio.visualizar();
        }
        else {
          builder.relatorio.imprimir();
        }
      }
      else {
        throw new AplicacaoException("Não existe Darf a ser impresso.");
      }
    }
    catch (Throwable e) {
      throw relancar(e);
    }
  }

  // Relanca a excecao original sem precisar declara-la na assinatura.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException relancar(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so the unchecked cast lets checked
    // exceptions pass untouched; the RuntimeException return type lets callers write throw
    // relancar(e).
    throw (T) thrown;
  }
}
