/*
 * Holds the registration data of one product as a serializable bean: codes, fiscal and tax
 * settings, costs and prices, weights, stock, scale and lot options, and links to related
 * entities. Data moves in and out only through field assignment and the getter and setter pairs.
 * Several getters replace a null field with a default and store it, so those reads never return
 * null and they change the object's state on first use. The getStr methods turn numeric or string
 * codes into display labels, going through the defaulting getters where one exists, and return an
 * empty string for any value without a case. Equality and hashing rest on id alone.
 */
package model.business.produto;

import java.io.Serializable;
import java.sql.Date;

import model.business.fabricante.Fabricante;
import model.business.grupoProduto.GrupoProduto;
import model.business.linhaProduto.LinhaProduto;
import model.business.tipoServico.TipoServico;

import sys.util.Funcoes;

/**
 * Classe que contem os atributos referente ao cadastro de Produtos.
 */
public class Produto implements Serializable {

    /**
     * Fixed serialization version; a serialized Produto is accepted on reading only while the
     * stream's version matches this value, so changing it rejects data written before with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Sole identity key for equals and hashCode; null means the product is equal only to its own
     * reference and hashes to 0.
     */
    private Integer id;
    private Integer sequencial;
    /**
     * Public, unlike most fields, so other code can assign it directly as well as through
     * setCodigo; both routes change the same value, and no check runs on either.
     */
    public String codigo;
    private String gtin; // codigo de barra
    private String referencia;
    /**
     * Public like codigo, so direct assignment and setDescricao are interchangeable and neither
     * validates the text.
     */
    public String descricao;
    private String unidade;
    private LinhaProduto linhaProduto;
    private GrupoProduto grupoProduto;
    private double estoqueMinimo;
    private double custo;
    private double custoMedio;
    private SituacaoTributaria st;
    private double pcRedIcms;
    private ClassFiscal classFiscal;
    private String cst; // codigo de situacao tributaria
    private String ncm;
    private String cest;
    private double pcBaseIcmsSubst;
    private double aliquotaIcmsSubst;
    private String balReceita;
    private String balValidade;
    private String balTipoImpressao;
    private Integer balTipoValidade;
    /**
     * Read by getStrBalPesarExportar, which has labels for 0, 1 and 2 only; the int default 0
     * shows as "Nenhum".
     */
    private int balPesarExportar;
    private double pcComissao;
    /**
     * Boxed so it can hold null, which getTipoProducao turns into a stored 0 before any switch
     * unboxes it.
     */
    private Integer tipoProducao;
    private double pesoLiquido;
    private double pesoBruto;
    private TipoItem tipoItem;
    private String exIpi;
    private TabelaServico lst;
    private Integer idGenero;
    private String cstEntrada;
    /**
     * Boxed like tipoProducao; getSituacao stores 1 in place of null, and getStrSituacao labels
     * only 0 and 1.
     */
    private Integer situacao;
    /**
     * Labelled by getStrControlaLote for 0 and 1; as a primitive it starts at 0, shown as "Não".
     */
    private int controlaLote;
    private Integer tipoLote;
    private Integer isentoIcms;
    /**
     * setFoto keeps the array reference it receives and getFoto returns that same array, so a
     * change to the array made by either caller is visible through the product.
     */
    private byte[] foto;
    private String cstPis;
    private String cstCofins;
    private String cstIpi;
    private double aliqPis;
    private double aliqCofins;
    /**
     * Primitive, so it starts at 0 and getStrCstOrigem always has a value to match; labels exist
     * for 0 to 7.
     */
    private int cstOrigem;
    private String codLst;
    private String codTipoItem;
    /**
     * java.sql.Date, the JDBC date type, so a value read through getDataCadastro carries only the
     * date part and no time of day.
     */
    private Date dataCadastro;
    private Integer digitarComplementoNf;
    private Integer idProdutoSemelhante;
    private double pesoCubado;
    // tipo de movimentação do estoque:
    // 0: normal. 1: composto com baixa na venda. 2: composto com baixa na produção.
    private int tipoMovEstoque;
    private int pedirComplementoNf;
    /**
     * Null until read; getControleEspecial then stores ControleEspecial.SEM_CONTROLE, so a
     * never-set product and one set to that constant read the same.
     */
    private ControleEspecial controleEspecial;
    private LocalEstoque locEstoque;
    private String observacoes;
    private double precoMinimo;
    private double preco;
    private double ipiCompra;
    private String cstEntradaCofins;
    private String cstEntradaPis;
    private String frequencia;
    private String potencia;
    private String tensaoPrimaria;
    private Modelo modelo;
    private String tensaoSecundaria;
    /**
     * Matched by getStrTipoStServico, whose cases are 0 to 10 and 15; any other int, 11 for
     * example, gives an empty label.
     */
    private int tipoStServico;
    private TipoServico tipoServico;
    private double qtCaixa;
    private String codigoSite;
    private TextoAdicionalNf textoAdicionalNf;
    private Integer idCst;
    
