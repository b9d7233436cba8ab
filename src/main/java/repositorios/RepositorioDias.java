/*
 * Keeps the schedule rows of the Dias table: a day name, a class code, and start and end hours and
 * minutes. The pair of day and class code is the key that remove, update and the existence check
 * use to find a row. Every method opens a connection with Conexao.conectarBD and closes it with
 * fecharConexao, and SQL errors are printed and reported as false or an empty vector. The query
 * methods share the ps and conexao fields and rebuild Dias objects from six columns read by
 * position.
 */
package repositorios;

import basicas.Dias;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioDias {
	
	/**
	 * Reassigned by inserirDias and the two query methods; the other methods declare their own
	 * statement.
	 */
	PreparedStatement ps;
	Conexao conexao = null;
	
	/** Método que insere os dias(tabela) no banco de dados
	 * 	@param dias
	 */
	public void inserirDias(Dias dias){
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// Values are bound in table column order: day, class code, start hour, start minute, end
		// hour, end minute.
		String comando = "INSERT INTO Dias VALUES (?,?,?,?,?,?); ";
		try {
			ps = conn.prepareStatement(comando);
			ps.setString(1, dias.getDia());
			ps.setInt(2, dias.getCodigoTurma());
			ps.setInt(3, dias.getHoraInicio());
			ps.setInt(4, dias.getMinutoInicio());
			ps.setInt(5, dias.getHoraFinal());
			ps.setInt(6, dias.getMinutoFinal());
			ps.executeUpdate();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
	}

	public boolean removerDias(String dia, int codigoTurma) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM Dias WHERE dias = ? and codigo_turma = ?";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, dia);
			ps.setInt(2, codigoTurma);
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

	/**
	 * The parameters dias and codigoTurma locate the existing row; dia holds the new values. The
	 * first UPDATE can change dias and the second codigo_turma, so each later statement filters on
	 * the key as the statements before it left it.
	 */
	public boolean atualizarDias(String dias, int codigoTurma, Dias dia) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "UPDATE Dias SET dias = ? WHERE dias = ? and codigo_turma = ?";
		String comando2 = "UPDATE Dias SET codigo_turma = ? WHERE dias = ? and codigo_turma = ?";
		String comando3 = "UPDATE Dias SET hora_inicio = ? WHERE dias = ? and codigo_turma = ?";
		String comando4 = "UPDATE Dias SET minuto_inicio = ? WHERE dias = ? and codigo_turma = ?";
		String comando5 = "UPDATE Dias SET hora_final= ? WHERE dias = ? and codigo_turma = ?";
		String comando6 = "UPDATE Dias SET minuto_final = ? WHERE dias = ? and codigo_turma = ?";
		PreparedStatement ps;
		try {
			ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			PreparedStatement ps3 = conn.prepareStatement(comando3);
			PreparedStatement ps4 = conn.prepareStatement(comando4);
			PreparedStatement ps5 = conn.prepareStatement(comando5);
			PreparedStatement ps6 = conn.prepareStatement(comando6);
			
			ps.setString(1, dia.getDia());
			ps.setString(2, dias);
			ps.setInt(3, codigoTurma);
			
			// Example: moving ("A", 3) to ("B", 5) first sets dias to "B" where ("A", 3). It then
			// sets codigo_turma to 5 where ("B", 3), and the four time updates match ("B", 5).
			ps2.setInt(1, dia.getCodigoTurma());
			ps2.setString(2, dia.getDia());
			ps2.setInt(3, codigoTurma);
			
			ps3.setInt(1, dia.getHoraInicio());
			ps3.setString(2, dia.getDia());
			ps3.setInt(3, dia.getCodigoTurma());
			
			ps4.setInt(1, dia.getMinutoInicio());
			ps4.setString(2, dia.getDia());
			ps4.setInt(3, dia.getCodigoTurma());
			
			ps5.setInt(1, dia.getHoraFinal());
			ps5.setString(2, dia.getDia());
			ps5.setInt(3, dia.getCodigoTurma());
			
			ps6.setInt(1, dia.getMinutoFinal());
			ps6.setString(2, dia.getDia());
			ps6.setInt(3, dia.getCodigoTurma());
			
			
			
			ps.execute();
			ps2.execute();
			ps3.execute();
			ps4.execute();
			ps5.execute();
			ps6.execute();
			ps.close();
			ps2.close();
			ps3.close();
			ps4.close();
			ps5.close();
			ps6.close();
			
			// true only when all six statements ran without an exception; an update that matched
			// no row still counts.
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		return retorno;
	}
	
	public Vector<Dias> consultarDiasPorCodigoTurma(int codigoTurma){
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT *FROM Dias WHERE codigo_turma = ?;";
		Vector<Dias> dias = new Vector<Dias>();
		
		try{
			ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoTurma);
			rs = ps.executeQuery();
			while(rs.next()){
				// Six columns are read by position; an unknown class code yields an empty vector.
				Dias dia = new Dias(rs.getString(1), rs.getInt(2), rs.getInt(3), rs.getInt(4), rs.getInt(5), rs.getInt(6));
				dias.add(dia);
			}
			rs.close();
			ps.close();
		}catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return dias;
	}
	
	
	
	public Vector<Dias> gerarRelatorioDias(){
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		 String comando = "SELECT *FROM Dias ;";
		 Vector<Dias> dias = new Vector<Dias>();
		
		try{
			 ps = conn.prepareStatement(comando);
			rs = ps.executeQuery();
			while(rs.next()){
				Dias dia = new Dias(rs.getString(1), rs.getInt(2), rs.getInt(3), rs.getInt(4), rs.getInt(5), rs.getInt(6));
				dias.add(dia);
			}
			rs.close();
			ps.close();
		}catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return dias;
	}
	
	public boolean existe(String dia,int codigoTurma){
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// Counts rows with this day and class code. Any count above zero returns true, while a
		// count of zero or an SQL error returns false.
		String comando = "SELECT COUNT(*) FROM Dias WHERE dias = ? and codigo_turma = ?";
		PreparedStatement ps;
		try {
			ps = conn.prepareStatement(comando);
			ps.setString(1, dia);
			ps.setInt(2, codigoTurma);
			ResultSet rs = ps.executeQuery();
			rs.next();
			if(rs.getInt(1)!=0)
				retorno = true;
			ps.close();
			rs.close();
			c.fecharConexao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	}
	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args){
	}

}
