/*
 * Links a balance to a product-company row by the numeric idProdEmp; saldo is a double with no
 * check, so it may hold any value, negative included.
 */
package model.business.estoque;

/**
 * Stock balance of a product, table TESTOQUE.
 */
public class Estoque {

	private int id;
	private int idProdEmp;
	private double saldo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdProdEmp() {
		return idProdEmp;
	}

	public void setIdProdEmp(int idProdEmp) {
		this.idProdEmp = idProdEmp;
	}

	public double getSaldo() {
		return saldo;
	}

	public void setSaldo(double saldo) {
		this.saldo = saldo;
	}
}
