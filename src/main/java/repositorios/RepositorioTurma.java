/*
 * Reads and writes the Turma table: insertion, a full update, deletion, searches by professor CPF,
 * room, name, modality and age, a full listing and an existence check. Every read maps each row by
 * position into the Turma constructor, in the table's column order codigo_turma, nome_modalidade,
 * cpf_prof, nome, idade_minima, idade_maxima, sala. Query methods put a fresh Conexao in the
 * conexao field and share the ps field, while the other methods use a local Conexao. SQL errors
 * are printed, never thrown, so callers get an empty vector, null or false instead.
 */
package repositorios;

import basicas.Turma;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioTurma {
	//Atributos
	PreparedStatement ps;
	/**
	 * Null until a query method assigns a new Conexao; each method that uses it assigns it first.
	 */
	Conexao conexao = null;
	
	//CRUD
	public void inserirTurma(Turma turma) {

		Conexao c = new Conexao();
		Connection conn = c.conectarBD();

		String comando = "INSERT INTO Turma VALUES (?, ?, ?, ?, ?, ?, ?); ";

		try {
			ps = conn.prepareStatement(comando);
			// codigo_turma is bound as SQL NULL instead of a value taken from turma, so the stored
			// code depends on how the table treats a NULL key.
			ps.setString(1, null);
			ps.setString(2, turma.getNomeModalidade());
			ps.setString(3, turma.getCpfProfessor());
			ps.setString(4, turma.getNome());
			ps.setInt(5, turma.getIdadeMinima());
			ps.setInt(6, turma.getIdadeMaxima());
			ps.setInt(7, turma.getSala());
			
			ps.executeUpdate();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
	}
	
	
	
	/**
	 * Overwrites every column except codigo_turma with the values of t, one UPDATE per column. A
	 * caller changing one field must therefore pass a Turma that carries the current values of all
	 * the others.
	 */
	public boolean atualizarTurma(int codigoTurma, Turma t) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		/*(codigo_turma,
		nome_modalidade, 
		cpf_prof, 
		nome,
		idade_minima
		idade_maxima. 
		sala)*/
		
		String comando = "UPDATE Turma SET nome = ? WHERE codigo_turma = ?"; //nome
		
		String comando2 = "UPDATE Turma SET idade_minima = ? WHERE codigo_turma = ?"; //imin
		
		String comando3 = "UPDATE Turma SET idade_maxima = ? WHERE codigo_turma = ?"; //imax
		
		String comando4 = "UPDATE Turma SET sala = ? WHERE codigo_turma= ?"; //sala
		
		
		String comando5 = "UPDATE Turma SET cpf_prof = ? WHERE codigo_turma= ?"; //cpfProf
		
		String comando6 = "UPDATE Turma SET nome_modalidade = ? WHERE codigo_turma= ?"; //nomeMod
		
		
		try {
			// All six statements are prepared before any of them runs, so an error while preparing
			// leaves the row unchanged.
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			PreparedStatement ps3 = conn.prepareStatement(comando3);
			PreparedStatement ps4 = conn.prepareStatement(comando4);
			PreparedStatement ps5 = conn.prepareStatement(comando5);
			PreparedStatement ps6 = conn.prepareStatement(comando6);
			
			
			ps.setString(1, t.getNome());
			ps.setInt(2, codigoTurma);
			
			ps2.setInt(1, t.getIdadeMinima());
			ps2.setInt(2, codigoTurma);
			
			ps3.setInt(1, t.getIdadeMaxima());
			ps3.setInt(2, codigoTurma);
			
			ps4.setInt(1, t.getSala());
			ps4.setInt(2, codigoTurma);
			
	
			ps5.setString(1, t.getCpfProfessor());
			ps5.setInt(2, codigoTurma);
			
			ps6.setString(1, t.getNomeModalidade());
			ps6.setInt(2, codigoTurma);
			
			// They run in the order nome, idade_minima, idade_maxima, sala, cpf_prof,
			// nome_modalidade. If one fails, this method issues no rollback for those already
			// executed and returns false.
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

			// True even when codigoTurma matches no row, since the update counts are not checked.
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		return retorno;
		
	}

	public boolean removerTurma(int codigoTurma) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando = "DELETE FROM Turma WHERE codigo_turma= ?";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoTurma);
			ps.execute();
			ps.close();
			c.fecharConexao();
			// Reached only after the DELETE runs; as in atualizarTurma, a codigoTurma that matches
			// nothing still yields true.
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	}
	
	/*Consulta turma por cpf do professor*/
	public Vector<Turma> consultarTurmaPorCpfProfessor(String cpfProfessor) {
		
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		// Exact match on cpf_prof, unlike the LIKE searches below.
		String comando = "SELECT *FROM Turma WHERE cpf_prof = ?;";
		Vector<Turma> turmas = new Vector<>();
		
		try {
			
			ps = conn.prepareStatement(comando);
			ps.setString(1, cpfProfessor);

			rs = ps.executeQuery();
			
			/*
			 * (codigo_turma,
		nome_modalidade, 
		cpf_prof, 
		nome,
		idade_minima
		idade_maxima. 
		sala)*/
	
			while (rs.next()) {
				// codigo_turma is read as a String here, although it is bound as an int when
				// looking a class up by code.
				Turma turma = new Turma	(rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
				turmas.add(turma);
			}
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return turmas;
	}
	
	
	
	
	/*Consulta turma por sala*/
	public Vector<Turma> consultarTurmaPorSala(String sala) {
		
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		// The argument goes to LIKE unchanged. With no % or _ in it, LIKE acts as an exact match,
		// so partial searches need the caller to add wildcards.
		String comando = "SELECT *FROM Turma WHERE sala LIKE ?;";
		Vector<Turma> turmas = new Vector<>();
		
		try {
			
			ps = conn.prepareStatement(comando);
			// sala is written with setInt in inserirTurma but matched here as text through LIKE.
			ps.setString(1, sala);

			rs = ps.executeQuery();
			
			/*
			 * (codigo_turma,
		nome_modalidade, 
		cpf_prof, 
		nome,
		idade_minima
		idade_maxima. 
		sala)*/
	
			while (rs.next()) {
				Turma turma = new Turma	(rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
				turmas.add(turma);
			}
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return turmas;
	}
	
	public Turma consultarPeloCodigo(int codigoTurma) {
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		String comando = "SELECT *FROM Turma WHERE codigo_turma = ?;";
		Turma turma = null;
		
		
		try {
			
			ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoTurma);

			rs = ps.executeQuery();
			// The result of next() is ignored. turma is assigned only when the column reads
			// succeed; with no matching row they fail and turma stays null.
			rs.next();
			
			/*Turma(	codigo_turma
						nome_modalidade, 
						cpf_prof, 
						nome,
						idade_minima
						idade_maxima. 
						sala)*/
	
				turma = new Turma (rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
				
			
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return turma;
	}
	
	
	
	public Vector<Turma> consultarTurmaPorNome(String nome) {
		
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		// Same LIKE matching as consultarTurmaPorSala; the name is passed without added wildcards.
		String comando = "SELECT *FROM Turma WHERE nome LIKE ?;";
		Vector<Turma> turmas = new Vector<>();
		
		try {
			
			ps = conn.prepareStatement(comando);
			ps.setString(1, nome);

			rs = ps.executeQuery();
			
	/*		(codigo_turma,
		nome_modalidade, 
		cpf_prof, 
		nome,
		idade_minima
		idade_maxima. 
		sala)*/
			while (rs.next()) {
				Turma turma = new Turma	(rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
				turmas.add(turma);
			}
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return turmas;
	}
	
	

	/*Consulta turmas por nome da modalidade*/
	public Vector<Turma> consultarTurmaPorNomeModalidade(String nomeModalidade) {
		
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		// Modality names use LIKE in the same way, so the argument may carry % or _ for partial
		// matches.
		String comando = "SELECT *FROM Turma WHERE nome_modalidade LIKE ?;";
		Vector<Turma> turmas = new Vector<>();
		
		try {
			
			ps = conn.prepareStatement(comando);
			ps.setString(1, nomeModalidade);

			rs = ps.executeQuery();
			
	/*		(codigo_turma,
		nome_modalidade, 
		cpf_prof, 
		nome,
		idade_minima
		idade_maxima. 
		sala)*/
			while (rs.next()) {
				Turma turma = new Turma	(rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
				turmas.add(turma);
			}
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return turmas;
	}
	
	
	public Vector<Turma> consultarTurmaPorFaixaEtaria(int idadeDada) {
		
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		// The same value is bound to both placeholders. For example, age 10 matches a class with a
		// 10 to 12 range, one with a 5 to 10 range and one from 8 with no maximum (stored as 0).
		String comando = "SELECT *FROM Turma WHERE idade_minima<=? and (idade_maxima >= ? or idade_maxima = 0);";
		Vector<Turma> turmas = new Vector<>();
		
		try {
			
			ps = conn.prepareStatement(comando);
			ps.setInt(1, idadeDada);
			ps.setInt(2, idadeDada);

			rs = ps.executeQuery();
			
			/*(codigo_turma,
						nome_modalidade, 
						cpf_prof, 
						nome,
						idade_minima
						idade_maxima. 
						sala)*/
			
			while (rs.next()) {
				Turma turma = new Turma	(rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
				turmas.add(turma);
			}
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return turmas;
	}
	
	
	
	
	//RELATORIO
	
	/*Relatório de todas as turmas*/
	public Vector<Turma> gerarRelatorioTurma(){
		
		conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		
		ResultSet rs = null;
		// No WHERE or ORDER BY, so every row comes back in whatever order the database yields.
		String comando = "SELECT *FROM Turma;";
		Vector<Turma> turmas = new Vector<>();
		
		try {
			
			ps = conn.prepareStatement(comando);
			
			rs = ps.executeQuery();
			
			/*(codigo_turma,
						nome_modalidade, 
						cpf_prof, 
						nome,
						idade_minima
						idade_maxima. 
						sala)*/
			
			while (rs.next()) {
				Turma turma = new Turma	(rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
				turmas.add(turma);
			}
			rs.close();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		
		return turmas;
		
	}
	
	
	
	//OUTROS
	
	//EXISTE TURMA
	
			public boolean existe(int codigoTurma) {
					boolean retorno = false;
					Conexao c = new Conexao();
					Connection conn = c.conectarBD();
					
					// COUNT(*) yields one row even when nothing matches, so next() always lands on
					// it and a count of 0 means no such class.
					String comando = "SELECT COUNT(*) FROM Turma WHERE codigo_turma= ?";
					
					try {
						PreparedStatement ps = conn.prepareStatement(comando);
						ps.setInt(1, codigoTurma);
						ResultSet rs = ps.executeQuery();
						
						rs.next();
						if(rs.getInt(1) != 0){
							retorno = true;
						}
						ps.close();
						rs.close();
					} catch (SQLException e) {
						e.printStackTrace();
					} finally {
						c.fecharConexao();
					}
							
					// False both when the class is missing and when the query failed.
					return retorno;
					
				}

			
			/**
			 * Same query and mapping as consultarPeloCodigo, with the same null result when no row
			 * is read.
			 */
			public Turma consultarTurmaPorCodigo(int codigoTurma) {
				conexao = new Conexao();
				Connection conn = conexao.conectarBD();
				
				ResultSet rs = null;
				String comando = "SELECT *FROM Turma WHERE codigo_turma = ?;";
				Turma turma = null;
				
				
				try {
					
					ps = conn.prepareStatement(comando);
					ps.setInt(1, codigoTurma);
					
					rs = ps.executeQuery();
					rs.next();
					
					turma = new Turma	(rs.getString(1), rs.getString(2), rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7));
					
					rs.close();
					ps.close();
					
				} catch (SQLException e) {
					e.printStackTrace();
				}
				
				conexao.fecharConexao();
				
				return turma;
			}
	
			

		
	//main
	public static void main(String[] args) {
			

	}

}
