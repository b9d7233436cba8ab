/*
 * Record of one cash entry: a student code, an amount, a description and the date it was received,
 * each with a getter and setter.
 */
package basicas;

public class EntradaCaixa {

	/**
	 * The constructor does not set this, so it stays 0 until setCodigoEntrada assigns one.
	 */
	private int codigoEntrada;

	private int codigoAluno;

	private double valor;

	private String descricao;

	private String dataRecebimento;

	/**
	 * Fills everything except codigoEntrada. The date stays an unparsed string, and valor is
	 * stored without any check on its sign.
	 */
	public EntradaCaixa(int codigoAluno, double valor, String descricao, String dataRecebimento) {
		this.codigoAluno = codigoAluno;
		this.valor = valor;
		this.descricao = descricao;
		this.dataRecebimento = dataRecebimento;

	}

	public int getCodigoEntrada() {
		return this.codigoEntrada;
	}

	public void setCodigoEntrada(int codigoEntrada) {
		this.codigoEntrada = codigoEntrada;
	}

	public int getCodigoAluno() {
		return this.codigoAluno;
	}

	public void setCodigoAluno(int codigoAluno) {
		this.codigoAluno = codigoAluno;
	}

	public double getValor() {
		return this.valor;
	}

	public void setValor(double valor) {
		this.valor = valor;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDataRecebimento() {
		return this.dataRecebimento;
	}

	public void setDataRecebimento(String dataRecebimento) {
		this.dataRecebimento = dataRecebimento;
	}

}
