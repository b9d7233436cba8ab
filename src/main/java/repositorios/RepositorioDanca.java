/*
 * Stores and reads Danca rows built from four columns in order: code, name, festival code and
 * costume value. Every method opens a connection with Conexao.conectarBD and closes it with
 * fecharConexao. SQL errors are printed and become a false, null or empty result instead of
 * propagating. The query methods and inserirDanca share the instance fields ps and conexao,
 * overwriting them on each call, while update, remove and the existence check use local
 * statements.
 */
package repositorios;

import basicas.Danca;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioDanca {
	
	/**
	 * Replaced on every insert or query call, so no value carries over from one call to the next.
	 */
	PreparedStatement ps;
	Conexao conexao = null;
	
	public void inserirDanca(Danca danca){
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "INSERT INTO Danca VALUES (?,?,?,?); ";
		try {
			// The four placeholders follow the table's column order, so the Danca getters must be
			// bound in the same sequence.
			ps = conn.prepareStatement(comando);
			ps.setString(1, danca.getCod_danca());
			ps.setString(2, danca.getNome());
			ps.setInt(3, danca.getCodigoFestival());
			ps.setDouble(4, danca.getValorRoupa());
			ps.executeUpdate();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
	}

	/**
	 * Runs two separate UPDATEs against the same codigoDanca, first the name and then the costume
	 * value; the code and festival held in the Danca argument are not used. It returns true only
	 * if both ran without an exception, whether or not a row matched.
	 */
	public boolean atualizarDanca(int codigoDanca, Danca danca) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "UPDATE Danca SET nome = ? WHERE codigo_danca= ?";
		String comando2 = "UPDATE Danca SET valor = ? WHERE codigo_danca= ?";
		PreparedStatement ps;
		try {
			ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			ps.setString(1, danca.getNome());
			ps.setInt(2, codigoDanca);
			
			ps2.setDouble(1, danca.getValorRoupa());
			ps2.setInt(2, codigoDanca);
			ps.execute();
			ps2.execute();
			ps.close();
			ps2.close();
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		return retorno;
		
	}

	public boolean removerDanca(int codigoDanca) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM Danca WHERE codigo_danca = ?";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoDanca);
			ps.execute();
			ps.close();
			c.fecharConexao();
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	}

	public Vector<Danca> consultarDancaPorNome(String nome) {
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT *FROM Danca WHERE nome = ?;";
		Vector<Danca> dancas = new Vector<Danca>();
		
		try{
			ps = conn.prepareStatement(comando);
			ps.setString(1, nome);
			rs = ps.executeQuery();
			while(rs.next()){
				Danca danca = new Danca(rs.getString(1), rs.getString(2), rs.getInt(3), rs.getDouble(4));
				dancas.add(danca);
			}
			rs.close();
			ps.close();
		}catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return dancas;
	}

	public Danca consultarDancaPeloCodigo(int codigoDanca) {
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT *FROM Danca WHERE codigo_danca= ?;";
		Danca danca = null;
		try{
			ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoDanca);
			rs = ps.executeQuery();
			// If no row matches, rs.next() returns false and reading column 1 throws an
			// SQLException. That exception is printed, so the method returns null.
			rs.next();
			danca = new Danca(rs.getString(1), rs.getString(2), rs.getInt(3), rs.getDouble(4));
			rs.close();
			ps.close();
		}catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return danca;
	}
	
	public Vector<Danca> consultarDancasPorCodigoDeFestival(int codigoFestival){
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT *FROM Danca WHERE codigo_festival LIKE ?;";
		Vector<Danca> dancas = new Vector<Danca>();
		
		try{
			ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoFestival);
			rs = ps.executeQuery();
			while(rs.next()){
				Danca danca = new Danca(rs.getString(1), rs.getString(2), rs.getInt(3), rs.getDouble(4));
				dancas.add(danca);
			}
			rs.close();
			ps.close();
		}catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return dancas;
	}
	
	public boolean existeDanca(int codigoDanca){
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// COUNT(*) always returns exactly one row, so the single rs.next() lands on it. A count of
		// zero gives false, and any higher count gives true.
		String comando = "SELECT COUNT(*) FROM Danca WHERE codigo_danca= ?";
		PreparedStatement ps;
		try {
			ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoDanca);
			ResultSet rs = ps.executeQuery();
			rs.next();
			if(rs.getInt(1)!=0)
				retorno = true;
			ps.close();
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		return retorno;
	}
	
	/**
	 * Returns every Danca row in whatever order the database yields them, since the query has no
	 * ORDER BY.
	 */
	public Vector<Danca> gerarRelatorioDanca(){
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		 String comando = "SELECT *FROM Danca ;";
		Vector<Danca> dancas = new Vector<Danca>();
		
		try{
			 ps = conn.prepareStatement(comando);
			rs = ps.executeQuery();
			while(rs.next()){
				Danca danca = new Danca(rs.getString(1), rs.getString(2), rs.getInt(3), rs.getDouble(4));
				dancas.add(danca);
			}
			rs.close();
			ps.close();
		}catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return dancas;
	}

}