    private Departamento departamento;
    private Anp anp;
    
    private Integer idMarkup;
    
    private String descricaoSecundaria;
    
    private Fabricante fabricante;
    private double precoMaximo;
    private double precoFracionado;
    private int generico;

    public Integer getId() {
        return id;
    }

    /**
     * Changing id changes both hashCode and equals, so set it before the product goes into a
     * HashSet or becomes a HashMap key; an entry stored under the old hash is not found by a
     * lookup that uses the new one.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSequencial() {
        return sequencial;
    }

    public void setSequencial(Integer sequencial) {
        this.sequencial = sequencial;
    }

    /**
     * Uses id as the hash, or 0 while id is null, for example when the product is added to a
     * HashSet or used as a HashMap key. Products with the same id share a hash and are equal.
     */
    @Override
    public int hashCode() {
        // The conditional unboxes id only on the non-null branch, so a null id gives 0 instead of
        // a NullPointerException; an id of 42 hashes to 42.
        return id == null ? 0 : id;
    }

    @Override
    public boolean equals(Object obj) {
        // The reference check is the only way a product with a null id can compare equal, since
        // the id comparison below needs a non-null id.
        if (this == obj) {
            return true;
        }
        // instanceof is false for a null argument, so equals(null) returns false here; subclasses
        // of Produto pass this check and are compared by id too.
        if (!(obj instanceof Produto)) {
            return false;
        }
        Produto other = (Produto) obj;
        // A null id on this side gives false even when other.id is also null: two new products
        // without ids are unequal, while each still equals itself through the reference check. Ids
        // 7 and 7 give true, and both hash to 7, which keeps equals and hashCode consistent.
        return id != null && id.equals(other.id);
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    /**
     * Never returns null: when the field is null it stores a new LinhaProduto and returns it, and
     * later calls return that same instance, so a caller can fill in its members through the
     * returned object. After setLinhaProduto(null) the next read creates a fresh empty instance
     * again.
     */
    public LinhaProduto getLinhaProduto() {
        if (linhaProduto == null) {
            linhaProduto = new LinhaProduto();
        }
        return linhaProduto;
    }

    public void setLinhaProduto(LinhaProduto linhaProduto) {
        this.linhaProduto = linhaProduto;
    }

    /**
     * Unlike getLinhaProduto, no default is created here, so callers must handle a null result.
     */
    public GrupoProduto getGrupoProduto() {
        return grupoProduto;
    }

    public void setGrupoProduto(GrupoProduto grupoProduto) {
        this.grupoProduto = grupoProduto;
    }

    public double getEstoqueMinimo() {
        return estoqueMinimo;
    }

    public void setEstoqueMinimo(double estoqueMinimo) {
        this.estoqueMinimo = estoqueMinimo;
    }

    public double getCusto() {
        return custo;
    }

    public void setCusto(double custo) {
        this.custo = custo;
    }

    public double getCustoMedio() {
        return custoMedio;
    }

    public void setCustoMedio(double custoMedio) {
        this.custoMedio = custoMedio;
    }

    /**
     * Same lazy default as getLinhaProduto: the first read on a null field stores an empty
     * SituacaoTributaria, so chained calls on the result do not hit a null.
     */
    public SituacaoTributaria getSt() {
        if (st == null) {
            st = new SituacaoTributaria();
        }
        return st;
    }

    public void setSt(SituacaoTributaria st) {
        this.st = st;
    }

    public double getPcRedIcms() {
        return pcRedIcms;
    }

    public void setPcRedIcms(double pcRedIcms) {
        this.pcRedIcms = pcRedIcms;
    }

    /**
     * Lazy default again: an empty ClassFiscal is stored the first time the field is found null
     * and returned on every later read until replaced by the setter.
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

    /**
     * Stores and returns "90" when no code is set, so the result is never null; getStrCst relies
     * on this to always hand a string to Funcoes.strToInt. setCst(null) just brings back "90" on
     * the next read.
     */
    public String getCst() {
        if (cst == null) {
            cst = "90";
        }
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public double getPcBaseIcmsSubst() {
        return pcBaseIcmsSubst;
    }

    public void setPcBaseIcmsSubst(double pcBaseIcmsSubst) {
        this.pcBaseIcmsSubst = pcBaseIcmsSubst;
    }

    public double getAliquotaIcmsSubst() {
        return aliquotaIcmsSubst;
    }

    public void setAliquotaIcmsSubst(double aliquotaIcmsSubst) {
        this.aliquotaIcmsSubst = aliquotaIcmsSubst;
    }

    public String getBalReceita() {
        return balReceita;
    }

    public void setBalReceita(String balReceita) {
        this.balReceita = balReceita;
    }

    public String getBalValidade() {
        return balValidade;
    }

    public void setBalValidade(String balValidade) {
        this.balValidade = balValidade;
    }

    public String getBalTipoImpressao() {
        return balTipoImpressao;
    }

    public void setBalTipoImpressao(String balTipoImpressao) {
        this.balTipoImpressao = balTipoImpressao;
    }

    public Integer getBalTipoValidade() {
        return balTipoValidade;
    }

    public void setBalTipoValidade(Integer balTipoValidade) {
        this.balTipoValidade = balTipoValidade;
    }

    public int getBalPesarExportar() {
        return balPesarExportar;
    }

    public void setBalPesarExportar(int balPesarExportar) {
        this.balPesarExportar = balPesarExportar;
    }

    public double getPcComissao() {
        return pcComissao;
    }

    public void setPcComissao(double pcComissao) {
        this.pcComissao = pcComissao;
    }

    /**
     * Puts 0 in place of null and keeps it, so the switch in getStrTipoProducao never unboxes a
     * null Integer.
     */
    public Integer getTipoProducao() {
        if (tipoProducao == null) {
            tipoProducao = 0;
        }
        return tipoProducao;
    }

    public void setTipoProducao(Integer tipoProducao) {
        this.tipoProducao = tipoProducao;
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

    public TipoItem getTipoItem() {
        return tipoItem;
    }

    public void setTipoItem(TipoItem tipoItem) {
        this.tipoItem = tipoItem;
    }

    public String getExIpi() {
        return exIpi;
    }

    public void setExIpi(String exIpi) {
        this.exIpi = exIpi;
    }

    /**
     * No default is created, so this may return null when no service table entry was set.
     */
    public TabelaServico getLst() {
        return lst;
    }

    public void setLst(TabelaServico lst) {
        this.lst = lst;
    }

    public Integer getIdGenero() {
        return idGenero;
    }

    public void setIdGenero(Integer idGenero) {
        this.idGenero = idGenero;
    }

    /**
     * Same default as getCst: an unset entry code reads as "90" and is stored, so getStrCstEntrada
     * always receives a non-null string.
     */
    public String getCstEntrada() {
        if (cstEntrada == null) {
            cstEntrada = "90";
        }
        return cstEntrada;
    }

    public void setCstEntrada(String cstEntrada) {
        this.cstEntrada = cstEntrada;
    }

    /**
     * An unset situacao reads as 1 and is stored, so a new product counts as 1, labelled "Ativo",
     * until setSituacao changes it.
     */
    public Integer getSituacao() {
        if (situacao == null) {
            situacao = 1;
        }
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public int getControlaLote() {
        return controlaLote;
    }

    public void setControlaLote(int controlaLote) {
        this.controlaLote = controlaLote;
    }

    public Integer getTipoLote() {
        return tipoLote;
    }

    public void setTipoLote(Integer tipoLote) {
        this.tipoLote = tipoLote;
    }

    public Integer getIsentoIcms() {
        return isentoIcms;
    }

    public void setIsentoIcms(Integer isentoIcms) {
        this.isentoIcms = isentoIcms;
    }

    public byte[] getFoto() {
        return foto;
    }

    public void setFoto(byte[] foto) {
        this.foto = foto;
    }

    /**
     * Defaults to "99" and stores it; getStrCstPis therefore always has a code, with "99" giving
     * "99 - Outras Operações" once converted.
     */
    public String getCstPis() {
        if (cstPis == null) {
            cstPis = "99";
        }
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    /**
     * No default here, unlike getCstPis, so this can return null when nothing was set.
     */
    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    /**
     * Defaults to "00" and stores it; the leading zero matters only for the string itself, since
     * getStrCstIpi matches on the converted int.
     */
    public String getCstIpi() {
        if (cstIpi == null) {
            cstIpi = "00";
        }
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

    public double getAliqCofins() {
        return aliqCofins;
    }

    public void setAliqCofins(double aliqCofins) {
        this.aliqCofins = aliqCofins;
    }

    public int getCstOrigem() {
        return cstOrigem;
    }

    public void setCstOrigem(int cstOrigem) {
        this.cstOrigem = cstOrigem;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Integer getDigitarComplementoNf() {
        return digitarComplementoNf;
    }

    public void setDigitarComplementoNf(Integer digitarComplementoNf) {
        this.digitarComplementoNf = digitarComplementoNf;
    }

    public Integer getIdProdutoSemelhante() {
        return idProdutoSemelhante;
    }

    public void setIdProdutoSemelhante(Integer idProdutoSemelhante) {
        this.idProdutoSemelhante = idProdutoSemelhante;
    }

    public double getPesoCubado() {
        return pesoCubado;
    }

    public void setPesoCubado(double pesoCubado) {
        this.pesoCubado = pesoCubado;
    }

    public int getTipoMovEstoque() {
        return tipoMovEstoque;
    }

    public void setTipoMovEstoque(int tipoMovEstoque) {
        this.tipoMovEstoque = tipoMovEstoque;
    }

    public int getPedirComplementoNf() {
        return pedirComplementoNf;
    }

    public void setPedirComplementoNf(int pedirComplementoNf) {
        this.pedirComplementoNf = pedirComplementoNf;
    }

    /**
     * Stores SEM_CONTROLE when the field is null, so callers always receive a ControleEspecial
     * constant and can compare it without a null check.
     */
    public ControleEspecial getControleEspecial() {
        if (controleEspecial == null) {
            controleEspecial = ControleEspecial.SEM_CONTROLE;
        }
        return controleEspecial;
    }

    public void setControleEspecial(ControleEspecial controleEspecial) {
        this.controleEspecial = controleEspecial;
    }

    public LocalEstoque getLocEstoque() {
        return locEstoque;
    }

    public void setLocEstoque(LocalEstoque locEstoque) {
        this.locEstoque = locEstoque;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public double getPrecoMinimo() {
        return precoMinimo;
    }

    public void setPrecoMinimo(double precoMinimo) {
        this.precoMinimo = precoMinimo;
    }

    public double getIpiCompra() {
        return ipiCompra;
    }

    public void setIpiCompra(double ipiCompra) {
        this.ipiCompra = ipiCompra;
    }

    /**
     * No default, unlike the exit-side getters getCst and getCstPis, so this may return null.
     */
    public String getCstEntradaCofins() {
        return cstEntradaCofins;
    }

    public void setCstEntradaCofins(String cstEntradaCofins) {
        this.cstEntradaCofins = cstEntradaCofins;
    }

    /**
     * No default either; an unset value stays null on every read.
     */
    public String getCstEntradaPis() {
        return cstEntradaPis;
    }

    public void setCstEntradaPis(String cstEntradaPis) {
        this.cstEntradaPis = cstEntradaPis;
    }

    public String getFrequencia() {
        return frequencia;
    }

    public void setFrequencia(String frequencia) {
        this.frequencia = frequencia;
    }

    public String getPotencia() {
        return potencia;
    }

    public void setPotencia(String potencia) {
        this.potencia = potencia;
    }

    public String getTensaoPrimaria() {
        return tensaoPrimaria;
    }

    public void setTensaoPrimaria(String tensaoPrimaria) {
        this.tensaoPrimaria = tensaoPrimaria;
    }

    public Modelo getModelo() {
        return modelo;
    }

    public void setModelo(Modelo modelo) {
        this.modelo = modelo;
    }

    public String getTensaoSecundaria() {
        return tensaoSecundaria;
    }

    public void setTensaoSecundaria(String tensaoSecundaria) {
        this.tensaoSecundaria = tensaoSecundaria;
    }

    public int getTipoStServico() {
        return tipoStServico;
    }

    public void setTipoStServico(int tipoStServico) {
        this.tipoStServico = tipoStServico;
    }

    public TipoServico getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(TipoServico tipoServico) {
        this.tipoServico = tipoServico;
    }

    public double getQtCaixa() {
        return qtCaixa;
    }

    public void setQtCaixa(double qtCaixa) {
        this.qtCaixa = qtCaixa;
    }

    public String getCodigoSite() {
        return codigoSite;
    }

    public void setCodigoSite(String codigoSite) {
        this.codigoSite = codigoSite;
    }

    public TextoAdicionalNf getTextoAdicionalNf() {
        return textoAdicionalNf;
    }

    public void setTextoAdicionalNf(TextoAdicionalNf textoAdicionalNf) {
        this.textoAdicionalNf = textoAdicionalNf;
    }

    public Integer getIdCst() {
        return idCst;
    }

    public void setIdCst(Integer idCst) {
        this.idCst = idCst;
    }

    public Departamento getDepartamento() {
        return departamento;
    }

    public void setDepartamento(Departamento departamento) {
        this.departamento = departamento;
    }

    public Anp getAnp() {
        return anp;
    }

    public void setAnp(Anp anp) {
        this.anp = anp;
    }

    public Integer getIdMarkup() {
        return idMarkup;
    }

    public void setIdMarkup(Integer idMarkup) {
        this.idMarkup = idMarkup;
    }

    public String getDescricaoSecundaria() {
        return descricaoSecundaria;
    }

    public void setDescricaoSecundaria(String descricaoSecundaria) {
        this.descricaoSecundaria = descricaoSecundaria;
    }

    public double getPrecoMaximo() {
        return precoMaximo;
    }

    public void setPrecoMaximo(double precoMaximo) {
        this.precoMaximo = precoMaximo;
    }

    public double getPrecoFracionado() {
        return precoFracionado;
    }

    public void setPrecoFracionado(double precoFracionado) {
        this.precoFracionado = precoFracionado;
    }

    public int getGenerico() {
        return generico;
    }

    public void setGenerico(int generico) {
        this.generico = generico;
    }

    public Fabricante getFabricante() {
        return fabricante;
    }

    public void setFabricante(Fabricante fabricante) {
        this.fabricante = fabricante;
    }

    public String getStrTipoProducao() {
        // Uses getTipoProducao rather than the field so null becomes 0 first: for a product never
        // given a tipoProducao the trace is null, then 0, then "Próprio"; 1 gives "Terceiros" and
        // 2 gives an empty string.
        switch (getTipoProducao()) {
            case 0:
                return "Próprio";
            case 1:
                return "Terceiros";
            default:
                return "";
        }
    }

    public String getStrSituacao() {
        // Goes through getSituacao so null is stored as 1 before unboxing; 0 gives "Inativo", 1
        // "Ativo", anything else an empty string.
        switch (getSituacao()) {
            case 0:
                return "Inativo";
            case 1:
                return "Ativo";
            default:
                return "";
        }
    }

    public String getStrTipoMovEstoque() {
        // Reads the primitive field directly, since it cannot be null: 1 gives "Composto com baixa
        // na Venda", while 3 or a negative value gives an empty string.
        switch (tipoMovEstoque) {
            case 0:
                return "Movimentação Normal";
            case 1:
                return "Composto com baixa na Venda";
            case 2:
                return "Composto com baixa na Produção";
            default:
                return "";
        }
    }

    public String getStrControlaLote() {
        // Primitive controlaLote: 0 gives "Não", 1 gives "Sim", and any other value, 2 for
        // example, gives an empty string.
        switch (getControlaLote()) {
            case 0:
                return "Não";
            case 1:
                return "Sim";
            default:
                return "";
        }
    }

    public String getStrBalPesarExportar() {
        // 0 gives "Nenhum", 1 "Pesar", 2 "Exportar"; anything else falls to the empty default.
        switch (getBalPesarExportar()) {
            case 0:
                return "Nenhum";
            case 1:
                return "Pesar";
            case 2:
                return "Exportar";
            default:
                return "";
        }
    }

    public String getStrCst() {
        // getCst supplies "90" when unset, and Funcoes.strToInt turns the string into the int the
        // cases match. The cases stop at 90, so the three-digit values that getStrCstEntrada
        // labels have no case here and yield an empty string.
        switch (Funcoes.strToInt(getCst())) {
            case 0:
                return "00 - Tributada Integralmente";
            case 10:
                return "10 - Tributada e com cobrança do ICMS por substituição tributária";
            case 20:
                return "20 - Com redução de base de cálculo";
            case 30:
                return "30 - Isenta ou não tributada e com cobrança do ICMS por substituição tributária";
            case 40:
                return "40 - Isenta";
            case 41:
                return "41 - Não Tributada";
            case 50:
                return "50 - Suspensão";
            case 51:
                return "51 - Diferimento";
            case 60:
                return "60 - ICMS - cobrado anteriormente por substituição tributária";
            case 70:
                return "70 - Com Redução de base de cálculo e cobrança do ICMS por substituição tributária";
            case 90:
                return "90 - Outras";
            default:
                return "";
        }
    }

    public String getStrCstEntrada() {
        // Covers the same two-digit values as getStrCst plus the three-digit values 101 to 900, so
        // one switch labels either kind of code stored in cstEntrada; an unset code reaches it as
        // "90" through getCstEntrada.
        switch (Funcoes.strToInt(getCstEntrada())) {
            case 0:
                return "00 - Tributada Integralmente";
            case 10:
                return "10 - Tributada e com cobrança do ICMS por substituição tributária";
            case 20:
                return "20 - Com redução de base de cálculo";
            case 30:
                return "30 - Isenta ou não tributada e com cobrança do ICMS por substituição tributária";
            case 40:
                return "40 - Isenta";
            case 41:
                return "41 - Não Tributada";
            case 50:
                return "50 - Suspensão";
            case 51:
                return "51 - Diferimento";
            case 60:
                return "60 - ICMS - cobrado anteriormente por substituição tributária";
            case 70:
                return "70 - Com Redução de base de cálculo e cobrança do ICMS por substituição tributária";
            case 90:
                return "90 - Outras";
            case 101:
                return "101 - Tributada pelo Simples Nacional com permissão de crédito de ICMS";
            case 102:
                return "102 - Tributada pelo Simples Nacional sem permissão de crédito de ICMS";
            case 103:
                return "103 - Isenção do ICMS no Simples Nacional para faixa de receita bruta";
            case 201:
                return "201 - Tributada pelo Simples Nacional com permissão de crédito e com coobrança do ICMS por substituição tributária";
            case 202:
                return "202 - Tributada pelo Simples Nacional sem permissão de crédito e com coobrança do ICMS por substituição tributária";
            case 203:
                return "203 - Isenção do ICMS no Simples Nacional para faixa de receita bruta e com cobrança do ICMS por substituição tributária";
            case 300:
                return "300 - Imune - Classificam-se neste código as operações praticadas por optantes pelo Simples Nacional Contempladas com imunidade do ICMS";
            case 400:
                return "400 - Não Tributada pelo Simples Nacional";
            case 500:
                return "500 - ICMS cobrado anteriormente por substituição tributária (substituído) ou por antecipação";
            case 900:
                return "900 - Outros - Classificam-se neste código as demais operações que não se enquadrem nos códigos 101, 102,103, 201, 202, 203, 300, 400 e 500";
            default:
                return "";
        }
    }

    public String getStrCstOrigem() {
        // Switches on the int field directly, so no conversion is involved: 3 gives the label for
        // national goods with import content above 40%, and 8 or higher gives an empty string.
        switch (cstOrigem) {
            case 0:
                return "Nacional, exceto as indicadas nos códigos 3 a 5";
            case 1:
                return "Estrangeira - Importação direta, exceto a indicada no código 6";
            case 2:
                return "Estrangeira - Adquirida no mercado interno, exceto a indicada no código 7";
            case 3:
                return "Nacional, mercadoria ou bem com Conteúdo de Importação superior a 40%";
            case 4:
                return "Nacional, cuja produção tenha sido feita em conformidade com os processos produtivos básicos";
            case 5:
                return "Nacional, mercadoria ou bem com Conteúdo de Importação inferior ou igual a 40%";
            case 6:
                return "Estrangeira - Importação direta, sem similar nacional, constante em lista de Resolução Camex";
            case 7:
                return "Estrangeira - Adquirida no mercado interno, sem similar nacional, constante em lista de Resolução Camex";
            default:
                return "";
        }
    }

    public String getStrCstIpi() {
        // Goes through getCstIpi, so an unset code is matched after conversion from its "00"
        // default; cases exist for 0 to 5, 49 to 55 and 99, and anything in between, 10 for
        // example, yields an empty string.
        switch (Funcoes.strToInt(getCstIpi())) {
            case 0:
                return "00 - Entrada com recuperação de crédito";
            case 1:
                return "01 - Entrada tributada com aliquota zero";
            case 2:
                return "02 - Entrada isenta";
            case 3:
                return "03 - Entrada não-tributada";
            case 4:
                return "04 - Entrada Imune";
            case 5:
                return "05 - Entrada com Suspensão";
            case 49:
                return "49 - Outras Entradas";
            case 50:
                return "50 - Saída Tributada";
            case 51:
                return "51 - Saída Tributada com aliquota zero";
            case 52:
                return "52 - Saída Isenta";
            case 53:
                return "53 - Saída não Tributada";
            case 54:
                return "54 - Saída Imune";
            case 55:
                return "55 - Saída com Suspensão";
            case 99:
                return "99 - Outras Saídas";
            default:
                return "";
        }
    }

    public String getStrTipoStServico() {
        // Uses the primitive getter, so 0 is the starting value and maps to the first label; there
        // are no cases for 11 to 14, which return an empty string.
        switch (getTipoStServico()) {
            case 0:
                return "00 - Tributada Integrada";
            case 1:
                return "01 - Tributada Integralmente ISSRF";
            case 2:
                return "02 - Tributada Integralmente e Sujeita à substituição tributária";
            case 3:
                return "03 - Tributada com redução da base de cálculo";
            case 4:
                return "04 - Tributada com redução da base de cálculo com ISSRF";
            case 5:
                return "05 - Tributada com redução da base de cálculo e sujeita à substituição tributária";
            case 6:
                return "06 - Isenta";
            case 7:
                return "07 - Imune";
            case 8:
                return "08 - Não Tributada - ISS regime fixo";
            case 9:
                return "09 - Não Tributada - ISS regime estimativa";
            case 10:
                return "10 - Não Tributada - ISS construção civil recolhido antecipadamente";
            case 15:
                return "15 - Não Tributada - Ato Cooperado...";
            default:
                return "";
        }
    }

    public String getStrCstPis() {
        // Goes through getCstPis, so an unset code is matched after conversion from "99". Cases
        // cover 1 to 9, 49 to 56, 60 to 67, 70 to 75, 98 and 99; there is no case for 0, so a code
        // converting to 0 gives an empty string.
        switch (Funcoes.strToInt(getCstPis())) {
            case 1:
                return "01 - Operação Tributável com aliquota basica";
            case 2:
                return "02 - Operação Tributável com aliquota diferenciada";
            case 3:
                return "03 - Operação Tributável com aliquota por unidade de medida de produto";
            case 4:
                return "04 - Operação Tributável Monofásica - Revenda a Alíquota";
            case 5:
                return "05 - Operação Tributável por substituição Tributária";
            case 6:
                return "06 - Operação Tributável a Alíquota Zero";
            case 7:
                return "07 - Operação Isenta de Contribuição";
            case 8:
                return "08 - Operação sem incidência de contribuição";
            case 9:
                return "09 - Operação com Suspensão da Contribuição";
            case 49:
                return "49 - Outras Operações de Saída";
            case 50:
                return "50 - Operação com direito a Crédito - Vinculada Exclusivamente a Receita Tributada no Mercado Interno";
            case 51:
                return "51 - Operação com direito a Crédito - Vinculada Exclusivamente a Receita não Tributada no Mercado Interno";
            case 52:
                return "52 - Operação com direito a Crédito - Vinculada Exclusivamente a Receita de Exportação";
            case 53:
                return "53 - Operação com direito a Crédito - Vinculada Exclusivamente a Receita não Tributada no Mercado Interno";
            case 54:
                return "54 - Operação com direito a Crédito - Vinculada A Receitas Tributadas no Mercado Interno e de Exportação";
            case 55:
                return "55 - Operação com direito a Crédito - Vinculada A Receitas Não Tributadas no Mercado Interno e de Exportação";
            case 56:
                return "56 - Operação com direito a Crédito - Vinculada A Receitas Tributadas e Não Tributadas no Mercado Interno e de Exportação";
            case 60:
                return "60 - Crédito Presumido - Operação de Aquisição Vinculada Exclusivamente a receita Tributada no Mercado  Interno";
            case 61:
                return "61 - Crédito Presumido - Operação de Aquisição Vinculada Exclusivamente a receita não Tributada no Mercado  Interno";
            case 62:
                return "62 - Crédito Presumido - Operação de Aquisição Vinculada Exclusivamente a receita de Exportação";
            case 63:
                return "63 - Crédito Presumido - Operação de Aquisição Vinculada a Receita Tributadas e Não Tributadas no Mercado Interno";
            case 64:
                return "64 - Crédito Presumido - Operação de Aquisição Vinculada a Receita Tributadas no Mercado Interno e de Exportação";
            case 65:
                return "65 - Crédito Presumido - Operação de Aquisição Vinculada a Receita Não Tributadas no Mercado Interno e de Exportação";
            case 66:
                return "66 - Crédito Presumido - Operação de Aquisição Vinculada a Receita Tributadas e Não Tributadas no Mercado Interno e de Exportação";
            case 67:
                return "67 - Crédito Presumido - Outras Operações";
            case 70:
                return "70 - Operações de Aquisição Sem Direito a Crédito";
            case 71:
                return "71 - Operação de Aquisição com Isenção";
            case 72:
                return "72 - Operação de Aquisição Com Suspensão";
            case 73:
                return "73 - Operação de Aquisição a Aliquota Zero";
            case 74:
                return "74 - Operação de Aquisição Sem Incidência da Contribuição";
            case 75:
                return "75 - Operação de Aquisição Por Subustituição Tributária";
            case 98:
                return "98 - Outras Operações de Entrada";
            case 99:
                return "99 - Outras Operações";
            default:
                return "";
        }
    }

    public String getCest() {
        return cest;
    }

    public void setCest(String cest) {
        this.cest = cest;
    }

    public String getNcm() {
        return ncm;
    }

    public void setNcm(String ncm) {
        this.ncm = ncm;
    }

    public double getPreco() {
        return preco;
    }

    public void setPreco(double preco) {
        this.preco = preco;
    }

    public String getCodLst() {
        return codLst;
    }

    public void setCodLst(String codLst) {
        this.codLst = codLst;
    }

    public String getCodTipoItem() {
        return codTipoItem;
    }

    public void setCodTipoItem(String codTipoItem) {
        this.codTipoItem = codTipoItem;
    }

    /**
     * Static accessor for the serialization version constant; it always returns 1L and reads no
     * instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
