/*
 * Pairs a name with a price. JanelaCadastroDanca reuses it to hold a dance's costume value.
 */
package basicas;

public class Modalidade {

	private String nome;

	private double valor;

	public Modalidade(String nome, double valor) {
		this.nome = nome;
		this.valor = valor;
	}

	public String getNome() {
		return this.nome;
	}

	public double getValor() {
		return this.valor;
	}

}
