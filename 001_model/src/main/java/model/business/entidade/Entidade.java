/*
 * Holds one registered party's data for both Gson JSON mapping and Java serialization, with int
 * role flags, commercial defaults, nested addresses, contacts, extra data and employee data.
 * Getters for nested objects and lists create an empty instance on first call and keep it, so
 * callers never receive null but the object changes just by being read. toViewEntidade flattens
 * the entity into a ViewEntidade, carrying identity, role flags, region, one value per contact
 * tipo and at most one address.
 */
package model.business.entidade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.regiao.Regiao;
import model.business.regiao.Rota;

import sys.util.Funcoes;

public class Entidade implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization does not check whether the field layout has changed
	 * between the writer and the reader.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	private int id;

	@SerializedName("nomeRazao")
	private String nomeRazao;

	@SerializedName("nomeFant")
	private String nomeFant;

	@SerializedName("cpfCnpj")
	private String cpfCnpj;

	@SerializedName("rgIe")
	private String rgIe;

	@SerializedName("im")
	private String im;

	@SerializedName("homePage")
	private String homePage;

	/**
	 * Role flags are plain ints and the setters accept any value. The constructor zeroes the flags
	 * that have no initializer here, which leaves every flag at 0 until it is set.
	 */
	@SerializedName("ehCliente")
	private int ehCliente = 0;

	@SerializedName("ehFornecedor")
	private int ehFornecedor = 0;

	@SerializedName("ehTransportadora")
	private int ehTransportadora;

	@SerializedName("ehFuncionario")
	private int ehFuncionario = 0;

	@SerializedName("suframa")
	private String suframa;

	@SerializedName("idRamoAtividade")
	private int idRamoAtividade;

	/**
	 * The no-arg constructor sets this to 1, the only default in the class that differs from
	 * Java's zero. Because Gson calls an available no-arg constructor, a JSON object without
	 * "situacao" also ends up with 1.
	 */
	@SerializedName("situacao")
	private int situacao;

	@SerializedName("ehRepresentante")
	private int ehRepresentante;

	@SerializedName("formaTributacao")
	private int formaTributacao;

	/**
	 * Neither timestamp is filled in by this class; both stay null until set or read from JSON.
	 */
	@SerializedName("dtCad")
	private Timestamp dtCad;

	/**
	 * May be null after construction or a null setter call; getRegiao and getRota replace null
	 * with a new empty object.
	 */
	@SerializedName("regiao")
	private Regiao regiao;

	@SerializedName("rota")
	private Rota rota;

	@SerializedName("idRepresentante")
	private int idRepresentante;

	@SerializedName("idTipoPagto")
	private int idTipoPagto;

	@SerializedName("idCondPagto")
	private int idCondPagto;

	@SerializedName("idTabPreco")
	private int idTabPreco;

	@SerializedName("idTranspCompra")
	private int idTranspCompra;

	@SerializedName("idTranspVenda")
	private int idTranspVenda;

	@SerializedName("tipoFreteCompra")
	private int tipoFreteCompra;

	@SerializedName("tipoFreteVenda")
	private int tipoFreteVenda;

	/**
	 * Commission and discount percentages are stored exactly as given, with no range check, and
	 * nothing in this class rounds them.
	 */
	@SerializedName("percComissaoVenda")
	private double percComissaoVenda;

	@SerializedName("obs")
	private String obs;

	@SerializedName("percComissaoBaixa")
	private double percComissaoBaixa;

	@SerializedName("idClassEntidade")
	private int idClassEntidade;

	@SerializedName("dtAtualizacao")
	private Timestamp dtAtualizacao;

	@SerializedName("periodicidadeContato")
	private int periodicidadeContato;

	@SerializedName("nrCtps")
	private String nrCtps;

	@SerializedName("ehMotorista")
	private int ehMotorista;

	@SerializedName("cnh")
	private String cnh;

	@SerializedName("tipoCnh")
	private String tipoCnh;

	@SerializedName("validadeCnh")
	private Date validadeCnh;

	@SerializedName("idContabilidade")
	private int idContabilidade;

	@SerializedName("codigo")
	private String codigo;

	@SerializedName("ehContabilidade")
	private int ehContabilidade;

	@SerializedName("ehOutros")
	private int ehOutros;

	@SerializedName("percComissaoBaixaAprazo")
	private double percComissaoBaixaAprazo;

	@SerializedName("pcDescontoPadrao")
	private double pcDescontoPadrao;

	@SerializedName("diaVenctoPadrao")
	private int diaVenctoPadrao;

	/**
	 * Stays null until a setter, Gson or the matching getter assigns it; go through getEnderecos
	 * and getContatos rather than the fields to avoid null.
	 */
	@SerializedName("enderecos")
	private ArrayList<EntidadeEndereco> enderecos;

	@SerializedName("contatos")
	private ArrayList<EntidadeContato> contatos;

	@SerializedName("entidadeAdicional")
	private EntidadeAdicional entidadeAdicional;

	@SerializedName("entidadeFuncionario")
	private EntidadeFuncionario entidadeFuncionario;

	/**
	 * Runs for the three-argument constructor (through this()) and for Gson, so these defaults
	 * hold for every instance built by the code in this document.
	 */
	public Entidade() {
		ehTransportadora = 0;
		ehRepresentante = 0;
		ehMotorista = 0;
		ehContabilidade = 0;
		ehOutros = 0;
		situacao = 1;
	}

	/**
	 * Builds a minimal entity from its id, name and document number. The other fields keep the
	 * no-arg defaults, for example situacao 1 and all role flags 0.
	 */
	public Entidade(int id, String nomeRazao, String cpfCnpj) {
		// Must come first so the defaults are applied before the given values are stored; removing
		// it would leave situacao at 0.
		this();
		this.id = id;
		this.nomeRazao = nomeRazao;
		this.cpfCnpj = cpfCnpj;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNomeRazao() {
		return nomeRazao;
	}

	public void setNomeRazao(String nomeRazao) {
		this.nomeRazao = nomeRazao;
	}

	public String getNomeFant() {
		return nomeFant;
	}

	public void setNomeFant(String nomeFant) {
		this.nomeFant = nomeFant;
	}

	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public String getRgIe() {
		return rgIe;
	}

	public void setRgIe(String rgIe) {
		this.rgIe = rgIe;
	}

	public String getIm() {
		return im;
	}

	public void setIm(String im) {
		this.im = im;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	public int getEhCliente() {
		return ehCliente;
	}

	public void setEhCliente(int ehCliente) {
		this.ehCliente = ehCliente;
	}

	public int getEhFornecedor() {
		return ehFornecedor;
	}

	public void setEhFornecedor(int ehFornecedor) {
		this.ehFornecedor = ehFornecedor;
	}

	public int getEhTransportadora() {
		return ehTransportadora;
	}

	public void setEhTransportadora(int ehTransportadora) {
		this.ehTransportadora = ehTransportadora;
	}

	public int getEhFuncionario() {
		return ehFuncionario;
	}

	public void setEhFuncionario(int ehFuncionario) {
		this.ehFuncionario = ehFuncionario;
	}

	public String getSuframa() {
		return suframa;
	}

	public void setSuframa(String suframa) {
		this.suframa = suframa;
	}

	public int getIdRamoAtividade() {
		return idRamoAtividade;
	}

	public void setIdRamoAtividade(int idRamoAtividade) {
		this.idRamoAtividade = idRamoAtividade;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public int getEhRepresentante() {
		return ehRepresentante;
	}

	public void setEhRepresentante(int ehRepresentante) {
		this.ehRepresentante = ehRepresentante;
	}

	public int getFormaTributacao() {
		return formaTributacao;
	}

	public void setFormaTributacao(int formaTributacao) {
		this.formaTributacao = formaTributacao;
	}

	public Timestamp getDtCad() {
		return dtCad;
	}

	public void setDtCad(Timestamp dtCad) {
		this.dtCad = dtCad;
	}

	/**
	 * Lazily creates and stores an empty Regiao. After the first call the field is no longer null,
	 * so a later JSON serialization includes a "regiao" object even if none was ever set.
	 */
	public Regiao getRegiao() {
		if (regiao == null) {
			regiao = new Regiao();
		}
		return regiao;
	}

	/**
	 * Accepts null; the next getRegiao call then stores a fresh empty Regiao again.
	 */
	public void setRegiao(Regiao regiao) {
		this.regiao = regiao;
	}

	public int getIdRepresentante() {
		return idRepresentante;
	}

	public void setIdRepresentante(int idRepresentante) {
		this.idRepresentante = idRepresentante;
	}

	public int getIdTipoPagto() {
		return idTipoPagto;
	}

	public void setIdTipoPagto(int idTipoPagto) {
		this.idTipoPagto = idTipoPagto;
	}

	public int getIdCondPagto() {
		return idCondPagto;
	}

	public void setIdCondPagto(int idCondPagto) {
		this.idCondPagto = idCondPagto;
	}

	public int getIdTabPreco() {
		return idTabPreco;
	}

	public void setIdTabPreco(int idTabPreco) {
		this.idTabPreco = idTabPreco;
	}

	public int getIdTranspCompra() {
		return idTranspCompra;
	}

	public void setIdTranspCompra(int idTranspCompra) {
		this.idTranspCompra = idTranspCompra;
	}

	public int getIdTranspVenda() {
		return idTranspVenda;
	}

	public void setIdTranspVenda(int idTranspVenda) {
		this.idTranspVenda = idTranspVenda;
	}

	public int getTipoFreteCompra() {
		return tipoFreteCompra;
	}

	public void setTipoFreteCompra(int tipoFreteCompra) {
		this.tipoFreteCompra = tipoFreteCompra;
	}

	public int getTipoFreteVenda() {
		return tipoFreteVenda;
	}

	public void setTipoFreteVenda(int tipoFreteVenda) {
		this.tipoFreteVenda = tipoFreteVenda;
	}

	public double getPercComissaoVenda() {
		return percComissaoVenda;
	}

	public void setPercComissaoVenda(double percComissaoVenda) {
		this.percComissaoVenda = percComissaoVenda;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public double getPercComissaoBaixa() {
		return percComissaoBaixa;
	}

	public void setPercComissaoBaixa(double percComissaoBaixa) {
		this.percComissaoBaixa = percComissaoBaixa;
	}

	public int getIdClassEntidade() {
		return idClassEntidade;
	}

	public void setIdClassEntidade(int idClassEntidade) {
		this.idClassEntidade = idClassEntidade;
	}

	public Timestamp getDtAtualizacao() {
		return dtAtualizacao;
	}

	public void setDtAtualizacao(Timestamp dtAtualizacao) {
		this.dtAtualizacao = dtAtualizacao;
	}

	public int getPeriodicidadeContato() {
		return periodicidadeContato;
	}

	public void setPeriodicidadeContato(int periodicidadeContato) {
		this.periodicidadeContato = periodicidadeContato;
	}

	public String getNrCtps() {
		return nrCtps;
	}

	public void setNrCtps(String nrCtps) {
		this.nrCtps = nrCtps;
	}

	public int getEhMotorista() {
		return ehMotorista;
	}

	public void setEhMotorista(int ehMotorista) {
		this.ehMotorista = ehMotorista;
	}

	public String getCnh() {
		return cnh;
	}

	public void setCnh(String cnh) {
		this.cnh = cnh;
	}

	public String getTipoCnh() {
		return tipoCnh;
	}

	public void setTipoCnh(String tipoCnh) {
		this.tipoCnh = tipoCnh;
	}

	public Date getValidadeCnh() {
		return validadeCnh;
	}

	public void setValidadeCnh(Date validadeCnh) {
		this.validadeCnh = validadeCnh;
	}

	public int getIdContabilidade() {
		return idContabilidade;
	}

	public void setIdContabilidade(int idContabilidade) {
		this.idContabilidade = idContabilidade;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public int getEhContabilidade() {
		return ehContabilidade;
	}

	public void setEhContabilidade(int ehContabilidade) {
		this.ehContabilidade = ehContabilidade;
	}

	public int getEhOutros() {
		return ehOutros;
	}

	public void setEhOutros(int ehOutros) {
		this.ehOutros = ehOutros;
	}

	public double getPercComissaoBaixaAprazo() {
		return percComissaoBaixaAprazo;
	}

	public void setPercComissaoBaixaAprazo(double percComissaoBaixaAprazo) {
		this.percComissaoBaixaAprazo = percComissaoBaixaAprazo;
	}

	public double getPcDescontoPadrao() {
		return pcDescontoPadrao;
	}

	public void setPcDescontoPadrao(double pcDescontoPadrao) {
		this.pcDescontoPadrao = pcDescontoPadrao;
	}

	public int getDiaVenctoPadrao() {
		return diaVenctoPadrao;
	}

	public void setDiaVenctoPadrao(int diaVenctoPadrao) {
		this.diaVenctoPadrao = diaVenctoPadrao;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing addresses through the
	 * result changes this entity. The first call on a null field creates and keeps an empty list.
	 */
	public ArrayList<EntidadeEndereco> getEnderecos() {
		if (enderecos == null) {
			enderecos = new ArrayList<>();
		}
		return enderecos;
	}

	public void setEnderecos(ArrayList<EntidadeEndereco> enderecos) {
		this.enderecos = enderecos;
	}

	/**
	 * Same lazy, live-list behaviour as getEnderecos. toViewEntidade reads contacts only through
	 * this getter, so an entity without contacts gains an empty list as a side effect.
	 */
	public ArrayList<EntidadeContato> getContatos() {
		if (contatos == null) {
			contatos = new ArrayList<>();
		}
		return contatos;
	}

	public void setContatos(ArrayList<EntidadeContato> contatos) {
		this.contatos = contatos;
	}

	/**
	 * Creates and keeps an empty EntidadeAdicional on first access when none was set, so chained
	 * calls on the result cannot hit a null.
	 */
	public EntidadeAdicional getEntidadeAdicional() {
		if (entidadeAdicional == null) {
			entidadeAdicional = new EntidadeAdicional();
		}
		return entidadeAdicional;
	}

	public void setEntidadeAdicional(EntidadeAdicional entidadeAdicional) {
		this.entidadeAdicional = entidadeAdicional;
	}

	/**
	 * Lazily creates an EntidadeFuncionario whose id and idEntidade are both 0. Nothing in this
	 * class copies this entity's id into it, so callers linking the two must set idEntidade
	 * themselves.
	 */
	public EntidadeFuncionario getEntidadeFuncionario() {
		if (entidadeFuncionario == null) {
			entidadeFuncionario = new EntidadeFuncionario();
		}
		return entidadeFuncionario;
	}

	public void setEntidadeFuncionario(EntidadeFuncionario entidadeFuncionario) {
		this.entidadeFuncionario = entidadeFuncionario;
	}

	/**
	 * Produces a flat summary. Fields such as codigo, obs, commissions, payment ids and rota are
	 * not carried over, so a ViewEntidade cannot rebuild a full Entidade from this output alone.
	 */
	public ViewEntidade toViewEntidade() {
		ViewEntidade value = new ViewEntidade();
		value.setId(id);
		value.setNomeRazao(nomeRazao);
		value.setNomeFant(nomeFant);
		value.setCpfCnpj(cpfCnpj);
		value.setRgIe(rgIe);
		value.setSituacao(situacao);
		value.setEhCliente(ehCliente);
		value.setEhFornecedor(ehFornecedor);
		value.setEhRepresentante(ehRepresentante);
		value.setEhContabilidade(ehContabilidade);
		value.setEhFuncionario(ehFuncionario);
		value.setEhMotorista(ehMotorista);
		value.setEhOutros(ehOutros);
		value.setEhTransportadora(ehTransportadora);
		// Going through the getter means the view never gets a null region, and it also
		// initializes this entity's own regiao field if it was null.
		value.setRegiao(getRegiao());
		// Contact tipo picks the target field. Tipos 0 (telefone), 1 (fax) and 3 (celular) fill
		// from getFone, where ViewEntidade.toEntidade stores them, and tipo 5 fills email from
		// getEmail; any other tipo is skipped. Later contacts of the same tipo overwrite earlier
		// ones, so the last one wins.
		for (int i = 0; i < getContatos().size(); i++) {
			EntidadeContato contato = getContatos().get(i);
			if (contato.getTipo() == 0) {
				value.setTelefone(contato.getFone());
			} else if (contato.getTipo() == 1) {
				value.setFax(contato.getFone());
			} else if (contato.getTipo() == 5) {
				value.setEmail(contato.getEmail());
			} else if (contato.getTipo() == 3) {
				value.setCelular(contato.getFone());
			}
		}
		// Only the first address with tipoEndereco 0 is copied. For address tipos [1, 0, 0] the
		// second entry fills the view and the third is ignored. With no tipo 0 address, the view's
		// address fields keep whatever ViewEntidade starts with.
		for (int i = 0; i < getEnderecos().size(); i++) {
			EntidadeEndereco endereco = getEnderecos().get(i);
			if (endereco.getTipoEndereco() != 0) {
				continue;
			}
			value.setMunicipio(endereco.getMunicipio());
			value.setEndereco(endereco.getEndereco());
			value.setNumero(endereco.getNumero());
			value.setComplemento(endereco.getComplemento());
			value.setBairro(endereco.getBairro());
			value.setCep(endereco.getCep());
			value.setLocalZonaRestrita(endereco.getLocalZonaRestrita());
			value.setLocalDificilAcesso(endereco.getLocalDificilAcesso());
			// Stopping here is what makes the first matching address win; without the break, later
			// tipo 0 addresses would overwrite it.
			break;
		}
		return value;
	}

	/**
	 * Lazily creates and keeps an empty Rota, like getRegiao. Unlike the region, the route is not
	 * passed to the view by toViewEntidade.
	 */
	public Rota getRota() {
		if (rota == null) {
			rota = new Rota();
		}
		return rota;
	}

	public void setRota(Rota rota) {
		this.rota = rota;
	}

	@Override
	public String toString() {
		// Combines the id, both names and both document numbers through Funcoes.concatena. The
		// resulting format is decided by that helper, not here.
		return Funcoes.concatena(id, nomeRazao, nomeFant, cpfCnpj, rgIe);
	}

	@Override
	public int hashCode() {
		// The hash is just the id, so entities not yet given an id all hash to 0, and changing the
		// id of an instance stored in a hash-based collection moves it to a different bucket.
		return id;
	}
}
