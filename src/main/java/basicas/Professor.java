package basicas;

public class Professor extends Funcionario {

	private float hora_aula;

	/**
	 * The hour rate is kept separate from the salario that is passed to Funcionario.
	 */
	public Professor(String cpf, String rg, String nome, char sexo, String nasc, String endereco, String email,
			String funcao, float salario, float hora_aula, String telefone) {
		super(cpf, rg, nome, sexo, nasc, endereco, email, funcao, salario, telefone);
		this.hora_aula = hora_aula;

	}

	public float getHora_aula() {
		return this.hora_aula;
	}

	public void setHora_aula(float hora_aula) {
		this.hora_aula = hora_aula;
	}

}
