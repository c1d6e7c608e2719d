/*
 * A serializable to-do entry holding a date, time, note, integer status and employee view. Date
 * and time are filled from the current clock when the object is created. The status number is
 * turned into a label by getStrSituacao, which toString also uses.
 */
package model.business.agenda;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;

import model.business.entidade.ViewEntidade;

public class AFazeres implements Serializable {	

	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * Both initialisers run once for each new instance, so a fresh entry carries its creation date
	 * and time until the setters replace them.
	 */
	private Date data = sys.util.Funcoes.getCurrentDate();
	private Time hora = sys.util.Funcoes.getCurrentTime();
	private String obs;
	private int situacao = 0;
	private ViewEntidade funcionario;

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public Time getHora() {
		return hora;
	}

	public void setHora(Time hora) {
		this.hora = hora;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getObs() {
		return obs;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
	

	public ViewEntidade getFuncionario() {
		// Creates and keeps an empty ViewEntidade on first access, so this never returns null and
		// later calls return the same object.
		funcionario = (funcionario ==null) ? new ViewEntidade() : funcionario;
		return funcionario;
	}	

	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}

	public String getStrSituacao(){		
		// Only 1 and 2 have their own labels; 0, negatives and any other value all fall to the
		// default "Em Aberto".
		switch(situacao){
		case 1:return "Concluido";
		case 2:return "Cancelado";
		default: return "Em Aberto";
		}		
	}	

	@Override
	public String toString() {		
		return sys.util.Funcoes.concatena(id, obs, data, hora, funcionario, getStrSituacao());
	}
	
}
