package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Holds the totals of the installment calculations, one field for each per-installment value in
 * Apuracao, with the same 11-digit, 2-decimal format.
 */
public class ApuracaoConsolidada extends ObjetoNegocio {
    private Valor totalCustoAquisicao = new Valor(this, "Total do custo de aquisição", 11, 2);
    private Valor totalValorRecebido	= new Valor(this, "Total dos valores recebidos nas parcelas de apuração", 11, 2);
    private Valor totalGanhoCapital1	= new Valor(this, "Total dos valores de ganhos de capital 1", 11, 2);
    private Valor totalValorReducaoLei7713	= new Valor(this, "Total das valores de reduções - Lei nº 7.713/1988", 11, 2);
    private Valor totalValorReducaoLei11196	= new Valor(this, "Total das valores de reduções - Lei nº 11.196/2005", 11, 2);
    /**
     * This field is described with the same label as the Law 11.196 reduction total, so messages
     * that use the field name show that text.
     */
    private Valor totalGanhoCapital2	= new Valor(this, "Total das valores de reduções - Lei nº 11.196/2005", 11, 2);
    /**
     * The field name keeps the spelling "Isensao" and the trailing "I"; the getter and setter use
     * the same name.
     */
    private Valor totalIsensaoCompraImovelI	= new Valor(this, "Total das valores de isenção compra de imóvel residencial", 11, 2);
    private Valor totalGanhoCapital3	= new Valor(this, "Total das valores de ganhos de capital 3", 11, 2);
    private Valor totalImpostoDevido	= new Valor(this, "Total das valores de imposto devido", 11, 2);
    private Valor totalImpostoPago	= new Valor(this, "Total das valores de imposto pago", 11, 2);

    /**
     * Construtor
     */
    public ApuracaoConsolidada() {
        super();
    }

    /**
     * @param totalCustoAquisicao Atribui a totalCustoAquisicao o valor informado.
     */
    public void setTotalCustoAquisicao(Valor totalCustoAquisicao) {
        // Replacing the object drops any observers or validators attached to the earlier instance;
        // the other setters do the same.
        this.totalCustoAquisicao = totalCustoAquisicao;
    }

	/**
	 * @return Retorna o totalValorRecebido.
	 */
	public Valor getTotalValorRecebido() {
		return totalValorRecebido;
	}

	/**
	 * @param totalValorRecebido O totalValorRecebido a ser atribuído.
	 */
	public void setTotalValorRecebido(Valor totalValorRecebido) {
		this.totalValorRecebido = totalValorRecebido;
	}

    /**
     * @return Retorna o totalGanhoCapital1.
     */
    public Valor getTotalGanhoCapital1() {
        return totalGanhoCapital1;
    }

    /**
     * @param totalGanhoCapital1 O totalGanhoCapital1 a ser atribuído.
     */
    public void setTotalGanhoCapital1(Valor totalGanhoCapital1) {
        this.totalGanhoCapital1 = totalGanhoCapital1;
    }

    /**
     * @return Retorna o totalValorReducaoLei7713.
     */
    public Valor getTotalValorReducaoLei7713() {
        return totalValorReducaoLei7713;
    }

    /**
     * @param totalValorReducaoLei7713 O totalValorReducaoLei7713 a ser atribuído.
     */
    public void setTotalValorReducaoLei7713(Valor totalValorReducaoLei7713) {
        this.totalValorReducaoLei7713 = totalValorReducaoLei7713;
    }

    /**
     * @return Retorna o totalValorReducaoLei11196.
     */
    public Valor getTotalValorReducaoLei11196() {
        return totalValorReducaoLei11196;
    }

    /**
     * @param totalValorReducaoLei11196 O totalValorReducaoLei11196 a ser atribuído.
     */
    public void setTotalValorReducaoLei11196(Valor totalValorReducaoLei11196) {
        this.totalValorReducaoLei11196 = totalValorReducaoLei11196;
    }

    /**
     * @return Retorna o totalGanhoCapital2.
     */
    public Valor getTotalGanhoCapital2() {
        return totalGanhoCapital2;
    }

    /**
     * @param totalGanhoCapital2 O totalGanhoCapital2 a ser atribuído.
     */
    public void setTotalGanhoCapital2(Valor totalGanhoCapital2) {
        this.totalGanhoCapital2 = totalGanhoCapital2;
    }

	/**
	 * @return Returns the totalIsensaoCompraImovelI.
	 */
	public Valor getTotalIsensaoCompraImovelI() {
		return totalIsensaoCompraImovelI;
	}
	/**
	 * @param totalIsensaoCompraImovelI The totalIsensaoCompraImovelI to set.
	 */
	public void setTotalIsensaoCompraImovelI(Valor totalIsensaoCompraImovelI) {
		this.totalIsensaoCompraImovelI = totalIsensaoCompraImovelI;
	}
    /**
     * @return Retorna o totalGanhoCapital3.
     */
    public Valor getTotalGanhoCapital3() {
        return totalGanhoCapital3;
    }

    /**
     * @param totalGanhoCapital3 O totalGanhoCapital3 a ser atribuído.
     */
    public void setTotalGanhoCapital3(Valor totalGanhoCapital3) {
        this.totalGanhoCapital3 = totalGanhoCapital3;
    }

    /**
     * @return Retorna o totalImpostoDevido.
     */
    public Valor getTotalImpostoDevido() {
        return totalImpostoDevido;
    }

    /**
     * @param totalImpostoDevido O totalImpostoDevido a ser atribuído.
     */
    public void setTotalImpostoDevido(Valor totalImpostoDevido) {
        this.totalImpostoDevido = totalImpostoDevido;
    }

    /**
     * @return Retorna o totalImpostoPago.
     */
    public Valor getTotalImpostoPago() {
        return totalImpostoPago;
    }

    /**
     * @param totalImpostoPago O totalImpostoPago a ser atribuído.
     */
    public void setTotalImpostoPago(Valor totalImpostoPago) {
        this.totalImpostoPago = totalImpostoPago;
    }
	
	/**
	 * This getter sits apart from its setter, which is at the top of the class.
	 */
	public Valor getTotalCustoAquisicao() {
		return totalCustoAquisicao;
	}
}
