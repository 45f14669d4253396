package classes;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public final class CalcValidator extends ValidadorDefault {
   private String first;
   private String second;
   private String third;
   private String fourth;
   private String fifth;

   public CalcValidator(byte severidade, String p1, String p2, String p3, String p4, String p5) {
      super((byte)3);
      this.first = p1;
      this.second = p2;
      this.third = p3;
      this.fourth = p4;
      this.fifth = p5;
   }

   public final RetornoValidacao validarImplementado() {
      String cpf = this.getInformacao().asString();
      RetornoValidacao ret;
      return (ret = DisplayPanel.validateCpf(cpf, this.first, this.second, this.third, this.fourth, this.fifth)) != null ? ret : null;
   }
}
