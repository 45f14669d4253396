package serpro.gcme.gui.especie;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Same rule as EspecieListaSelectionToggler on the same panel fields; a change to the button rule
 * has to be made in both classes.
 */
final class EspecieListaSelectionToggler2 implements ListSelectionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaSelectionToggler2(PainelEspecieLista lista_)
    {
        this.lista = lista_;
    }

    /**
     *  De acordo com o número de linhas selecionadas na lista de Espécies 
     * temos como saída os seguintes resultados:<BR>
     * a) Se o número de linhas selecionadas for maior que 1, o botão remover pode ser pressionado, mas o 
     * botão abrir não.<BR>
     * b) Caso o número de linhas selecionadas seja maior que 0, então os botões abrir e remover devem ser ativados.<BR>
     * c) Se nenhuma linha for selecionada, tanto o botão abrir quanto remover devem ser desativados.<BR>
     */
    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        // Checked before the single-row case so that two or more rows keep open disabled while
        // delete stays enabled.
        if (this.lista.tabela.getSelectedRowCount() > 1)
        {
            this.lista.botaoAbrir.setEnabled(false);
            this.lista.botaoExcluir.setEnabled(true);
        }
        else if (this.lista.tabela.getSelectedRowCount() > 0)
        {
            this.lista.botaoAbrir.setEnabled(true);
            this.lista.botaoExcluir.setEnabled(true);
        }
        else
        {
            // With nothing selected neither button may act.
            this.lista.botaoAbrir.setEnabled(false);
            this.lista.botaoExcluir.setEnabled(false);
        }
    }
}
