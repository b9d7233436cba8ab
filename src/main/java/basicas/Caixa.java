/*
 * Holds an overall balance and a list of periods. The balance changes only through setSaldoTotal
 * and is never summed from the periods.
 */
package basicas;

import java.util.Vector;

public class Caixa {

	private double saldoTotal;

	/**
	 * Starts as an empty Vector, so getPeriodos returns a non-null list until setPeriodos replaces
	 * it.
	 */
	private Vector<Periodo> periodos = new Vector<Periodo>();

	public Caixa() {

	}

	public double getSaldoTotal() {
		return this.saldoTotal;
	}

	public void setSaldoTotal(double saldoTotal) {
		this.saldoTotal = saldoTotal;
	}

	public Vector<Periodo> getPeriodos() {
		return this.periodos;
	}

	public void setPeriodos(Vector<Periodo> periodos) {
		this.periodos = periodos;
	}

}
