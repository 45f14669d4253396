package serpro.gcme.gui.util.calc;

import serpro.ppgd.negocio.Valor;

/**
 * Holds the two operands of a pending operation and applies the operator to them, all at four
 * decimals.
 */
public final class ValorRegister {
    private Valor operand = null;
    private Valor secondOperand = null;
    private Valor result = null;

    public ValorRegister() {
        operand = new Valor();
        operand.setCasasDecimais(4);
        secondOperand = new Valor();
        secondOperand.setCasasDecimais(4);
        result = new Valor();
        result.setCasasDecimais(4);
    }

    public final void setOperand(String valor) {
        this.operand.setConteudo(valor);
    }

    public final void setSecondOperand(String valor) {
        this.secondOperand.setConteudo(valor);
    }

    public final void clear() {
        this.operand.clear();
    }

    /**
     * Builds the result from a copy of the operand with the operator applied to the second
     * operand; the operand itself is not changed and the same result object is reused on every call.
     */
    public final Valor apply(char operator) {
        this.result.setConteudo(this.operand);
        this.result.append(operator, this.secondOperand);
        return this.result;
    }
}
