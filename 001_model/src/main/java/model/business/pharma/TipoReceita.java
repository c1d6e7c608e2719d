/*
 * Lists five prescription form kinds. Each has a numeric code from 1 to 5 that matches the digit
 * in its constant name, and a fixed Portuguese description.
 */
package model.business.pharma;

public enum TipoReceita {
	_1(1,"Receita de Controle Especial em 2 vias (Receita Branca)"),
	_2(2,"Notificação de Receita B (Notificação Azul)"),
	_3(3,"Notificação de Receita Especial (Notificação Branca)"),
	_4(4,"Notificação de Receita A (Notificação Amarela)"),
	_5(5,"Receita Antimicrobiano em 2 vias");
						
			/**
			 * Set once by the constructor; no setter exists.
			 */
			private int codigo;
			private String descricao;
			
			private TipoReceita(int codigo, String descricao) {
				this.codigo = codigo;
				this.descricao = descricao;
			}
			
			public int getCodigo() {
				return codigo;
			}
			
			public String getDescricao() {
				return descricao;
			}
}
