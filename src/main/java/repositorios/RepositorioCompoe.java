/*
 * Maintains the Compoe table, which links class codes to student codes. It inserts one link per
 * class for a student, deletes one link or all of a student's links, and joins with Turma to list
 * a student's classes. Each method opens its own connection with Conexao.conectarBD and ends it
 * with fecharConexao. SQL errors are printed, not thrown, so callers see false or an empty vector
 * instead.
 */
package repositorios;

import basicas.Turma;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioCompoe {
	/**
	 * Only consultarTurmaPorAluno assigns this field, replacing it on every call; the other
	 * methods use local statements.
	 */
	PreparedStatement ps;
	Conexao conexao = new Conexao();;
	
	public void inserirCompoe(Vector<Integer> codigoTurmas, int codigoAluno){
		Conexao c = new Conexao();
		Connection conn;
		// One row is inserted per class code, all with the same student code. An empty vector
		// inserts nothing and opens no connection; a failing row is printed and the loop continues
		// with the next one.
		for(int i = 0; i < codigoTurmas.size(); i++){
			// The connection is opened inside the loop and closed in each pass's finally block, so
			// every row needs a fresh connection.
			conn = c.conectarBD();
			String comando = "INSERT INTO Compoe VALUES (?, ?); ";
			try {
				PreparedStatement ps = conn.prepareStatement(comando);
				ps.setInt(1, codigoTurmas.get(i));
				ps.setInt(2, codigoAluno);
				ps.executeUpdate();
				ps.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				c.fecharConexao();
			}
		
		}
	}
	
	public boolean removerCompoe(int codigoTurma, int codigoAluno){
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM compoe WHERE codigo_turma= ? and cod_aluno=?";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoTurma);
			ps.setInt(2, codigoAluno);
			ps.execute();
			ps.close();
			// true means the DELETE ran without an exception, even if no row matched.
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		return retorno;
	}
	
	public boolean removerTodasTurmasDoAluno(int codigoAluno){
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM compoe WHERE cod_aluno=?";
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
	
	public Vector<Turma> consultarTurmaPorAluno(int codigoAluno){
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT * FROM Turma T,Compoe C WHERE cod_aluno = ? and C.codigo_turma = T.codigo_turma;";
		Vector<Turma> turmas = new Vector<Turma>();
		
		try{
			ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoAluno);
			rs = ps.executeQuery();
			while(rs.next()){
				// Columns 1 to 7 are read by position from SELECT *, which lists Turma's columns
				// before Compoe's, so the first seven belong to Turma. The integer class code is
				// turned into a String for the Turma constructor.
				Turma turma = new Turma(String.valueOf(rs.getInt(1)), rs.getString(2), rs.getString(3), rs.getString(4), rs.getInt(5), rs.getInt(6),rs.getInt(7));
				turmas.add(turma);
			}
			rs.close();
			ps.close();
		}catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return turmas;
	}
	
	/**
	 * Prints the number of classes found for student 1 followed by "//", then each class code on
	 * its own line.
	 */
	public static void main(String argv[]){
		Vector<Turma> t = new RepositorioCompoe().consultarTurmaPorAluno(1);
		System.out.println(t.size()+"//");
		for(int i = 0; i < t.size(); i++ ){
			Turma tu = t.get(i);
			System.out.println(tu.getCodigoTurma());
		}
	}
}
