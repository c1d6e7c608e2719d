package model.business.unidadeMedida;

/**
 * Unit of measure (TUNIDADE_MEDIDA), keyed by its unit text.
 */
public class UnidadeMedida {

	private String unidade;
	private String descricao;

	public String getUnidade() {
		return unidade;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
