/*
 * Checks a value that may be a CPF or a CNPJ, choosing the check by the value's length. A null or
 * empty value gets msgVazio, and exactly 11 characters go to DisplayPanel.validateCpf with the CPF
 * messages. Exactly 14 characters are checked as a CNPJ: first that the value is numeric, then
 * against a fixed list of placeholder numbers, then by passing the first 13 characters with
 * weights 543298765432 and the whole value with weights 6543298765432 to
 * Validador.validarModulo11. Any other length gets msgTamanhoIncorreto, and a null result means
 * the CNPJ passed.
 */
package classes;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

public class CpfCnpjValidator extends ValidadorDefault {
   private String msgCpfVazio;
   private String msgCnpjVazio;
   private String msgCpfNaoNumerico;
   private String msgCpfTamanhoIncorreto;
   private String msgCnpjTamanhoIncorreto;
   private String msgCnpjDigitoInvalido;
   private String msgVazio;
   private String msgCpfDigitoInvalido;
   private String msgCpfRepeticaoDigito;
   private String msgCnpjNaoNumerico;
   private String msgTamanhoIncorreto;
   private String msgCnpjFicticio;

   /**
    * The parameter order differs from the field declaration order, so callers must follow this
    * list: the CPF messages, then the CNPJ messages including the placeholder one, then the two
    * general ones.
    */
   public CpfCnpjValidator(byte severidade, String msgCpfDigitoInvalido, String msgCpfNaoNumerico, String msgCpfRepeticaoDigito, String msgCpfVazio, String msgCpfTamanhoIncorreto, String msgCnpjDigitoInvalido, String msgCnpjNaoNumerico, String msgCnpjFicticio, String msgCnpjVazio, String msgCnpjTamanhoIncorreto, String msgVazio, String msgTamanhoIncorreto) {
      super(severidade);
      this.msgCpfDigitoInvalido = msgCpfDigitoInvalido;
      this.msgCpfNaoNumerico = msgCpfNaoNumerico;
      this.msgCpfRepeticaoDigito = msgCpfRepeticaoDigito;
      this.msgCpfVazio = msgCpfVazio;
      this.msgCpfTamanhoIncorreto = msgCpfTamanhoIncorreto;
      this.msgCnpjDigitoInvalido = msgCnpjDigitoInvalido;
      this.msgCnpjNaoNumerico = msgCnpjNaoNumerico;
      this.msgCnpjFicticio = msgCnpjFicticio;
      this.msgCnpjVazio = msgCnpjVazio;
      this.msgCnpjTamanhoIncorreto = msgCnpjTamanhoIncorreto;
      this.msgVazio = msgVazio;
      this.msgTamanhoIncorreto = msgTamanhoIncorreto;
   }

   public RetornoValidacao validarImplementado() {
      String valor = this.getInformacao().asString();
      RetornoValidacao ret;
      if (valor != null && !valor.equals("")) {
         // The length is taken from the raw string, so a 13-character value, for example, falls
         // through to msgTamanhoIncorreto and is never tried as either document.
         if (valor.length() == 11) {
            ret = DisplayPanel.validateCpf(valor, this.msgCpfDigitoInvalido, this.msgCpfNaoNumerico, this.msgCpfRepeticaoDigito, this.msgCpfVazio, this.msgCpfTamanhoIncorreto);
         } else if (valor.length() == 14) {
            // CNPJ: numeric, 14 digits, not a known dummy number, and both mod-11 check digits valid
            ret = valor != null && !valor.equals("") ? (!UtilitariosString.isNumeric(valor) ? new RetornoValidacao(this.msgCnpjNaoNumerico) : (valor.length() != 14 ? new RetornoValidacao(this.msgCnpjTamanhoIncorreto) : (!valor.equals("11111111000191") && !valor.equals("00000000000000") && !valor.equals("22222222000191") && !valor.equals("33333333000191") && !valor.equals("44444444000191") && !valor.equals("55555555000191") && !valor.equals("66666666000191") && !valor.equals("77777777000191") && !valor.equals("88888888000191") && !valor.equals("99999999000191") ? (Validador.validarModulo11(valor.substring(0, 13), "543298765432", 2) && Validador.validarModulo11(valor, "6543298765432", 2) ? null : new RetornoValidacao(this.msgCnpjDigitoInvalido)) : new RetornoValidacao(this.msgCnpjFicticio)))) : new RetornoValidacao(this.msgCnpjVazio);
         } else {
            ret = new RetornoValidacao(this.msgTamanhoIncorreto);
         }
      } else {
         // The general msgVazio is used here, not msgCpfVazio or msgCnpjVazio.
         ret = new RetornoValidacao(this.msgVazio);
      }

      return ret;
   }
}
