/*
 * One cash period: a date string, a balance, and lists of expenses and entries, all replaceable
 * through setters.
 */
package basicas;

import java.util.Vector;

public class Periodo {

	private double saldo;

	private Vector<Despesa> despesas;

	private Vector<EntradaCaixa> entradas;

	private String data;

	/**
	 * Creates both lists empty, so their getters return non-null lists until a setter replaces
	 * them. saldo starts at 0, and nothing here recomputes it from the lists.
	 */
	public Periodo(String data) {
		this.setData(data);
		this.despesas = new Vector<Despesa>();
		this.entradas = new Vector<EntradaCaixa>();

	}

	public double getSaldo() {
		return this.saldo;
	}

	public void setSaldo(double saldo) {
		this.saldo = saldo;
	}

	public Vector<Despesa> getDespesas() {
		return this.despesas;
	}

	public void setDespesas(Vector<Despesa> despesas) {
		this.despesas = despesas;
	}

	public Vector<EntradaCaixa> getEntradas() {
		return this.entradas;
	}

	public void setEntradas(Vector<EntradaCaixa> entradas) {
		this.entradas = entradas;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getData() {
		return this.data;
	}

}
