// Stand-in for the missing framework class JEditOpcao, written from the program's callers.
package serpro.ppgd.gui.xbeans;

/** Editor of an Opcao (a Codigo chosen from its list). */
public class JEditOpcao extends JEditCodigo {
}
