package classes;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

public class CpfCnpjValidator extends ValidadorDefault {
   private String forth;
   private String ninth;
   private String second;
   private String fifth;
   private String tenth;
   private String sixth;
   private String eleventh;
   private String first;
   private String third;
   private String seventh;
   private String twelfth;
   private String eighth;

   public CpfCnpjValidator(byte severidade, String f, String s, String t, String fo, String fi, String si, String se, String e, String n, String te, String el, String tw) {
      super(severidade);
      this.first = f;
      this.second = s;
      this.third = t;
      this.forth = fo;
      this.fifth = fi;
      this.sixth = si;
      this.seventh = se;
      this.eighth = e;
      this.ninth = n;
      this.tenth = te;
      this.eleventh = el;
      this.twelfth = tw;
   }

   public RetornoValidacao validarImplementado() {
      String valor = this.getInformacao().asString();
      RetornoValidacao ret;
      if (valor != null && !valor.equals("")) {
         if (valor.length() == 11) {
            ret = DisplayPanel.validateCpf(valor, this.first, this.second, this.third, this.forth, this.fifth);
         } else if (valor.length() == 14) {
            // CNPJ: numeric, 14 digits, not a known dummy number, and both mod-11 check digits valid
            ret = valor != null && !valor.equals("") ? (!UtilitariosString.isNumeric(valor) ? new RetornoValidacao(this.seventh) : (valor.length() != 14 ? new RetornoValidacao(this.tenth) : (!valor.equals("11111111000191") && !valor.equals("00000000000000") && !valor.equals("22222222000191") && !valor.equals("33333333000191") && !valor.equals("44444444000191") && !valor.equals("55555555000191") && !valor.equals("66666666000191") && !valor.equals("77777777000191") && !valor.equals("88888888000191") && !valor.equals("99999999000191") ? (Validador.validarModulo11(valor.substring(0, 13), "543298765432", 2) && Validador.validarModulo11(valor, "6543298765432", 2) ? null : new RetornoValidacao(this.sixth)) : new RetornoValidacao(this.eighth)))) : new RetornoValidacao(this.ninth);
         } else {
            ret = new RetornoValidacao(this.twelfth);
         }
      } else {
         ret = new RetornoValidacao(this.eleventh);
      }

      return ret;
   }
}
