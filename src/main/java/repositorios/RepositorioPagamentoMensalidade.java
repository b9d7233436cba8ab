/*
 * Stores monthly fee payments and reads them back, either as cash-book entries or to work out the
 * next month a student owes. The table keeps each month as a six-character MMYYYY string:
 * inserirMensalidade removes the separator from an MM/YYYY argument, and both readers put it back.
 * consultarProximaMensalidade counts the student's payments. It then either advances the latest
 * paid month through buscarProximaMensalidade or, if none is paid, falls back to the enrolment
 * month read by consultarDataMatricula.
 */
package repositorios;

import basicas.Aluno;
import basicas.EntradaCaixa;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import util.QuickSort;

/**
 * Data-access class for monthly fee payments. Every method opens its own connection through the
 * shared Conexao field and closes it before returning, also when a SQLException escapes.
 */
public class RepositorioPagamentoMensalidade {
		
		/**
		 * Reassigned by every statement, including the one prepared inside consultarDataMatricula
		 * while consultarProximaMensalidade runs, so its value only means something inside the
		 * method that just set it.
		 */
		private PreparedStatement ps;
		private Conexao con = new Conexao();

		public void inserirMensalidade (String mesAno, int codAluno, String dataPagamento, double valorPago) throws SQLException {
			
			Connection conn = con.conectarBD();
			
			String INSERT_MENSALIDADE = "INSERT INTO Pagamento_Mensalidade values (?, ?, ?, ?);";
			
			try {
				ps = conn.prepareStatement(INSERT_MENSALIDADE);
				// Keeps characters 0-1 and 3-6, so an MM/YYYY argument is stored as MMYYYY. An
				// argument shorter than seven characters throws StringIndexOutOfBoundsException
				// before anything is written.
				mesAno = mesAno.substring(0,2) + mesAno.substring(3,7);
				ps.setString(1, mesAno);
				ps.setInt(2, codAluno);
				ps.setString(3, dataPagamento);
				ps.setDouble(4, valorPago);
				ps.executeUpdate();
				ps.close();
				
			} catch (SQLException e) {
				e.printStackTrace();
				// Rethrown after printing so the caller learns the payment was not stored; the
				// finally block still closes the connection.
				throw e;
			} finally {
				con.fecharConexao();
			}
		}
		
		
		/**
		 * Every fee payment as an entry of the cash book, described by the month it pays.
		 */
		public Vector<EntradaCaixa> consultarEntradas() {
			
			Connection conn = con.conectarBD();
			Vector<EntradaCaixa> entradas = new Vector<EntradaCaixa>();
			
			String SELECT_PAGAMENTOS = "SELECT mes_ano, cod_aluno, data_pagamento, valor_pago FROM Pagamento_Mensalidade";
			
			try {
				ps = conn.prepareStatement(SELECT_PAGAMENTOS);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					String mesAno = rs.getString(1);
					// The description rebuilds MM/YYYY from the stored MMYYYY value; student code,
					// amount paid and payment date pass through unchanged.
					entradas.add(new EntradaCaixa(rs.getInt(2), rs.getDouble(4),
							"Mensalidade " + mesAno.substring(0, 2) + "/" + mesAno.substring(2, 6), rs.getString(3)));
				}
				rs.close();
				ps.close();
			} catch (SQLException e) {
				// Unlike inserirMensalidade, a failure here is only printed, and the entries read
				// before it are still returned.
				e.printStackTrace();
			}
			con.fecharConexao();
			return entradas;
		}
		
		public String consultarProximaMensalidade (Aluno aluno, int codigoAluno) throws SQLException {
			
			Connection conn = con.conectarBD();
			
			try {
				ResultSet rs = null;
				String mensalidade = "";
				Integer[] mensalidades = new Integer[0];
			
				String TAMANHO = "SELECT count(*) FROM Pagamento_Mensalidade WHERE cod_aluno = ?";
			
			
				ps = conn.prepareStatement(TAMANHO);
				ps.setInt(1, codigoAluno);
				rs = ps.executeQuery();
				rs.next();
				int tamanho = rs.getInt(1);
				rs.close();
				ps.close();
			
				if (tamanho > 0) {
				
					String SELECT_MENSALIDADE =  "SELECT mes_ano FROM Pagamento_Mensalidade WHERE cod_aluno = ?;";
				
					ps = conn.prepareStatement(SELECT_MENSALIDADE);
					ps.setInt(1, codigoAluno);
					rs = ps.executeQuery();
				
					mensalidades = new Integer[tamanho];
					// Reused as the fill index, so after the loop it equals the number of rows
					// read and tamanho-1 is the last filled slot.
					tamanho = 0;
				
					while (rs.next()) {
						mensalidade = rs.getString(1);
						// MMYYYY is reordered to YYYYMM so that integer order is chronological;
						// read as MMYYYY, month 12 of one year would sort after month 01 of the
						// next.
						mensalidade = mensalidade.substring(2, 6) + mensalidade.substring(0, 2);
					
						mensalidades[tamanho] = Integer.parseInt(mensalidade);
						tamanho++;
					}
				
					QuickSort quick = new QuickSort(mensalidades);
					quick.quicksort(0, tamanho-1);
					// The ascending sort leaves the latest paid month last; it is then turned from
					// YYYYMM back into the MMYYYY form that buscarProximaMensalidade parses.
					mensalidade = String.valueOf(quick.getArray()[tamanho-1]);
			 
					mensalidade = mensalidade.substring(4,6) + mensalidade.substring(0,4);
					mensalidade = buscarProximaMensalidade (mensalidade);
				
					rs.close();
					ps.close();
				}
				else {
					// With no payments the enrolment month itself is the first one owed, so it is
					// not advanced.
					mensalidade = consultarDataMatricula(codigoAluno, conn);
				}
			
				// If the student has no Aluno row, the empty string from consultarDataMatricula
				// reaches this substring and throws StringIndexOutOfBoundsException.
				mensalidade = mensalidade.substring(0,2) + "/" + mensalidade.substring(2,6);
				return mensalidade;
			} finally {
				con.fecharConexao();
			}
		}
		
		
		/**
		 * Uses the caller's connection and leaves it open; consultarProximaMensalidade closes it
		 * in its finally block.
		 */
		private String consultarDataMatricula(int codigoAluno, Connection conn) throws SQLException {
		
			String SELECT_MATRICULA = " SELECT data_matricula FROM Aluno WHERE cod_aluno = ?";

			ps = conn.prepareStatement(SELECT_MATRICULA);
			ps.setInt(1, codigoAluno);
			
			String matricula = "";
			
			ResultSet rs = ps.executeQuery();

			if (rs.next()) {
				matricula = rs.getString(1);
				// Characters 3-4 and 6-9 are the month and year of a DD/MM/YYYY value, giving
				// MMYYYY.
				matricula = matricula.substring(3,5) + matricula.substring(6,10);
				
			}
			
			rs.close();
			ps.close();
			return matricula;
		}


		/**
		 * Adds one month to an MMYYYY string: month 8 becomes "9" plus the year and is then padded
		 * to "09", month 11 becomes "12" with no padding, and month 12 becomes "01" with the year
		 * plus one.
		 */
		private String buscarProximaMensalidade(String ultimaPaga) {
			int mes = Integer.parseInt(ultimaPaga.substring(0,2));
			int ano = Integer.parseInt(ultimaPaga.substring(2,6));
			if (mes <12)
			{
				ultimaPaga = String.valueOf(mes+1) + ano;
				if (mes + 1 < 10)
					ultimaPaga = "0" + ultimaPaga;
			}
			else {
				ultimaPaga = "01" + (ano +1);
			}
		return ultimaPaga;
		}
	}
