package conexao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a fresh connection to the MariaDB database on every conectarBD call and closes the last one
 * it opened in fecharConexao. Address, user and password come from the system properties atena.url,
 * atena.usuario and atena.senha; the defaults point at the server that banco/iniciar-banco.sh starts
 * on this machine.
 */
public class Conexao {

	/**
	 * Holds only the connection from the latest conectarBD call. Each call replaces it, and
	 * fecharConexao closes only that one.
	 */
	private Connection conexao;

	public Connection conectarBD() {
		try {
			conexao = DriverManager.getConnection(System.getProperty("atena.url", "jdbc:mariadb://localhost:3307/atena"),
					System.getProperty("atena.usuario", "atena"), System.getProperty("atena.senha", "atena"));
		} catch (SQLException e) {
			// Wraps the checked SQLException in an unchecked one, so callers need no catch.
			throw new IllegalStateException("Banco de dados indisponível", e);
		}
		return conexao;
	}

	/**
	 * Called before any conectarBD, conexao is still null and close throws NullPointerException.
	 */
	public void fecharConexao() {
		try {
			conexao.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
