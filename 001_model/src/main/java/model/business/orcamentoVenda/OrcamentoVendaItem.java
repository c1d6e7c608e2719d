/*
 * Holds one line of a sales quote as a serializable data holder: product, description, quantity,
 * unit and total values, measures, tax codes and weights. Every value comes from a setter; nothing
 * is computed. Object-valued getters create, store and return an empty instance when the field is
 * null, so they never return null. The back reference to the owning quote is set only through
 * setOrcamento, so a quote and its items form a cycle that Java serialization handles by
 * reference.
 */
package model.business.orcamentoVenda;

import java.io.Serializable;

import model.business.planoProjeto.ProjetoPlano;
import model.business.prazoEntrega.PrazoEntrega;
import model.business.produto.Produto;
import model.business.produto.Referencia;
import model.business.tabelaPreco.TabelaPreco;

public class OrcamentoVendaItem implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * Not filled in by OrcamentoVenda when the item is added to its list; the caller must set it.
	 */
	private OrcamentoVenda orcamento;
	private Produto produto;
	private String descricao;
	private double qtdade;
	private double vlrUnit;
	private double custo;
	private String unimed;
	private TabelaPreco tabelaPreco;
	private PrazoEntrega prazoEntrega;
	private double largura;
	private double altura;
	private double qtdMetros;
	private String codigoBarras;
	/**
	 * Stored as given; no method checks it against qtdade times vlrUnit.
	 */
	private double vlrTotal;
	private int servico;
	private int idPrazoEntrega;
	private Referencia referencia;
	private String complemento;
	private double pcIpi;
	private double vlrCst;
	private String ncm;
	private int imprimeEspecificacao;
	private double quantidadeFatura;
	private int idCfop;
	private String cfop;
	private ProjetoPlano projeto;
	private String cst;
	/**
	 * Per-item weights are not added up into the quote's weights by any shown method.
	 */
	private double pesoLiquido;
	private double pesoBruto;
	private double pesoCubagem;
	private int qtdEmbalagem;
	/**
	 * int flag stored as given; items are not removed from the quote's list when it changes.
	 */
	private int cancelado;
	
	public int getCancelado() {
		return cancelado;
	}
	public void setCancelado(int cancelado) {
		this.cancelado = cancelado;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * On a null field this returns a new, empty OrcamentoVenda that is not the quote holding the
	 * item, and stores it, so later setOrcamento calls are needed to attach the real one.
	 */
	public OrcamentoVenda getOrcamento() {
		if (orcamento == null)
			orcamento = new OrcamentoVenda();
		return orcamento;
	}
	public void setOrcamento(OrcamentoVenda orcamento) {
		this.orcamento = orcamento;
	}
	/**
	 * Lazily creates an empty Produto, so getProduto() is never null even for an item with only
	 * descricao set.
	 */
	public Produto getProduto() {
		if (produto==null)
			produto = new Produto();
		return produto;
	}
	public void setProduto(Produto produto) {
		this.produto = produto;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public double getQtdade() {
		return qtdade;
	}
	public void setQtdade(double qtdade) {
		this.qtdade = qtdade;
	}
	public double getVlrUnit() {
		return vlrUnit;
	}
	public void setVlrUnit(double vlrUnit) {
		this.vlrUnit = vlrUnit;
	}
	public double getCusto() {
		return custo;
	}
	public void setCusto(double custo) {
		this.custo = custo;
	}
	public String getUnimed() {
		return unimed;
	}
	public void setUnimed(String unimed) {
		this.unimed = unimed;
	}
	public TabelaPreco getTabelaPreco() {
		if(tabelaPreco==null)
			tabelaPreco = new TabelaPreco();
		return tabelaPreco;
	}
	public void setTabelaPreco(TabelaPreco tabelaPreco) {
		this.tabelaPreco = tabelaPreco;
	}
	/**
	 * The PrazoEntrega object and idPrazoEntrega are separate fields; setting one does not update
	 * the other.
	 */
	public PrazoEntrega getPrazoEntrega() {
		if (prazoEntrega == null)
			prazoEntrega = new PrazoEntrega();
		return prazoEntrega;
	}
	public void setPrazoEntrega(PrazoEntrega prazoEntrega) {
		this.prazoEntrega = prazoEntrega;
	}
	public double getLargura() {
		return largura;
	}
	public void setLargura(double largura) {
		this.largura = largura;
	}
	public double getAltura() {
		return altura;
	}
	public void setAltura(double altura) {
		this.altura = altura;
	}
	public double getQtdMetros() {
		return qtdMetros;
	}
	public void setQtdMetros(double qtdMetros) {
		this.qtdMetros = qtdMetros;
	}
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}
	public double getVlrTotal() {
		return vlrTotal;
	}
	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}
	public int getServico() {
		return servico;
	}
	public void setServico(int servico) {
		this.servico = servico;
	}	
	/**
	 * Plain id kept apart from getPrazoEntrega(); code that persists the item must decide which
	 * one it reads.
	 */
	public int getIdPrazoEntrega() {
		return idPrazoEntrega;
	}
	public void setIdPrazoEntrega(int idPrazoEntrega) {
		this.idPrazoEntrega = idPrazoEntrega;
	}
	public Referencia getReferencia() {
		if (referencia == null)
			referencia = new Referencia();
		return referencia;
	}
	public void setReferencia(Referencia referencia) {
		this.referencia = referencia;
	}
	public String getComplemento() {
		return complemento;
	}
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}	
	public double getPcIpi() {
		return pcIpi;
	}
	public void setPcIpi(double pcIpi) {
		this.pcIpi = pcIpi;
	}
	public double getVlrCst() {
		return vlrCst;
	}
	public void setVlrCst(double vlrCst) {
		this.vlrCst = vlrCst;
	}
	public String getNcm() {
		return ncm;
	}
	public void setNcm(String ncm) {
		this.ncm = ncm;
	}
	public int getImprimeEspecificacao() {
		return imprimeEspecificacao;
	}
	public void setImprimeEspecificacao(int imprimeEspecificacao) {
		this.imprimeEspecificacao = imprimeEspecificacao;
	}
	public double getQuantidadeFatura() {
		return quantidadeFatura;
	}
	public void setQuantidadeFatura(double quantidadeFatura) {
		this.quantidadeFatura = quantidadeFatura;
	}
	/**
	 * idCfop and cfop are stored independently, so both must be set to stay consistent.
	 */
	public int getIdCfop() {
		return idCfop;
	}
	public void setIdCfop(int idCfop) {
		this.idCfop = idCfop;
	}
	public String getCfop() {
		return cfop;
	}
	public void setCfop(String cfop) {
		this.cfop = cfop;
	}
	/**
	 * Lazily creates an empty ProjetoPlano on first read, as the other object getters do.
	 */
	public ProjetoPlano getProjeto() {
		if(projeto==null)
			projeto = new ProjetoPlano();
		return projeto;
	}
	public void setProjeto(ProjetoPlano projeto) {
		this.projeto = projeto;
	}
	public String getCst() {
		return cst;
	}
	public void setCst(String cst) {
		this.cst = cst;
	}
	public double getPesoLiquido() {
		return pesoLiquido;
	}
	public void setPesoLiquido(double pesoLiquido) {
		this.pesoLiquido = pesoLiquido;
	}
	public double getPesoBruto() {
		return pesoBruto;
	}
	public void setPesoBruto(double pesoBruto) {
		this.pesoBruto = pesoBruto;
	}
	public double getPesoCubagem() {
		return pesoCubagem;
	}
	public void setPesoCubagem(double pesoCubagem) {
		this.pesoCubagem = pesoCubagem;
	}
	/**
	 * An int, unlike the double quantities above, so it holds only whole package counts.
	 */
	public int getQtdEmbalagem() {
		return qtdEmbalagem;
	}
	public void setQtdEmbalagem(int qtdEmbalagem) {
		this.qtdEmbalagem = qtdEmbalagem;
	}	
	
}
