/*
 * A serializable agenda appointment that links a contact entity, a responsible employee, a contact
 * reason and a visit type to several timestamps and an integer status. The constructor fills
 * defaults, including the current emission time and the employee returned by
 * Sessao.getVendedorLogada(). Getters for the linked objects create empty instances on demand, so
 * callers can fill nested fields without null checks. Timestamp getters turn epoch zero into null.
 * getStrSituacao maps situacao onto the ordinals of SituacaoAgenda.
 */
package model.business.agenda;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.entidade.ViewEntidade;

public class Agenda implements Serializable{
	private static final long serialVersionUID = 1L;
	private int id;
	private Timestamp emissao;
	private Timestamp previsao;
	private Timestamp conclusao;
	private ViewEntidade entidade;
	private int idPreEntidade;
	/**
	 * The contact name, phone and mail start as empty strings rather than null, so getStrContato
	 * yields ", , " for a new agenda.
	 */
	private String nomeEnt ="";
	private String foneEnt = "";
	private String mailEnt ="";
	private ViewEntidade funcionario;
	private String obs;
	private int situacao;
	private int idEmpresa;
	private int tipo;	
	private String descricao;
	private MotivoContato motivoContato;
	private Timestamp hrInicioContato;
	private Timestamp hrFimContato;
	private String lembrete;
	private int prioridade;
	private TipoVisita tipoVisita;
	private int sincronizado;
	private String tempoEstimado;
	private double vlrProposta;
	private String refDocumento;
	private int idOnline;
	private int origemCadastro;
	private String calendario;
	private int visibilidade;
	private String local;
	private int diaTodo;
	private String token;
	
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getDiaTodo() {
		return diaTodo;
	}

