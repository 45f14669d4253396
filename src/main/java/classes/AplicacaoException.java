package classes;

/**
 * Checked exception that carries only a message.
 */
public final class AplicacaoException extends Exception
{
    public AplicacaoException(String sMensagem)
    {
        super(sMensagem);
    }
}
