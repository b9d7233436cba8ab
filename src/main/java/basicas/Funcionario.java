/*
 * Carries an employee record that is set once in the constructor and read back through getters.
 * The registration windows rebuild an Atendente or Professor from these getters, field by field,
 * and add their own values on top.
 */
package basicas;

/**
 * Staff member. Professor and Atendente extend it; a plain Funcionario is any other employee.
 */
public class Funcionario {

	private String cpf;

	private String rg;

	private String nome;

	private char sexo;

	private String nascimento;

	private String endereco;

	private String email;

	/**
	 * Free text. The Professor and Atendente forms fill it with "Professor" or "Atendente" and
	 * make the field read-only.
	 */
	private String funcao;

	/**
	 * Taken as a float from the form. A non-numeric entry fails when the form parses it, before
	 * any record is built.
	 */
	private float salario;

	private String telefone;

	public Funcionario(String cpf, String rg, String nome, char sexo, String nascimento, String endereco, String email,
			String funcao, float salario, String telefone) {
		this.cpf = cpf;
		this.rg = rg;
		this.nome = nome;
		this.sexo = sexo;
		this.nascimento = nascimento;
		this.endereco = endereco;
		this.email = email;
		this.funcao = funcao;
		this.salario = salario;
		this.telefone = telefone;
	}

	public String getCpf() {
		return this.cpf;
	}

	public String getRg() {
		return this.rg;
	}

	public String getNome() {
		return this.nome;
	}

	public char getSexo() {
		return this.sexo;
	}

	public String getNascimento() {
		return this.nascimento;
	}

	public String getEndereco() {
		return this.endereco;
	}

	public String getEmail() {
		return this.email;
	}

	public String getFuncao() {
		return this.funcao;
	}

	public float getSalario() {
		return this.salario;
	}

	public String getTelefone() {
		return this.telefone;
	}

}