	public void setDiaTodo(int diaTodo) {
		this.diaTodo = diaTodo;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public int getVisibilidade() {
		return visibilidade;
	}

	public void setVisibilidade(int visibilidade) {
		this.visibilidade = visibilidade;
	}

	public String getCalendario() {
		return calendario;
	}

	public void setCalendario(String calendario) {
		this.calendario = calendario;
	}

	public int getOrigemCadastro() {
		return origemCadastro;
	}

	public void setOrigemCadastro(int origemCadastro) {
		this.origemCadastro = origemCadastro;
	}

	/**
	 * Defaults: id and idOnline 0 mark a record not yet stored, idEmpresa 1, visibilidade 1 and
	 * diaTodo 0. situacao stays 0, which getStrSituacao reads as EM_ABERTO. The employee is looked
	 * up from the session at construction time.
	 */
	public Agenda() {
		super();
		this.id = 0;
		this.origemCadastro = 0;
		this.emissao = sys.util.Funcoes.getCurrentTimestamp(); 
		this.idEmpresa = 1;
		this.idOnline =0;
		this.funcionario = model.business.usuario.Sessao.getVendedorLogada();
		this.tipo=0;
		this.visibilidade = 1;
		this.diaTodo = 0;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Timestamp getEmissao() {
		return emissao;
	}

	public void setEmissao(Timestamp emissao) {
		this.emissao = emissao;
	}

	public Timestamp getPrevisao() {
		// A timestamp whose milliseconds equal 0 (the epoch) counts as "no date": the field is
		// cleared to null and stays null afterwards, so this getter changes state.
		if (previsao !=null && previsao.getTime()==0) {
			previsao = null;
		}
		return previsao;
	}

	public void setPrevisao(Timestamp previsao) {
		this.previsao = previsao;
	}

	public Timestamp getConclusao() {
		// Same epoch-zero rule as getPrevisao: a stored value of 0 milliseconds is replaced by
		// null before being returned.
		if (conclusao!=null && conclusao.getTime()==0) {
			conclusao = null;
		}
		return conclusao;
	}

	public void setConclusao(Timestamp conclusao) {
		this.conclusao = conclusao;
	}
	
	public ViewEntidade getEntidade() {
		
		// Lazy default: the first call on a null field stores a new ViewEntidade, so the same
		// instance comes back on every later call.
		entidade =(entidade ==null)?new ViewEntidade():entidade;		
		return entidade;
	}
	public void setEntidade(ViewEntidade entidade) {		
		this.entidade = entidade;
	}
	public int getIdPreEntidade() {
		return idPreEntidade;
	}
	public void setIdPreEntidade(int idPreEntidade) {
		this.idPreEntidade = idPreEntidade;
	}
	public ViewEntidade getFuncionario() {
		funcionario = (funcionario ==null) ? new ViewEntidade() : funcionario;
		return funcionario;
	}	
	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}
	public int getIdEmpresa() {
		return idEmpresa;
	}
	public void setIdEmpresa(int idEmpresa) {
		this.idEmpresa = idEmpresa;
	}
	public String getObs() {
		return obs;
	}
	public void setObs(String obs) {
		this.obs = obs;
	}
	public int getSituacao() {
		return situacao;
	}
	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public String getNomeEnt() {
		return nomeEnt;
	}

	public void setNomeEnt(String nomeEnt) {
		this.nomeEnt = nomeEnt;
	}

	public String getFoneEnt() {
		return foneEnt;
	}

	public void setFoneEnt(String foneEnt) {
		this.foneEnt = foneEnt;
	}

	public String getMailEnt() {
		return mailEnt;
	}

	public void setMailEnt(String mailEnt) {
		this.mailEnt = mailEnt;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Timestamp getHrFimContato() {
		return hrFimContato;
	}

	public void setHrFimContato(Timestamp hrFimContato) {
		this.hrFimContato = hrFimContato;
	}

	public Timestamp getHrInicioContato() {
		return hrInicioContato;
	}

	public void setHrInicioContato(Timestamp hrInicioContato) {
		this.hrInicioContato = hrInicioContato;
	}

	public MotivoContato getMotivoContato() {
		// Same lazy rule as getEntidade: never returns null, and the created MotivoContato is kept
		// in the field.
		motivoContato = (motivoContato == null) ? new MotivoContato() :motivoContato;
		return motivoContato;
	}

	public void setMotivoContato(MotivoContato motivoContato) {
		this.motivoContato = motivoContato;
	}

	public String getLembrete() {
		return lembrete;
	}

	public void setLembrete(String lembrete) {
		this.lembrete = lembrete;
	}

	public int getPrioridade() {
		return prioridade;
	}

	public void setPrioridade(int prioridade) {
		this.prioridade = prioridade;
	}

	public int getSincronizado() {
		return sincronizado;
	}

	public void setSincronizado(int sincronizado) {
		this.sincronizado = sincronizado;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	@Override
	public int hashCode() {		
		// The hash is the id itself, so every agenda still holding the constructor's id 0 hashes
		// to 0, and changing the id moves the object to another bucket of any hash set that
		// already holds it.
		return id;
	}

	@Override
	public String toString() {
		return sys.util.Funcoes.concatena(id, emissao, descricao);
	}

	public String getTempoEstimado() {
		return tempoEstimado;
	}

	public void setTempoEstimado(String tempoEstimado) {
		this.tempoEstimado = tempoEstimado;
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		this.tipoVisita = tipoVisita;
	}

	public TipoVisita getTipoVisita() {
		tipoVisita = (tipoVisita == null) ? new TipoVisita() :tipoVisita;
		return tipoVisita;
	}

	public String getRefDocumento() {
		return refDocumento;
	}

	public void setRefDocumento(String refDocumento) {
		this.refDocumento = refDocumento;
	}

	public double getVlrProposta() {
		return vlrProposta;
	}

	public void setVlrProposta(double vlrProposta) {
		this.vlrProposta = vlrProposta;
	}	

	public int getIdOnline() {
		return idOnline;
	}

	public void setIdOnline(int idOnline) {
		this.idOnline = idOnline;
	}

	public String getStrSituacao(){	
		
		// situacao is used directly as an ordinal: 0 EM_ABERTO, 1 CONCLUIDO, 2 CANCELADO, 3
		// AGENDADO. Any value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		return SituacaoAgenda.values()[situacao].toString();
		
	}	

	public String getStrContato() {
		// Joins the three fields with ", ": name "A", phone "1" and mail "m" give "A, 1, m". A
		// field set to null appears as "null".
		return nomeEnt +", "+foneEnt +", "+ mailEnt;
	}

}
