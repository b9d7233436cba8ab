/*
 * Manages tickets in the Ingresso table, where a ticket is identified by its seat together with
 * its festival code and carries a price. Each method opens its own Conexao and closes it after the
 * statement runs. The seat and festival-code pair is the key for updating, deleting, checking
 * existence and single lookups, while listing can cover all tickets or only one festival's. Rows
 * map columns 1 to 3 as seat, festival code and price. SQL errors are printed and swallowed, so
 * boolean methods return false and lookups return empty or null results.
 */
package repositorios;

import basicas.Ingresso;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioIngresso {

	/**
	 * Holds the statement for insertion and the query methods; the update, delete and existence
	 * methods use local statements instead.
	 */
	PreparedStatement ps;

	/**
	 * Column order: seat, festival code, price.
	 */
	public void inserirIngresso(Ingresso ingresso) {
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();

		String comando = "INSERT INTO Ingresso " + "VALUES (?,?,?); ";
		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setString(1, ingresso.getLocalAssento()); 
			this.ps.setInt(2, ingresso.getCodigoFestival());
			this.ps.setDouble(3, ingresso.getValor());
			this.ps.executeUpdate();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// The finally block releases the connection even when the insert fails.
			c.fecharConexao();
		}
	}

	/**
	 * Only the price is changed. The row is located by the localAssento and codigoFestival
	 * arguments, not by the seat or festival stored in the entity. It returns true once the UPDATE
	 * executes, even if nothing matched.
	 */
	public boolean atualizarIngresso(String localAssento, int codigoFestival, Ingresso ingresso) {
		boolean retorno = false;
		
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando = "UPDATE Ingresso SET valor = ? WHERE local_assento = ? and codigo_festival = ?";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);

			ps.setDouble(1, ingresso.getValor());
			ps.setString(2, localAssento);
			ps.setInt(3, codigoFestival);

			ps.execute();
			ps.close();
			c.fecharConexao();

			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Deletes the ticket matching both keys, returning true when the statement runs without error,
	 * regardless of how many rows were removed.
	 */
	public boolean removerIngresso(String localAssento, int codigoFestival) {
		
		boolean retorno = false;
		
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando = "DELETE FROM Ingresso WHERE local_assento = ? and codigo_festival = ?";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, localAssento);
			ps.setInt(2, codigoFestival);

			ps.execute();

			ps.close();

			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		return retorno;
	}

	public Vector<Ingresso> gerarRelatorioIngresso() {
		Conexao conexao1 = new Conexao();
		Connection conn = conexao1.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT *FROM Ingresso;";
		
		Vector<Ingresso> ingressos = new Vector<Ingresso>();

		try {
			this.ps = conn.prepareStatement(comando);

			rs = this.ps.executeQuery();

			while (rs.next()) {
				// getInt and getDouble turn NULL into 0 and 0.0, so a missing festival code or
				// price appears as zero.
				Ingresso ingresso = new Ingresso(rs.getString(1), rs.getInt(2), rs.getDouble(3));

				ingressos.add(ingresso);
			}
			rs.close();
			this.ps.close(); 
		} catch (SQLException e) {
			e.printStackTrace();
		}   
		conexao1.fecharConexao();
		return ingressos;
		
	}

	public boolean existe(String localAssento, int codigoFestival) {

		boolean retorno = false;

		Conexao c = new Conexao();

		Connection conn = c.conectarBD();
		// Both key parts must match; a count of 1 means the seat is taken for that festival.
		String comando = "SELECT COUNT(*) FROM Ingresso WHERE local_assento= ? and codigo_festival= ?"; //o count retorna o numero de linhas

		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, localAssento);
			ps.setInt(2, codigoFestival);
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

	public Vector<Ingresso> consultarIngressosPorCodigoFestival(int codigoFestival) {
		Conexao conexao1 = new Conexao();
		Connection conn = conexao1.conectarBD();
		ResultSet rs = null;
		// Lists every seat sold or registered for one festival, with no ordering applied.
		String comando = "SELECT *FROM Ingresso WHERE codigo_festival = ?;";
		
		Vector<Ingresso> ingressos = new Vector<Ingresso>();

		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setInt(1, codigoFestival);
			rs = this.ps.executeQuery();

			while (rs.next()) {
				Ingresso ingresso = new Ingresso(rs.getString(1), rs.getInt(2), rs.getDouble(3));

				ingressos.add(ingresso);
			}
			rs.close();
			this.ps.close(); 
		} catch (SQLException e) {
			e.printStackTrace();
		}   
		conexao1.fecharConexao();
		return ingressos;
		
	}

	public Ingresso consultarIngressoPorCodigoFestivalELocalAssento(int codigoFestival, String localAssento) {
		Conexao conexao1 = new Conexao();
		Connection conn = conexao1.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT *FROM Ingresso WHERE codigo_festival = ? and local_assento=?;";
		
		Vector<Ingresso> ingressos = new Vector<Ingresso>();
		Ingresso ingresso = null;
		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setInt(1, codigoFestival);
			this.ps.setString(2, localAssento);

			rs = this.ps.executeQuery();
			// When no row matches, next() returns false and the read below throws SQLException,
			// which is caught, so the method returns null.
			rs.next();
			ingresso = new Ingresso(rs.getString(1), rs.getInt(2), rs.getDouble(3));

			rs.close();
			this.ps.close(); 
		} catch (SQLException e) {
			e.printStackTrace();
		}   
		conexao1.fecharConexao();
		return ingresso;
		
	}
	
	public static void main(String[]args) {}
}
