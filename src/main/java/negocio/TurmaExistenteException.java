package negocio;

/**
 *
 * turma existente exception.
 */
public class TurmaExistenteException extends Exception{
    
}
