/*
 * Employee subtype that adds a login, a password and a permission flag on top of the Funcionario
 * data, which it passes to the superclass constructor.
 */
package basicas;

public class Atendente extends Funcionario {

	private String login;

	private String senha;

	private boolean permissao;

	/**
	 * Permission always starts false and must be granted through setPermissao.
	 */
	public Atendente(String cpf, String rg, String nome, char sexo, String nasc, String endereco, String email,
			String funcao, float salario, String login, String senha, String telefone) {

		super(cpf, rg, nome, sexo, nasc, endereco, email, funcao, salario, telefone);
		this.login = login;
		this.senha = senha;
		this.permissao = false;

	}

	/**
	 * Returns true only for an exact, case-sensitive match with the stored password. A null
	 * argument gives false, but a null stored password throws NullPointerException.
	 */
	public boolean checarSenha(String senha) {

		if (this.senha.equals(senha)) {
			return true;
		}

		return false;
	}

	public String getLogin() {
		return this.login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return this.senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public void setPermissao(boolean permissao) {
		this.permissao = permissao;
	}

	public boolean isPermissao() {
		return this.permissao;
	}

}
