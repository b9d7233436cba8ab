/*
 * Record of one expense. It holds due and payment dates as unparsed strings, a float amount, the
 * beneficiary company, the attendant's cpf and an expense code, each with a getter and setter.
 */
package basicas;

public class Despesa {

	private String dataVencimento;

	private String dataPagamento;

	private String cpf_atendente;

	private String empresaBeneficiada;

	private float valor;

	private String codigoDespesa;

	/**
	 * Parameter order differs from field order: code, attendant cpf, due date, payment date,
	 * value, company. Both dates are Strings, so passing them in swapped order compiles and is
	 * stored without any check.
	 */
	public Despesa(String codigoDespesa, String cpf_atendente, String vencimento, String pagamento, float valor,
			String empresaBeneficiada) {
		this.dataVencimento = vencimento;
		this.valor = valor;
		this.empresaBeneficiada = empresaBeneficiada;
		this.dataPagamento = pagamento;
		this.codigoDespesa = codigoDespesa;
		this.cpf_atendente = cpf_atendente;
	}

	public String getEmpresaBeneficiada() {
		return this.empresaBeneficiada;
	}

	public void setEmpresaBeneficiada(String empresaBeneficiada) {
		this.empresaBeneficiada = empresaBeneficiada;
	}

	public String getCpf_atendente() {
		return this.cpf_atendente;
	}

	public void setCpf_atendente(String cpf_atendente) {
		this.cpf_atendente = cpf_atendente;
	}

	public String getDataVencimento() {
		return this.dataVencimento;
	}

	public void setDataVencimento(String dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public String getDataPagamento() {
		return this.dataPagamento;
	}

	public void setDataPagamento(String dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public float getValor() {
		return this.valor;
	}

	public void setValor(float valor) {
		this.valor = valor;
	}

	public String getCodigoDespesa() {
		return this.codigoDespesa;
	}

	/**
	 * Unlike the other setters, this one returns the code it stored, so a caller can assign the
	 * value and use it in the same expression.
	 */
	public String setCodigoDespesa(String codigoDespesa) {
		this.codigoDespesa = codigoDespesa;
		return codigoDespesa;
	}

}
