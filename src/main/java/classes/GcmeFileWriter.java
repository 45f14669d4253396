/*
 * Writes a demonstrative to a text file in the ARQ_GCME layout, either under a backup name with
 * extension DBK or under an export name with extension DEC. Records are written in a fixed order:
 * GC header, 16 identification, income records and types 71 to 75 from GcmeTxtBuilder, species,
 * then coins, 78 totals, and a trailer. Once the list is complete, a chained CRC over every record
 * except the header is stored in the header's NR_HASH. A header control value built from the name
 * prefix and extension goes into NR_CONTROLE before the file is saved.
 */
package classes;

import java.io.File;
import java.util.List;
import java.util.Vector;

import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.hash.Crc32;
import serpro.ppgd.formatosexternos.txt.DocumentoTXT;
import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.util.PLong;

public final class GcmeFileWriter {
   /**
    * With CPF 12345678901 the name is 12345678901-GCME-, followed by the exercise year, a hyphen,
    * the year again and -COPIA-SEG.
    */
   public static String buildBackupName(IdentificadorDemonstrativo id) {
      return id.getCpfDeclarante().asString() + "-GCME-" + ConstantesGlobais.EXERCICIO + "-" + ConstantesGlobais.EXERCICIO + "-COPIA-SEG";
   }

   public static String buildExportName(IdentificadorDemonstrativo id) {
      return id.getCpfDeclarante().asString() + "-GCME-" + ConstantesGlobais.EXERCICIO + "-" + ConstantesGlobais.EXERCICIO + "-EXPORTA-IRPF" + ConstantesGlobais.EXERCICIO_POSTERIOR;
   }

   public final void saveDec(Demonstrativo demo, File dir) {
      String baseName = buildExportName(demo.getIdDemonstrativo());
      this.writeDocument(demo, dir, baseName, "DEC");
   }

   private void writeDocument(Demonstrativo demo, File dir, String baseName, String ext) {
      DocumentoTXT doc = new DocumentoTXTDefault("ARQ_GCME", dir.getPath() + File.separator + baseName + "." + ext);
      doc.clear();
      GcmeTxtBuilder builder = new GcmeTxtBuilder();
      Vector registros = new Vector();
      RegistroTxt headerRegistro = new RegistroTxt("ARQ_GCME", "GC");
      headerRegistro.fieldByName("SISTEMA").set(ConstantesGlobais.NOME_PROGRAMA);
      headerRegistro.fieldByName("EXERCICIO").set(ConstantesGlobais.EXERCICIO);
      headerRegistro.fieldByName("NR_CPF").set(demo.getIdDemonstrativo().getCpfDeclarante().asString());
      headerRegistro.fieldByName("NM_NOME").set(demo.getIdDemonstrativo().getNomeDeclarante().asString());
      // The versao property must have at least three characters, because substring(0, 3) throws on
      // shorter text; when the property is absent, the default 000 is used.
      headerRegistro.fieldByName("NR_VERSAO").set(FabricaUtilitarios.getProperties().getProperty("versao", "000").substring(0, 3));
      // This is a placeholder; the real value is set after the chain CRC. That chain skips the
      // header at index 0, so changing this field later does not change the chain.
      headerRegistro.fieldByName("NR_HASH").set(0);
      registros.add(headerRegistro);
      RegistroTxt identRegistro = new RegistroTxt("ARQ_GCME", "16");
      identRegistro.fieldByName("NR_REG").set("16");
      identRegistro.fieldByName("NR_CPF").set(demo.getIdDemonstrativo().getCpfDeclarante().asString());
      identRegistro.fieldByName("NM_NOME").set(demo.getIdDemonstrativo().getNomeDeclarante().asString());
      registros.add(identRegistro);
      Vector rendimentos = new Vector();
      Vector reg71 = new Vector();
      Vector reg72 = new Vector();
      Vector reg73 = new Vector();
      Vector reg74 = new Vector();
      Vector reg75 = new Vector();
      builder.addRendimentoRecords(demo, rendimentos, reg71, reg72, reg73, reg74, reg75);
      registros.addAll(rendimentos);
      registros.addAll(reg71);
      registros.addAll(reg72);
      registros.addAll(reg73);
      registros.addAll(reg74);
      registros.addAll(reg75);
      Vector moedas = new Vector();
      Vector especies = new Vector();
      // The flag is true only for DEC output. Species are written before coins, although the
      // builder takes them in the other order.
      builder.addMoedaAlienadaRecords(demo, moedas, especies, ext.equals("DEC"));
      registros.addAll(especies);
      registros.addAll(moedas);
      RegistroTxt totRegistro = new RegistroTxt("ARQ_GCME", "78");
      totRegistro.fieldByName("NR_REG").set("78");
      totRegistro.fieldByName("NR_CPF").set(demo.getIdDemonstrativo().getCpfDeclarante().asString());
      totRegistro.fieldByName("VL_BENS_ISENTOS").set(demo.getRendIsentosNaoTribut());
      totRegistro.fieldByName("VL_BENS_IMPOSTO").set(demo.getImpostoPago());
      totRegistro.fieldByName("VL_BENS_EXCLUSIVA").set(demo.getRendSujeitosTributExclusiva());
      totRegistro.fieldByName("VL_ESP_IMPOSTO").set(demo.getImpostoDevidoEspecie());
      totRegistro.fieldByName("VL_ESP_EXCLUSIVA").set(demo.getRendSujeitoTributExclusivaEspecie());
      registros.add(totRegistro);
      // The trailer is built from the list as it stands, so it covers every record up to the
      // totals but not itself.
      registros.add(GcmeTxtBuilder.buildTrailerRecord(demo, registros));
      String crc = this.computeChainCrc(registros);
      headerRegistro.fieldByName("NR_HASH").set(crc);
      // The first eight characters of the base name plus the extension are fed to the header CRC,
      // e.g. 12345678DEC for an export of CPF 12345678901. GcmeTxtDocument rebuilds the same
      // prefix from the file name when it checks the file.
      String controle = headerRegistro.calculaCRCHeader(baseName.substring(0, 8) + ext);
      headerRegistro.fieldByName("NR_CONTROLE").set(controle);
      doc.setFicha(registros);
      doc.salvar();
   }

   public final void saveDbk(Demonstrativo demo, File dir) {
      String baseName = buildBackupName(demo.getIdDemonstrativo());
      this.writeDocument(demo, dir, baseName, "DBK");
   }

   // Chains a CRC32 over every record after the header, each seeded with the previous result.
   private String computeChainCrc(List registros) {
      // Index 0 is the header, which the chain leaves out.
      int i = 1;
      String acc = "";

      while(i < registros.size()) {
         RegistroTxt r;
         if (!(r = (RegistroTxt)registros.get(i)).getTipo().equals("GC")) {
            // calculaCRCRegistro runs before getLinha, so the line text is taken after that step.
            r.calculaCRCRegistro();
         }

         String seg = r.getLinha();

         long prevLong;
         try {
            // The previous CRC string is read back as a long seed. A value that does not parse, as
            // before the first record, falls back to seed 0.
            prevLong = Long.parseLong(acc);
         } catch (NumberFormatException e) {
            prevLong = 0L;
         }

         PLong lVar = new PLong();
         Crc32 crc = new Crc32();
         lVar.setValue(prevLong);
         crc.CalcCrc32(seg, seg.length(), lVar);
         acc = crc.getStrCrc32();
         ++i;
      }

      return acc;
   }
}
