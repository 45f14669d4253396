package serpro.gcme.negocio.entidade.rendimento;

import java.util.Date;
import java.util.List;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * <p/>
 * <p/>
 * <p>Title: RendimentoAmbasMoedas </p>
 * <p/>
 * <p>Description: Classe representante do bean de Rendimento em Ambas Moedas</p>
 */
public class RendimentoAmbasMoedas extends Rendimento {

    Apuracao apuracaoReais;

    ApuracaoME apuracaoME;


    private ImpostoConsolidadoAmbasMoedas consolidadoAmbasMoedas = new ImpostoConsolidadoAmbasMoedas();


    private ApuracaoConsolidadaAjusteReais apuracaoConsolidadaAjusteReais = new ApuracaoConsolidadaAjusteReais();

    private ApuracaoConsolidadaME apuracaoConsolidadaME = new ApuracaoConsolidadaME();


    private ColecaoImpostoConsolidadoAmbasMoedas colecaoConsolidadoAmbasMoedas;

    private boolean observadoresImpostoConsolidadoAtivos;

    // Valores em moeda estrangeira

    private Valor custoAquisicaoME;

    private Valor valorAlienacaoME;


    /**
     * Both apuracoes are created before the observer block because it reaches them through the
     * getters. Each transaction amount, date and tax field gets its own observer, so Reais and
     * foreign-currency values are propagated separately.
     */
    public RendimentoAmbasMoedas() {

        // inicializacao de variaveis
        this.colecaoConsolidadoAmbasMoedas = new ColecaoImpostoConsolidadoAmbasMoedas();

        // instancias da apuracao
        this.apuracaoReais = new Apuracao(getDataAlienacao());

        // Both apuracoes receive the same dataAlienacao object from Rendimento.
        this.apuracaoME = new ApuracaoME(getDataAlienacao());

        this.observadoresImpostoConsolidadoAtivos = false;

        // Valores em moeda estrangeira
        this.custoAquisicaoME = new Valor(this, "Custo de Aquisi\u00e7\u00e3o", 11, 2);
        this.valorAlienacaoME = new Valor(this, "Valor de Aliena\u00e7\u00e3o", 11, 2);
        // O valor da alienacao em moeda estrangeira nao pode ser nulo
        this.valorAlienacaoME.addValidador(new ValidadorNaoNulo((byte) 3,
                tab.msg("00027", new String[]{this.valorAlienacaoME.getNomeCampo()})));

        /**
         * -------------------------Observadores-------------------------
         */
        // Referente aos valores de transacao:
        getValorAlienacao().addObservador(new ValorRecebidoAlienacaoObserver(this));
        getCustoAquisicao().addObservador(new CustoAquisicaoReaisObservador(this));
        getValorAlienacaoME().addObservador(new ValorRecebidoMEObservador(this));
        getCustoAquisicaoME().addObservador(new CustoAquisicaoMEObservador(this));

        // Referentes a alteracoes da reducao da apuracao Lei 7713:
        getDataAquisicao().addObservador(new ReducaoLei7713Observador(this));

        // Referentes as alteracoes de data:
        getDataAlienacao().addObservador(new DataRecebimentoObservador(this));

        // Referente as alteracoes de impostos devidos:
        getApuracaoReais().getImpostoDevido().addObservador(new ImpostoDevidoConsolidadoObservador(this));
        // Each impostoDevido feeds the consolidated table. The same fields also get
        // ImpostoDevidoReaisObserver or ImpostoDevidoMEObserver below.
        getApuracaoME().getImpostoDevido().addObservador(new ImpostoDevidoConsolidadoAtualizador(this));

        // Compensacao do Imposto Pago No Exterior
        ImpostoPagoExteriorValidador validadorPagoExterior = new ImpostoPagoExteriorValidador(
                this, (byte) 3);
        getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().addValidador(
                validadorPagoExterior);
        // One observer instance watches both impostoDevido and the compensable foreign tax, so a
        // change to either runs the same recalculation.
        ImpostoDevidoReaisObserver observadorImpostoDevidoReais = new ImpostoDevidoReaisObserver(
                this);
        getApuracaoReais().getImpostoDevido().addObservador(observadorImpostoDevidoReais);
        getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao()
                .addObservador(observadorImpostoDevidoReais);

        // Validador para o imposto pago no exterior em moeda estrangeira
        ValidadorImpostoPagoCompensacao validadorCompensacaoME = new ValidadorImpostoPagoCompensacao(
                this, (byte) 3);
        getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao().addValidador(
                validadorCompensacaoME);
        // As for Reais, one instance watches both fields of the foreign-currency apuracao.
        ImpostoDevidoMEObserver observadorImpostoDevidoME = new ImpostoDevidoMEObserver(this);
        getApuracaoME().getImpostoDevido().addObservador(observadorImpostoDevidoME);
        getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao()
                .addObservador(observadorImpostoDevidoME);

        // Como em RendimentoReais: calculo do imposto devido no Ajuste de Reais
        getApuracaoConsolidadaAjusteReais().adicionarObservadorCalculoImpostoDevido(getDataAlienacao());
    }


