/*
 * Stores, changes, deletes and looks up festivals in the Festival table over JDBC. Every method
 * opens its own connection and closes it through fecharConexao. Insert, update, delete and the
 * existence check use a local Conexao, while the query methods replace the conexao field with a
 * new one. Rows map columns 1 to 6 as code, name, date, time, maximum capacity (int) and location.
 * SQL errors are printed, not thrown: boolean methods then report false, and query methods return
 * what they had built so far.
 */
package repositorios;

import basicas.Festival;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class RepositorioFestival {

	/**
	 * Holds the statement for inserirFestival and the query methods. The update, delete and
	 * existence methods declare local statements with the same name instead.
	 */
	PreparedStatement ps;
	/**
	 * Stays null until a query method runs; each query then assigns a fresh Conexao here and
	 * closes that one when it finishes.
	 */
	Conexao conexao = null;
	
	public RepositorioFestival() { }
	
	public void inserirFestival(Festival festival) {
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		// The values are positional, so they must match the table's column order. The first value,
		// the festival code, is bound as SQL NULL, and capacity is bound as an int.
		String comando = "INSERT INTO Festival " + "VALUES (?,?,?,?,?,?); ";
		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setString(1, null); // codigo_festival
			this.ps.setString(2, festival.getNome());
			this.ps.setString(3, festival.getData());
			this.ps.setString(4, festival.getHorario());
			this.ps.setInt(5, festival.getLotacao());
			this.ps.setString(6, festival.getLocal());
			this.ps.executeUpdate();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the connection whether or not the insert succeeded.
			c.fecharConexao();
		}

	}

	/**
	 * Writes all five fields through five separate single-column UPDATEs run one after another on
	 * the same connection. It returns true once all five have executed without SQLException, which
	 * includes the case where no festival has this code. An exception in any of them skips the
	 * remaining ones and leaves the result false.
	 */
	public boolean atualizarFestival(int codigoFestival, Festival festival) {
		boolean retorno = false;
		
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando = "UPDATE Festival SET nome = ? WHERE codigo_festival = ?";
		String comando2 = "UPDATE Festival SET data_do_festival = ? WHERE codigo_festival = ?";
		String comando3 = "UPDATE Festival SET horario = ? WHERE codigo_festival = ?";
		String comando4 = "UPDATE Festival SET lotacao_maxima = ? WHERE codigo_festival = ?";
		String comando5 = "UPDATE Festival SET local_festival = ? WHERE codigo_festival = ?";

		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			PreparedStatement ps3 = conn.prepareStatement(comando3);
			PreparedStatement ps4 = conn.prepareStatement(comando4);
			PreparedStatement ps5 = conn.prepareStatement(comando5);

			ps.setString(1, festival.getNome());
			ps.setInt(2, codigoFestival);

			ps2.setString(1, festival.getData());
			ps2.setInt(2, codigoFestival);

			ps3.setString(1, festival.getHorario());
			ps3.setInt(2, codigoFestival);

			ps4.setInt(1, festival.getLotacao());
			ps4.setInt(2, codigoFestival);

			ps5.setString(1, festival.getLocal());
			ps5.setInt(2, codigoFestival);

			ps.execute();
			ps2.execute();
			ps3.execute();
			ps4.execute();
			ps5.execute();

			ps.close();
			ps2.close();
			ps3.close();
			ps4.close();
			ps5.close();

			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.fecharConexao();
		}

		return retorno;
		
	}

	/**
	 * Returns true when the DELETE executes without error, whether or not a row was actually
	 * removed.
	 */
	public boolean removerFestival(int codigoFestival) {
		boolean retorno = false;
		
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		
		String comando = "DELETE FROM Festival WHERE codigo_festival = ?";
		
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoFestival);
			ps.execute();
			ps.close();
			c.fecharConexao();
			retorno = true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	}
	
	public Vector<Festival> consultarFestivalPorNome(String nome) {
	
		this.conexao = new Conexao();
		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		// The argument is passed straight to LIKE, so callers supply any wildcards themselves. For
		// example, "Verão%" matches "Verão Jazz", while "Verão" alone behaves like an exact match.
		String comando = "SELECT *FROM Festival WHERE nome LIKE ?;";
		
		Vector<Festival> festivais = new Vector<Festival>();

		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setString(1, nome);

			rs = this.ps.executeQuery();

			while (rs.next()) {
				// Column 5, the capacity, is read with getInt, so a NULL capacity becomes 0.
				Festival festival = new Festival(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
						rs.getInt(5), rs.getString(6));

				festivais.add(festival);
			}
			rs.close();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
		return festivais;
		
	}
	
	public Vector<Festival> consultarFestivalPorLocal(String local) {
		
		this.conexao = new Conexao();
		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		// Same LIKE rule as the name search, applied to local_festival.
		String comando = "SELECT *FROM Festival WHERE local_festival LIKE ?;";
		
		Vector<Festival> festivais = new Vector<Festival>();

		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setString(1, local);

			rs = this.ps.executeQuery();

			while (rs.next()) {
				Festival festival = new Festival(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
						rs.getInt(5), rs.getString(6));

				festivais.add(festival);
			}
			rs.close();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
		return festivais;
		
	}

	public Festival consultarFestivalPorCodigo(int codigoFestival) {
		this.conexao = new Conexao();
		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		String comando = "SELECT *FROM Festival WHERE codigo_festival = ?;";

		Festival festival = null;
		
		try {
			this.ps = conn.prepareStatement(comando);
			this.ps.setInt(1, codigoFestival); 

			rs = this.ps.executeQuery();
			// When no row matches, next() returns false and the following getString throws
			// SQLException. That exception is caught, so the method returns null for an unknown
			// code.
			rs.next();
			festival = new Festival(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getInt(5),
					rs.getString(6));
			rs.close();
			this.ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.conexao.fecharConexao();
		return festival;
	}

	public boolean existeFestival(int codigoFestival) {
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// COUNT(*) always yields exactly one row, so a single next() is enough; any non-zero count
		// means the code is present.
		String comando = "SELECT COUNT(*) FROM Festival WHERE codigo_festival= ?"; // o count retorna o numero de linhas
		try {
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setInt(1, codigoFestival);
			ResultSet rs = ps.executeQuery();
			rs.next();
			if (rs.getInt(1) != 0) {
				retorno = true; //existe
			}
			ps.close();
			rs.close();
			c.fecharConexao();

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retorno;
	
	}
	
	public Vector<Festival> gerarRelatorioFestival() {
		
		this.conexao = new Conexao();
		Connection conn = this.conexao.conectarBD();
		ResultSet rs = null;
		// There is no ORDER BY, so the report follows whatever order the database returns.
		String comando = "SELECT *FROM Festival;";
		
		Vector<Festival> festivais = new Vector<Festival>();

		try {
			this.ps = conn.prepareStatement(comando);

			rs = this.ps.executeQuery();

			while (rs.next()) {
				Festival festival = new Festival(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
						rs.getInt(5), rs.getString(6));

				festivais.add(festival);
			}
			rs.close();
			this.ps.close(); 
		} catch (SQLException e) {
			e.printStackTrace();
		}   
		this.conexao.fecharConexao();
		return festivais;
		
	}

	/**
	 * Only constructs an instance and does nothing else.
	 */
	public static void main(String[] args) {
		new RepositorioFestival();
	}

}
