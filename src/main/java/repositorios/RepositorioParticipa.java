/*
 * Keeps the participa table that links students to dances. It inserts one row per dance for a
 * student, deletes one pair or all of a student's rows, and lists a student's dances through a
 * join with Danca. SQL errors are printed rather than thrown, so the boolean methods report them
 * as false.
 */
package repositorios;

import basicas.Danca;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioParticipa {
	//Atributos
	PreparedStatement ps;
	Conexao conexao = new Conexao();
	
	
	
	//CRUD
	public void inserirParticipa(int codigoAluno, Vector<Integer> codigosDanca) {

		Conexao c = new Conexao();
		Connection conn;
		
		// Each iteration connects and closes again, so an empty list opens no connection.
		for(int i = 0;i < codigosDanca.size();i++){
			conn = c.conectarBD();
			String comando = "INSERT INTO participa VALUES (?, ?); ";
			try {
				PreparedStatement ps = conn.prepareStatement(comando);
				ps.setInt(1, codigoAluno);
				ps.setInt(2, codigosDanca.get(i));
				ps.executeUpdate();
				ps.close();
			} catch (SQLException e) {
				// A failed insert is printed and the loop moves on, so rows already inserted for
				// earlier dances stay.
				e.printStackTrace();
			} finally {
				c.fecharConexao();
			}
		}	
	}
	
	/*Remoção das danças de um aluno*/
	public boolean removerParticipa(int codigoAluno,int codigoDanca) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
			
		String comando = "DELETE FROM participa WHERE cod_aluno= ? and codigo_danca=?";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoAluno);
			ps.setInt(2, codigoDanca);
			ps.execute();
			ps.close();
			// True once the DELETE runs, whether or not a matching row existed.
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		return retorno;
	}
	
	
	public boolean removerTodasDancasPorAluno(int codigoAluno) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando = "DELETE FROM Participa WHERE cod_aluno=?";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoAluno);
			ps.execute();
			ps.close();
			c.fecharConexao();
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	}
	
	/*Consulta quais danças um aluno participa*/
	public Vector<Danca> consultarDancasPorAluno (int codigoAluno) {
		
		// Replaces the conexao field on each call; the query also overwrites the shared ps field.
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		String comando = "SELECT *FROM Danca D, Participa P WHERE P.cod_aluno = ? AND P.codigo_danca=D.codigo_danca;";
		Vector<Danca> dancas = new Vector<>();
		
		try {
			ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoAluno);
			rs = ps.executeQuery();
				
			while (rs.next()) {
				// Columns 1 to 4 belong to Danca because it comes first in the FROM list; the
				// Participa columns after them are not read.
				Danca danca = new Danca	(rs.getString(1), rs.getString(2), rs.getInt(3), rs.getDouble(4));
				dancas.add(danca);
			}
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return dancas;
		
		
	}
	
	
	
	//main
	public static void main(String[] args) {
			

	}

}
