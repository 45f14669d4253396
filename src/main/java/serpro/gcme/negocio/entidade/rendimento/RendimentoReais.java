package serpro.gcme.negocio.entidade.rendimento;

import java.util.Date;
import java.util.List;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

/**
 * <p/>
 * <p/>
 * <p>Title: RendimentoReais </p>
 * <p/>
 * <p>Description: Classe que representa o rendimento em Reais</p>
 */
public class RendimentoReais extends Rendimento {

    Apuracao apuracaoReais;

    private ApuracaoConsolidadaAjusteReais apuracaoConsolidadaAjusteReais;


    /**
     * @return Returns the apuracaoConsolidadaAjusteReais.
     */
    public ApuracaoConsolidadaAjusteReais getApuracaoConsolidadaAjusteReais() {
        return this.apuracaoConsolidadaAjusteReais;
    }


    /**
     * @return Retorna a apuracao de Ajuste de Reais
     */
    public Apuracao getApuracaoReais() {
        return this.apuracaoReais;
    }


    /**
     * apuracaoReais and apuracaoConsolidadaAjusteReais must be created first. The registrations
     * below reach them through the getters and would throw NullPointerException otherwise.
     */
    public RendimentoReais() {
        // instancia de apuracao
        this.apuracaoReais = new Apuracao(this.getDataAlienacao());

        // inicializacao de variaveis
        this.apuracaoConsolidadaAjusteReais = new ApuracaoConsolidadaAjusteReais();

        // observador da alienacao em reais
        this.getValorAlienacao().addObservador(new ValorAlienacaoReaisObserver(this));

        // observador do custo de aquisicao em reais
        this.getCustoAquisicao().addObservador(new CustoAquisicaoReaisObserver(this));

        // observador de data
        this.getDataAlienacao().addObservador(new DataRecebimentoReaisObserver(this));
        // These observers copy the previous gain into apuracaoReais and clear the Lei 7713
        // reduction when the acquisition date disqualifies it.
        this.getValorGanhoAnterior().addObservador(new ValorGanhoAnteriorObserver(this));
        this.getDataAquisicao().addObservador(new DataAquisicaoReaisObserver(this));

        // validadores
        ValidadorCompensacaoImpostoExteriorReais validadorImpostoPagoReais = new ValidadorCompensacaoImpostoExteriorReais(this,
                (byte) 3);
        this.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().addValidador(
                validadorImpostoPagoReais);
        // One instance watches both impostoDevido and the compensable foreign tax.
        ObservadorImpostoExteriorReais observadorImpostoReais = new ObservadorImpostoExteriorReais(this);
        this.getApuracaoReais().getImpostoDevido().addObservador(observadorImpostoReais);
        this.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().addObservador(
                observadorImpostoReais);

        // Efetua a insercao do observador responsavel pela atualizacao da data na apuracao em Ajuste de
        // Reais
        this.getApuracaoConsolidadaAjusteReais().adicionarObservadorCalculoImpostoDevido(
                this.getDataAlienacao());
    }


    /**
     * Este metodo retorna true, se a ultima parcela, representativa da acao da venda das
     * participacoes, fora inserida ou false, se nao fora inserida.
     *
     * @return boolean
     */
    public boolean temUltimaParcela() {
        // Only the last element of the installment list is checked. An empty list or an unmarked
        // last element gives false.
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
     * Este metodo itera sobre uma coleção de Apuração para encontrar a data da apuração que esta
     * marcada como ultima parcela
     */
    public Data dataUltimaParcela() {
        // Returns the receipt date of the last installment, in list order, marked SIM. If several
        // are marked, the later one wins. If none is marked, a new empty Data is returned, never
        // null. A found date is the apuracao's own field, not a copy.
        Apuracao ap = null;
        Data data = new Data();
        for (int i = 0; i <= this.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais()
                .recuperarLista().size() - 1; i++) {
            ap = (Apuracao) getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais()
                    .recuperarLista().get(i);
            if (ap.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
                data = ap.getDataRecebimento();
            }
        }
        return data;
    }


    /**
     * @return a data de recebimento mais recente entre as parcelas, ou null se nao houver
     *         parcelas
     */
    public Date dataParcelaMaisRecente() {
        // Index 0 seeds the maximum. Returns null when there are no installments.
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

}
