/*
 * Reads and writes rows of the Aluno table over JDBC and turns each result row into an Aluno
 * object. Every public method follows the same order: it opens a connection through the shared
 * Conexao, prepares a statement into the shared ps field, binds parameters, runs the statement,
 * closes the result and the statement, and then calls fecharConexao. Every query maps columns by
 * position (1 to 26, in the order inserirAluno writes them) and derives the age from the data_nasc
 * text with calcularIdadeAluno. Only inserirAluno and atualizarAluno pass an SQLException on to
 * the caller; the other methods print it and return what they have so far, which is often an empty
 * Vector.
 */
package repositorios;

import basicas.Aluno;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import util.ManipulacaoData;

public class RepositorioAluno{
	/**
	 * Every method reassigns this statement before using it and closes it on success, so it
	 * carries no meaning from one call to the next.
	 */
	private PreparedStatement ps;
	/**
	 * One Conexao serves the whole repository, and each method opens and closes its connection
	 * through it, calling conectarBD first and fecharConexao last.
	 */
	private Conexao conexao = new Conexao();
	
	/**
	 * Counts the rows whose nome and nome_mae both match exactly. It returns false only when that
	 * count is zero. If the query fails, quantidade keeps its starting value of -7, which is not
	 * zero, so the result is true.
	 */
	public boolean existeAluno(String nomeAluno, String nomeMae){
		
		Connection conn;
		conn = conexao.conectarBD();
		ResultSet rs = null;
		String SELECT_ALUNO = "SELECT count(*) from Aluno where " +
							"nome = ? and nome_mae = ?";
		Long quantidade = new Long(-7);
		
		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			ps.setString(1, nomeAluno);
			ps.setString(2, nomeMae);
			rs = ps.executeQuery();
			// count(*) with no GROUP BY always gives exactly one row, so a single next() lands on
			// it without a check.
			rs.next();
			// The cast requires the driver to return count(*) as a Long.
			quantidade = (Long) rs.getObject(1);
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		// This runs after the try/catch, so the connection is closed whether or not the query
		// succeeded.
		conexao.fecharConexao();
		// quantidade is unboxed here, so the test compares the numeric count with zero.
		if(quantidade == 0)
			return false;
		
		return true;
	}
	
	/**
	 * The row is chosen by cod_aluno, bound as a string from getCodigoAluno. No error is raised
	 * when no row matches; a failing update reaches the caller.
	 */
	public void atualizarAluno(Aluno aluno) throws SQLException {
		Connection conn = conexao.conectarBD();
		String UPDATE_ALUNO = "UPDATE Aluno SET " +
				"nome = ?, " +
				"cpf = ?, rg = ?, endereco = ?, alergias = ?, " +
				"escola = ?, serie = ?," +
				" nome_mae = ?, prof_mae = ?, " +
				"nome_pai = ?,prof_pai = ?, autorizacao = ?, "+
				"dia_venc = ?, desconto = ?, foto = ?, irmao = ?," +
				"telefone1 = ?, telefone2 = ?, telefone3 = ?, cod_escola = ?, sexo = ?, " +
				"data_nasc = ?,email = ?, plano_saude = ?, data_matricula = ? "+
				"WHERE cod_aluno = ?";
		try {
			ps = conn.prepareStatement(UPDATE_ALUNO);
			ps.setString(1, aluno.getNome());
			ps.setString(2, aluno.getCpf());
			ps.setString(3, aluno.getRg());
			ps.setString(4, aluno.getEndereco());
			ps.setString(5, aluno.getAlergias());
			ps.setString(6, aluno.getNomeEscola());
			ps.setString(7, aluno.getSerie());
			ps.setString(8, aluno.getNomeMae());
			ps.setString(9, aluno.getProfissaoMae());
			ps.setString(10, aluno.getNomePai());
			ps.setString(11, aluno.getProfissaoPai());
			// Boolean flags are stored as "S" or "N". The queries below turn them back into
			// booleans by comparing with "S".
			if(aluno.isAutorizacao())
				ps.setString(12, "S");
			else
				ps.setString(12, "N");
			ps.setInt(13, aluno.getDiaVencimento());
			// The monthly fee is written to the column named desconto. Readers cast the same
			// position back to Float.
			ps.setDouble(14, aluno.getMensalidade());
			ps.setBytes(15, aluno.getFoto());
			if(aluno.isTemIrmao())
				ps.setString(16, "S");
			else
				ps.setString(16, "N");
			// The phone list must hold at least three entries. Entries 0, 1 and 2 go to telefone1,
			// telefone2 and telefone3.
			ps.setString(17, aluno.getTelefones().get(0));
			ps.setString(18, aluno.getTelefones().get(1));
			ps.setString(19, aluno.getTelefones().get(2));
			ps.setInt(20, aluno.getCodigoEscola());
			// The char is stored as a one-character string; readers take charAt(0) back.
			ps.setString(21, aluno.getSexo()+"");
			ps.setString(22, aluno.getNascimento());
			ps.setString(23, aluno.getEmail());
			ps.setString(24, aluno.getPlanoSaude());
			ps.setString(25, aluno.getDataMatricula());
			ps.setString(26, aluno.getCodigoAluno());
			ps.executeUpdate();
			ps.close();			
		}catch (SQLException e) {
			e.printStackTrace();
			// The exception is logged and then rethrown so the caller sees the failure. The
			// finally block still closes the connection on both paths.
			throw e;
		}finally {
			conexao.fecharConexao();
		}
	}
	
