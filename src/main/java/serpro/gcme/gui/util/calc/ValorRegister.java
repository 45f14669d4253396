package serpro.gcme.gui.util.calc;

import serpro.ppgd.negocio.Valor;

/**
 * Holds the typed operand and builds the next value when a digit is appended, all at four
 * decimals.
 */
public final class ValorRegister {
    private Valor operand = null;
    private Valor settings = null;
    private Valor result = null;

    public ValorRegister() {
        operand = new Valor();
        operand.setCasasDecimais(4);
        settings = new Valor();
        settings.setCasasDecimais(4);
        result = new Valor();
        result.setCasasDecimais(4);
    }

    public final void setOperand(String strFigure) {
        this.operand.setConteudo(strFigure);
    }

    public final void setScale(String strScale) {
        this.settings.setConteudo(strScale);
    }

    public final void clear() {
        this.operand.clear();
    }

    /**
     * Builds the result from a copy of the operand plus the digit; the operand itself is not
     * changed and the same result object is reused on every call.
     */
    public final Valor appendDigit(char newCaracter) {
        this.result.setConteudo(this.operand);
        this.result.append(newCaracter, this.settings);
        return this.result;
    }
}
