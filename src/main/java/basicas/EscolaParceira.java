/*
 * Data holder for a partner school: a code, name, phone, address and contact person, all Strings,
 * each with a getter and setter.
 */
package basicas;

public class EscolaParceira {

	private String cod_escola;

	private String nome;

	private String telefone;

	private String endereco;

	private String responsavel;

	/**
	 * Parameters come in the order code, name, phone, responsible, address, which is not the field
	 * order. All five are Strings, so a swapped argument compiles and is stored without complaint.
	 */
	public EscolaParceira(String codigo, String nome, String telefone, String responsavel, String endereco) {
		this.cod_escola = codigo;
		this.nome = nome;
		this.endereco = endereco;
		this.telefone = telefone;
		this.responsavel = responsavel;
	}

	public String getCod_escola() {
		return this.cod_escola;
	}

	public void setCod_escola(String cod_escola) {
		this.cod_escola = cod_escola;
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getEndereco() {
		return this.endereco;
	}

	public void setResponsavel(String responsavel) {
		this.responsavel = responsavel;
	}

	public String getResponsavel() {
		return this.responsavel;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getTelefone() {
		return this.telefone;
	}

}
