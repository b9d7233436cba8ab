/*
 * Maintains ticket categories in the Modalidade table, each identified by its name and carrying a
 * price. Insert, update, delete and the existence check each create a local Conexao, while the
 * name lookup and the report reuse the repository's single conexao field, opening and closing a
 * connection through it on every call. Rows map column 1 to the name and column 2 to the price.
 * SQL errors are printed and swallowed, so callers get false, null or a partial list instead of an
 * exception.
 */
package repositorios;

import basicas.Modalidade;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioModalidade {

	PreparedStatement ps;
	/**
	 * Created once per repository and reused by consultarModalidadePorNome and
	 * gerarRelatorioModalidade, each of which connects and then closes through it.
	 */
	Conexao conexao = new Conexao(); ;
	
	public RepositorioModalidade() { }
	
	public void inserirModalidade(Modalidade modalidade) {
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		// The values are positional: the name first, then the price.
		String comando = "INSERT INTO Modalidade " + "VALUES (?, ?); ";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1,  modalidade.getNome());
			ps.setDouble(2, modalidade.getValor());
			ps.executeUpdate();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
	}
	
	/**
	 * Only valor is updated, and the row is chosen by the nome argument, not by the name inside
	 * the entity. It returns true once the statement runs, even if no category has that name.
	 */
	public boolean atualizarModalidade(String nome, Modalidade modalidade) {
		boolean retorno = false;
		
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando2 = "UPDATE Modalidade SET valor = ? WHERE nome = ?";
		
		try {
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			ps2.setDouble(1, modalidade.getValor());
			ps2.setString(2, nome);

			ps2.execute();
			ps2.close();
			c.fecharConexao();

			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
		
	}
	
	public boolean removerModalidade(String nome) {
		boolean retorno = false;

		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando = "DELETE FROM Modalidade WHERE nome = ?";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, nome);
			ps.execute();

			ps.close();
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the connection on both success and failure.
			c.fecharConexao();
		}
		return retorno;
		
	}
	
	public Modalidade consultarModalidadePorNome(String nome) {
		// Because LIKE is used, a pattern can match several categories, but only the first row
		// returned is read. With no match, next() is false, the read throws, and the method
		// returns null.
		final String comando = "SELECT *FROM Modalidade WHERE nome like ?;";
		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		Modalidade retorno = null;
		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setString(1, nome);
			rs = this.ps.executeQuery();
			rs.next();
			retorno = new Modalidade(rs.getString(1), rs.getDouble(2));
			rs.close();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
		return retorno;
		
	}
	
	public boolean existeModalidade(String nome) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// COUNT(*) always returns one row, so the single next() always reaches the count.
		String comando = "SELECT COUNT(*) FROM Modalidade WHERE nome = ?"; //o count retorna o numero de linhas
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, nome);

			ResultSet rs = ps.executeQuery();
			rs.next();
			if(rs.getInt(1) != 0) {
				retorno = true; // existe
			}

			ps.close();
			rs.close();
			c.fecharConexao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
		
	}	
	
	public Vector<Modalidade> gerarRelatorioModalidade() {

		final String comando = "SELECT *FROM Modalidade ;";

		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		Vector<Modalidade> modalidades = new Vector<Modalidade>();
		Modalidade modalidade = null;

		try {
			this.ps = conn.prepareStatement(comando);
			rs = this.ps.executeQuery();
			// One Modalidade object is built per row, reusing the local variable each time. The
			// list has no ordering beyond what the database returns.
			while(rs.next()) {
				modalidade = new Modalidade(rs.getString(1), rs.getDouble(2));
				modalidades.add(modalidade);
			}
			rs.close();
			this.ps.close(); 
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();

		return modalidades;
	}
	

	public static void main(String[] args) { }

}
