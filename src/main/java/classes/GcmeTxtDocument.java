/*
 * Wraps one GCME text file for reading. The underlying DocumentoTXTDefault is read at most once
 * per instance, and the GC and 16 records give the demonstrative identifier. Importing first
 * checks every line against the CRC stored in its last ten characters and rejects the file with
 * message 00002 on any mismatch. Only then does it fill the stored demonstrative for the given
 * identifier from record types 70 to 78 and save it through GcmeFacade.
 */
package classes;

import java.io.File;
import java.util.Vector;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.hash.Crc32;
import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.util.PLong;

public final class GcmeTxtDocument {
   private DemonstrativoTxtLoader parser;
   /**
    * Prevents the file from being read twice when readIdentifier, peekIdentifier and
    * importDemonstrativo run on the same instance.
    */
   private boolean loaded = false;
   private DocumentoTXTDefault txtDocument;
   private File file;

   public GcmeTxtDocument(String tipo, File file) {
      this.file = file;
      this.txtDocument = new DocumentoTXTDefault(tipo, file.getPath());
      this.parser = new DemonstrativoTxtLoader();
   }

   public final IdentificadorDemonstrativo readIdentifier() {
      this.ensureLoaded();
      Vector gc = this.txtDocument.getRegistrosTxt("GC");
      Vector cpf = this.txtDocument.getRegistrosTxt("16");
      return DemonstrativoTxtLoader.loadIdentificador(gc, cpf);
   }

   public final void ensureLoaded() {
      if (this.txtDocument == null) {
         this.txtDocument = new DocumentoTXTDefault("ARQ_GCME", this.file.getPath());
      }

      if (!this.loaded) {
         this.txtDocument.ler();
      }

      // Set only after ler returns, so a failed read is tried again on the next call.
      this.loaded = true;
   }

   public final void importDemonstrativo(IdentificadorDemonstrativo id) {
      try {
         this.ensureLoaded();
         // The same PLong object is passed to the CRC call for every line.
         PLong seed = new PLong();

         // Each line ends with a 10-character CRC; the header's CRC also covers the file name prefix and extension.
         for(int idx = 0; idx < this.txtDocument.arquivo().size(); ++idx) {
            String linha;
            // The first two characters are the record type. A line shorter than ten characters
            // makes substring throw, which ends up as message 00013 below.
            String tipo = (linha = (String)this.txtDocument.arquivo().elementAt(idx)).substring(0, 2);
            Crc32 crcObj = new Crc32();
            String body = UtilitariosString.retiraCaracteresEspeciais(linha.substring(0, linha.length() - 10));
            String storedCrc = linha.substring(linha.length() - 10);
            if (tipo.equals("GC")) {
               // For a name like 12345678901-X.DEC, parts[0].substring(0, 8) is 12345678 and
               // parts[1] is DEC, so the header body is prefixed with 12345678DEC. The name
               // therefore needs a dot, with at least eight characters before it.
               String[] parts = this.file.getName().split("\\.");
               body = parts[0].substring(0, 8) + parts[1] + body;
            }

            crcObj.CalcCrc32(body, body.length(), seed);
            String computed = crcObj.getStrCrc32();
            if (!storedCrc.equals(computed)) {
               throw new GeracaoTxtException(TabelaMensagens.getTabelaMensagens().msg("00002"));
            }
         }

         // Loading starts only after every line has passed the CRC check. Type 72 records are
         // loaded before the 71 records update them, and 74 before 73.
         Demonstrativo demo = GcmeFacade.getInstancia().obterDemonstrativo(id);
         Vector r70 = this.txtDocument.getRegistrosTxt("70");
         this.parser.loadRendimentos(r70, demo);
         Vector r72n = this.txtDocument.getRegistrosTxt("72");
         DemonstrativoTxtLoader.loadApuracoesReais(r72n, demo);
         Vector r71n = this.txtDocument.getRegistrosTxt("71");
         DemonstrativoTxtLoader.updateApuracoesReais(r71n, demo);
         Vector r74n = this.txtDocument.getRegistrosTxt("74");
         DemonstrativoTxtLoader.loadApuracoesME(r74n, demo);
         Vector r73n = this.txtDocument.getRegistrosTxt("73");
         DemonstrativoTxtLoader.updateApuracoesME(r73n, demo);
         Vector r75 = this.txtDocument.getRegistrosTxt("75");
         DemonstrativoTxtLoader.loadImpostoConsolidado(r75, demo);
         Vector r77 = this.txtDocument.getRegistrosTxt("77");
         DemonstrativoTxtLoader.loadMoedasAlienadas(r77, demo);
         Vector r76 = this.txtDocument.getRegistrosTxt("76");
         DemonstrativoTxtLoader.loadEspecies(r76, demo);
         Vector r78 = this.txtDocument.getRegistrosTxt("78");
         DemonstrativoTxtLoader.loadTotaisDemonstrativo(r78, demo);
         // The demonstrative is saved only after every loader has returned without error.
         GcmeFacade.getInstancia().salvarDemonstrativo(demo);
      } catch (GeracaoTxtException e) {
         // Rethrown with the same message, so the CRC failure's 00002 text reaches the caller
         // instead of 00013.
         throw new GeracaoTxtException(e.getMessage());
      } catch (Exception e) {
         throw new GeracaoTxtException(TabelaMensagens.getTabelaMensagens().msg("00013", new String[]{id.getCpfDeclarante().asString()}));
      }
   }

   /**
    * Reads the same records as readIdentifier, but builds the result with createIdentificador and
    * turns any failure into message 00002.
    */
   public final IdentificadorDemonstrativo peekIdentifier() {
      try {
         this.ensureLoaded();
         Vector gc = this.txtDocument.getRegistrosTxt("GC");
         Vector cpf = this.txtDocument.getRegistrosTxt("16");
         return DemonstrativoTxtLoader.createIdentificador(gc, cpf);
      } catch (Exception e) {
         throw new GeracaoTxtException(TabelaMensagens.getTabelaMensagens().msg("00002"));
      }
   }
}
