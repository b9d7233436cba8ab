/*
 * Checked exception with no members of its own, so callers can tell it apart only by its type.
 */
package Excecao;

public class FestivalExistenteException extends Exception {
}
