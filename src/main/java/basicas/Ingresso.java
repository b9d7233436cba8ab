/*
 * Ticket record that holds a seat location, the integer code of its festival and a price, each
 * with a getter and setter.
 */
package basicas;

public class Ingresso {

	private String localAssento;

	private int codigoFestival;

	private double valor;

	/**
	 * Stores the three values as given, with no check on the seat text or the price.
	 */
	public Ingresso(String localAssento, int codigoFestival, double valor) {
		this.localAssento = localAssento;
		this.codigoFestival = codigoFestival;
		this.valor = valor;

	}

	public String getLocalAssento() {
		return this.localAssento;
	}

	public void setLocalAssento(String localAssento) {
		this.localAssento = localAssento;
	}

	public int getCodigoFestival() {
		return this.codigoFestival;
	}

	public void setCodigoFestival(int codigoFestival) {
		this.codigoFestival = codigoFestival;
	}

	public double getValor() {
		return this.valor;
	}

	public void setValor(double valor) {
		this.valor = valor;
	}

}
