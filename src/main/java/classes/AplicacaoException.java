package classes;

/**
 * Exception that carries only a message (unchecked: callers throw it without declaring it).
 */
public final class AplicacaoException extends RuntimeException
{
    public AplicacaoException(String sMensagem)
    {
        super(sMensagem);
    }
}
