/*
 * Persists Despesa records with six columns: a code, the attendant's CPF, due date, payment date,
 * value and the beneficiary company, which is stored in the descricao column. Inserts, updates and
 * deletes each run on a connection opened by Conexao.conectarBD and closed with fecharConexao. The
 * query methods map each row by position into a Despesa and return a vector, which stays empty or
 * partial when an SQLException is printed. Payment state is read from data_pagamento:
 * consultarDespesaPorStatus treats an empty string as unpaid.
 */
package repositorios;

import basicas.Despesa;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioDespesa {
	
	
	public boolean inserirDespesa(Despesa despesa){
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "INSERT INTO Despesa VALUES(?, ?, ?, ?, ?, ?)";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			// The first column is bound to SQL NULL, so no code from the Despesa is written. The
			// table's handling of a NULL there decides the stored code.
			ps.setString(1, null);
			ps.setString(2, despesa.getCpf_atendente());
			ps.setString(3, despesa.getDataVencimento());
			ps.setString(4, despesa.getDataPagamento());
			ps.setFloat(5, despesa.getValor());
			// The beneficiary company goes into the sixth column, which the update and query
			// methods name descricao.
			ps.setString(6, despesa.getEmpresaBeneficiada());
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
	 * Four independent UPDATEs on the same cod_despesa change the due date, payment date, value
	 * and descricao, in that order; the attendant CPF is left unchanged. Nothing is returned, so a
	 * failure shows only as a printed stack trace, and statements that already ran are not
	 * repeated.
	 */
	public void atualizarDespesa(int cod_despesa, Despesa despesa){
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "UPDATE Despesa SET data_vencimento = ? WHERE cod_despesa = ?";
		String comando2 = "UPDATE Despesa SET data_pagamento = ? WHERE cod_despesa = ?";
		String comando3 = "UPDATE Despesa SET valor = ? WHERE cod_despesa = ?";
		String comando4 = "UPDATE Despesa SET descricao = ? WHERE cod_despesa = ?";
		PreparedStatement ps;
		try {
			ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			PreparedStatement ps3 = conn.prepareStatement(comando3);
			PreparedStatement ps4 = conn.prepareStatement(comando4);
			ps.setString(1, despesa.getDataVencimento());
			ps.setInt(2, cod_despesa);
			
			
			ps2.setString(1, despesa.getDataPagamento());
			ps2.setInt(2, cod_despesa);
			
			ps3.setFloat(1, despesa.getValor());
			ps3.setInt(2, cod_despesa);
			
			ps4.setString(1, despesa.getEmpresaBeneficiada());
			ps4.setInt(2, cod_despesa);
			
			
			ps.execute();
			ps2.execute();
			ps3.execute();
			ps4.execute();
			ps.close();
			ps2.close();
			ps3.close();
			ps4.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}
		
	}
	
	public boolean removerDespesa(int cod_despesa){
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM Despesa WHERE cod_despesa = ?";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, cod_despesa);
			ps.execute();
			ps.close();
			c.fecharConexao();
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	}
	
	public Vector<Despesa> consultarDespesaPorDataVencimento(String dataVencimento){
		Vector<Despesa> retorno = new Vector<Despesa>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// The match is exact string equality, so the date must be in the same text form stored in
		// the table. Ordering by the filtered column has no effect, since every matched row shares
		// that value.
		String comando = "SELECT * FROM Despesa WHERE data_vencimento = ? ORDER BY data_vencimento";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, dataVencimento);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				// Columns are read by position: code, CPF, due date, payment date, value, company.
				Despesa despesa = new Despesa(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getFloat(5), rs.getString(6));
				retorno.add(despesa);
			}
			ps.close();
			rs.close();
			c.fecharConexao();
			return retorno;
		}catch (SQLException e) {
			e.printStackTrace();
		}
		
		return retorno;
	}
	
	
	public Vector<Despesa> consultarDespesaPorEmpresa(String empresaBeneficiada){
		Vector<Despesa> retorno = new Vector<Despesa>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT * FROM Despesa WHERE descricao = ? ORDER BY descricao";
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, empresaBeneficiada);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				Despesa despesa = new Despesa(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getFloat(5), rs.getString(6));
				retorno.add(despesa);
			}
			ps.close();
			rs.close();
			c.fecharConexao();
			return retorno;
		}catch (SQLException e) {
			e.printStackTrace();
		}
		
		return retorno;
	}
	
	public Vector<Despesa> consultarDespesaPorStatus(String status){
		Vector<Despesa> retorno = new Vector<Despesa>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando;
		// "sim" in any letter case, for example "SIM", selects paid expenses, those with a
		// non-empty data_pagamento. Any other value, including "", selects rows with an empty
		// data_pagamento. A null status throws NullPointerException before any query runs. Rows
		// whose data_pagamento is NULL match neither branch, because SQL comparisons with NULL are
		// never true.
		if(status.equalsIgnoreCase("sim"))
			comando = "SELECT * FROM Despesa WHERE data_pagamento <> '' ORDER BY data_pagamento";
		else
			comando = "SELECT * FROM Despesa WHERE data_pagamento = '' ORDER BY data_pagamento";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				Despesa despesa = new Despesa(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getFloat(5), rs.getString(6));
				retorno.add(despesa);
			}
			ps.close();
			rs.close();
			c.fecharConexao();
			return retorno;
		}catch (SQLException e) {
			e.printStackTrace();
		}
		
		return retorno;
	}
	/** 
	 * Método para gerar o relatório do banco
	 * */
	
	public Vector<Despesa> gerarRelatorioDespesas(){
		Vector<Despesa> retorno = new Vector<Despesa>();
		Despesa despesa = null;
		String comando = "";
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// Returns every expense sorted by payment date as text, so rows with an empty date come
		// before those with a filled one.
		comando = "SELECT * FROM Despesa ORDER BY data_pagamento";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				despesa =  new Despesa(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getFloat(5), rs.getString(6));
				retorno.add(despesa);
			}
			ps.close();
			rs.close();
			c.fecharConexao();
			return retorno;
		}catch (SQLException e) {
			e.printStackTrace();
		}
		
		return retorno;
	}
}