    /**
     * Registers the consolidated observers at most once, so repeated calls add no second
     * ConsolidadoAjusteObservador. Only this method sets the flag and nothing shown clears it, so
     * consolidated objects passed to the setters afterwards are not wired here.
     */
    public void ativarObservadoresImpostoConsolidado() {
        if (!this.isObservadoresImpostoConsolidadoAtivos()) {
            getApuracaoConsolidadaAjusteReais()
                    .getParcelasApuracaoReais()
                    .setObservadorCalculosConsolidado(
                            new ImpostoConsolidadoObserver(this));
            getApuracaoConsolidadaME().getParcelasApuracaoME().setObservadorCalculosConsolidado(
                    new ImpostoConsolidadoObservador(this));
            getApuracaoConsolidadaAjusteReais().getSaldoImpostoDevido().addObservador(
                    new ConsolidadoAjusteObservador(this));
            this.observadoresImpostoConsolidadoAtivos = true;
        }
    }


    /**
     * Metodo utilizado para inserir um no consolidado a partir de uma apuracao
     *
     * @param apuracao
     */
    public void inserirImpostoConsolidado(Apuracao apuracao) {
        // The list stays in ascending dataParcela order with at most one node per date.
        // impostoDevido1 holds the Reais tax and impostoDevido2 holds the foreign-currency tax.
        List colecaoImpostoConsolidado = this.colecaoConsolidadoAmbasMoedas.recuperarLista();
        int i = 0;
        ImpostoConsolidadoAmbasMoedas impostoConsolidado = null;
        // Stops at the first node whose date is not before the receipt date, so i is the insertion
        // point. Example: with dates 10, 20 and 30, inserting 25 stops at i = 2, and the list
        // becomes 10, 20, 25, 30.
        while ((i < colecaoImpostoConsolidado.size())
                && (((impostoConsolidado = (ImpostoConsolidadoAmbasMoedas) colecaoImpostoConsolidado
                        .get(i))).getDataParcela().asDate().compareTo(apuracao
                        .getDataRecebimento().asDate()) < 0)) {
            i++;
        }
        // If the loop ran past the end, impostoConsolidado holds the last node, whose date is
        // earlier, and the new node is appended. On an empty list it stays null and the node goes
        // to index 0.
        if (impostoConsolidado != null
                && (impostoConsolidado.getDataParcela().asDate().compareTo(apuracao
                        .getDataRecebimento().asDate()) == 0)) {
            // The type test picks the slot: an ApuracaoME fills impostoDevido2 and any other
            // Apuracao fills impostoDevido1.
            if (apuracao instanceof ApuracaoME) {
                // Atualiza o no existente
                impostoConsolidado.getImpostoDevido2().setConteudo(apuracao.getImpostoDevido());
            } else {
                // A Reais apuracao marked as the last installment stores the consolidated
                // adjustment balance instead of its own impostoDevido.
                if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
                    impostoConsolidado.getImpostoDevido1().setConteudo(
                            getApuracaoConsolidadaAjusteReais().getSaldoImpostoDevido());
                } else {
                    impostoConsolidado.getImpostoDevido1().setConteudo(apuracao.getImpostoDevido());
                }
            }
        } else {
            // Cria o novo no mantendo a ordenacao
            ImpostoConsolidadoAmbasMoedas novoNo = new ImpostoConsolidadoAmbasMoedas();
            novoNo.getDataParcela().setConteudo(apuracao.getDataRecebimento().asDate());
            if (apuracao instanceof ApuracaoME) {
                novoNo.getImpostoDevido2().setConteudo(apuracao.getImpostoDevido());
            } else {
                if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
                    novoNo.getImpostoDevido1().setConteudo(
                            getApuracaoConsolidadaAjusteReais().getSaldoImpostoDevido());
                } else {
                    novoNo.getImpostoDevido1().setConteudo(apuracao.getImpostoDevido());
                }
            }
            // Atualiza a lista, inserindo o novo item mantendo a ordenacao
            colecaoImpostoConsolidado.add(i, novoNo);
        }
    }


    /**
     * Removes this apuracao's share from the node with the same date. A node holding both
     * currencies only loses this slot, and a node with the other slot empty is removed. If no node
     * has that date, the list is left unchanged.
     */
    public void excluirImpostoConsolidado(Apuracao apuracao) {
        List colecaoImpostoConsolidado = this.colecaoConsolidadoAmbasMoedas.recuperarLista();
        int i = 0;
        ImpostoConsolidadoAmbasMoedas impostoConsolidado = null;
        // Same search as inserirImpostoConsolidado. The equality test below rules out the case
        // where the loop ran past the end.
        while ((i < colecaoImpostoConsolidado.size())
                && (((impostoConsolidado = (ImpostoConsolidadoAmbasMoedas) colecaoImpostoConsolidado
                        .get(i))).getDataParcela().asDate().compareTo(apuracao
                        .getDataRecebimento().asDate()) < 0)) {
            i++;
        }
        if (impostoConsolidado != null
                && (impostoConsolidado.getDataParcela().asDate().compareTo(apuracao
                        .getDataRecebimento().asDate()) == 0)) {
            if (apuracao instanceof ApuracaoME) {
                if (impostoConsolidado.getImpostoDevido1().isVazio()) {
                    // Remove o no, pois a nao ha apuracoes de Reais associadas
                    colecaoImpostoConsolidado.remove(i);
                } else {
                    // O no tem uma parcela de ME e outra de Reais, portanto, atualiza o no,
                    // limpando este campo.
                    impostoConsolidado.getImpostoDevido2().clear();
                }
            } else {
                if (impostoConsolidado.getImpostoDevido2().isVazio()) {
                    // Remove o no, pois a nao ha apuracoes de ME associadas
                    colecaoImpostoConsolidado.remove(i);
                } else {
                    // O no tem uma parcela de ME e outra de Reais, portanto, atualiza o no,
                    // limpando este campo.
                    impostoConsolidado.getImpostoDevido1().clear();
                }
            }
        }
    }


    public ApuracaoME getApuracaoME() {
        return this.apuracaoME;
    }


    public Apuracao getApuracaoReais() {
        return this.apuracaoReais;
    }


    /**
     * Constructor observers and validators stay on the fields of the instance created there. An
     * instance set here gets none from this class.
     */
    public void setApuracaoReais(Apuracao apuracaoReais) {
        this.apuracaoReais = apuracaoReais;
    }


    public ApuracaoConsolidadaAjusteReais getApuracaoConsolidadaAjusteReais() {
        return this.apuracaoConsolidadaAjusteReais;
    }


    public void setApuracaoConsolidadaAjusteReais(
            ApuracaoConsolidadaAjusteReais apuracaoConsolidadaAjusteReais) {
        this.apuracaoConsolidadaAjusteReais = apuracaoConsolidadaAjusteReais;
    }


    /**
     * As with setApuracaoReais, the constructor's observers and validators remain on the replaced
     * instance.
     */
    public void setApuracaoME(ApuracaoME apuracao) {
        this.apuracaoME = apuracao;
    }


    /**
     * @return Returns the apuracaoConsolidadaME.
     */
    public ApuracaoConsolidadaME getApuracaoConsolidadaME() {
        return this.apuracaoConsolidadaME;
    }


    /**
     * @param apuracaoConsolidadaME The apuracaoConsolidadaME to set.
     */
    public void setApuracaoConsolidadaME(ApuracaoConsolidadaME apuracaoConsolidadaME) {
        this.apuracaoConsolidadaME = apuracaoConsolidadaME;
    }


    /**
     * @return Returns the custoAquisicaoME.
     */
    public Valor getCustoAquisicaoME() {
        return this.custoAquisicaoME;
    }


    /**
     * @param custoAquisicaoME The custoAquisicaoME to set.
     */
    public void setCustoAquisicaoME(Valor custoAquisicaoME) {
        this.custoAquisicaoME = custoAquisicaoME;
    }


    /**
     * @return Returns the valorAlienacaoME.
     */
    public Valor getValorAlienacaoME() {
        return this.valorAlienacaoME;
    }


    /**
     * @param valorAlienacaoME The valorAlienacaoME to set.
     */
    public void setValorAlienacaoME(Valor valorAlienacaoME) {
        this.valorAlienacaoME = valorAlienacaoME;
    }


    /**
     * @return seus valores associados.
     */
    public ImpostoConsolidadoAmbasMoedas getConsolidadoAmbasMoedas() {
        return this.consolidadoAmbasMoedas;
    }


    public ColecaoImpostoConsolidadoAmbasMoedas getColecaoConsolidadoAmbasMoedas() {
        return this.colecaoConsolidadoAmbasMoedas;
    }


    public void setColecaoConsolidadoAmbasMoedas(
            ColecaoImpostoConsolidadoAmbasMoedas colecaoConsolidadoAmbasMoedas) {
        this.colecaoConsolidadoAmbasMoedas = colecaoConsolidadoAmbasMoedas;
    }


    /**
     * Este metodo retorna true, se a ultima parcela, representativa da acao da venda das
     * participacoes, fora inserida ou false, se nao fora inserida.
     *
     * @return boolean
     */
    public boolean temUltimaParcela() {
        // Only the last element of the installment list is checked, so a marked installment
        // elsewhere gives false. An empty list also gives false.
        Apuracao parcelaBuscada = null;
        boolean contemUltimaParcela = false;
        List colecaoInterna;
        colecaoInterna = this.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais()
                .recuperarLista();
        if (colecaoInterna.size() > 0) {
            // Verifica a ultima parcela para saber se foi definida e portanto, inserida
            parcelaBuscada = (Apuracao) colecaoInterna.get(colecaoInterna.size() - 1);
        }

        // retorna true se a ultima parcela foi definida e posteriormente inserida
        // retorna false caso contrario
        if (parcelaBuscada != null
                && parcelaBuscada.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
            contemUltimaParcela = true;
        }
        return contemUltimaParcela;
    }


    /**
     * @return a data de recebimento mais recente entre as parcelas em Reais, ou null se nao
     *         houver parcelas
     */
    public Date dataParcelaMaisRecente() {
        // Index 0 seeds the maximum and is compared with itself once, which changes nothing.
        // Returns null when there are no Reais installments.
        Date dataPesquisada = null;
        if (this.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista()
                .size() > 0) {
            Apuracao parcelaCorrente = (Apuracao) (getApuracaoConsolidadaAjusteReais()
                    .getParcelasApuracaoReais().recuperarLista().get(0));

            dataPesquisada = parcelaCorrente.getDataRecebimento().asDate();

            for (int i = 0; i <= this.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais()
                    .recuperarLista().size() - 1; i++) {
                parcelaCorrente = (Apuracao) (this.getApuracaoConsolidadaAjusteReais()
                        .getParcelasApuracaoReais().recuperarLista().get(i));
                Date dataParcela = parcelaCorrente.getDataRecebimento().asDate();
                // before() is strict, so an equal date keeps the current maximum.
                if (dataPesquisada.before(dataParcela)) {
                    dataPesquisada = dataParcela;
                }

            }
        }
        return dataPesquisada;
    }


    /**
     * @return Returns the observadoresImpostoConsolidadoAtivos.
     */
    public boolean isObservadoresImpostoConsolidadoAtivos() {
        return observadoresImpostoConsolidadoAtivos;
    }
}
