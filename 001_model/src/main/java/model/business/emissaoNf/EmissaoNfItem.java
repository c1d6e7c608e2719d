/*
 * Holds the data of one line of an issued invoice as a mutable, serializable bean: product,
 * quantities, unit value, tax rates and values, origin document numbers, batch, serial and weight
 * data. Every field is private and is reached only through a getter and setter pair; nothing here
 * computes or validates a value. Ten getters for associated objects create an empty instance when
 * the field is null, so callers can chain into them without null checks. toString writes every
 * field as a "Label: value" line, printing only the id of each associated object.
 */
package model.business.emissaoNf;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import model.business.cfop.NaturezaOperacao;
import model.business.contaCliente.ContaCliente;
import model.business.entidade.ViewEntidade;
import model.business.ped.PedItem;
import model.business.planoProjeto.ProjetoPlano;
import model.business.produto.ClassFiscal;
import model.business.produto.Lote;
import model.business.produto.Referencia;
import model.business.produto.ViewProduto;
import model.business.tabelaPreco.TabelaPreco;

/**
 * Implementing Serializable means every field is written when an instance is serialized, including
 * the associated objects. Each of those types must also be serializable, or serialization fails
 * with NotSerializableException. Any associated object created as a side effect of a lazy getter
 * is serialized as well.
 */
public class EmissaoNfItem implements Serializable {

    /**
     * Fixed at 1L so that serialized instances stay compatible when the class is recompiled.
     * Changing this value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primitive int identifiers such as this one start at 0 rather than null. An item that was
     * never given an id cannot be told apart from one whose id is 0, and toString prints "ID: 0"
     * for it.
     */
    private int id;
    private int idEmissaoNf;
    /**
     * First of ten associated objects that getNatOp and the other lazy getters replace with a new
     * empty instance when null. After any getter call the field is never null again, unless a
     * setter stores null.
     */
    private NaturezaOperacao natOp;
    private ViewProduto produto;
    /**
     * String fields such as this one stay null until set. StringBuilder.append(String) writes a
     * null as the four characters "null", so toString shows "DescProduto: null" for an unset
     * description.
     */
    private String descProduto;
    /**
     * Prices, costs, rates and tax values are all plain doubles, so they carry binary
     * floating-point error; for example 0.1 + 0.2 gives 0.30000000000000004. No rounding is done
     * anywhere in this class, so any rounding to currency precision must happen where the values
     * are computed or stored.
     */
    private double custo;
    private double aliquotaIcms;
    private double aliquotaIpi;
    private double vlrIpi;
    private double aliquotaSubTrib;
    private double perReducaoIcms;
    private double percBcSubst;
    private String unidMed;
    private ViewEntidade vendedor;
    private TabelaPreco tabelaPreco;
    private String cst;
    private double custoMedio;
    private String cstPis;
    private String cstCofins;
    private String cstIpi;
    private double aliqPis;
    private double aliqCofins;
    /**
     * vlrUnit, qtdade and vlrTotalBruto are independent fields. Setting vlrUnit to 10.0 and qtdade
     * to 3.0 does not make vlrTotalBruto 30.0: it keeps whatever was last set, 0.0 by default.
     * Whoever fills the item must set the total explicitly.
     */
    private double vlrUnit;
    private double qtdade;
    private String complemento;
    /**
     * Held as a plain int with no uniqueness or ordering check here. Keeping sequence numbers
     * distinct across the items of one invoice is up to the code that fills them.
     */
    private int sequencial;
    private double pcComissao;
    private double pcIss;
    private String tipoItem;
    private String codigoBarras;
    private double largura;
    private double altura;
    private double qtdMetros;
    private String nrPedidoCompra;
    private int nrItemPedidoCompra;
    private Referencia referencia;
    private double qtCaixa;
    private String nrLote;
    private String nrSerial;
    /**
     * Unlike the associated objects, the two date fields have no lazy default and remain null
     * until set. dtValidade is a java.sql.Date and dtFabricacao a java.sql.Timestamp, so they
     * carry different precision.
     */
    private Date dtValidade;
    private Lote loteProduto;
    private int idPreVenda;
    private int idOs;
    private ContaCliente contaCliente;
    private int idOc;
    private ClassFiscal classFiscal;
    private int nfOrigem;
    private int nfOrigemEntrada;
    private int idProposta;
    private double aliqNac;
    private double aliqImp;
    private int cstOrigem;
    private String gtin;
    private String ncm;
    private String impNrAdicao;
    private String impSeqItemAdicao;
    private String impCodFabricante;
    private double impVlrDesconto;
    /**
     * idPreVendai is a separate field from idPreVenda, with its own accessors. Setting one never
     * changes the other.
     */
    private int idPreVendai;
    private double aliqNacFedereal;
    private double aliqImpFederal;
    private double aliqEstadual;
    private double aliqMunicapal;
    /**
     * The apportioned discount, item discount, apportioned freight and similar values are stored
     * as given. Nothing here adds them into vlrTotalBruto or any other field.
     */
    private double vlrRateioDescNf;
    private double vlrDescitem;
    private double vlrIpiDevolucao;
    private double vlrRateioFrete;
    private double vlrIcmsst;
    private int idPvRomaneioi;
    private String codigoEnqIpi;
    /**
     * The fields with the difa prefix are stored independently of vlrIcms, vlrBcIcms and the other
     * tax fields. No relation between them is enforced in this class.
     */
    private double difaVbcUfDest;
    private double difaPfcpUfDest;
    private double difaPIcmsUfDest;
    private double difaPIcmsInter;
    private double difaPIcmsInterPart;
    private double difaVfcUfDest;
    private double difaVIcmsUfDest;
    private double difaVIcmsUfRemet;
    private double vlrIcms;
    private double vlrBcIcms;
    private double vlrBcIcmsSt;
    private double vlrDespAcessorias;
    private String descricaoFornecedor;
    private double pcCargaMediaIcmsSt;
    private String cest;
    private double vlrTotalBruto;
    private String cfop;
    private int idItemEntrada;
    private double pesoBruto;
    private double pesoLiquido;
    private double pesoCubico;
    private ProjetoPlano projeto;
    private PedItem pedi;
    private String codigoFornecedor;
    private String nrSerialCano;
    private Timestamp dtFabricacao;
    /**
     * Last of the plain value fields. toString prints it last as well.
     */
    private String nrFci;

