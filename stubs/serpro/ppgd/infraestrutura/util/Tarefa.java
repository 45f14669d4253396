// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.util;

/** Unit of work run by ProcessoSwing. */
public abstract class Tarefa {

    public abstract Object run();
}
