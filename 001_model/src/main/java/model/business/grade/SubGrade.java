/*
 * Holds one grid entry's id and description and the Grade it belongs to, which stays null until
 * setGrade is called.
 */
package model.business.grade;

/**
 * Entry of a size grid (TSUB_GRADE).
 */
public class SubGrade {

	private int id;
	private String descricao;
	private Grade grade;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Grade getGrade() {
		return grade;
	}

	public void setGrade(Grade grade) {
		this.grade = grade;
	}
}
