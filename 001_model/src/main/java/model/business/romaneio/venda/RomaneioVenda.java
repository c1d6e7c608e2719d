/*
 * Holds the header data of one sales record as a mutable bean: identifiers, text, timestamps, an
 * int status, and links to related ViewEntidade and Empresa objects. When an object-valued field
 * is null, its getter creates an empty instance, stores it and returns it. Callers and toString
 * can therefore chain getId() without null checks, and edits made through the returned object stay
 * on this record. Setters store whatever they are given, null included, and the next getter call
 * replaces a null again.
 */
package model.business.romaneio.venda;

import java.sql.Timestamp;

import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;

public class RomaneioVenda {
	private int id;
	private String nrRomaneio;
	private String descricao;
	private Timestamp dtHrEmissao;
	private ViewEntidade funcionario;
	/**
	 * Defaults to 0 until setStatus is called, and no range is checked on set.
	 */
	private int status;
	private ViewEntidade cliente;
	private Timestamp dtHrFechamento;
	private Empresa empresa;
	private ViewEntidade transportadora;
	private ViewEntidade funcionarioColeta;
	private String nrRastreio;
	private Timestamp dataHoraColeta;
	private String observacoesColeta;
	
	public int getId() {
		return id;
	}
	public String getNrRomaneio() {
		return nrRomaneio;
	}
	public String getDescricao() {
		return descricao;
	}
	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}
	public ViewEntidade getFuncionario() {
		// On a null field this creates a new ViewEntidade and keeps it, so later calls return that
		// same object until setFuncionario replaces it.
		if (funcionario == null){
			funcionario = new ViewEntidade();
		}
		return funcionario;
	}
	public int getStatus() {
		return status;
	}
	public ViewEntidade getCliente() {
		// Same lazy default as getFuncionario: a null cliente is replaced by a stored empty
		// ViewEntidade.
		if (cliente == null){
			cliente = new ViewEntidade();
		}
		return cliente;
	}
	public Timestamp getDtHrFechamento() {
		return dtHrFechamento;
	}
	public Empresa getEmpresa() {
		// A null empresa is replaced by a new empty Empresa, which is kept for later calls.
		if (empresa == null){
			empresa = new Empresa();
		}
		return empresa;
	}
	public ViewEntidade getTransportadora() {
		// A null transportadora gets a stored empty ViewEntidade, as the other related-object
		// getters do.
		if (transportadora == null){
			transportadora = new ViewEntidade();
		}
		return transportadora;
	}
	public ViewEntidade getFuncionarioColeta() {
		// A null funcionarioColeta gets a stored empty ViewEntidade, as the other related-object
		// getters do.
		if (funcionarioColeta == null){
			funcionarioColeta = new ViewEntidade();
		}
		return funcionarioColeta;
	}
	
	public String getNrRastreio() {
		return nrRastreio;
	}
	public Timestamp getDataHoraColeta() {
		return dataHoraColeta;
	}
	public String getObservacoesColeta() {
		return observacoesColeta;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setNrRomaneio(String nrRomaneio) {
		this.nrRomaneio = nrRomaneio;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public void setDtHrEmissao(Timestamp dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}
	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
	}
	public void setDtHrFechamento(Timestamp dtHrFechamento) {
		this.dtHrFechamento = dtHrFechamento;
	}
	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}
	public void setTransportadora(ViewEntidade transportadora) {
		this.transportadora = transportadora;
	}
	public void setFuncionarioColeta(ViewEntidade funcionarioColeta) {
		this.funcionarioColeta = funcionarioColeta;
	}
	public void setNrRastreio(String nrRastreio) {
		this.nrRastreio = nrRastreio;
	}
	public void setDataHoraColeta(Timestamp dataHoraColeta) {
		this.dataHoraColeta = dataHoraColeta;
	}
	public void setObservacoesColeta(String observacoesColeta) {
		this.observacoesColeta = observacoesColeta;
	}
	@Override
	public String toString(){
		// Builds one "Label: value" line per field and shows related objects only by their
		// getId(). It goes through the lazy getters, so printing a record with unset links stores
		// empty objects in those fields. Null strings and timestamps print as "null".
		return new StringBuilder("Id: ").append(id)
				.append("\nNrRomaneio: ").append(nrRomaneio)
				.append("\nDescricao: ").append(descricao)
				.append("\nDtHrEmissao: ").append(dtHrEmissao)
				.append("\nFuncionario: ").append(getFuncionario().getId())
				.append("\nStatus: ").append(status)
				.append("\nCliente: ").append(getCliente().getId())
				.append("\nDtHrFechamento: ").append(dtHrFechamento)				
				.append("\nEmpresa: ").append(getEmpresa().getId())
				.append("\nTransportadora: ").append(getTransportadora().getId())
				.append("\nFuncionarioColeta: ").append(getFuncionarioColeta().getId())
				.append("\nNrRastreio: ").append(nrRastreio)
				.append("\nDataHoraColeta: ").append(dataHoraColeta)
				.append("\nObservacoesColeta: ").append(observacoesColeta)
				.toString();		
	}
	
	
}
