/*
 * Carries the date, deadline, release date and time, and text status of a purchase as a
 * Serializable holder with plain getters and setters and no checks between fields. Dates use
 * java.sql.Date and the time java.sql.Time, which map straight to JDBC DATE and TIME values; every
 * field starts null.
 */
package model.business.cotacao;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;

public class Compra implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Date data;
	
	
	private String  status;
	private Date dataLimite;
	private Date dataLiberacao;
	private Time horaLiberacao;
	

	

	public Date getData() {
		return data;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public Date getDataLiberacao() {
		return dataLiberacao;
	}
	public void setDataLiberacao(Date dataLiberacao) {
		this.dataLiberacao = dataLiberacao;
	}
	public Date getDataLimite() {
		return dataLimite;
	}
	public void setDataLimite(Date dataLimite) {
		this.dataLimite = dataLimite;
	}
	public Time getHoraLiberacao() {
		return horaLiberacao;
	}
	public void setHoraLiberacao(Time horaLiberacao) {
		this.horaLiberacao = horaLiberacao;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	

}
