package model.business.administrativo.tarefa;

/**
 * Task category of table TCATEGORIA_TAREFA; tributavel is 1 when the category is taxable, else 0.
 */
public class CategoriaTarefa {

	private int id;
	private String descricao;
	private int tributavel;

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

	public int getTributavel() {
		return tributavel;
	}

	public void setTributavel(int tributavel) {
		this.tributavel = tributavel;
	}
}
