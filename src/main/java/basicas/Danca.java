/*
 * Data holder for a dance: a code, a name, a costume value and the integer code of a festival,
 * each with a getter and setter.
 */
package basicas;

public class Danca {

	private String cod_danca;

	private String nome;

	private double valorRoupa;

	private int codigoFestival;

	/**
	 * Arguments come in the order code, name, festival code, value, and the last one is stored as
	 * valorRoupa. This order differs from the field order, so a caller must follow the signature
	 * and not the field list.
	 */
	public Danca(String cod, String nome, int codigoFestival, double valor) {
		this.cod_danca = cod;
		this.nome = nome;
		this.valorRoupa = valor;
		this.codigoFestival = codigoFestival;

	}

	public int getCodigoFestival() {
		return this.codigoFestival;
	}

	public void setCodigoFestival(int codigoFestival) {
		this.codigoFestival = codigoFestival;
	}

	public String getCod_danca() {
		return this.cod_danca;
	}

	public void setCod_danca(String cod_danca) {
		this.cod_danca = cod_danca;
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public double getValorRoupa() {
		return this.valorRoupa;
	}

	public void setValorRoupa(double valorRoupa) {
		this.valorRoupa = valorRoupa;
	}

	public void inserir() {

	}

	public void remover() {

	}

	public void atualizar() {

	}

	public void consultar() {

	}

}
