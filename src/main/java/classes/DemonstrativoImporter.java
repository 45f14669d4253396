/*
 * Imports a demonstrative from a GCME text file in two stages. First a GcmeTxtDocument is opened
 * on the file and its identifier is peeked. If a demonstrative already exists for that CPF, the
 * user must confirm with message 00014, after which the stored one is deleted and created again
 * empty. Then the document is loaded and its content is imported under that identifier; on failure
 * a warning is shown and the demonstrative is deleted. The document field is shared by all three
 * methods, and each creates it only when it is null.
 */
package classes;

import java.io.File;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.util.TabelaMensagens;

public final class DemonstrativoImporter {
   private GcmeTxtDocument document;

   public final boolean importFile(File dec) {
      IdentificadorDemonstrativo id;
      boolean podeGravar = true;
      // Cleared so that each call builds a new document for the given file instead of reusing one
      // from an earlier import.
      this.document = null;

      try {
         if (this.demonstrativoExists(dec)) {
            id = this.readIdentifier(dec);
            podeGravar = JanelasGCME.confirmaComParametros("00014", new String[]{id.getCpfDeclarante().getConteudoFormatado()});
            if (podeGravar) {
               GcmeFacade.getInstancia().excluirDemonstrativo(id);
               GcmeFacade.getInstancia().criarDemonstrativo(id);
            }
         } else {
            // demonstrativoExists has already set the document, so no null check is needed here.
            id = this.document.readIdentifier();
         }
      } catch (GeracaoTxtException e) {
         JanelasGCME.mostraAtencao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), e.getMessage());
         return false;
      }

      if (podeGravar) {
         try {
            if (this.document == null) {
               this.document = new GcmeTxtDocument("ARQ_GCME", dec);
            }

            this.document.ensureLoaded();
            this.document.importDemonstrativo(id);
         } catch (GeracaoTxtException e) {
            JanelasGCME.mostraAtencao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), e.getMessage());
            GcmeFacade.getInstancia().excluirDemonstrativo(id);
            return false;
         } catch (Exception e) {
            // Unexpected failures use message 00013 with the unformatted CPF, while the
            // confirmation at 00014 shows the formatted one.
            JanelasGCME.mostraAtencao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), TabelaMensagens.getTabelaMensagens().msg("00013", new String[]{id.getCpfDeclarante().asString()}));
            GcmeFacade.getInstancia().excluirDemonstrativo(id);
            return false;
         }

         return true;
      } else {
         // Reached only when the user declined the overwrite, in which case nothing was deleted.
         return false;
      }
   }

   private IdentificadorDemonstrativo readIdentifier(File dec) {
      try {
         if (this.document == null) {
            this.document = new GcmeTxtDocument("ARQ_GCME", dec);
         }

         return this.document.readIdentifier();
      } catch (Exception e) {
         throw new GeracaoTxtException(TabelaMensagens.getTabelaMensagens().msg("00002"));
      }
   }

   private boolean demonstrativoExists(File dec) {
      if (this.document == null) {
         this.document = new GcmeTxtDocument("ARQ_GCME", dec);
      }

      try {
         IdentificadorDemonstrativo id = this.document.peekIdentifier();
         return GcmeFacade.getInstancia().existeDemonstrativo(id.getCpfDeclarante().asString());
      } catch (Exception e) {
         throw new GeracaoTxtException(TabelaMensagens.getTabelaMensagens().msg("00002"));
      }
   }
}
