package banco;

import basicas.Aluno;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Vector;

/**
 * Empties every table of the test database (atena.url, set by the build to atena_teste) so that
 * each test starts from a known state, and builds the records the tests insert.
 */
public class BancoDeTeste {

	/**
	 * Every table a test may fill; one left out keeps rows from earlier tests.
	 */
	private static final String[] TABELAS = { "Escola_Parceira", "Aluno", "Funcionario", "Professor", "Atendente",
			"Modalidade", "Turma", "Dias", "Compoe", "Festival", "Danca", "Participa", "Ingresso", "Despesa",
			"Pagamento_Mensalidade" };

	public static void limpar() throws SQLException {
		Conexao conexao = new Conexao();
		Connection conn = conexao.conectarBD();
		try (Statement st = conn.createStatement()) {
			for (String tabela : TABELAS)
				st.execute("TRUNCATE TABLE " + tabela);
		}
		conexao.fecharConexao();
	}

	/** Connections the server holds for this program's user, the one asking included. */
	public static int conexoesAbertas() throws SQLException {
		Conexao conexao = new Conexao();
		PreparedStatement ps = conexao.conectarBD()
				.prepareStatement("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = ?");
		ps.setString(1, System.getProperty("atena.usuario", "atena"));
		ResultSet rs = ps.executeQuery();
		// COUNT(*) always yields exactly one row, so next() needs no check.
		rs.next();
		int abertas = rs.getInt(1);
		conexao.fecharConexao();
		return abertas;
	}

	/** Runs one statement of the test's own, with its values as parameters. */
	public static void executar(String comando, Object... valores) throws SQLException {
		Conexao conexao = new Conexao();
		PreparedStatement ps = conexao.conectarBD().prepareStatement(comando);
		for (int i = 0; i < valores.length; i++)
			ps.setObject(i + 1, valores[i]);
		ps.executeUpdate();
		conexao.fecharConexao();
	}

	/** A date in the stored dd/MM/yyyy form, some years and months from today. */
	public static String data(int anos, int meses) {
		// data(-10, 0) is today ten years back; data(0, -2) is two months back.
		return LocalDate.now().plusYears(anos).plusMonths(meses).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	public static Aluno aluno(String nome, String mae, char sexo, int idade) {
		// Three telephone slots, only the first filled.
		Vector<String> telefones = new Vector<String>();
		telefones.add("81111");
		telefones.add("");
		telefones.add("");
		// Born idade years ago today, so the age read back is exactly idade; enrolled two months
		// ago, due on day 10, paying 90.0.
		return new Aluno(nome, null, "123", "456", "Rua A#1##Centro#Recife#500", sexo, data(-idade, 0), "", "Escola",
				"5", mae, "", "Pai de " + nome, "", true, 10, 90.0, null, false, telefones, "", "", data(0, -2));
	}
}
