/*
 * Plain bean, not Serializable, for one time entry: the idDavos and idFuncionario ids plus a date
 * and start and end times. No setter compares hrInicial with hrFinal.
 */
package model.business.ordemServico;

import java.sql.Date;
import java.sql.Time;

/**
 * Hours worked on a service order (TDAV_SERVICOSH).
 */
public class OrdemServicoHora {

	private int id;
	private int idDavos;
	private int idFuncionario;
	/**
	 * java.sql Date and Time are mutable and kept by reference, so later changes to the passed
	 * object show here.
	 */
	private Date data;
	private Time hrInicial;
	private Time hrFinal;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdDavos() {
		return idDavos;
	}

	public void setIdDavos(int idDavos) {
		this.idDavos = idDavos;
	}

	public int getIdFuncionario() {
		return idFuncionario;
	}

	public void setIdFuncionario(int idFuncionario) {
		this.idFuncionario = idFuncionario;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public Time getHrInicial() {
		return hrInicial;
	}

	public void setHrInicial(Time hrInicial) {
		this.hrInicial = hrInicial;
	}

	public Time getHrFinal() {
		return hrFinal;
	}

	public void setHrFinal(Time hrFinal) {
		this.hrFinal = hrFinal;
	}
}
