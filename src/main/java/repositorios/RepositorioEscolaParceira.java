/*
 * Reads and writes partner school rows in the Escola_Parceira table through JDBC. Each call opens
 * a connection from the shared Conexao field, prepares its SQL into the ps field, binds
 * parameters, runs and closes the statement, then calls fecharConexao. SQL errors are printed and
 * not rethrown, so callers see no exception, and the query methods return whatever rows were read
 * before a failure. existeEscola is built on consultarEscola. The query methods map columns 1 to 5
 * as code, name, phone, responsible person and address.
 */
package repositorios;

import basicas.EscolaParceira;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioEscolaParceira {

	private PreparedStatement ps;
	private Conexao conexao = new Conexao();

	/**
	 * Returns true when at least one row has exactly this name. It loads the full matching rows
	 * through consultarEscola and checks the vector size rather than counting in SQL.
	 */
	public boolean existeEscola(String nomeEscola) {
		Vector<EscolaParceira> escolas = this.consultarEscola(nomeEscola);

		if(escolas.size() > 0) {
			return true;
		}else {
			return false;
		}
	}

	public void atualizarEscola(EscolaParceira escola) {

		Connection conn = this.conexao.conectarBD();

		// The row is matched by cod_escola, which is bound as a string taken from the entity.
		// Nothing reports how many rows were changed, so an unknown code is silently a no-op.
		final String UPDATE_ESCOLA = "UPDATE Escola_parceira SET nome = ?, telefone = ?, responsavel = ?, endereco = ? WHERE cod_escola = ?;";
		try {
			this.ps = conn.prepareStatement(UPDATE_ESCOLA);
			this.ps.setString(1, escola.getNome());
			this.ps.setString(2, escola.getTelefone());
			this.ps.setString(3, escola.getResponsavel());
			this.ps.setString(4, escola.getEndereco());
			this.ps.setString(5, escola.getCod_escola());
			this.ps.executeUpdate();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
	}

	public void inserirEscola(EscolaParceira escola) {

		Connection conn = this.conexao.conectarBD();

		// No column list is given, so the five values must follow the table's own column order.
		// Column 1, the code, is sent as SQL NULL rather than taken from the entity.
		String comando = "INSERT INTO Escola_Parceira " + "VALUES (?, ?,?,?,?);";
		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setString(1,null); //cod_escola
			this.ps.setString(2, escola.getNome());
			this.ps.setString(3, escola.getTelefone());
			this.ps.setString(4, escola.getResponsavel());
			this.ps.setString(5, escola.getEndereco());
			this.ps.executeUpdate();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
	}

	public Vector<EscolaParceira> gerarRelatorioEscola() {
		Vector<EscolaParceira> escolas = new Vector<EscolaParceira>();
		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		// Rows come back sorted by name, so the report is alphabetical.
		String SELECT_ESCOLA = "SELECT * FROM Escola_Parceira ORDER BY nome;";
		try {
			this.ps = conn.prepareStatement(SELECT_ESCOLA);
			rs = this.ps.executeQuery();
			while(rs.next()) {
				// Column 1 goes through String.valueOf, so a numeric code becomes its decimal text
				// (7 becomes "7"), and a NULL code becomes the text "null".
				EscolaParceira escola = new EscolaParceira(
						String.valueOf(rs.getObject(1)), (String)rs.getObject(2), (String)rs.getObject(3),
						(String)rs.getObject(4), rs.getString(5));
				escolas.add(escola);
			}
			rs.close();
			this.ps.close(); 
		} catch (SQLException e) {
			e.printStackTrace();
		}

		this.conexao.fecharConexao();
		return escolas;
	}

	public Vector<EscolaParceira> consultarEscola(String nomeEscola) {

		// This uses equality, not LIKE, so only exact name matches are returned, and every row
		// sharing that name is included.
		final String comando = "SELECT *FROM Escola_Parceira WHERE nome = ?;";
		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		Vector<EscolaParceira> retorno = new Vector<EscolaParceira>();
		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setString(1, nomeEscola);
			rs = this.ps.executeQuery();
			while(rs.next()) {
				final EscolaParceira escola = new EscolaParceira(
						String.valueOf(rs.getInt(1)), (String)rs.getObject(2), (String)rs.getObject(3),
						(String)rs.getObject(4), rs.getString(5));
				retorno.add(escola);
			}
			rs.close();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
		return retorno;
	}

	/**
	 * Deletes by the integer code. The caller is not told whether any row existed.
	 */
	public void removerEscola(int codigoEscola) {
		final String DELETE_ESCOLA = "DELETE FROM Escola_Parceira WHERE cod_escola = ?;";
		Connection conn = this.conexao.conectarBD();
		try {
			this.ps = conn.prepareStatement(DELETE_ESCOLA);
			this.ps.setInt(1, codigoEscola);

			this.ps.executeUpdate();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
	}
}
