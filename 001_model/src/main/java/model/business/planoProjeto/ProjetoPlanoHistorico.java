/*
 * History entry for a ProjetoPlano, recording an id, the project, a dataHoraLanc timestamp, the
 * employee as a ViewEntidade and a description. It does not implement Serializable, unlike
 * ProjetoPlano. The projeto and funcionario getters create and store a default instance when the
 * field is null, so they never return null, while the setters may store null again.
 */
package model.business.planoProjeto;

import java.sql.Timestamp;

import model.business.entidade.ViewEntidade;

public class ProjetoPlanoHistorico {
	private int id;
	private ProjetoPlano projeto;
	private Timestamp dataHoraLanc;
	private ViewEntidade funcionario;
	private String descricao;
	
	public int getId() {
		return id;
	}
	public ProjetoPlano getProjeto() {
		// A ProjetoPlano built here has id 0, and its own references stay null until they are read
		// through its getters.
		if (projeto==null) projeto =new ProjetoPlano();
		return projeto;
	}
	public Timestamp getDataHoraLanc() {
		return dataHoraLanc;
	}
	public ViewEntidade getFuncionario() {
		// The new ViewEntidade is stored, so later calls return the same object and toString
		// prints its id.
		if (funcionario==null) funcionario = new ViewEntidade();
		return funcionario;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setProjeto(ProjetoPlano projeto) {
		this.projeto = projeto;
	}
	public void setDataHoraLanc(Timestamp dataHoraLanc) {
		this.dataHoraLanc = dataHoraLanc;
	}
	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	@Override
	public String toString() {
		// Reads fields directly, so a projeto, funcionario, dataHoraLanc or descricao that is still
		// null prints as "null".
		return new StringBuilder()
		.append("ID: ").append(id).append("\n")
		.append("Projeto: ").append(projeto == null ? null : projeto.getId()).append("\n")
		.append("DataHoraLanc: ").append(dataHoraLanc).append("\n")
		.append("Funcionario: ").append(funcionario == null ? null : funcionario.getId()).append("\n")
		.append("Descricao: ").append(descricao)
		.toString();
	}
}
