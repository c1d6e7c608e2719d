/*
 * Lists a fixed set of special-control kinds, each with an int codigo and a display descricao.
 * Codigos run from 0 to 7 in declaration order, so ordinal() and getCodigo() now agree.
 */
package model.business.produto;

public enum ControleEspecial {
	SEM_CONTROLE(0,"Sem Controle"),
	VEICULOS_NOVOS(1,"Veiculos Novos"),
	MEDICAMENTOS(2,"Medicamentos"),
	QUIMICOS(3,"Quimicos"),
	METROS_QUADRADOS(4,"Metros Quadrados"),
	NUMERO_SERIAL(5,"Numero Serial"),
	METRO_LINEAR(6,"Metro Linear"),
	POLICIA_FEDERAL(7,"Policia Federal");
	
	private int codigo;
	private String descricao;
	private ControleEspecial(int _codigo, String _descricao){
		codigo = _codigo;
		descricao = _descricao;
	}
	public int getCodigo() {
		return codigo;
	}
	public String getDescricao() {
		return descricao;
	}
}
