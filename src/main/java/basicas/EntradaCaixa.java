package basicas;

public class EntradaCaixa {

	private int codigoEntrada;

	private int codigoAluno;

	private double valor;

	private String descricao;

	private String dataRecebimento;

	/**
	 * codigoEntrada is not a parameter and stays 0 until setCodigoEntrada is called.
	 */
	public EntradaCaixa(int codigoAluno, double valor, String descricao, String dataRe) {
		this.codigoAluno = codigoAluno;
		this.valor = valor;
		this.descricao = descricao;
		this.dataRecebimento = dataRe;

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

	/**
	 * The accessor names are spelled "Descicao" while the field is descricao, so callers must use
	 * this spelling.
	 */
	public String getDescicao() {
		return this.descricao;
	}

	public void setDescicao(String descicao) {
		this.descricao = descicao;
	}

	public String getDataRecebimento() {
		return this.dataRecebimento;
	}

	public void setDataRecebimento(String dataRecebimento) {
		this.dataRecebimento = dataRecebimento;
	}

}
