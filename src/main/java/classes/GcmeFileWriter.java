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
      Demonstrativo d = demo;
      RegistroTxt headerRegistro = new RegistroTxt("ARQ_GCME", "GC");
      headerRegistro.fieldByName("SISTEMA").set(ConstantesGlobais.NOME_PROGRAMA);
      headerRegistro.fieldByName("EXERCICIO").set(ConstantesGlobais.EXERCICIO);
      headerRegistro.fieldByName("NR_CPF").set(d.getIdDemonstrativo().getCpfDeclarante().asString());
      headerRegistro.fieldByName("NM_NOME").set(d.getIdDemonstrativo().getNomeDeclarante().asString());
      headerRegistro.fieldByName("NR_VERSAO").set(FabricaUtilitarios.getProperties().getProperty("versao", "000").substring(0, 3));
      headerRegistro.fieldByName("NR_HASH").set(0);
      RegistroTxt header = headerRegistro;
      registros.add(header);
      Demonstrativo d2 = demo;
      RegistroTxt identRegistro = new RegistroTxt("ARQ_GCME", "16");
      identRegistro.fieldByName("NR_REG").set("16");
      identRegistro.fieldByName("NR_CPF").set(d2.getIdDemonstrativo().getCpfDeclarante().asString());
      identRegistro.fieldByName("NM_NOME").set(d2.getIdDemonstrativo().getNomeDeclarante().asString());
      registros.add(identRegistro);
      Vector rendimentos = new Vector();
      Vector excluivaTrib = new Vector();
      Vector sujeitaCarne = new Vector();
      Vector isentasNaoTrib = new Vector();
      Vector reducaoPorDoenca = new Vector();
      Vector supercavitNaoJud = new Vector();
      builder.addRendimentoRecords(demo, rendimentos, excluivaTrib, sujeitaCarne, isentasNaoTrib, reducaoPorDoenca, supercavitNaoJud);
      registros.addAll(rendimentos);
      registros.addAll(excluivaTrib);
      registros.addAll(sujeitaCarne);
      registros.addAll(isentasNaoTrib);
      registros.addAll(reducaoPorDoenca);
      registros.addAll(supercavitNaoJud);
      Vector moedas = new Vector();
      Vector especies = new Vector();
      builder.addMoedaAlienadaRecords(demo, moedas, especies, ext.equals("DEC"));
      registros.addAll(especies);
      registros.addAll(moedas);
      Demonstrativo d3 = demo;
      RegistroTxt totRegistro = new RegistroTxt("ARQ_GCME", "78");
      totRegistro.fieldByName("NR_REG").set("78");
      totRegistro.fieldByName("NR_CPF").set(d3.getIdDemonstrativo().getCpfDeclarante().asString());
      totRegistro.fieldByName("VL_BENS_ISENTOS").set(d3.getRendIsentosNaoTribut());
      totRegistro.fieldByName("VL_BENS_IMPOSTO").set(d3.getImpostoPago());
      totRegistro.fieldByName("VL_BENS_EXCLUSIVA").set(d3.getRendSujeitosTributExclusiva());
      totRegistro.fieldByName("VL_ESP_IMPOSTO").set(d3.getImpostoDevidoEspecie());
      totRegistro.fieldByName("VL_ESP_EXCLUSIVA").set(d3.getRendSujeitoTributExclusivaEspecie());
      registros.add(totRegistro);
      registros.add(GcmeTxtBuilder.buildTrailerRecord(demo, registros));
      String ext2 = ext;
      String baseName2 = baseName;
      Vector recs = registros;
      GcmeFileWriter self = this;
      RegistroTxt head = header;
      String crc = self.computeChainCrc(recs);
      head.fieldByName("NR_HASH").set(crc);
      String avgCrc = head.calculaCRCHeader(baseName2.substring(0, 8) + ext2);
      head.fieldByName("NR_CONTROLE").set(avgCrc);
      doc.setFicha(registros);
      doc.salvar();
   }

   public final void saveDbk(Demonstrativo demo, File dir) {
      String baseName = buildBackupName(demo.getIdDemonstrativo());
      this.writeDocument(demo, dir, baseName, "DBK");
   }

   // Chains a CRC32 over every record after the header, each seeded with the previous result.
   private String computeChainCrc(List registros) {
      int i = 1;
      String acc = "";

      while(i < registros.size()) {
         RegistroTxt r;
         if (!(r = (RegistroTxt)registros.get(i)).getTipo().equals("GC")) {
            r.calculaCRCRegistro();
         }

         String seg = r.getLinha();

         long prevLong;
         try {
            prevLong = Long.parseLong(acc);
         } catch (NumberFormatException e) {
            prevLong = 0L;
         }

         long prev = prevLong;
         String text = seg;
         PLong lVar = new PLong();
         Crc32 crc = new Crc32();
         lVar.setValue(prev);
         crc.CalcCrc32(text, text.length(), lVar);
         acc = crc.getStrCrc32();
         ++i;
      }

      return acc;
   }
}
