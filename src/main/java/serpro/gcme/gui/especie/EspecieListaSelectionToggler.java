package serpro.gcme.gui.especie;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Enables or disables the open and delete buttons of the Espécie list by how many table rows are
 * selected, so open only ever acts on a single row.
 */
final class EspecieListaSelectionToggler implements ListSelectionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaSelectionToggler(PainelEspecieLista lista_)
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
        // Order matters: the more-than-one test must come first, since a multi-row selection would
        // also pass the greater-than-zero test and wrongly enable open.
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
            // Zero selected rows, including an emptied table, leaves both buttons off.
            this.lista.botaoAbrir.setEnabled(false);
            this.lista.botaoExcluir.setEnabled(false);
        }
    }
}
