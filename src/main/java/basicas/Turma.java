/*
 * Describes one class, set once by the constructor: its modality by name, its professor by CPF, an
 * age range and a room number.
 */
package basicas;

public class Turma {

	/**
	 * Kept as a String here, while Dias stores the class code as an int.
	 */
	private String codigoTurma;

	private String nomeModalidade;

	private String cpfProfessor;

	private String nome;

	/**
	 * The minimum and maximum ages are stored as given; the constructor does not check their
	 * order.
	 */
	private int idadeMinima;

	private int idadeMaxima;

	private int sala;

	public Turma(String codigoTurma, String nomeModalidade, String cpfProfessor, String nome, int idadeMinima,
			int idadeMaxima, int sala) {
		this.codigoTurma = codigoTurma;
		this.nomeModalidade = nomeModalidade;
		this.cpfProfessor = cpfProfessor;
		this.nome = nome;
		this.idadeMinima = idadeMinima;
		this.idadeMaxima = idadeMaxima;
		this.sala = sala;
	}

	public String getCodigoTurma() {
		return this.codigoTurma;
	}

	public String getNomeModalidade() {
		return this.nomeModalidade;
	}

	public String getCpfProfessor() {
		return this.cpfProfessor;
	}

	public String getNome() {
		return this.nome;
	}

	public int getIdadeMinima() {
		return this.idadeMinima;
	}

	public int getIdadeMaxima() {
		return this.idadeMaxima;
	}

	public int getSala() {
		return this.sala;
	}

}
