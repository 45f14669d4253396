package serpro.gcme.negocio.entidade.rendimento;

/**
 * <p/>
 * <p/>
 * <p>Title: RendimentoME </p>
 * <p/>
 * <p>Description: Classe representante do bean de Rendimento em moeda estrangeira</p>
 */
public class RendimentoME extends Rendimento {

    ApuracaoME apuracaoME;

    private ApuracaoConsolidadaME apuracaoConsolidadaME;


    /**
     * The apuracao is created before the observer block, which reaches it through getApuracaoME().
     * The consolidated ME list is the one the Lei 7713 observer clears when alienacaoPrazo is SIM.
     */
    public RendimentoME() {

        // instancias da apuracao
        this.apuracaoME = new ApuracaoME(getDataAlienacao());
        this.apuracaoConsolidadaME = new ApuracaoConsolidadaME();

        /**
         * -------------------------Observadores-------------------------
         */
        // Referentes aos valores de transacao:
        this.getValorAlienacao().addObservador(new ValorRecebidoRendimentoMEObservador(this));
        this.getCustoAquisicao().addObservador(new CustoAquisicaoMEObserver(this));

        // Referentes as alteracoes de data:
        this.getDataAlienacao().addObservador(new DataRecebimentoMEObserver(this));

        // Referentes as alteracoes da reducao da apuracao Lei 7713:
        this.getDataAquisicao().addObservador(new ValorReducaoLei7713MEObserver(this));

        // Compensacao do Imposto Pago No Exterior
        ImpostoPagoExteriorMEValidator validadorImpostoPagoME = new ImpostoPagoExteriorMEValidator(
                this, (byte) 3);
        this.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao().addValidador(
                validadorImpostoPagoME);
        // One instance watches both impostoDevido and the compensable foreign tax, so either
        // change recomputes impostoDevido2.
        ImpostoDevidoMEObserver2 observadorImpostoDevidoME = new ImpostoDevidoMEObserver2(this);
        this.getApuracaoME().getImpostoDevido().addObservador(observadorImpostoDevidoME);
        this.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao().addObservador(
                observadorImpostoDevidoME);

    }


    public ApuracaoME getApuracaoME() {
        return this.apuracaoME;
    }


    /**
     * Observers and validators added in the constructor stay on the instance created there. One
     * set here has none from this class.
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
}