	/**
	 * Values are bound by position with no column list, so the 26 parameters must follow the
	 * table's column order exactly. Here sexo and data_nasc come at 6 and 7, unlike in the update.
	 * A failing insert reaches the caller.
	 */
	public void inserirAluno(Aluno aluno) throws SQLException {
		Connection conn = conexao.conectarBD();
		String INSERT_ALUNO = "INSERT INTO Aluno " +
				"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
		try {
			ps = conn.prepareStatement(INSERT_ALUNO);
			// The first column is sent as SQL NULL. Readers take that column back with
			// rs.getInt(1) as the student code.
			ps.setString(1, null);
			ps.setString(2, aluno.getNome());
			ps.setString(3, aluno.getCpf());
			ps.setString(4, aluno.getRg());
			ps.setString(5, aluno.getEndereco());
			ps.setString(6, aluno.getSexo()+"");
			ps.setString(7, aluno.getNascimento());
			ps.setString(8, aluno.getAlergias());
			ps.setString(9, aluno.getNomeEscola());
			ps.setString(10, aluno.getSerie());
			ps.setString(11, aluno.getNomeMae());
			ps.setString(12, aluno.getProfissaoMae());
			ps.setString(13, aluno.getNomePai());
			ps.setString(14, aluno.getProfissaoPai());
			if(aluno.isAutorizacao())
				ps.setString(15, "S");
			else
				ps.setString(15, "N");
			ps.setInt(16, aluno.getDiaVencimento());
			ps.setDouble(17, aluno.getMensalidade());
			ps.setBytes(18, aluno.getFoto());
			if(aluno.isTemIrmao())
				ps.setString(19, "S");
			else
				ps.setString(19, "N");
			ps.setString(20, aluno.getTelefones().get(0));
			ps.setString(21, aluno.getTelefones().get(1));
			ps.setString(22, aluno.getTelefones().get(2));
			ps.setInt(23, aluno.getCodigoEscola());
			// Positions 24 to 26 (email, plano_saude, data_matricula) are the same positions the
			// queries read back with getObject(24..26).
			ps.setString(24, aluno.getEmail());
			ps.setString(25, aluno.getPlanoSaude());
			ps.setString(26, aluno.getDataMatricula());
			
			ps.executeUpdate();
			ps.close();			
		}catch (SQLException e) {
			e.printStackTrace();
			// As in the update, the failure is printed and rethrown, and the finally block closes
			// the connection.
			throw e;
		}finally {
			conexao.fecharConexao();
		}
	}
	
