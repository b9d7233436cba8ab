/*
 * Stores and reads employee records over JDBC, keeping the fields every employee has in a
 * Funcionario table and the role-specific fields in a Professor or Atendente table keyed by the
 * same cpf. Each public method gets its own connection from Conexao, runs prepared statements, and
 * most of them report a SQLException by printing it and returning false, null, 0 or whatever
 * result was built so far. The query methods read Funcionario columns by position and pick the
 * object to build from the funcao text, then call the per-cpf lookups, which open further
 * connections, to fill in role fields. Attendant passwords are written through gerarHash and
 * checked at login by conferirSenha, which also accepts stored values that are not in the hashed
 * form.
 */
package repositorios;

import basicas.Atendente;
import basicas.Funcionario;
import basicas.Professor;

import conexao.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Vector;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Holds no instance state beyond a static constant, so any number of instances behave the same and
 * share only the database.
 */
public class RepositorioFuncionario {

	/**
	 * Written into each new hash string, so a change here affects only hashes made later; older
	 * strings carry their own count and conferirSenha reads it back.
	 */
	private static final int ITERACOES = 210000;
	
	/**
	 * Returns a code: 3 when no Atendente row has this login, 0 when one does but the password
	 * does not match, 2 when it matches and permissao is 1, and 1 when it matches with any other
	 * permissao. A SQLException goes to the caller, unlike most methods here.
	 */
	public int validarLogin(String login, String senha) throws SQLException{
		// Try-with-resources closes the Connection that conectarBD returns directly, instead of
		// going through fecharConexao as the other methods do.
		try(Connection conn = new Conexao().conectarBD())
		{
			// Only the first row that rs.next() reaches is checked; the query has no ORDER BY.
			String comando = "SELECT senha, permissao from Atendente WHERE login = ?;";
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, login);
			ResultSet rs = ps.executeQuery();
			if(rs.next())
			{
				// permissao is read by position (second column of this select list) while senha is
				// read by name; both refer to this query's two columns.
				int permissao = rs.getInt(2);
				String senhaArmazenada = rs.getString("senha");
				// The stored value may be a pbkdf2 string or a value kept as typed; conferirSenha
				// handles both.
				if(conferirSenha(senha, senhaArmazenada))
				{
					// For example a row written by inserirAtendente has permissao 0 and yields 1;
					// only a row with permissao 1 yields 2, and nothing in this class writes that
					// value.
					if (permissao == 1)
						return 2;
					else
						return 1;
				}
				// A wrong password gives 0, kept apart from 3 so the caller can tell an unknown
				// login from a failed check.
				return 0;
			}
			else
				return 3;
		}
	}

	/**
	 * The password is stored as pbkdf2$iterations$salt$hash: PBKDF2 with HMAC-SHA256 over a random
	 * salt, salt and hash in Base64.
	 */
	private static String gerarHash(String senha)
	{
		// A fresh 16-byte salt on each call means hashing the same password twice gives two
		// different strings, so stored values cannot be compared with each other to compare
		// passwords.
		byte[] sal = new byte[16];
		new SecureRandom().nextBytes(sal);
		// Gives four dollar-separated parts, e.g. "pbkdf2$210000$" then 24 Base64 characters for
		// the 16-byte salt and 44 for the 32-byte hash; the Base64 alphabet has no '$', so
		// conferirSenha can split on it.
		return "pbkdf2$" + ITERACOES + "$" + Base64.getEncoder().encodeToString(sal) + "$"
				+ Base64.getEncoder().encodeToString(pbkdf2(senha, sal, ITERACOES));
	}

	/**
	 * A stored value that is not in the gerarHash form is a password saved before passwords were
	 * hashed, and is compared as it is.
	 */
	private static boolean conferirSenha(String senha, String armazenada)
	{
		// The dollar sign is escaped because split takes a regular expression. A value such as
		// "abc" gives one part and is compared as plain text; so is any value whose first part is
		// not "pbkdf2".
		String[] partes = armazenada.split("\\$");
		if(partes.length != 4 || !partes[0].equals("pbkdf2"))
			return senha.equals(armazenada);
		// The salt and iteration count come from the stored string, not from ITERACOES. A
		// malformed count or Base64 part throws NumberFormatException or IllegalArgumentException,
		// which are unchecked and pass out through validarLogin.
		byte[] hash = pbkdf2(senha, Base64.getDecoder().decode(partes[2]), Integer.parseInt(partes[1]));
		// MessageDigest.isEqual looks at every byte instead of stopping at the first difference,
		// and returns false when the two arrays differ in length.
		return MessageDigest.isEqual(hash, Base64.getDecoder().decode(partes[3]));
	}

	/**
	 * Derives a 256-bit key, i.e. 32 bytes, from the password, salt and iteration count with
	 * PBKDF2 over HMAC-SHA256.
	 */
	private static byte[] pbkdf2(String senha, byte[] sal, int iteracoes)
	{
		try
		{
			// getInstance throws when the runtime lacks this algorithm and generateSecret throws
			// on a bad key spec; both are GeneralSecurityExceptions.
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(senha.toCharArray(), sal, iteracoes, 256)).getEncoded();
		}
		catch(GeneralSecurityException e)
		{
			// Wrapped in an unchecked exception so gerarHash and conferirSenha need no throws
			// clause; it reaches whoever called them.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Writes the shared Funcionario row and then the Professor row for the same cpf. Returns true
	 * only when both statements run without a SQLException; otherwise it prints the exception and
	 * returns false. The finally block releases the connection whether or not the inserts succeed.
	 */
	public boolean inserirProfessor(Professor p)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// With no column list, the ten placeholders bind to Funcionario's columns in table order,
		// the same order the query methods read back by index: cpf, rg, nome, sexo, nascimento,
		// endereco, email, funcao, salario, telefone.
		String comando = "INSERT INTO Funcionario VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		String comando2 = "INSERT INTO Professor VALUES(?, ?)";
		try
		{	
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			//Inserindo na tabela de Funcionario
			ps.setString(1, p.getCpf());
			ps.setString(2, p.getRg());
			ps.setString(3, p.getNome());
			// Adding "" turns the char sexo into a one-character String; the query methods read it
			// back with charAt(0).
			ps.setString(4, p.getSexo()+"");
			ps.setString(5, p.getNascimento());
			ps.setString(6, p.getEndereco());
			ps.setString(7, p.getEmail());
			ps.setString(8, p.getFuncao());
			ps.setFloat(9, p.getSalario());
			ps.setString(10, p.getTelefone());
			//Inserindo na tabela de Professor
			ps2.setString(1, p.getCpf());
			// The Professor table holds cpf and hora_aula, in that order;
			// gerarRelatorioProfessores relies on this when it reads hora_aula at joined column
			// 12.
			ps2.setFloat(2, p.getHora_aula());
		
			// The Funcionario row runs first, then the role row with the same cpf.
			ps.execute();
			ps2.execute();
			ps.close();
			ps2.close();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			c.fecharConexao();
		}
		return retorno;
	}

	/**
	 * Same two-step insert as inserirProfessor, with the second row going to Atendente: cpf,
	 * login, hashed password and permissao. fecharConexao sits inside the try after both
	 * statements.
	 */
	public boolean inserirAtendente(Atendente a)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "INSERT INTO Funcionario VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		String comando2 = "INSERT INTO Atendente VALUES(?, ?, ?, ?)";
		try
		{	
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			//Inserindo na tabela de Funcionario
			ps.setString(1, a.getCpf());
			ps.setString(2, a.getRg());
			ps.setString(3, a.getNome());
			ps.setString(4, a.getSexo()+"");
			ps.setString(5, a.getNascimento());
			ps.setString(6, a.getEndereco());
			ps.setString(7, a.getEmail());
			ps.setString(8, a.getFuncao());
			ps.setFloat(9, a.getSalario());
			ps.setString(10, a.getTelefone());
			//Inserindo na tabela de Atendente
			System.out.println(a.getCpf());
			System.out.println(a.getLogin());
			ps2.setString(1, a.getCpf());
			ps2.setString(2, a.getLogin());
			// Only the gerarHash form of the password is passed to the Atendente row; validarLogin
			// checks it through conferirSenha.
			ps2.setString(3, gerarHash(a.getSenha()));
			// Every new attendant starts at permissao 0, which validarLogin reports as code 1.
			ps2.setInt(4, 0);
			
			ps.execute();
			ps2.execute();
			ps.close();
			ps2.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Writes only the Funcionario row. If funcao is "atendente" or "professor", the query methods
	 * still build an Atendente or Professor for it, and the role lookups then return "" or 0
	 * because no role row exists.
	 */
	public boolean inserirOutroFuncionario(Funcionario f)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "INSERT INTO Funcionario VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		try
		{	
			PreparedStatement ps = conn.prepareStatement(comando);
			//Inserindo na tabela de Funcionario
			ps.setString(1, f.getCpf());
			ps.setString(2, f.getRg());
			ps.setString(3, f.getNome());
			ps.setString(4, f.getSexo()+"");
			ps.setString(5, f.getNascimento());
			ps.setString(6, f.getEndereco());
			ps.setString(7, f.getEmail());
			ps.setString(8, f.getFuncao());
			ps.setFloat(9, f.getSalario());
			ps.setString(10, f.getTelefone());
			ps.execute();
			ps.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Updates each column with its own statement, selecting the row by the cpf argument rather
	 * than p.getCpf(); cpf and rg are never changed. The nine statements run in order, so an
	 * exception partway leaves the earlier updates executed and the method returns false.
	 */
	public boolean atualizarProfessor(String cpf, Professor p)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "UPDATE Funcionario SET nome = ? WHERE cpf = ?";
		String comando2 = "UPDATE Funcionario SET sexo = ? WHERE cpf = ?";
		String comando3 = "UPDATE Funcionario SET data_nascimento = ? WHERE cpf = ?";
		String comando4 = "UPDATE Funcionario SET endereco = ? WHERE cpf = ?";
		String comando5 = "UPDATE Funcionario SET email = ? WHERE cpf = ?";
		String comando6 = "UPDATE Funcionario SET funcao = ? WHERE cpf = ?";
		String comando7 = "UPDATE Funcionario SET salario = ? WHERE cpf = ?";
		// The Professor table keys its rows by cpf_professor, not cpf.
		String comando8 = "UPDATE Professor SET hora_aula = ? WHERE cpf_professor = ?";
		String comando9 = "UPDATE Funcionario SET telefone = ? WHERE cpf = ?"; 
		try
		{	
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			PreparedStatement ps3 = conn.prepareStatement(comando3);
			PreparedStatement ps4 = conn.prepareStatement(comando4);
			PreparedStatement ps5 = conn.prepareStatement(comando5);
			PreparedStatement ps6 = conn.prepareStatement(comando6);
			PreparedStatement ps7 = conn.prepareStatement(comando7);
			PreparedStatement ps8 = conn.prepareStatement(comando8);
			PreparedStatement ps9 = conn.prepareStatement(comando9);
			//atualizando na tabela de Funcionario
			ps.setString(1, p.getNome());
			ps.setString(2, cpf);
			
			ps2.setString(1, p.getSexo()+"");
			ps2.setString(2, cpf);
			
			ps3.setString(1, p.getNascimento());
			ps3.setString(2, cpf);
			
			ps4.setString(1, p.getEndereco());
			ps4.setString(2, cpf);
			
			ps5.setString(1, p.getEmail());
			ps5.setString(2, cpf);
			
			ps6.setString(1, p.getFuncao());
			ps6.setString(2, cpf);
			
			ps7.setFloat(1, p.getSalario());
			ps7.setString(2, cpf);
			//Atualizando hora aula na tabela Professor
			ps8.setFloat(1, p.getHora_aula());
			ps8.setString(2, cpf);
			
			ps9.setString(1, p.getTelefone());
			ps9.setString(2, cpf);
			
			ps.execute();
			ps2.execute();
			ps3.execute();
			ps4.execute();
			ps5.execute();
			ps6.execute();
			ps7.execute();
			ps8.execute();
			ps9.execute();
			ps.close();
			ps2.close();
			ps3.close();
			ps4.close();
			ps5.close();
			ps6.close();
			ps7.close();
			ps8.close();
			ps9.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Same per-column update as atualizarProfessor, but the role statement changes the Atendente
	 * password; login is never changed here.
	 */
	public boolean atualizarAtendente(String cpf, Atendente a)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "UPDATE Funcionario SET nome = ? WHERE cpf = ?";
		String comando2 = "UPDATE Funcionario SET sexo = ? WHERE cpf = ?";
		String comando3 = "UPDATE Funcionario SET data_nascimento = ? WHERE cpf = ?";
		String comando4 = "UPDATE Funcionario SET endereco = ? WHERE cpf = ?";
		String comando5 = "UPDATE Funcionario SET email = ? WHERE cpf = ?";
		String comando6 = "UPDATE Funcionario SET funcao = ? WHERE cpf = ?";
		String comando7 = "UPDATE Funcionario SET salario = ? WHERE cpf = ?";
		// The Atendente table keys its rows by cpf_atendente.
		String comando8 = "UPDATE Atendente SET senha = ? WHERE cpf_atendente = ?";
		String comando9 = "UPDATE Funcionario SET telefone = ? WHERE cpf = ?"; 
		try
		{	
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			PreparedStatement ps3 = conn.prepareStatement(comando3);
			PreparedStatement ps4 = conn.prepareStatement(comando4);
			PreparedStatement ps5 = conn.prepareStatement(comando5);
			PreparedStatement ps6 = conn.prepareStatement(comando6);
			PreparedStatement ps7 = conn.prepareStatement(comando7);
			PreparedStatement ps8 = conn.prepareStatement(comando8);
			PreparedStatement ps9 = conn.prepareStatement(comando9);
			//atualizando na tabela de Funcionario
			ps.setString(1, a.getNome());
			ps.setString(2, cpf);
			
			ps2.setString(1, a.getSexo()+"");
			ps2.setString(2, cpf);
			
			ps3.setString(1, a.getNascimento());
			ps3.setString(2, cpf);
			
			ps4.setString(1, a.getEndereco());
			ps4.setString(2, cpf);
			
			ps5.setString(1, a.getEmail());
			ps5.setString(2, cpf);
			
			ps6.setString(1, a.getFuncao());
			ps6.setString(2, cpf);
			
			ps7.setFloat(1, a.getSalario());
			ps7.setString(2, cpf);
			
			ps9.setString(1, a.getTelefone());
			ps9.setString(2, cpf);
			
			ps.execute();
			ps2.execute();
			ps3.execute();
			ps4.execute();
			ps5.execute();
			ps6.execute();
			ps7.execute();
			// An empty password keeps the stored one, which the update form cannot show, so only a
			// typed one is hashed and written.
			if(!a.getSenha().equals(""))
			{
				// The new password is hashed with a fresh salt, so even the same password gives a
				// different stored string.
				ps8.setString(1, gerarHash(a.getSenha()));
				ps8.setString(2, cpf);
				ps8.execute();
			}
			// telefone is written after the optional password step, so it is updated whether or
			// not a password was typed.
			ps9.execute();
			
			ps.close();
			ps2.close();
			ps3.close();
			ps4.close();
			ps5.close();
			ps6.close();
			ps7.close();
			ps8.close();
			ps9.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Updates only Funcionario columns; no role table is touched, so changing funcao here does not
	 * add or remove a Professor or Atendente row.
	 */
	public boolean atualizarOutroFuncionario(String cpf, Funcionario f)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "UPDATE Funcionario SET nome = ? WHERE cpf = ?";
		String comando2 = "UPDATE Funcionario SET sexo = ? WHERE cpf = ?";
		String comando3 = "UPDATE Funcionario SET data_nascimento = ? WHERE cpf = ?";
		String comando4 = "UPDATE Funcionario SET endereco = ? WHERE cpf = ?";
		String comando5 = "UPDATE Funcionario SET email = ? WHERE cpf = ?";
		String comando6 = "UPDATE Funcionario SET funcao = ? WHERE cpf = ?";
		String comando7 = "UPDATE Funcionario SET salario = ? WHERE cpf = ?";
		String comando8 = "UPDATE Funcionario SET telefone = ? WHERE cpf = ?";
		try
		{	
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			PreparedStatement ps3 = conn.prepareStatement(comando3);
			PreparedStatement ps4 = conn.prepareStatement(comando4);
			PreparedStatement ps5 = conn.prepareStatement(comando5);
			PreparedStatement ps6 = conn.prepareStatement(comando6);
			PreparedStatement ps7 = conn.prepareStatement(comando7);
			PreparedStatement ps8 = conn.prepareStatement(comando8);
			
			//atualizando na tabela de Funcionario
			ps.setString(1, f.getNome());
			ps.setString(2, cpf);
			
			ps2.setString(1, f.getSexo()+"");
			ps2.setString(2, cpf);
			
			ps3.setString(1, f.getNascimento());
			ps3.setString(2, cpf);
			
			ps4.setString(1, f.getEndereco());
			ps4.setString(2, cpf);
			
			ps5.setString(1, f.getEmail());
			ps5.setString(2, cpf);
			
			ps6.setString(1, f.getFuncao());
			ps6.setString(2, cpf);
			
			ps7.setFloat(1, f.getSalario());
			ps7.setString(2, cpf);
			
			ps8.setString(1, f.getTelefone());
			ps8.setString(2, cpf);
			
			ps.execute();
			ps2.execute();
			ps3.execute();
			ps4.execute();
			ps5.execute();
			ps6.execute();
			ps7.execute();
			ps8.execute();
			ps.close();
			ps2.close();
			ps3.close();
			ps4.close();
			ps5.close();
			ps6.close();
			ps7.close();
			ps8.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Deletes the Professor row and then the Funcionario row for the cpf. An unknown cpf deletes
	 * nothing and still returns true, since execute throws only on errors and the row counts are
	 * not checked.
	 */
	public boolean removerProfessor(String cpf)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM Professor WHERE cpf_professor = ?";
		String comando2 = "DELETE FROM Funcionario WHERE cpf = ?";
	
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			ps.setString(1, cpf);
			ps2.setString(1, cpf);

			ps.execute();
			ps2.execute();
			
			ps.close();
			ps2.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		
		return retorno;
	}

	/**
	 * Same two deletes as removerProfessor, with the role row taken from Atendente first.
	 */
	public boolean removerAtendente(String cpf)
	{
		
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM Atendente WHERE cpf_atendente = ?";
		String comando2 = "DELETE FROM Funcionario WHERE cpf = ?";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			PreparedStatement ps2 = conn.prepareStatement(comando2);
			ps.setString(1, cpf);
			ps2.setString(1, cpf);
			
			ps.execute();
			ps2.execute();
			
			ps.close();
			ps2.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Deletes from Funcionario only; no Professor or Atendente row is deleted here.
	 */
	public boolean removerOutroFuncionario(String cpf)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "DELETE FROM Funcionario WHERE cpf = ?";	
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, cpf);
			ps.execute();
			ps.close();
			c.fecharConexao();
			retorno = true;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
		
	}

	/**
	 * Returns employees whose name contains nome, sorted by name, each built as the subclass its
	 * funcao names. On a SQLException the vector is returned with the rows added before the
	 * failure.
	 */
	public Vector<Funcionario> consultarFuncionarioPorNome(String nome)
	{
		Vector<Funcionario> retorno = new Vector<Funcionario>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT * FROM Funcionario WHERE nome LIKE ? ORDER BY nome";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			// The wildcards are added here, so "Ana" becomes "%Ana%" and also matches "Mariana";
			// an empty nome matches every row with a non-null name, and any % or _ inside nome
			// acts as a wildcard too.
			ps.setString(1, "%"+nome+"%");
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				// Column 8 is funcao. The test is a whole-string, case-insensitive match:
				// "Professora" gives a Professor, "ATENDENTE" an Atendente, and "professor
				// substituto" falls through to a plain Funcionario.
				if(!(rs.getString(8).equalsIgnoreCase("professor")) && !(rs.getString(8).equalsIgnoreCase("professora"))){
					if(rs.getString(8).equalsIgnoreCase("atendente"))
					{
						// Each attendant row opens two more connections, one for login and one for
						// password, while this one stays open; each professor row opens one.
						String login = consultarLoginAtendente(rs.getString(1));
						// This is the stored value, which for a hashed password is the whole
						// pbkdf2 string, not the typed password.
						String senha = consultarSenhaAtendente(rs.getString(1));
						// Column 10 is telefone, yet it goes last in the constructor, after login
						// and senha.
						Atendente atendente = new Atendente(rs.getString(1), 
							rs.getString(2),
							rs.getString(3), 
							(rs.getString(4).charAt(0)), 
							rs.getString(5),
							rs.getString(6), 
							rs.getString(7),
							rs.getString(8), 
							rs.getFloat(9),
							login,
							senha,
							rs.getString(10));
						retorno.add(atendente);
					}
					else{
						Funcionario outroFuncionario = new Funcionario(rs.getString(1), 
							rs.getString(2),
							rs.getString(3), 
							(rs.getString(4).charAt(0)), 
							rs.getString(5),
							rs.getString(6), 
							rs.getString(7),
							rs.getString(8), 
							rs.getFloat(9),
							rs.getString(10));
						retorno.add(outroFuncionario);
					}
				}
				else{
					// Returns 0 when the Professor row is absent or its hora_aula is NULL, so a
					// professor without a role row is still listed.
					float hora_aula = consultarHoraAulaProfessor(rs.getString(1));
					Professor professor = new Professor(rs.getString(1), 
						rs.getString(2),
						rs.getString(3), 
						(rs.getString(4).charAt(0)), 
						rs.getString(5),
						rs.getString(6), 
						rs.getString(7),
						rs.getString(8), 
						rs.getFloat(9),
						hora_aula,
						rs.getString(10));
					retorno.add(professor);
				}
			}
			ps.close();
			rs.close();
			c.fecharConexao();
			return retorno;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Returns the single employee with this cpf as Funcionario, Atendente or Professor by the same
	 * funcao test, or null when no row matches or a SQLException occurs.
	 */
	public Funcionario consultarFuncionarioPorCPF(String cpf)
	{
		Funcionario retorno = null;
		// Prints the cpf being looked up to standard output before querying.
		System.out.println(cpf);
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT * FROM Funcionario WHERE cpf = ?";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, cpf);
			ResultSet rs = ps.executeQuery();
			if(rs.next()){
				if(!rs.getString(8).equalsIgnoreCase("professor") && !rs.getString(8).equalsIgnoreCase("professora")){
					if(rs.getString(8).equalsIgnoreCase("atendente"))
					{
						String login = consultarLoginAtendente(rs.getString(1));
						String senha = consultarSenhaAtendente(rs.getString(1));
						Atendente atendente = new Atendente(rs.getString(1), 
							rs.getString(2),
							rs.getString(3), 
							(rs.getString(4).charAt(0)),
							rs.getString(5),
							rs.getString(6), 
							rs.getString(7),
							rs.getString(8), 
							rs.getFloat(9),
							login, 
							senha, 
							rs.getString(10));
						retorno = atendente;
					}
					else{
						Funcionario outroFuncionario = new Funcionario(rs.getString(1), 
							rs.getString(2),
							rs.getString(3), 
							(rs.getString(4).charAt(0)),
							rs.getString(5),
							rs.getString(6), 
							rs.getString(7),
							rs.getString(8), 
							rs.getFloat(9),
							rs.getString(10));
						retorno = outroFuncionario;
					}
				}
				else{
					float hora_aula = consultarHoraAulaProfessor(rs.getString(1));
					Professor professor = new Professor(rs.getString(1), 
						rs.getString(2),
						rs.getString(3), 
						(rs.getString(4).charAt(0)),
						rs.getString(5),
						rs.getString(6), 
						rs.getString(7),
						rs.getString(8), 
						rs.getFloat(9),
						hora_aula, 
						rs.getString(10));
					retorno = professor;
				}
			}
			ps.close();
			rs.close();
			c.fecharConexao();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Returns employees whose funcao contains the argument, sorted by name, with the same subclass
	 * choice and partial result on error as consultarFuncionarioPorNome.
	 */
	public Vector<Funcionario> consultarFuncionarioPorFuncao(String funcao)
	{
		Vector<Funcionario> retorno = new Vector<Funcionario>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		// funcao is bound with no wildcards of its own; the '%' literals around the placeholder in
		// the SQL text supply them, unlike consultarFuncionarioPorNome, which adds them in Java.
		String comando = "SELECT * FROM Funcionario WHERE funcao LIKE '%' ? '%' ORDER BY nome";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, funcao);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				// A search for "prof" can return both Professor objects, for exact "professor" or
				// "professora", and plain Funcionario objects for longer titles containing it.
				if(!(rs.getString(8).equalsIgnoreCase("professor")) && !(rs.getString(8).equalsIgnoreCase("professora"))){
					
						if(rs.getString(8).equalsIgnoreCase("atendente"))
						{
							String login = consultarLoginAtendente(rs.getString(1));
							String senha = consultarSenhaAtendente(rs.getString(1));
							Atendente atendente = new Atendente(rs.getString(1), 
								rs.getString(2),
								rs.getString(3), 
								(rs.getString(4).charAt(0)), 
								rs.getString(5),
								rs.getString(6), 
								rs.getString(7),
								rs.getString(8), 
								rs.getFloat(9),
								login,
								senha,
								rs.getString(10));
							retorno.add(atendente);
						}
						else{
							Funcionario outroFuncionario = new Funcionario(rs.getString(1), 
								rs.getString(2),
								rs.getString(3), 
								(rs.getString(4).charAt(0)), 
								rs.getString(5),
								rs.getString(6), 
								rs.getString(7),
								rs.getString(8), 
								rs.getFloat(9),
								rs.getString(10));
							retorno.add(outroFuncionario);
						}
				}
				else{
					float hora_aula = consultarHoraAulaProfessor(rs.getString(1));
					Professor professor = new Professor(rs.getString(1), 
						rs.getString(2),
						rs.getString(3), 
						(rs.getString(4).charAt(0)), 
						rs.getString(5),
						rs.getString(6), 
						rs.getString(7),
						rs.getString(8), 
						rs.getFloat(9),
						hora_aula,
						rs.getString(10));
					retorno.add(professor);
				}
			}
			ps.close();
			rs.close();
			c.fecharConexao();
			return retorno;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Lists every Funcionario row sorted by name, each built as the subclass its funcao names,
	 * with the same role lookups and partial result on error as the other list methods.
	 */
	public Vector<Funcionario> gerarRelatorioFuncionarios()
	{
		Vector<Funcionario> retorno = new Vector<Funcionario>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT * FROM Funcionario ORDER BY nome";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				if(!(rs.getString(8).equalsIgnoreCase("professor")) && !(rs.getString(8).equalsIgnoreCase("professora"))){
					
						if(rs.getString(8).equalsIgnoreCase("atendente"))
						{
							String login = consultarLoginAtendente(rs.getString(1));
							String senha = consultarSenhaAtendente(rs.getString(1));
							Atendente atendente = new Atendente(rs.getString(1), 
								rs.getString(2),
								rs.getString(3), 
								(rs.getString(4).charAt(0)), 
								rs.getString(5),
								rs.getString(6), 
								rs.getString(7),
								rs.getString(8), 
								rs.getFloat(9),
								login,
								senha,
								rs.getString(10));
							retorno.add(atendente);
						}
						else{
							Funcionario outroFuncionario = new Funcionario(rs.getString(1), 
								rs.getString(2),
								rs.getString(3), 
								(rs.getString(4).charAt(0)), 
								rs.getString(5),
								rs.getString(6), 
								rs.getString(7),
								rs.getString(8), 
								rs.getFloat(9),
								rs.getString(10));
							retorno.add(outroFuncionario);
						}
				}
				else{
					float hora_aula = consultarHoraAulaProfessor(rs.getString(1));
					Professor professor = new Professor(rs.getString(1), 
						rs.getString(2),
						rs.getString(3), 
						(rs.getString(4).charAt(0)), 
						rs.getString(5),
						rs.getString(6), 
						rs.getString(7),
						rs.getString(8), 
						rs.getFloat(9),
						hora_aula,
						rs.getString(10));
					retorno.add(professor);
				}
			}
			ps.close();
			rs.close();
			c.fecharConexao();
			return retorno;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * Returns 0 both when hora_aula is 0 and when it cannot be read: rs.next() is not checked, so
	 * with no row getFloat throws a SQLException, which is printed, and 0 is returned; a SQL NULL
	 * also reads as 0.
	 */
	public float consultarHoraAulaProfessor(String cpf)
	{
		float retorno = 0;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT hora_aula FROM Professor WHERE cpf_professor = ?";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, cpf);
			
			ResultSet rs = ps.executeQuery();
			rs.next();
			retorno = rs.getFloat(1);
			ps.close();
			rs.close();
			c.fecharConexao();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}
	
	/**
	 * Returns "" when no Atendente row has this cpf or the query fails, so callers cannot tell
	 * those cases apart from an empty login.
	 */
	public String consultarLoginAtendente(String cpf)
	{
		String retorno = "";
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT login FROM Atendente WHERE cpf_atendente = ?";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, cpf);
			ResultSet rs = ps.executeQuery();
			if(rs.next()) retorno = rs.getString(1);
			ps.close();
			rs.close();
			c.fecharConexao();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * The comma join keeps only cpfs present in both tables, regardless of funcao. hora_aula is
	 * read at column 12 because the ten Funcionario columns come first and cpf_professor is 11;
	 * the constructor takes it before telefone.
	 */
	public Vector<Professor> gerarRelatorioProfessores()
	{
		Vector<Professor> retorno = new Vector<Professor>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT * FROM Funcionario F, Professor P WHERE F.cpf = P.cpf_professor ORDER BY F.nome";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				Professor professor = new Professor(rs.getString(1), 
						rs.getString(2),
						rs.getString(3), 
						(rs.getString(4).charAt(0)), 
						rs.getString(5),
						rs.getString(6), 
						rs.getString(7),
						rs.getString(8), 
						rs.getFloat(9),
						rs.getFloat(12),
						rs.getString(10));
				retorno.add(professor);
			}
			rs.close();
			ps.close();
			c.fecharConexao();
			return retorno;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}
	
	/**
	 * Returns the password as stored, either a pbkdf2 string or a value kept as typed, or "" when
	 * there is no row or the query fails.
	 */
	public String consultarSenhaAtendente(String cpf)
	{
		String retorno = "";
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT senha FROM Atendente WHERE cpf_atendente = ?";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, cpf);
			ResultSet rs = ps.executeQuery();
			if(rs.next()) retorno = rs.getString(1);
			ps.close();
			rs.close();
			c.fecharConexao();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}
	
	/**
	 * Joins Funcionario with Atendente, keeping only cpfs in both, so funcao is not checked.
	 * Columns 11 to 14 come from Atendente; permissao, at 14, is not read into the object.
	 */
	public Vector<Atendente> gerarRelatorioAtendentes()
	{
		Vector<Atendente> retorno = new Vector<Atendente>();
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT * FROM Funcionario F, Atendente P WHERE F.cpf = P.cpf_atendente ORDER BY F.nome";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				Atendente atendente = new Atendente(rs.getString(1), 	//cpf
													rs.getString(2),	//r.g
													rs.getString(3), 	//nome
													(rs.getString(4).charAt(0)), //sexo
													rs.getString(5),	//nascimento
													rs.getString(6), 	//endereco
													rs.getString(7),	//email
													rs.getString(8), 	//função
													rs.getFloat(9),		//salario
													rs.getString(12),	//login
													rs.getString(13),	//senha
													rs.getString(10));  //telefone
				retorno.add(atendente);
			}
			rs.close();
			ps.close();
			c.fecharConexao();
			return retorno;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}
	
	/**
	 * Unlike the other lookups, lets a SQLException reach the caller, while the finally block
	 * still releases the connection. Returns null for an unknown login; if several rows share a
	 * login, ORDER BY nome makes the alphabetically first one win.
	 */
	public Atendente consultarAtendentePorLogin(String login) throws SQLException
	{
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT * FROM Funcionario F, Atendente P WHERE F.cpf = P.cpf_atendente AND P.login = ? order by F.nome";
		Atendente atendente;
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, login);
			ResultSet rs = ps.executeQuery();
			if(rs.next())
			{
				atendente = new Atendente(rs.getString(1), 	//cpf
													rs.getString(2),	//r.g
													rs.getString(3), 	//nome
													(rs.getString(4).charAt(0)), //sexo
													rs.getString(5),	//nascimento
													rs.getString(6), 	//endereco
													rs.getString(7),	//email
													rs.getString(8), 	//função
													rs.getFloat(9),		//salario
													rs.getString(12),	//login
													rs.getString(13),	//senha
													rs.getString(10));  //telefone
			}
			else
				atendente = null;
			
			rs.close();
			ps.close();
		}
		finally
		{
			c.fecharConexao();
		}
		return atendente;
	}
	
	/**
	 * Checks Funcionario only, so a cpf present only in a role table reads as absent. A
	 * SQLException is printed and reads as false too.
	 */
	public boolean existe(String cpf)
	{
		boolean retorno = false;
		Conexao c = new Conexao();
		Connection conn = c.conectarBD();
		String comando = "SELECT COUNT(*) FROM Funcionario WHERE cpf = ?";
		try
		{
			PreparedStatement ps = conn.prepareStatement(comando);
			ps.setString(1, cpf);
			ResultSet rs = ps.executeQuery();
			// COUNT(*) with no GROUP BY returns exactly one row even when nothing matches, so this
			// lands on a row and the count is 0 or more.
			rs.next();
			if(rs.getInt(1)!=0)
				retorno = true;
			ps.close();
			rs.close();
			c.fecharConexao();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return retorno;
	}
	
	/**
	 * Looks up the employee with cpf "12" and prints its fields, or nothing when the lookup
	 * returns null.
	 */
	public static void main(String[] args)
	{
		RepositorioFuncionario r = new RepositorioFuncionario();
		Funcionario f = r.consultarFuncionarioPorCPF("12");
		// Atendente and Professor are tested before the general case because both are subclasses
		// of Funcionario, and the last branch accepts any non-null object.
		if(f instanceof Atendente)
			System.out.println("CPF: "+f.getCpf()+'\n'+
					"R.G: "+f.getRg()+'\n'+
					"NOME: "+f.getNome()+'\n'+
					"SEXO: "+f.getSexo()+'\n'+
					"DATA NASCIMENTO: "+f.getNascimento()+'\n'+
					"ENDEREÇO: "+f.getEndereco()+'\n'+
					"EMAIL: "+f.getEmail()+'\n'+
					"FUNÇÃO: "+f.getFuncao()+'\n'+
					"SALÁRIO: "+f.getSalario()+'\n'+
					"LOGIN: "+((Atendente)f).getLogin()+'\n'+
					"SENHA: "+((Atendente)f).getSenha()+'\n'+
					"TELEFONE: "+f.getTelefone());
		else if(f instanceof Professor)
			System.out.println("CPF: "+f.getCpf()+'\n'+
					"R.G: "+f.getRg()+'\n'+
					"NOME: "+f.getNome()+'\n'+
					"SEXO: "+f.getSexo()+'\n'+
					"DATA NASCIMENTO: "+f.getNascimento()+'\n'+
					"ENDEREÇO: "+f.getEndereco()+'\n'+
					"EMAIL: "+f.getEmail()+'\n'+
					"FUNÇÃO: "+f.getFuncao()+'\n'+
					"SALÁRIO: "+f.getSalario()+'\n'+
					"HORA_AULA: "+((Professor)f).getHora_aula()+'\n'+
					"TELEFONE: "+f.getTelefone());
		else if(f != null)
			System.out.println("CPF: "+f.getCpf()+'\n'+
					"R.G: "+f.getRg()+'\n'+
					"NOME: "+f.getNome()+'\n'+
					"SEXO: "+f.getSexo()+'\n'+
					"DATA NASCIMENTO: "+f.getNascimento()+'\n'+
					"ENDEREÇO: "+f.getEndereco()+'\n'+
					"EMAIL: "+f.getEmail()+'\n'+
					"FUNÇÃO: "+f.getFuncao()+'\n'+
					"SALÁRIO: "+f.getSalario()+'\n'+
					"TELEFONE: "+f.getTelefone());
	}
}