    public int getIdEmissaoNf() {
        return idEmissaoNf;
    }

    public void setIdEmissaoNf(int idEmissaoNf) {
        this.idEmissaoNf = idEmissaoNf;
    }

    public int getNrItemPedidoCompra() {
        return nrItemPedidoCompra;
    }

    public void setNrItemPedidoCompra(int nrItemPedidoCompra) {
        this.nrItemPedidoCompra = nrItemPedidoCompra;
    }

    public String getNcm() {
        return ncm;
    }

    public void setNcm(String ncm) {
        this.ncm = ncm;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Lazy getter: on the first call with a null field it stores a new NaturezaOperacao and
     * returns it; later calls return that same instance. Reading an item therefore changes its
     * state, and a caller that modifies the returned object modifies the item's own copy.
     */
    public NaturezaOperacao getNatOp() {
        if (natOp == null) {
            natOp = new NaturezaOperacao();
        }

        return natOp;
    }

    /**
     * Static accessor that returns the constant 1L. It needs no instance and does not affect
     * serialization.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Accepts null. The next call to getNatOp then replaces the null with a new empty instance, so
     * a cleared value reads back as an empty object rather than null. The other nine lazily
     * created associations behave the same way.
     */
    public void setNatOp(NaturezaOperacao natOp) {
        this.natOp = natOp;
    }

    /**
     * Same lazy creation as getNatOp. toString relies on it when it prints the product id of an
     * item that has no product.
     */
    public ViewProduto getProduto() {
        if (produto == null) {
            produto = new ViewProduto();
        }
        return produto;
    }

    public void setProduto(ViewProduto produto) {
        this.produto = produto;
    }

    public String getDescProduto() {
        return descProduto;
    }

    public void setDescProduto(String descProduto) {
        this.descProduto = descProduto;
    }

    public double getCusto() {
        return custo;
    }

    public double getAliqCofins() {
        return aliqCofins;
    }

    public void setAliqCofins(double aliqCofins) {
        this.aliqCofins = aliqCofins;
    }

    public void setCusto(double custo) {
        this.custo = custo;
    }

    public double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public double getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(double aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public double getVlrIpi() {
        return vlrIpi;
    }

    public void setVlrIpi(double vlrIpi) {
        this.vlrIpi = vlrIpi;
    }

    public double getAliquotaSubTrib() {
        return aliquotaSubTrib;
    }

    public void setAliquotaSubTrib(double aliquotaSubTrib) {
        this.aliquotaSubTrib = aliquotaSubTrib;
    }

    public double getPerReducaoIcms() {
        return perReducaoIcms;
    }

    public void setPerReducaoIcms(double perReducaoIcms) {
        this.perReducaoIcms = perReducaoIcms;
    }

    public double getPercBcSubst() {
        return percBcSubst;
    }

    public void setPercBcSubst(double percBcSubst) {
        this.percBcSubst = percBcSubst;
    }

    public String getUnidMed() {
        return unidMed;
    }

    public void setUnidMed(String unidMed) {
        this.unidMed = unidMed;
    }

    /**
     * Returns a new empty ViewEntidade on first access when none was set, and stores it in the
     * field.
     */
    public ViewEntidade getVendedor() {
        if (vendedor == null) {
            vendedor = new ViewEntidade();
        }
        return vendedor;
    }

    public void setVendedor(ViewEntidade vendedor) {
        this.vendedor = vendedor;
    }

    /**
     * Creates and keeps an empty TabelaPreco when the field is null.
     */
    public TabelaPreco getTabelaPreco() {
        if (tabelaPreco == null) {
            tabelaPreco = new TabelaPreco();
        }
        return tabelaPreco;
    }

    public void setTabelaPreco(TabelaPreco tabelaPreco) {
        this.tabelaPreco = tabelaPreco;
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public double getCustoMedio() {
        return custoMedio;
    }

    public void setCustoMedio(double custoMedio) {
        this.custoMedio = custoMedio;
    }

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public String getCstIpi() {
        return cstIpi;
    }

    public void setCstIpi(String cstIpi) {
        this.cstIpi = cstIpi;
    }

    public double getAliqPis() {
        return aliqPis;
    }

    public void setAliqPis(double aliqPis) {
        this.aliqPis = aliqPis;
    }

    public double getVlrUnit() {
        return vlrUnit;
    }

    public void setVlrUnit(double vlrUnit) {
        this.vlrUnit = vlrUnit;
    }

    public double getQtdade() {
        return qtdade;
    }

    public void setQtdade(double qtdade) {
        this.qtdade = qtdade;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public int getSequencial() {
        return sequencial;
    }

    public void setSequencial(int sequencial) {
        this.sequencial = sequencial;
    }

    public double getPcComissao() {
        return pcComissao;
    }

    public void setPcComissao(double pcComissao) {
        this.pcComissao = pcComissao;
    }

    public double getPcIss() {
        return pcIss;
    }

    public void setPcIss(double pcIss) {
        this.pcIss = pcIss;
    }

    public String getTipoItem() {
        return tipoItem;
    }

    public void setTipoItem(String tipoItem) {
        this.tipoItem = tipoItem;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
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

    public String getNrPedidoCompra() {
        return nrPedidoCompra;
    }

    public void setNrPedidoCompra(String nrPedidoCompra) {
        this.nrPedidoCompra = nrPedidoCompra;
    }

    /**
     * Lazy getter for referencia. A caller cannot use it to test whether a reference was ever
     * assigned, because it never returns null.
     */
    public Referencia getReferencia() {
        if (referencia == null) {
            referencia = new Referencia();
        }
        return referencia;
    }

    public void setReferencia(Referencia referencia) {
        this.referencia = referencia;
    }

    public double getQtCaixa() {
        return qtCaixa;
    }

    public void setQtCaixa(double qtCaixa) {
        this.qtCaixa = qtCaixa;
    }

    public String getNrLote() {
        return nrLote;
    }

    public void setNrLote(String nrLote) {
        this.nrLote = nrLote;
    }

    public String getNrSerial() {
        return nrSerial;
    }

    public void setNrSerial(String nrSerial) {
        this.nrSerial = nrSerial;
    }

    public Date getDtValidade() {
        return dtValidade;
    }

    public void setDtValidade(Date dtValidade) {
        this.dtValidade = dtValidade;
    }

    /**
     * Lazily creates an empty Lote. This is independent of the String fields nrLote and nrSerial;
     * nothing here keeps them consistent with each other.
     */
    public Lote getLoteProduto() {
        if (loteProduto == null) {
            loteProduto = new Lote();
        }
        return loteProduto;
    }

    public void setLoteProduto(Lote loteProduto) {
        this.loteProduto = loteProduto;
    }

    public int getIdPreVenda() {
        return idPreVenda;
    }

    public void setIdPreVenda(int idPreVenda) {
        this.idPreVenda = idPreVenda;
    }

    public int getIdOs() {
        return idOs;
    }

    public void setIdOs(int idOs) {
        this.idOs = idOs;
    }

    /**
     * Creates and stores an empty ContaCliente on first access when the field is null.
     */
    public ContaCliente getContaCliente() {
        if (contaCliente == null) {
            contaCliente = new ContaCliente();
        }
        return contaCliente;
    }

    public void setContaCliente(ContaCliente contaCliente) {
        this.contaCliente = contaCliente;
    }

    public int getIdOc() {
        return idOc;
    }

    public void setIdOc(int idOc) {
        this.idOc = idOc;
    }

    /**
     * Lazily creates an empty ClassFiscal. It is separate from the ncm and cest strings, which are
     * set on their own.
     */
    public ClassFiscal getClassFiscal() {
        if (classFiscal == null) {
            classFiscal = new ClassFiscal();
        }

        return classFiscal;
    }

    public void setClassFiscal(ClassFiscal classFiscal) {
        this.classFiscal = classFiscal;
    }

    public int getNfOrigemEntrada() {
        return nfOrigemEntrada;
    }

    public void setNfOrigemEntrada(int nfOrigemEntrada) {
        this.nfOrigemEntrada = nfOrigemEntrada;
    }

    public int getIdProposta() {
        return idProposta;
    }

    public void setIdProposta(int idProposta) {
        this.idProposta = idProposta;
    }

    public double getAliqNac() {
        return aliqNac;
    }

    public void setAliqNac(double aliqNac) {
        this.aliqNac = aliqNac;
    }

    public double getAliqImp() {
        return aliqImp;
    }

    public void setAliqImp(double aliqImp) {
        this.aliqImp = aliqImp;
    }

    public int getCstOrigem() {
        return cstOrigem;
    }

    public void setCstOrigem(int cstOrigem) {
        this.cstOrigem = cstOrigem;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getImpNrAdicao() {
        return impNrAdicao;
    }

    public void setImpNrAdicao(String impNrAdicao) {
        this.impNrAdicao = impNrAdicao;
    }

    public String getImpSeqItemAdicao() {
        return impSeqItemAdicao;
    }

    public void setImpSeqItemAdicao(String impSeqItemAdicao) {
        this.impSeqItemAdicao = impSeqItemAdicao;
    }

    public String getImpCodFabricante() {
        return impCodFabricante;
    }

    public void setImpCodFabricante(String impCodFabricante) {
        this.impCodFabricante = impCodFabricante;
    }

    /**
     * The setter for impVlrDesconto appears much further down the class, next to setPedi. Both act
     * on the same field.
     */
    public double getImpVlrDesconto() {
        return impVlrDesconto;
    }

    public int getIdPreVendai() {
        return idPreVendai;
    }

    public void setIdPreVendai(int idPreVendai) {
        this.idPreVendai = idPreVendai;
    }

    public double getAliqNacFedereal() {
        return aliqNacFedereal;
    }

    public void setAliqNacFedereal(double aliqNacFedereal) {
        this.aliqNacFedereal = aliqNacFedereal;
    }

    public double getAliqImpFederal() {
        return aliqImpFederal;
    }

    public void setAliqImpFederal(double aliqImpFederal) {
        this.aliqImpFederal = aliqImpFederal;
    }

    public double getAliqEstadual() {
        return aliqEstadual;
    }

    public void setAliqEstadual(double aliqEstadual) {
        this.aliqEstadual = aliqEstadual;
    }

    public double getAliqMunicapal() {
        return aliqMunicapal;
    }

    public void setAliqMunicapal(double aliqMunicapal) {
        this.aliqMunicapal = aliqMunicapal;
    }

    public double getVlrRateioDescNf() {
        return vlrRateioDescNf;
    }

    public void setVlrRateioDescNf(double vlrRateioDescNf) {
        this.vlrRateioDescNf = vlrRateioDescNf;
    }

    public double getVlrDescitem() {
        return vlrDescitem;
    }

    public void setVlrDescitem(double vlrDescitem) {
        this.vlrDescitem = vlrDescitem;
    }

    public double getVlrIpiDevolucao() {
        return vlrIpiDevolucao;
    }

    public void setVlrIpiDevolucao(double vlrIpiDevolucao) {
        this.vlrIpiDevolucao = vlrIpiDevolucao;
    }

    public double getVlrRateioFrete() {
        return vlrRateioFrete;
    }

    public void setVlrRateioFrete(double vlrRateioFrete) {
        this.vlrRateioFrete = vlrRateioFrete;
    }

    public double getVlrIcmsst() {
        return vlrIcmsst;
    }

    public void setVlrIcmsst(double vlrIcmsst) {
        this.vlrIcmsst = vlrIcmsst;
    }

    public int getIdPvRomaneioi() {
        return idPvRomaneioi;
    }

    public void setIdPvRomaneioi(int idPvRomaneioi) {
        this.idPvRomaneioi = idPvRomaneioi;
    }

    public String getCodigoEnqIpi() {
        return codigoEnqIpi;
    }

    public void setCodigoEnqIpi(String codigoEnqIpi) {
        this.codigoEnqIpi = codigoEnqIpi;
    }

    public double getDifaVbcUfDest() {
        return difaVbcUfDest;
    }

    public void setDifaVbcUfDest(double difaVbcUfDest) {
        this.difaVbcUfDest = difaVbcUfDest;
    }

    public double getDifaPIcmsUfDest() {
        return difaPIcmsUfDest;
    }

    public void setDifaPIcmsUfDest(double difaPIcmsUfDest) {
        this.difaPIcmsUfDest = difaPIcmsUfDest;
    }

    public double getDifaPIcmsInter() {
        return difaPIcmsInter;
    }

    public void setDifaPIcmsInter(double difaPIcmsInter) {
        this.difaPIcmsInter = difaPIcmsInter;
    }

    public double getDifaPIcmsInterPart() {
        return difaPIcmsInterPart;
    }

    public void setDifaPIcmsInterPart(double difaPIcmsInterPart) {
        this.difaPIcmsInterPart = difaPIcmsInterPart;
    }

    public double getDifaVfcUfDest() {
        return difaVfcUfDest;
    }

    public void setDifaVfcUfDest(double difaVfcUfDest) {
        this.difaVfcUfDest = difaVfcUfDest;
    }

    public double getDifaVIcmsUfDest() {
        return difaVIcmsUfDest;
    }

    public void setDifaVIcmsUfDest(double difaVIcmsUfDest) {
        this.difaVIcmsUfDest = difaVIcmsUfDest;
    }

    public double getDifaVIcmsUfRemet() {
        return difaVIcmsUfRemet;
    }

    public void setDifaVIcmsUfRemet(double difaVIcmsUfRemet) {
        this.difaVIcmsUfRemet = difaVIcmsUfRemet;
    }

    public double getVlrIcms() {
        return vlrIcms;
    }

    public void setVlrIcms(double vlrIcms) {
        this.vlrIcms = vlrIcms;
    }

    public double getVlrBcIcms() {
        return vlrBcIcms;
    }

    public void setVlrBcIcms(double vlrBcIcms) {
        this.vlrBcIcms = vlrBcIcms;
    }

    public double getVlrBcIcmsSt() {
        return vlrBcIcmsSt;
    }

    public void setVlrBcIcmsSt(double vlrBcIcmsSt) {
        this.vlrBcIcmsSt = vlrBcIcmsSt;
    }

    public double getVlrDespAcessorias() {
        return vlrDespAcessorias;
    }

    public void setVlrDespAcessorias(double vlrDespAcessorias) {
        this.vlrDespAcessorias = vlrDespAcessorias;
    }

    public String getDescricaoFornecedor() {
        return descricaoFornecedor;
    }

    public void setDescricaoFornecedor(String descricaoFornecedor) {
        this.descricaoFornecedor = descricaoFornecedor;
    }

    public double getPcCargaMediaIcmsSt() {
        return pcCargaMediaIcmsSt;
    }

    public void setPcCargaMediaIcmsSt(double pcCargaMediaIcmsSt) {
        this.pcCargaMediaIcmsSt = pcCargaMediaIcmsSt;
    }

    public String getCest() {
        return cest;
    }

    public void setCest(String cest) {
        this.cest = cest;
    }

    public double getVlrTotalBruto() {
        return vlrTotalBruto;
    }

    public void setVlrTotalBruto(double vlrTotalBruto) {
        this.vlrTotalBruto = vlrTotalBruto;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public int getIdItemEntrada() {
        return idItemEntrada;
    }

    public void setIdItemEntrada(int idItemEntrada) {
        this.idItemEntrada = idItemEntrada;
    }

    public double getPesoBruto() {
        return pesoBruto;
    }

    public void setPesoBruto(double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public double getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }

    public double getPesoCubico() {
        return pesoCubico;
    }

    public void setPesoCubico(double pesoCubico) {
        this.pesoCubico = pesoCubico;
    }

    public String getCodigoFornecedor() {
        return codigoFornecedor;
    }

    public void setCodigoFornecedor(String codigoFornecedor) {
        this.codigoFornecedor = codigoFornecedor;
    }

    public String getNrSerialCano() {
        return nrSerialCano;
    }

    public void setNrSerialCano(String nrSerialCano) {
        this.nrSerialCano = nrSerialCano;
    }

    public Timestamp getDtFabricacao() {
        return dtFabricacao;
    }

    public void setDtFabricacao(Timestamp dtFabricacao) {
        this.dtFabricacao = dtFabricacao;
    }

    public String getNrFci() {
        return nrFci;
    }

    public void setNrFci(String nrFci) {
        this.nrFci = nrFci;
    }

    /**
     * Same lazy pattern for projeto. toString calls this getter, so printing an item leaves a
     * ProjetoPlano instance in the field.
     */
    public ProjetoPlano getProjeto() {
        if (projeto == null) {
            projeto = new ProjetoPlano();
        }

        return projeto;
    }

    public void setProjeto(ProjetoPlano projeto) {
        this.projeto = projeto;
    }

    /**
     * Lazily creates an empty PedItem. toString prints only its id.
     */
    public PedItem getPedi() {
        if (pedi == null) {
            pedi = new PedItem();
        }

        return pedi;
    }

    public void setPedi(PedItem pedi) {
        this.pedi = pedi;
    }

    /**
     * Setter paired with getImpVlrDesconto above. It stores the value unchanged.
     */
    public void setImpVlrDesconto(double impVlrDesconto) {
        this.impVlrDesconto = impVlrDesconto;
    }

    public int getNfOrigem() {
        return nfOrigem;
    }

    public void setNfOrigem(int nfOrigem) {
        this.nfOrigem = nfOrigem;
    }

    public double getDifaPfcpUfDest() {
        return difaPfcpUfDest;
    }

    public void setDifaPfcpUfDest(double difaPfcpUfDest) {
        this.difaPfcpUfDest = difaPfcpUfDest;
    }

    /**
     * Builds one line per field, each line after the first starting with a newline. Associated
     * objects are printed only by id, so their own contents never show up. Printing an item with
     * all ten associations null leaves all ten fields holding new empty instances afterwards.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ID: ").append(id);
        sb.append("\nIdEmissaoNf: ").append(idEmissaoNf);
        // Goes through getNatOp rather than reading the field, so a null association is first
        // replaced by a new instance and never causes a NullPointerException here.
        sb.append("\nNatOP: ").append(getNatOp().getId());
        sb.append("\nProduto: ").append(getProduto().getId());
        sb.append("\nDescProduto: ").append(descProduto);
        sb.append("\nCusto: ").append(custo);
        sb.append("\nAliquotaICMS: ").append(aliquotaIcms);
        sb.append("\nAliquotaIPI: ").append(aliquotaIpi);
        sb.append("\nValorIPI: ").append(vlrIpi);
        sb.append("\nAliquotaSubTrib: ").append(aliquotaSubTrib);
        sb.append("\nPerReducaoICMS: ").append(perReducaoIcms);
        // The label text does not always match the field name; this line prints percBcSubst under
        // "PercBsSubst". Searches in logged output must use the label spelling.
        sb.append("\nPercBsSubst: ").append(percBcSubst);
        sb.append("\nUnidMed: ").append(unidMed);
        sb.append("\nVendedor: ").append(getVendedor().getId());
        sb.append("\nTabelaPreco: ").append(getTabelaPreco().getId());
        sb.append("\nCST: ").append(cst);
        sb.append("\nCustoMedio: ").append(custoMedio);
        sb.append("\nCstPIS: ").append(cstPis);
        sb.append("\nCstCofins: ").append(cstCofins);
        sb.append("\nCstIPI: ").append(cstIpi);
        sb.append("\nAliqPis: ").append(aliqPis);
        sb.append("\nAliqCofins: ").append(aliqCofins);
        sb.append("\nValorUnit: ").append(vlrUnit);
        sb.append("\nQuantidade: ").append(qtdade);
        sb.append("\nComplemento: ").append(complemento);
        sb.append("\nSequencial: ").append(sequencial);
        sb.append("\nPcComissao: ").append(pcComissao);
        sb.append("\nPcIss: ").append(pcIss);
        sb.append("\nTipoItem: ").append(tipoItem);
        sb.append("\nCodigoBarras: ").append(codigoBarras);
        sb.append("\nLargura: ").append(largura);
        sb.append("\nAltura: ").append(altura);
        sb.append("\nQuantidadeMetros: ").append(qtdMetros);
        sb.append("\nNumeroPedidoCompra: ").append(nrPedidoCompra);
        sb.append("\nNumeroItemPedidoCompra: ").append(nrItemPedidoCompra);
        sb.append("\nReferencia: ").append(getReferencia().getId());
        sb.append("\nQuantidadeCaixa: ").append(qtCaixa);
        sb.append("\nNumeroLote: ").append(nrLote);
        sb.append("\nNumeroSerial: ").append(nrSerial);
        // A null java.sql.Date goes through StringBuilder.append(Object) and prints as "null"; a
        // set date prints in the yyyy-mm-dd form from Date.toString.
        sb.append("\nDataValidade: ").append(dtValidade);
        sb.append("\nLoteProduto: ").append(getLoteProduto().getId());
        sb.append("\nIdPreVenda: ").append(idPreVenda);
        sb.append("\nidOs: ").append(idOs);
        sb.append("\nContaCliente: ").append(getContaCliente().getId());
        sb.append("\nidOc: ").append(idOc);
        sb.append("\nClassFiscal: ").append(getClassFiscal().getId());
        sb.append("\nNfOrigem: ").append(nfOrigem);
        sb.append("\nNfOrigemEntrada: ").append(nfOrigemEntrada);
        sb.append("\nIdProposta: ").append(idProposta);
        sb.append("\nAliqNac: ").append(aliqNac);
        sb.append("\nAliqImp: ").append(aliqImp);
        sb.append("\nCstOrigem: ").append(cstOrigem);
        sb.append("\nGTin: ").append(gtin);
        sb.append("\nNCM: ").append(ncm);
        sb.append("\nImpNrAdicao: ").append(impNrAdicao);
        sb.append("\nImpSeqItemAdicao: ").append(impSeqItemAdicao);
        sb.append("\nImpCodFabricante: ").append(impCodFabricante);
        sb.append("\nImpValorDesconto: ").append(impVlrDesconto);
        sb.append("\nIdPreVendai: ").append(idPreVendai);
        // Printed as "AliqNacFederal" although the field and accessors are named aliqNacFedereal.
        // In the same way, aliqMunicapal is printed as "AliqMunicipal" and idPvRomaneioi as
        // "IdPcRomaneioi".
        sb.append("\nAliqNacFederal: ").append(aliqNacFedereal);
        sb.append("\nAliqImpFederal: ").append(aliqImpFederal);
        sb.append("\nAliqEstadual: ").append(aliqEstadual);
        sb.append("\nAliqMunicipal: ").append(aliqMunicapal);
        sb.append("\nValorRateioDescNf: ").append(vlrRateioDescNf);
        sb.append("\nValorDescItem: ").append(vlrDescitem);
        sb.append("\nValorIPIDevolucao: ").append(vlrIpiDevolucao);
        sb.append("\nValorRateioFrete: ").append(vlrRateioFrete);
        sb.append("\nValorIcmsSt: ").append(vlrIcmsst);
        sb.append("\nIdPcRomaneioi: ").append(idPvRomaneioi);
        sb.append("\nCodigoEnqIpi: ").append(codigoEnqIpi);
        sb.append("\nDifaVbcUfDest: ").append(difaVbcUfDest);
        sb.append("\nDifaPfcpUfDest: ").append(difaPfcpUfDest);
        sb.append("\nDifaPICMSUFDest: ").append(difaPIcmsUfDest);
        sb.append("\nDifaPIcmsInter: ").append(difaPIcmsInter);
        sb.append("\nDifaPIcmsInterPart: ").append(difaPIcmsInterPart);
        sb.append("\nDifaVfcUfDest: ").append(difaVfcUfDest);
        sb.append("\nDifaVIcmsUfDest: ").append(difaVIcmsUfDest);
        sb.append("\nDifaVIcmsUfRemet: ").append(difaVIcmsUfRemet);
        sb.append("\nValorIcms: ").append(vlrIcms);
        sb.append("\nValorBcIcms: ").append(vlrBcIcms);
        sb.append("\nValorBcIcmsSt: ").append(vlrBcIcmsSt);
        sb.append("\nValorDespAcessorias: ").append(vlrDespAcessorias);
        sb.append("\nDescricaoFornecedor: ").append(descricaoFornecedor);
        sb.append("\nPcCargaMediaIcmsSt: ").append(pcCargaMediaIcmsSt);
        sb.append("\nCEST: ").append(cest);
        sb.append("\nValorTotalBruto: ").append(vlrTotalBruto);
        sb.append("\nCFOP: ").append(cfop);
        sb.append("\nIdItemEntrada: ").append(idItemEntrada);
        sb.append("\nPesoBruto: ").append(pesoBruto);
        sb.append("\nPesoLiquido: ").append(pesoLiquido);
        sb.append("\nPesoCubico: ").append(pesoCubico);
        // The last two associations are printed the same way. Their getters are called here, so
        // after toString neither projeto nor pedi is null.
        sb.append("\nProjeto: ").append(getProjeto().getId());
        sb.append("\nPEDi: ").append(getPedi().getId());
        sb.append("\nCodigoFornecedor: ").append(codigoFornecedor);
        sb.append("\nNrSerialCano: ").append(nrSerialCano);
        // A Timestamp prints with its fractional seconds, for example 2.5 seconds past a minute
        // shows as ":02.5".
        sb.append("\nDtFabricacao: ").append(dtFabricacao);
        sb.append("\nNrFci: ").append(nrFci);

        // The result has no trailing newline, since each label carries its separator at the front.
        return sb.toString();
    }

}
