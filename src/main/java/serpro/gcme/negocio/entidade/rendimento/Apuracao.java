package serpro.gcme.negocio.entidade.rendimento;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class Apuracao extends ObjetoNegocio {
  /**
   * Tabela que indica as faixas de imposto de renda
   */
  public static final ConteudoTabela[] tabelasImposto = new ConteudoTabela[] { new ConteudoTabela("01/01/1900", new String[][] { {"0,00", "0,15"}
  })
  };
  private Observador obsCalculoImpostoDevido = null;
  private Logico ultimaParcela = new Logico(this, "Pergunta: Esta é a prestação final?");
  private Inteiro numItem = new Inteiro(this, "Número do Item");
  /**
   * Built with GregorianCalendar, so it is midnight 1 January 1989 in the default time zone.
   */
  public static final Date DATA_REDUCAO_LEI7713 = new GregorianCalendar(1989, Calendar.JANUARY, 01).getTime();
  private Valor ganhoCapital1Reais = new Valor(this, "Ganho de Capital 1", 11, 2);
  private Valor valorReducaoLei7713 = new Valor(this, "Valor da redução - Lei nº 7.713/1988", 11, 2);
  private Valor valorReducaoLei11196 = new Valor(this, "Valor da redução \u0096 Lei nº 11.196", 11, 2);
  private Valor ganhoCapital2 = new Valor(this, "Ganho de capital 2", 11, 2);
  private Valor isencaoCompraImovel = new Valor(this, "Isenção compra de imóvel", 11, 2);
  private Valor ganhoCapital3 = new Valor(this, "Ganho de Capital 3", 11, 2);
  private Valor valorGanhoAnterior = new Valor(this, "Ganho de Capital da Venda Anterior", 11, 2);
  private Valor impostoDevido = new Valor(this, "Imposto Devido 1", 11, 2);
  private Valor valorImpostoPagoExteriorPassivelCompensacao = new Valor(this, "Valor do imposto pago no exterior passível de compensação");
  private Valor impostoDevido2 = new Valor(this, "Imposto Devido 2", 11, 2);
  private Valor impostoPago = new Valor(this, "Imposto Pago", 11, 2);
  private Data dataRecebimento = new Data(this, "Data do recebimento");
  private Valor valorRecebidoReais = new Valor(this, "Valor recebido", 11, 2);
  private Valor custoAquisicaoReais = new Valor(this, "Valor do custo de aquisição", 11, 2);

  public Apuracao() {
    super();
    
    getUltimaParcela().addOpcao(Logico.SIM,Logico.LABEL_SIM);
    getUltimaParcela().addOpcao(Logico.NAO,Logico.LABEL_NAO);
    // Starts as "no", so a new instance is not treated as the final installment until the user
    // says so.
    getUltimaParcela().setConteudo(Logico.NAO);
   
    // Observador de Apuracao quando é a ultima parcela do rendimento
    UltimaParcelaObserver obsUltimaParcela = new UltimaParcelaObserver(this);
    getUltimaParcela().addObservador(obsUltimaParcela);
     
    getUltimaParcela().addValidador(
        new ValidadorNaoNulo((byte) 3, tab.msg("00027", new String[] { getUltimaParcela().getNomeCampo() })));
    getDataRecebimento().addValidador(
        new ValidadorNaoNulo((byte) 3, tab.msg("00027", new String[] { getDataRecebimento().getNomeCampo() })));

    // Validador adicional da data de recebimento
    getDataRecebimento().addValidador(new ValidadorDataUltimaParcela(this, (byte) 3));

    getValorRecebidoReais().addValidador(
        new ValidadorNaoNulo((byte) 3, tab.msg("00027", new String[] { getValorRecebidoReais().getNomeCampo() })));

    // Gain 1 is recalculated when cost, amount received or the final-installment answer changes.
    ObservadorGanhoCapital1 obsGanhoCapital1 = new ObservadorGanhoCapital1(this);
    getCustoAquisicaoReais().addObservador(obsGanhoCapital1);
    getValorRecebidoReais().addObservador(obsGanhoCapital1);
    getUltimaParcela().addObservador(obsGanhoCapital1);

    // Gain 2 depends on gain 1 and both reductions, so it reruns when any of them changes.
    ObservadorGanhoCapital2 obsGanhoCapital2 = new ObservadorGanhoCapital2(this);
    getGanhoCapital1Reais().addObservador(obsGanhoCapital2);
    getValorReducaoLei11196().addObservador(obsGanhoCapital2);
    getValorReducaoLei7713().addObservador(obsGanhoCapital2);
    getUltimaParcela().addObservador(obsGanhoCapital2);

    // Gain 3 depends on gain 2 and the home-purchase exemption; the tax observer below listens to
    // gain 3, forming a chain.
    ObservadorGanhoCapital3 obsGanhoCapital3 = new ObservadorGanhoCapital3(this);
    getGanhoCapital2().addObservador(obsGanhoCapital3);
    getUltimaParcela().addObservador(obsGanhoCapital3);
    getIsencaoCompraImovel().addObservador(obsGanhoCapital3);

  }

  public Apuracao(Data referenciaData) {
    this();
    // Only this constructor wires the tax calculation; the no-argument one leaves impostoDevido
    // uncalculated.
    adicionarObservadorCalculoImpostoDevido(referenciaData);
  }

  protected void adicionarObservadorCalculoImpostoDevido(Data referenciaData) {
    // Guards against adding the tax observer twice, which would compute the tax twice per change.
    if (obsCalculoImpostoDevido == null) {
      // Observador do ganho de capital 3 e da data de recebimento, para o cálculo do imposto devido
      obsCalculoImpostoDevido = new ObservadorImpostoDevidoApuracao(this, referenciaData);
      getGanhoCapital3().addObservador(obsCalculoImpostoDevido);
      getDataRecebimento().addObservador(obsCalculoImpostoDevido);
    }

  }

  /**
   * Compara com a tabela de imposto e calcula o imposto.
   * 
   * @param ganhoCapital
   * @param referenciaData
   * @return Valor
   */
  protected static Valor calcularImpostoDevidoAnual(Valor ganhoCapital, Data referenciaData) {
    String[][] tabela;
    for (int i = 0; i < tabelasImposto.length; i++) {
      // Picks the first table whose start date is not after the reference date; entries should be
      // ordered newest first. With no match, an empty Valor is returned.
      if (!referenciaData.maisAntiga(tabelasImposto[i].getData())) {
        tabela = tabelasImposto[i].getTabela();
        return calcularImpostoDevidoAnual(ganhoCapital, tabela);
      }
    }
    return new Valor();
  }

  /**
   * Calcula o imposto de acordo com a tabela.
   * 
   * @param ganhoCapital
   * @param tabela
   * @return Valor
   */
  protected static Valor calcularImpostoDevidoAnual(Valor ganhoCapital, String[][] tabela) {
    // Brackets are applied top down: the part above each floor is taxed at that rate, then the
    // remaining gain is capped at that floor. With one 15% bracket, 2000,00 gives 300,00.
    Valor impostoCalculado = new Valor();
    Valor ganhoCapitalAux = new Valor();
    ganhoCapitalAux.append('+', ganhoCapital);
    for (int i = 0; i < tabela.length; i++) {
      // Zero or negative gain yields zero tax.
      if (ganhoCapitalAux.comparacao(">", "0,00")) {
        if (ganhoCapitalAux.comparacao(">", tabela[i][0])) {
          Valor impostoFaixa = new Valor();
          impostoFaixa.append('+', ganhoCapitalAux);
          impostoFaixa.append('-', tabela[i][0]);
          impostoFaixa.append('*', tabela[i][1]);
          impostoCalculado.append('+', impostoFaixa);
          ganhoCapitalAux.setConteudo(tabela[i][0]);
        }
      }
    }
    return impostoCalculado;
  }

  /**
   * Tax on gain plus deduction, minus tax on the deduction alone, gives the marginal tax of the
   * gain over the deduction. With the flat 15% table, gain 1000,00 and deduction 500,00 give
   * 225,00 - 75,00 = 150,00.
   */
  public static Valor calcularImpostoDevidoAnual(Valor ganhoCapital, Valor deducao, Data referenciaData) {
    Valor ganhoLiquido = new Valor();
    ganhoLiquido.append('+', ganhoCapital);
    // The deduction is taxed on its own before being added, so the subtraction below removes
    // exactly its share.
    Valor impostoDeducao = Apuracao.calcularImpostoDevidoAnual(deducao, referenciaData);
    ganhoLiquido.append('+', deducao);
    Valor impostoBruto = Apuracao.calcularImpostoDevidoAnual(ganhoLiquido, referenciaData);
    impostoBruto.append('-', impostoDeducao);
    return impostoBruto;
  }

  /**
   * @return Returns the valorReducaoLei7713.
   */
  public Valor getValorReducaoLei7713() {
    return valorReducaoLei7713;
  }

  /**
   * @param valorReducaoLei7713 The valorReducaoLei7713 to set.
   */
  public void setValorReducaoLei7713(Valor valorReducaoLei7713) {
    this.valorReducaoLei7713 = valorReducaoLei7713;
  }

  /**
   * @return Returns the valorReducaoLei11196.
   */
  public Valor getValorReducaoLei11196() {
    return valorReducaoLei11196;
  }

  /**
   * @param valorReducaoLei11196 The valorReducaoLei11196 to set.
   */
  public void setValorReducaoLei11196(Valor valorReducaoLei11196) {
    this.valorReducaoLei11196 = valorReducaoLei11196;
  }

  /**
   * @return Returns the ganhoCapital2.
   */
  public Valor getGanhoCapital2() {
    return ganhoCapital2;
  }

  /**
   * @param ganhoCapital2 The ganhoCapital2 to set.
   */
  public void setGanhoCapital2(Valor ganhoCapital2) {
    this.ganhoCapital2 = ganhoCapital2;
  }

  /**
   * @return Retorna o isencaoCompraImovel.
   */
  public Valor getIsencaoCompraImovel() {
    return isencaoCompraImovel;
  }

  /**
   * @param isencaoCompraImovel o isencaoCompraImovel a ser atribuído.
   */
  public void setIsencaoCompraImovel(Valor isencaoCompraImovel) {
    this.isencaoCompraImovel = isencaoCompraImovel;
  }

  /**
   * @return Returns the ganhoCapital3.
   */
  public Valor getGanhoCapital3() {
    return ganhoCapital3;
  }

  /**
   * @param ganhoCapital3 The ganhoCapital3 to set.
   */
  public void setGanhoCapital3(Valor ganhoCapital3) {
    this.ganhoCapital3 = ganhoCapital3;
  }

  /**
   * @return Returns the impostoDevido.
   */
  public Valor getImpostoDevido() {
    return impostoDevido;
  }

  /**
   * @param impostoDevido The impostoDevido to set.
   */
  public void setImpostoDevido(Valor impostoDevido) {
    this.impostoDevido = impostoDevido;
  }

  /**
   * Valor do imposto pago no exterior, passível de compensação.
   */
  public Valor getValorImpostoPagoExteriorPassivelCompensacao() {
    return valorImpostoPagoExteriorPassivelCompensacao;
  }

  /**
   * @return Returns the impostoDevido2.
   */
  public Valor getImpostoDevido2() {
    return impostoDevido2;
  }

  /**
   * Despite the name this takes no argument and only returns the field, like the getter.
   */
  public Valor setImpostoDevido2() {
    return impostoDevido2;
  }

  /**
   * @return Returns the impostoPago.
   */
  public Valor getImpostoPago() {
    return impostoPago;
  }

  /**
   * @param impostoPago The impostoPago to set.
   */
  public void setImpostoPago(Valor impostoPago) {
    this.impostoPago = impostoPago;
  }

  /**
   * @return Returns the dataRecebimento.
   */
  public Data getDataRecebimento() {
    return dataRecebimento;
  }

  /**
   * @param dataRecebimento The dataRecebimento to set.
   */
  public void setDataRecebimento(Data dataRecebimento) {
    this.dataRecebimento = dataRecebimento;
  }

  public Inteiro getNumItem() {
    return numItem;
  }

  public void setNumItem(Inteiro numItem) {
    this.numItem = numItem;
  }

  /**
   * @return Returns the ganhoCapital1Reais.
   */
  public Valor getGanhoCapital1Reais() {
    return ganhoCapital1Reais;
  }

  /**
   * @param ganhoCapital1Reais The ganhoCapital1Reais to set.
   */
  public void setGanhoCapital1Reais(Valor ganhoCapital1Reais) {
    this.ganhoCapital1Reais = ganhoCapital1Reais;
  }

  /**
   * @return Returns the valorRecebidoReais.
   */
  public Valor getValorRecebidoReais() {
    return valorRecebidoReais;
  }

  /**
   * @param valorRecebidoReais The valorRecebidoReais to set.
   */
  public void setValorRecebidoReais(Valor valorRecebidoReais) {
    this.valorRecebidoReais = valorRecebidoReais;
  }

  /**
   * @return Returns the custoAquisicaoReais.
   */
  public Valor getCustoAquisicaoReais() {
    return custoAquisicaoReais;
  }

  /**
   * @param custoAquisicaoReais The custoAquisicaoReais to set.
   */
  public void setCustoAquisicaoReais(Valor custoAquisicaoReais) {
    this.custoAquisicaoReais = custoAquisicaoReais;
  }

  /**
   * Pergunta: Esta é a prestação final?
   */
  public Logico getUltimaParcela() {
    return ultimaParcela;
  }

  /**
   * Pergunta: Esta é a prestação final?
   */
  public void setUltimaParcela(Logico ultimaParcela) {
    this.ultimaParcela = ultimaParcela;
  }

  public Valor getValorGanhoAnterior() {
    return valorGanhoAnterior;
  }
}
