package serpro.gcme.gui.especie;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Enables or disables the open and delete buttons of the alienated-currency list by the number of
 * selected rows in tabelaMoedas.
 */
final class PainelMoedaAlienadaSelectionToggler implements ListSelectionListener 
{
    /** referência para a Lista de Moedas Alienadas */
    private PainelMoedaAlienada alienada;

    /**
     * @param alienada_ <code>PainelMoedaAlienada</code>
     */
    PainelMoedaAlienadaSelectionToggler(PainelMoedaAlienada alienada_)
    {
        this.alienada = alienada_;
    }

    /**
     *  De acordo com o número de linhas selecionadas na lista de Moedas Alienadas 
     * temos como saída os seguintes resultados:<BR>
     * a) Se o número de linhas selecionadas for maior que 1, o botão remover pode ser pressionado, mas o 
     * botão abrir não.<BR>
     * b) Caso o número de linhas selecionadas seja maior que 0, então os botões abrir e remover devem ser ativados.<BR>
     * c) Se nenhuma linha for selecionada, tanto o botão abrir quanto remover devem ser desativados.<BR>
     */
    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        // Tested before the single-row case; otherwise a multi-row selection would enable open,
        // which only handles one row.
        if (this.alienada.tabelaMoedas.getSelectedRowCount() > 1)
        {
            this.alienada.abrirButton.setEnabled(false);
            this.alienada.excluirButton.setEnabled(true);
        }
        else if (this.alienada.tabelaMoedas.getSelectedRowCount() > 0)
        {
            // Exactly one row selected: both open and delete act on it.
            this.alienada.abrirButton.setEnabled(true);
            this.alienada.excluirButton.setEnabled(true);
        }
        else
        {
            // No selection leaves both buttons disabled, so neither can run without a target row.
            this.alienada.abrirButton.setEnabled(false);
            this.alienada.excluirButton.setEnabled(false);
        }
    }
}
