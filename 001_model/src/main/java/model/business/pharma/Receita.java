/*
 * Serializable prescription record that gathers a TipoReceita, a TipoUso, prescription and sale
 * dates, a notification number, the Prescritor, patient and buyer PreEntidade references,
 * free-text notes and a list of ReceiturarioMedicamento items. The accessors store and return
 * references exactly as passed, so a caller shares the same objects and list with this Receita.
 * Nothing is defaulted: every object field, including the list, is null until its setter runs.
 */
package model.business.pharma;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;

import model.business.entidade.PreEntidade;

public class Receita implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private TipoReceita tipoReceituario;
	private TipoUso tipoUso;
	/**
	 * These are java.sql.Date values, which carry a day with no time of day, unlike the Timestamp
	 * fields elsewhere in the model.
	 */
	private Date dataPrescricao;
	private Date dataVenda;
	private String nrNotificacao;
	private Prescritor prescritor;
	private PreEntidade paciente;
	private PreEntidade comprador;
	private String obs;
	/**
	 * Declared as the concrete ArrayList, so setMedicamentos accepts only that type.
	 */
	private ArrayList<ReceiturarioMedicamento> medicamentos;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public TipoReceita getTipoReceituario() {
		return tipoReceituario;
	}
	public void setTipoReceituario(TipoReceita tipoReceituario) {
		this.tipoReceituario = tipoReceituario;
	}
	public TipoUso getTipoUso() {
		return tipoUso;
	}
	public void setTipoUso(TipoUso tipoUso) {
		this.tipoUso = tipoUso;
	}
	public Date getDataPrescricao() {
		return dataPrescricao;
	}
	public void setDataPrescricao(Date dataPrescricao) {
		this.dataPrescricao = dataPrescricao;
	}
	public Date getDataVenda() {
		return dataVenda;
	}
	public void setDataVenda(Date dataVenda) {
		this.dataVenda = dataVenda;
	}
	public String getNrNotificacao() {
		return nrNotificacao;
	}
	public void setNrNotificacao(String nrNotificacao) {
		this.nrNotificacao = nrNotificacao;
	}
	public Prescritor getPrescritor() {
		return prescritor;
	}
	public void setPrescritor(Prescritor prescritor) {
		this.prescritor = prescritor;
	}
	public PreEntidade getPaciente() {
		return paciente;
	}
	public void setPaciente(PreEntidade paciente) {
		this.paciente = paciente;
	}
	public PreEntidade getComprador() {
		return comprador;
	}
	public void setComprador(PreEntidade comprador) {
		this.comprador = comprador;
	}
	public String getObs() {
		return obs;
	}
	public void setObs(String obs) {
		this.obs = obs;
	}
	/**
	 * Returns the held list itself rather than a copy, so adding or removing items through it
	 * changes this Receita.
	 */
	public ArrayList<ReceiturarioMedicamento> getMedicamentos() {
		return medicamentos;
	}
	public void setMedicamentos(ArrayList<ReceiturarioMedicamento> medicamentos) {
		this.medicamentos = medicamentos;
	}
}
