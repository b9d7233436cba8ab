/*
 * Declares a class with no fields or methods, so it holds no state or behaviour.
 */
package Teste;

public class TesteRepositorioEscolaParceira {
}
