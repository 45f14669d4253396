// Stand-in for the missing framework interface PPGDFacade, written from the program's callers.
package serpro.ppgd.negocio;

public interface PPGDFacade {
}
