/*
 * Checks a name's formatted content word by word. A name with more than 15 whitespace-separated
 * words is rejected at once with 00051; otherwise the words are checked in order and the first
 * failure is returned. A failure takes the validator's severity and, when a non-blank message was
 * configured, that message replaces the table one. An empty name yields null.
 */
package classes;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public final class NameTokenValidator extends ValidadorDefault {
   public NameTokenValidator(byte severidade) {
      super((byte)3);
   }

   public final RetornoValidacao validarImplementado() {
      String nome = this.getInformacao().getConteudoFormatado();
      RetornoValidacao ret = null;
      StringTokenizer nomeTokenizer;
      if ((nomeTokenizer = new StringTokenizer(nome)).countTokens() > 15) {
         ret = new RetornoValidacao(tab.msg("00051"));
      } else {
         do {
            if (!nomeTokenizer.hasMoreTokens()) {
               break;
            }

            String word = nomeTokenizer.nextToken();
            ret = validateToken(word);
         } while(ret == null);
      }

      if (ret != null) {
         ret.setSeveridade(this.getSeveridade());
         if (this.getMensagemValidacao().trim().length() > 0) {
            ret.setMensagemValidacao(this.getMensagemValidacao());
         }
      }

      return ret;
   }

   private static RetornoValidacao validateToken(String word) {
      if (word.length() > 20) {
         return new RetornoValidacao(tab.msg("00052"));
      } else {
         int repetidoSeguido = 1;

         // Each step tests the run of equal characters ending at i and the type of the character
         // before i; the last character is checked after the loop. For AAAB the run reaches 3 at i
         // = 2, giving 00054, and only the exact word III is spared.
         for(int i = 1; i < word.length(); ++i) {
            if (word.charAt(i) == word.charAt(i - 1)) {
               ++repetidoSeguido;
            } else {
               repetidoSeguido = 1;
            }

            if (repetidoSeguido == 3 && !word.equals("III")) {
               return new RetornoValidacao(tab.msg("00054"));
            }

            // For 111 this fires at i = 1, before the run reaches 3, so that word reports 00053
            // rather than 00054.
            if (Character.isDigit(word.charAt(i - 1))) {
               return new RetornoValidacao(tab.msg("00053"));
            }

            if (!Character.isLetter(word.charAt(i - 1))) {
               return new RetornoValidacao(tab.msg("00030"));
            }
         }

         if (Character.isDigit(word.charAt(word.length() - 1))) {
            return new RetornoValidacao(tab.msg("00053"));
         } else if (!Character.isLetter(word.charAt(word.length() - 1))) {
            return new RetornoValidacao(tab.msg("00030"));
         } else {
            return null;
         }
      }
   }
}
