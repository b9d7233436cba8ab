/*
 * Declares four private fields, and its empty constructor leaves each at its default value.
 */
package basicas;

public class Mensalidade {

	private String mesAno;

	private int codigoAluno;

	private double valorPago;

	private String dataPagamento;

	public Mensalidade() {

	}

}
