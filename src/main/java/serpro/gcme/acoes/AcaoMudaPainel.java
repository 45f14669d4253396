/*
 * Panel-switching action that, when the class loads, registers the main panel for caching and
 * starts asynchronous processes, then shows panels by key.
 */
package serpro.gcme.acoes;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelPrincipalGCME;
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.negocio.util.ProcessosAssincronos;

/**
 * AcaoMudaPainel do GCME.
 *
 */
public class AcaoMudaPainel extends serpro.ppgd.infraestrutura.acoes.AcaoMudaPainel {

  static {
    PainelCacher.getInstance().fazCacheDe(PainelPrincipalGCME.class.getName());
    ProcessosAssincronos.getInstance().inicia();
  }

  protected void acionaPainel(String chave) {
    // Looks the panel up by the inherited painelStr field.
    JanelasGCME.exibePainelPorChave(painelStr);
  }

}
