/*
 * Holds one festival exactly as passed to the constructor, with no setters. Date and time are free
 * text, and only the capacity is numeric.
 */
package basicas;

public class Festival {

	/**
	 * Null for a festival not yet saved: JanelaCadastrarFestival builds it that way before
	 * inserting.
	 */
	private String cod_festival;

	private String nome;

	private String data;

	private String horario;

	private int lotacao;

	private String local;

	public Festival(String cod, String nome, String data, String horario, int lotacao, String local) {
		this.cod_festival = cod;
		this.nome = nome;
		this.data = data;
		this.horario = horario;
		this.lotacao = lotacao;
		this.local = local;
	}

	public String getCod_Festival() {
		return this.cod_festival;
	}

	public String getNome() {
		return this.nome;
	}

	public String getData() {
		return this.data;
	}

	public String getHorario() {
		return this.horario;
	}

	public int getLotacao() {
		return this.lotacao;
	}

	public String getLocal() {
		return this.local;
	}

}
