package serpro.gcme.gui.util;

/**
 * Contract for panels shown in the main panel's central area, where the title goes into the header
 * label.
 */
public interface Exibivel {
	
	public String getTitulo();
	
	/**
	 * Retorna <code>true</code> se o painel atual pode ser fechado ou não.
	 */
	public boolean podeFechar();

	public void aoExibir();
	
}
