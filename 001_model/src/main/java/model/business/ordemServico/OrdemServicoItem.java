/*
 * Holds one line of an order as a serializable bean with a getter and setter per field. Getters
 * for its order, product, reference and employee create and store an empty object when the field
 * is null. Other getters return the stored value, including null or zero. The back-reference to
 * OrdemServico is set independently of that order's item list, so callers must link both sides
 * themselves.
 */
package model.business.ordemServico;

import java.io.Serializable;
import java.sql.Date;

import model.business.entidade.Entidade;
import model.business.produto.Produto;
import model.business.produto.Referencia;

/**
 * @package model.business.ordemServico
 * @file OrdemServicoItem.java
 */
public class OrdemServicoItem implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int id;

	/**
	 * Back-reference to the owning order. Java serialization keeps this cycle intact, writing the
	 * shared OrdemServico once.
	 */
	private OrdemServico ordemServico;

	private Produto produto;

	private String descricao;

	/**
	 * qtdade, vlrUnit and vlrTotal are stored separately. With qtdade 2 and vlrUnit 10.5, vlrTotal
	 * stays at whatever was set, 0.0 by default, not 21.0.
	 */
	private double qtdade;

	private double vlrUnit;

	private double custo;

	private String unimed;

	private Date dtInclusao;

	private int cancelado;

	private String md5;

	private int servico;

	private double vlrTotal;

	private String codigoBarras;

	private String complemento;

	private Referencia referencia;

	private String nrPedidoCompra;

	private int nrItemPedidoCompra;

	private double pcComissao;

	/**
	 * Typed Entidade, whereas OrdemServico holds its funcionario as ViewEntidade.
	 */
	private Entidade funcionario;

	private String nrLote;

	private String nrSerial;
	
	/**
	 * Boxed Double, unlike the other amounts, so it is null until set. Unboxing the getter result
	 * into a double before a value is set throws NullPointerException.
	 */
	private Double perDesconto;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public OrdemServico getOrdemServico() {
		// If unset, this creates a new empty OrdemServico that does not hold this item in its
		// list. The link is one-sided until both sides are set.
		if(this.ordemServico == null)
			this.ordemServico = new OrdemServico();
		return this.ordemServico;
	}

	public void setOrdemServico(OrdemServico ordemServico) {
		this.ordemServico = ordemServico;
	}

	public Produto getProduto() {
		if(this.produto == null)
			this.produto = new Produto();
		return this.produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public double getQtdade() {
		return this.qtdade;
	}

	public void setQtdade(double qtdade) {
		this.qtdade = qtdade;
	}

	public double getVlrUnit() {
		return this.vlrUnit;
	}

	public void setVlrUnit(double vlrUnit) {
		this.vlrUnit = vlrUnit;
	}

	public double getCusto() {
		return this.custo;
	}

	public void setCusto(double custo) {
		this.custo = custo;
	}

	public String getUnimed() {
		return this.unimed;
	}

	public void setUnimed(String unimed) {
		this.unimed = unimed;
	}

	public Date getDtInclusao() {
		return this.dtInclusao;
	}

	public void setDtInclusao(Date dtInclusao) {
		this.dtInclusao = dtInclusao;
	}

	public int getCancelado() {
		return this.cancelado;
	}

	public void setCancelado(int cancelado) {
		this.cancelado = cancelado;
	}

	public String getMd5() {
		return this.md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public int getServico() {
		return this.servico;
	}

	public void setServico(int servico) {
		this.servico = servico;
	}

	public double getVlrTotal() {
		return this.vlrTotal;
	}

	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}

	public String getCodigoBarras() {
		return this.codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public String getComplemento() {
		return this.complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public Referencia getReferencia() {
		if(this.referencia == null)
			this.referencia = new Referencia();
		return this.referencia;
	}

	public void setReferencia(Referencia referencia) {
		this.referencia = referencia;
	}

	public String getNrPedidoCompra() {
		return this.nrPedidoCompra;
	}

	public void setNrPedidoCompra(String nrPedidoCompra) {
		this.nrPedidoCompra = nrPedidoCompra;
	}

	public int getNrItemPedidoCompra() {
		return this.nrItemPedidoCompra;
	}

	public void setNrItemPedidoCompra(int nrItemPedidoCompra) {
		this.nrItemPedidoCompra = nrItemPedidoCompra;
	}

	public double getPcComissao() {
		return this.pcComissao;
	}

	public void setPcComissao(double pcComissao) {
		this.pcComissao = pcComissao;
	}

	public Entidade getFuncionario() {
		// Lazily creates an empty Entidade, so this never returns null.
		if(this.funcionario == null)
			this.funcionario = new Entidade();
		return this.funcionario;
	}

	public void setFuncionario(Entidade funcionario) {
		this.funcionario = funcionario;
	}

	public String getNrLote() {
		return this.nrLote;
	}

	public void setNrLote(String nrLote) {
		this.nrLote = nrLote;
	}

	public String getNrSerial() {
		return this.nrSerial;
	}

	public void setNrSerial(String nrSerial) {
		this.nrSerial = nrSerial;
	}

	public Double getPerDesconto() {
		return this.perDesconto;
	}

	public void setPerDesconto(Double perDesconto) {
		this.perDesconto = perDesconto;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Returns this class's serialization version, 1L.
		return serialVersionUID;
	}

}
