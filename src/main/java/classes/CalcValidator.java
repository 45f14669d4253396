/*
 * Checks the bound value as a CPF. Its string form goes to DisplayPanel.validateCpf together with
 * the five stored messages, and that result is returned unchanged.
 */
package classes;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public final class CalcValidator extends ValidadorDefault {
   private String msgDigitoInvalido;
   private String msgNaoNumerico;
   private String msgRepeticaoDigito;
   private String msgVazio;
   private String msgTamanhoIncorreto;

   public CalcValidator(byte severidade, String msgDigitoInvalido, String msgNaoNumerico, String msgRepeticaoDigito, String msgVazio, String msgTamanhoIncorreto) {
      super((byte)3);
      this.msgDigitoInvalido = msgDigitoInvalido;
      this.msgNaoNumerico = msgNaoNumerico;
      this.msgRepeticaoDigito = msgRepeticaoDigito;
      this.msgVazio = msgVazio;
      this.msgTamanhoIncorreto = msgTamanhoIncorreto;
   }

   public final RetornoValidacao validarImplementado() {
      // No emptiness or length check happens here. The messages are passed in the order digit,
      // non-numeric, repetition, empty, size, which matches the constructor's parameter order.
      String cpf = this.getInformacao().asString();
      return DisplayPanel.validateCpf(cpf, this.msgDigitoInvalido, this.msgNaoNumerico, this.msgRepeticaoDigito, this.msgVazio, this.msgTamanhoIncorreto);
   }
}