	/**
	 * Deletes by integer code. A code with no matching row deletes nothing and raises no error.
	 * SQL errors are printed, not thrown, so the caller cannot tell success from failure.
	 */
	public void removerAluno(int codigoAluno){
		Connection conn = conexao.conectarBD();
		
		String DELETE_ALUNO = "DELETE FROM Aluno WHERE " +
							  "cod_aluno = ?;";
		
		try {
			ps = conn.prepareStatement(DELETE_ALUNO);
			ps.setInt(1, codigoAluno);
			ps.executeUpdate();
			ps.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
	}
	
	/**
	 * Matches sexo exactly against the one-character string that the insert and update store, and
	 * orders the result by nome.
	 */
	public Vector<Aluno> consultarAlunoPorSexo(String sexo){
		Connection conn = conexao.conectarBD();

		String SELECT_ALUNO = "SELECT *FROM Aluno " +
							  "where sexo = ? " +
							  "ORDER BY nome;";
		
		ResultSet rs = null;
		Vector<Aluno> alunos = new Vector<Aluno>();
		
		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			ps.setString(1, sexo);
			rs = ps.executeQuery();	
			
			while(rs.next()){
				
				// The column order here is the insert order: 1 code, 2 nome, 3 cpf, 4 rg, 5
				// endereco, 6 sexo, 7 data_nasc, 8 to 14 text fields, 15 autorizacao, 16 dia_venc,
				// 17 desconto, 18 foto, 19 irmao, 20 to 22 phones, 23 cod_escola, 24 to 26 email,
				// plan, enrollment date. Column 23 is never read.
				byte[] foto = rs.getBytes(18);
				String podeSair = (String) rs.getObject(15);
				boolean sair = false;
				
				String temIrmao = (String) rs.getObject(19);
				boolean irmao = false;
				
				// Only the exact value "S" gives true. Any other stored text leaves the flag
				// false.
				if(podeSair.equals("S"))
					sair = true;
				
				if(temIrmao.equals("S"))
					irmao = true;
				
				String nascimento = (String)rs.getObject(7);
				
				// The age comes only from the birth-date text. An unparsable date gives -5, which
				// is then stored with setIdade.
				int idade = calcularIdadeAluno(nascimento);
				// Each phone is added at its own index, so list positions 0 to 2 match telefone1
				// to telefone3, the order atualizarAluno reads them in.
				Vector<String> telefones = new Vector<String>(3);
				telefones.add(0,(String)rs.getObject(20));
				telefones.add(1,(String)rs.getObject(21));
				telefones.add(2,(String)rs.getObject(22));
				
				// The constructor takes nome before the code, and the integer code is turned into
				// a String. The sexo text is reduced to its first char. Positions 16 and 17 are
				// cast to Integer and Float, so those columns must come back in those Java types.
				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
						(String)rs.getObject(3), (String)rs.getObject(4), 
						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
						nascimento, 
						(String)rs.getObject(8), 
						((String)rs.getObject(9)), (String)rs.getObject(10), 
						(String)rs.getObject(11), (String)rs.getObject(12), 
						(String)rs.getObject(13), (String)rs.getObject(14), 
						sair, (Integer)rs.getObject(16), 
						((Float)rs.getObject(17)).floatValue(), 
						foto, irmao, 
						telefones, (String)rs.getObject(24),
						(String)rs.getObject(25), (String)rs.getObject(26));
				
				aluno.setIdade(idade);
				alunos.add(aluno);
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		return alunos;		
	}
	
	/**
	 * SELECT * over A, C, T lists Aluno's columns first, so positions 1 to 26 still refer to Aluno
	 * even though compoe and Turma columns follow. The turma code is both bound and joined, which
	 * keeps only the students linked to that one turma through compoe.
	 */
	public Vector<Aluno> consultarAlunoPorTurma(int codTurma){
		Connection conn = conexao.conectarBD();

		String SELECT_ALUNO = "SELECT *FROM Aluno A, compoe C, Turma T " +
							  "WHERE C.cod_aluno = A.cod_aluno AND T.codigo_turma = ? " +
							  "AND T.codigo_turma = C.codigo_turma " +
							  "ORDER BY A.nome;";
		
		ResultSet rs = null;
		Vector<Aluno> alunos = new Vector<Aluno>();
		
		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			ps.setInt(1, codTurma);
			rs = ps.executeQuery();	
			
			while(rs.next()){
								
				byte[] foto = rs.getBytes(18);
				String podeSair = (String) rs.getObject(15);
				boolean sair = false;
				
				String temIrmao = (String) rs.getObject(19);
				boolean irmao = false;
				
				if(podeSair.equals("S"))
					sair = true;
				
				if(temIrmao.equals("S"))
					irmao = true;
				
				String nascimento = (String)rs.getObject(7);
				
				int idade = calcularIdadeAluno(nascimento);
				Vector<String> telefones = new Vector<String>(3);
				telefones.add(0,(String)rs.getObject(20));
				telefones.add(1,(String)rs.getObject(21));
				telefones.add(2,(String)rs.getObject(22));
				
				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
						(String)rs.getObject(3), (String)rs.getObject(4), 
						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
						nascimento, 
						(String)rs.getObject(8), 
						((String)rs.getObject(9)), (String)rs.getObject(10), 
						(String)rs.getObject(11), (String)rs.getObject(12), 
						(String)rs.getObject(13), (String)rs.getObject(14), 
						sair, (Integer)rs.getObject(16), 
						 ((Float)rs.getObject(17)).floatValue(),
						foto, irmao, telefones, (String)rs.getObject(24),
						(String)rs.getObject(25), (String)rs.getObject(26));
				
				aluno.setIdade(idade);
				alunos.add(aluno);
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		return alunos;		
	}
	
	/**
	 * Loads every student ordered by nome, with the same row mapping and age calculation as the
	 * other queries.
	 */
	public Vector<Aluno> gerarRelatorioAluno(){
		
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		String SELECT_ALUNO = "SELECT *FROM Aluno " +
							  "ORDER BY nome;";
		
		Vector<Aluno> alunos = new Vector<Aluno>();
		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			rs = ps.executeQuery();
			
			while(rs.next()){
	
				byte[] foto = rs.getBytes(18);
				String podeSair = (String) rs.getObject(15);
				boolean sair = false;
				
				String temIrmao = (String) rs.getObject(19);
				boolean irmao = false;
				
				if(podeSair.equals("S"))
					sair = true;
				
				if(temIrmao.equals("S"))
					irmao = true;
				
				String nascimento = (String)rs.getObject(7);
				
				int idade = calcularIdadeAluno(nascimento);
				Vector<String> telefones = new Vector<String>(3);
				telefones.add(0,(String)rs.getObject(20));
				telefones.add(1,(String)rs.getObject(21));
				telefones.add(2,(String)rs.getObject(22));
				
				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
						(String)rs.getObject(3), (String)rs.getObject(4), 
						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
						nascimento, 
						(String)rs.getObject(8), 
						((String)rs.getObject(9)), (String)rs.getObject(10), 
						(String)rs.getObject(11), (String)rs.getObject(12), 
						(String)rs.getObject(13), (String)rs.getObject(14), 
						sair, (Integer)rs.getObject(16), 
						 ((Float)rs.getObject(17)).floatValue(),
						foto, irmao, telefones,(String)rs.getObject(24),
						(String)rs.getObject(25), (String)rs.getObject(26));
				
				aluno.setIdade(idade);
				alunos.add(aluno);
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		conexao.fecharConexao();
		return alunos;
	}

	/**
	 * Finds mothers' names that contain the text anywhere, with no ORDER BY, so the order is
	 * whatever the database returns.
	 */
	public Vector<Aluno> consultarAlunoPorMae(String nomeMae){
		
		Connection conn = conexao.conectarBD();
		ResultSet rs = null;
		
		String SELECT_ALUNO = "SELECT *FROM Aluno WHERE nome_mae LIKE ?;";
		
		Vector<Aluno> alunos = new Vector<Aluno>();

		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			// Wrapping the input in % makes it a substring search: "Maria" matches "Ana Maria
			// Souza". Any % or _ inside the input also acts as a wildcard.
			ps.setString(1, "%" + nomeMae + "%");
			rs = ps.executeQuery();
			
			while(rs.next()){
				
				byte[] foto = rs.getBytes(18);
				String podeSair = (String) rs.getObject(15);
				boolean sair = false;
				
				String temIrmao = (String) rs.getObject(19);
				boolean irmao = false;
				
				if(podeSair.equals("S"))
					sair = true;
				
				if(temIrmao.equals("S"))
					irmao = true;
				
				String nascimento = (String)rs.getObject(7);
				
				int idade = calcularIdadeAluno(nascimento);
				Vector<String> telefones = new Vector<String>(3);
				telefones.add(0,(String)rs.getObject(20));
				telefones.add(1,(String)rs.getObject(21));
				telefones.add(2,(String)rs.getObject(22));
				
				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
						(String)rs.getObject(3), (String)rs.getObject(4), 
						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
						nascimento, 
						(String)rs.getObject(8), 
						((String)rs.getObject(9)), (String)rs.getObject(10), 
						(String)rs.getObject(11), (String)rs.getObject(12), 
						(String)rs.getObject(13), (String)rs.getObject(14), 
						sair, (Integer)rs.getObject(16), 
						 ((Float)rs.getObject(17)).floatValue(),
						foto, irmao, telefones,(String)rs.getObject(24),
						(String)rs.getObject(25), (String)rs.getObject(26));
				
				aluno.setIdade(idade);
				alunos.add(aluno);
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		return alunos;
	}
	
	/*
	 * Retorna a idade do aluno dada sua data de aniversario
	 * @param nascimento: String contendo data de nascimento do aluno
	 * */
	private int calcularIdadeAluno(String nascimento) {
		
		Date agora = null;
		
		// This is called ahead of the three getters below, whose values make up the current-date
		// string.
		ManipulacaoData.pegarDataAtual();
		
		String dAtual = ManipulacaoData.getIntegerDia() + "/" +
							ManipulacaoData.getIntegerMes() + "/" + 
							ManipulacaoData.getIntegerAno();
	
		// SimpleDateFormat also accepts single-digit day and month fields, so text such as
		// 5/3/2024 parses as 5 March 2024.
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		try {
			agora = format.parse(dAtual);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		
		// -5 is the result whenever the birth date fails to parse.
		int idade = -5;
		try {
			Date nasc = format.parse(nascimento);
			// getYear counts years from 1900 on both dates, so the offset cancels and the
			// difference is in whole calendar years.
			idade = agora.getYear() - nasc.getYear();
			boolean ehMenor = compararDatas(agora, nasc);
			if(ehMenor)
				--idade;
		} catch (ParseException e) {
			e.printStackTrace();
		}		
		return idade;
	}
	
	/*
	 * Compara mes e dia de duas datas, para saber se o aniversario ainda nao chegou
	 * @param agora e nascimento sao datas
	 * @return true se o mes/dia de Agora for anterior ao mes/dia de Nascimento
	 * */
	private boolean compararDatas(Date agora, Date nasc) {
		
		int now = agora.getMonth();
		int born = nasc.getMonth();
		
		if(now < born)
			return true;
		else if(now > born) 
			return false;
		else{
			now = agora.getDate();
			born = nasc.getDate();	
			if(now < born)
				return true;
		}
		return false;
	}
	
	/*
	 * Busca no BD todos alunos com idade entre 'min' e 'max' (inclusive)
	 * @param min: idade minima
	 * @param max: idade maxima
	 * */
	public Vector<Aluno> consultarAlunoPorIdade(int min, int max){
		Connection conn = conexao.conectarBD();

		String SELECT_ALUNO = "SELECT *" +
							  "FROM Aluno";
		
		ResultSet rs = null;
		Vector<Aluno> alunos = new Vector<Aluno>();
		
		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			rs = ps.executeQuery();	
			
			while(rs.next()){
				
				String nascimento = (String)rs.getObject(7);
				// The age is computed for every row before the filter, and the full mapping is
				// done only for the rows that pass.
				int idade = calcularIdadeAluno(nascimento);
				
				if(idade >= min && idade <= max){
					
					byte[] foto = rs.getBytes(18);
					String podeSair = (String) rs.getObject(15);
					boolean sair = false;
					
					String temIrmao = (String) rs.getObject(19);
					boolean irmao = false;
					
					if(podeSair.equals("S"))
						sair = true;
					
					if(temIrmao.equals("S"))
						irmao = true;
					
					
					Vector<String> telefones = new Vector<String>(3);
					telefones.add(0,(String)rs.getObject(20));
					telefones.add(1,(String)rs.getObject(21));
					telefones.add(2,(String)rs.getObject(22));
					
					Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
							(String)rs.getObject(3), (String)rs.getObject(4), 
							(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
							nascimento, 
							(String)rs.getObject(8), 
							((String)rs.getObject(9)), (String)rs.getObject(10), 
							(String)rs.getObject(11), (String)rs.getObject(12), 
							(String)rs.getObject(13), (String)rs.getObject(14), 
							sair, (Integer)rs.getObject(16), 
							 ((Float)rs.getObject(17)).floatValue(),
							foto, irmao, telefones,(String)rs.getObject(24),
							(String)rs.getObject(25), (String)rs.getObject(26));
					
					aluno.setIdade(idade);
					alunos.add(aluno);
				}			
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		return alunos;	
	}
	
	/**
	 * A substring search on nome, ordered by nome. Wildcards in the input behave as in
	 * consultarAlunoPorMae.
	 */
	public Vector<Aluno> consultarAlunoPorNome(String nomeAluno){
		Connection conn = conexao.conectarBD();

		String SELECT_ALUNO = "SELECT *FROM Aluno " +
							  "where nome LIKE ? " +
							  "ORDER BY nome;";
		
		ResultSet rs = null;
		Vector<Aluno> alunos = new Vector<Aluno>();
		
		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			// Example: "ana" becomes "%ana%". Whether case is ignored depends on the database's
			// LIKE.
			ps.setString(1, "%" + nomeAluno + "%" );
			rs = ps.executeQuery();	
			
			while(rs.next()){
				
				byte[] foto = rs.getBytes(18);
				String podeSair = (String) rs.getObject(15);
				boolean sair = false;
				
				String temIrmao = (String) rs.getObject(19);
				boolean irmao = false;
				
				if(podeSair.equals("S"))
					sair = true;
				
				if(temIrmao.equals("S"))
					irmao = true;
				
				String nascimento = (String)rs.getObject(7);
				
				int idade;
				idade = calcularIdadeAluno(nascimento);
				Vector<String> telefones = new Vector<String>(3);
				telefones.add(0,(String)rs.getObject(20));
				telefones.add(1,(String)rs.getObject(21));
				telefones.add(2,(String)rs.getObject(22));
				
				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
						(String)rs.getObject(3), (String)rs.getObject(4), 
						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
						nascimento, 
						(String)rs.getObject(8), 
						((String)rs.getObject(9)), (String)rs.getObject(10), 
						(String)rs.getObject(11), (String)rs.getObject(12), 
						(String)rs.getObject(13), (String)rs.getObject(14), 
						sair, (Integer)rs.getObject(16), 
						 ((Float)rs.getObject(17)).floatValue(),
						foto, irmao, telefones, (String)rs.getObject(24),
						(String)rs.getObject(25), (String)rs.getObject(26));
				
				aluno.setIdade(idade);
				alunos.add(aluno);
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		return alunos;		
	}
	 /**
     * Busca todos os alunos que fizeram o pagamento da mensalidade do mês/ano informado.
     * @param mesAno: mês/ano da mensalidade.
     */
    public Vector<Aluno> consultarAlunosPagadores(String mesAno){
        
        Connection conn = conexao.conectarBD();
        Vector<Aluno> alunos = new Vector<Aluno>();
        ResultSet rs = null;
        
        String SELECT_ALUNO_MENSALIDADE = "SELECT * FROM Aluno A, Pagamento_Mensalidade P " +
                "WHERE A.cod_aluno = P.cod_aluno and P.mes_ano = ? " +
                "ORDER BY A.nome";
        
        try {
			ps = conn.prepareStatement(SELECT_ALUNO_MENSALIDADE);
			// mesAno is compared as plain text, so it must be written in the same format as the
			// stored mes_ano values.
			ps.setString(1, mesAno);
            rs = ps.executeQuery();	
            
            while(rs.next()){
            	
            	byte[] foto = rs.getBytes(18);
				String podeSair = (String) rs.getObject(15);
				boolean sair = false;
				
				String temIrmao = (String) rs.getObject(19);
				boolean irmao = false;
				
				if(podeSair.equals("S"))
					sair = true;
				
				if(temIrmao.equals("S"))
					irmao = true;
				
				String nascimento = (String)rs.getObject(7);
				int idade = calcularIdadeAluno(nascimento);
				Vector<String> telefones = new Vector<String>(3);
				telefones.add(0,(String)rs.getObject(20));
				telefones.add(1,(String)rs.getObject(21));
				telefones.add(2,(String)rs.getObject(22));
				
				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
						(String)rs.getObject(3), (String)rs.getObject(4), 
						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
						nascimento, 
						(String)rs.getObject(8), 
						((String)rs.getObject(9)), (String)rs.getObject(10), 
						(String)rs.getObject(11), (String)rs.getObject(12), 
						(String)rs.getObject(13), (String)rs.getObject(14), 
						sair, (Integer)rs.getObject(16), 
						 ((Float)rs.getObject(17)).floatValue(),
						foto, irmao, telefones,(String)rs.getObject(24),
						(String)rs.getObject(25), (String)rs.getObject(26));
				
				aluno.setIdade(idade);
				alunos.add(aluno);
			}
            rs.close();
            ps.close();
        } catch (SQLException e) {
			e.printStackTrace();
		}
        
        conexao.fecharConexao();
        return alunos;
    }
            
    /**
     * Retorna todos os alunos que NÃO fizeram o pagamento de uma mensalidade.
     * @param mesAno: mês/ano da mensalidade.
     * */
    public Vector<Aluno> consultarAlunosDevedores(String mesAno){

        Vector<Aluno> alunosDevedores = new Vector<Aluno>();
        Vector<Integer> codigosDevedores = new Vector<Integer>();
        ResultSet rs = null;
        
        Connection conn = conexao.conectarBD();
        // EXCEPT is a set difference: every cod_aluno minus those with a payment for mesAno. If
        // this query fails, the list of codes stays empty and an empty result is returned.
        String SELECT_ALUNO_MENSALIDADE = 
                            "(SELECT cod_aluno FROM Aluno) EXCEPT (SELECT A.cod_aluno "
                            + "FROM Aluno A, Pagamento_Mensalidade P "
                            + "where A.cod_aluno = P.cod_aluno and P.mes_ano = ?)";
 
        try {
			ps = conn.prepareStatement(SELECT_ALUNO_MENSALIDADE);
			ps.setString(1, mesAno);
			rs = ps.executeQuery();	
			
            while (rs.next()) {
               // The cast requires cod_aluno to come back as an Integer.
               Integer cod = (Integer)rs.getObject(1);
               codigosDevedores.add(cod);
            }
            rs.close();
            ps.close();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
        
        String SELECT_ALUNO = "SELECT *FROM ALUNO where cod_aluno = ?";
        
        // The output follows the order of the codes that EXCEPT returned, not the order of the
        // names.
        for (int i = 0; i < codigosDevedores.size(); i++) {
            try {
				ps = conn.prepareStatement(SELECT_ALUNO);
				// Each code comes from the Aluno table itself, so each lookup normally returns one
				// row, unless the row was deleted between the two phases.
				ps.setInt(1, codigosDevedores.get(i));
                rs = ps.executeQuery();	
                
                while(rs.next()){
                	
                	byte[] foto = rs.getBytes(18);
    				String podeSair = (String) rs.getObject(15);
    				boolean sair = false;
    				
    				String temIrmao = (String) rs.getObject(19);
    				boolean irmao = false;
    				
    				if(podeSair.equals("S"))
    					sair = true;
    				
    				if(temIrmao.equals("S"))
    					irmao = true;
    				
    				String nascimento = (String)rs.getObject(7);
    				int idade = calcularIdadeAluno(nascimento);

    				Vector<String> telefones = new Vector<String>(3);
    				telefones.add(0,(String)rs.getObject(20));
    				telefones.add(1,(String)rs.getObject(21));
    				telefones.add(2,(String)rs.getObject(22));
    				
    				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
    						(String)rs.getObject(3), (String)rs.getObject(4), 
    						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
    						nascimento, 
    						(String)rs.getObject(8), 
    						((String)rs.getObject(9)), (String)rs.getObject(10), 
    						(String)rs.getObject(11), (String)rs.getObject(12), 
    						(String)rs.getObject(13), (String)rs.getObject(14), 
    						sair, (Integer)rs.getObject(16), 
    						 ((Float)rs.getObject(17)).floatValue(),
    						foto, irmao, telefones,(String)rs.getObject(24),
    						(String)rs.getObject(25), (String)rs.getObject(26));
    				
    				aluno.setIdade(idade);
    				alunosDevedores.add(aluno);
    			}
                rs.close();
            	ps.close();
            } catch (SQLException e) {
				e.printStackTrace();
			}
        }                    
        // Only one connection is closed, after the whole loop, because every per-code query shares
        // it.
        conexao.fecharConexao();
        return alunosDevedores;
    }

	/**
	 * Keeps only the students linked through participa to the given dance, and only when that
	 * dance belongs to the given festival. If the dance is in a different festival, the result is
	 * empty. Aluno's columns come first in SELECT *, so the positional mapping is unchanged.
	 */
	public Vector<Aluno> consultarAlunoPorDanca(int chaveDanca, int chaveFestival) {

		Connection conn = conexao.conectarBD();

		String SELECT_ALUNO = "SELECT *FROM Aluno A, participa P, Danca D, Festival F " +
							  "WHERE P.cod_aluno = A.cod_aluno AND D.codigo_danca = ? " +
							  "AND D.codigo_danca = P.codigo_danca " +
							  "AND F.codigo_festival = ? AND F.codigo_festival = D.codigo_festival " +
							  "ORDER BY A.nome;";
		
		ResultSet rs = null;
		Vector<Aluno> alunos = new Vector<Aluno>();
		
		try {
			ps = conn.prepareStatement(SELECT_ALUNO);
			ps.setInt(1, chaveDanca);
			// The festival code is the second parameter and is both bound and joined to the
			// dance's codigo_festival.
			ps.setInt(2, chaveFestival);
			rs = ps.executeQuery();	
			
			while(rs.next()){
				
				byte[] foto = rs.getBytes(18);
				String podeSair = (String) rs.getObject(15);
				boolean sair = false;
				
				String temIrmao = (String) rs.getObject(19);
				boolean irmao = false;
				
				if(podeSair.equals("S"))
					sair = true;
				
				if(temIrmao.equals("S"))
					irmao = true;
				
				String nascimento = (String)rs.getObject(7);
				
				int idade = calcularIdadeAluno(nascimento);
				Vector<String> telefones = new Vector<String>(3);
				telefones.add(0,(String)rs.getObject(20));
				telefones.add(1,(String)rs.getObject(21));
				telefones.add(2,(String)rs.getObject(22));
				
				Aluno aluno = new Aluno((String) rs.getObject(2), String.valueOf(rs.getInt(1)), 
						(String)rs.getObject(3), (String)rs.getObject(4), 
						(String)rs.getObject(5), ((String)rs.getObject(6)).charAt(0), 
						nascimento, 
						(String)rs.getObject(8), 
						((String)rs.getObject(9)), (String)rs.getObject(10), 
						(String)rs.getObject(11), (String)rs.getObject(12), 
						(String)rs.getObject(13), (String)rs.getObject(14), 
						sair, (Integer)rs.getObject(16), 
						 ((Float)rs.getObject(17)).floatValue(),
						foto, irmao, telefones,(String)rs.getObject(24),
						(String)rs.getObject(25), (String)rs.getObject(26));
				
				aluno.setIdade(idade);
				alunos.add(aluno);
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		conexao.fecharConexao();
		return alunos;	
		
	}
}
