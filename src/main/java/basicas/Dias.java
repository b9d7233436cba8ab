/*
 * Values are set once in the constructor and only read back through getters. Nothing here checks
 * that hours and minutes are in range or that the end comes after the start.
 */
package basicas;

/**
 * One weekday of a class, with its start and end time as separate hour and minute values.
 */
public class Dias {

	private String dia;

	/**
	 * Stored as an int, while Turma keeps its class code as a String, so matching the two needs a
	 * conversion.
	 */
	private int codigoTurma;

	/**
	 * Hours and minutes are kept apart, so a start of 14:30 is horaInicio 14 and minutoInicio 30.
	 */
	private int horaInicio;

	private int minutoInicio;

	private int horaFinal;

	private int minutoFinal;

	public Dias(String dia, int codigoTurma, int horaInicio, int minutoInicio, int horaFinal, int minutoFinal) {
		this.dia = dia;
		this.codigoTurma = codigoTurma;
		this.horaInicio = horaInicio;
		this.minutoInicio = minutoInicio;
		this.horaFinal = horaFinal;
		this.minutoFinal = minutoFinal;
	}

	public String getDia() {
		return this.dia;
	}

	public int getCodigoTurma() {
		return this.codigoTurma;
	}

	public int getHoraInicio() {
		return this.horaInicio;
	}

	public int getMinutoInicio() {
		return this.minutoInicio;
	}

	public int getHoraFinal() {
		return this.horaFinal;
	}

	public int getMinutoFinal() {
		return this.minutoFinal;
	}

}
