/*
 * Checks credentials against fixed literal values and gives every login the same role, without any
 * database access.
 */
package repositorios;

public class RepositorioLogin {
	
	//repositorio de teste apenas
	
	public boolean validar(String login, String senha) {
		
		if(login.equals("") && senha.equals("")) {
			return true;
		}
		return false;
	}
	
	public String cargo(String login) {
		return "Atendente";
	}
}
