/*
 * Holds the data of one item line as a plain mutable bean: every field is read and written only
 * through its own getter and setter, with no checks, conversions or derived values. The item
 * points to its parent only through the idEntradaNf number. Linked objects (cfop, produto,
 * referencia, loteProduto) sit beside separate int ids and text copies, and no setter keeps them
 * in step. Fields start at the Java defaults of 0, 0.0 or null until a caller sets them.
 */
package model.business.recebimentoNf;

import java.io.Serializable;
import java.sql.Date;

import model.business.cfop.NaturezaOperacao;
import model.business.produto.Lote;
import model.business.produto.Referencia;
import model.business.produto.ViewProduto;

public class EntradaNfItem implements Serializable {

    /**
     * The id is fixed, so serialized items stay readable after edits only while the field layout
     * stays compatible. Every non-transient field is written too, which includes the referenced
     * NaturezaOperacao, ViewProduto, Referencia and Lote objects.
     */
    private static final long serialVersionUID = 1L;

    //-------------------------------------------------------------------
    private int id;
    /**
     * This plain int is the only link back to the parent entry, and it stays 0 until
     * setIdEntradaNf is called.
     */
    private int idEntradaNf;
    /**
     * cfop is held only as an object, with no int id field beside it, unlike produto, referencia
     * and loteProduto.
     */
    private NaturezaOperacao cfop;
    /**
     * The produto object and the idProduto number below are stored apart, and setting one never
     * changes the other.
     */
    private ViewProduto produto;
    /**
     * This is free text kept separately, so replacing produto leaves the old description in place
     * until setDescProduto is called.
     */
    private String descProduto;
    /**
     * Callers that change produto must also set this id, or the two will name different products.
     */
    private int idProduto;
    /**
     * Quantity and unit value are doubles and no line total is computed here. A caller multiplying
     * them, for example 3 × 2.5 = 7.5, gets binary floating point, so values such as 0.1 are not
     * exact.
     */
    private double qtdade;
    private double vlrUnit;
    /**
     * Each rate is stored exactly as given, and the class does not fix a scale, so both 18 and
     * 0.18 are accepted.
     */
    private double aliquotaIcms;
    private double aliquotaIpi;
    private double aliquotaSubTrib;
    private String unidMed;
    /**
     * vlrIpi is a stored amount, not derived from aliquotaIpi, so changing the rate leaves this
     * value as it was.
     */
    private double vlrIpi;
    /**
     * Reduction and base percentages are stored raw, and the class never applies them to any
     * value.
     */
    private double perReducaoIcms;
    private double percBcSubst;

    private String complemento;
    /**
     * The CST fields are Strings, so codes with leading zeros such as "00" keep their exact form.
     */
    private String cstEntrada;
    private String cstPis;
    private String cstCofins;
    /**
     * The referencia object and idreferencia are an unsynchronised pair, like produto and
     * idProduto.
     */
    private Referencia referencia;
    private int idreferencia;
    /**
     * nrLote, nrSerial and dtValidade are raw values held separately from the loteProduto object,
     * and setting that object does not fill them.
     */
    private String nrLote;
    private String nrSerial;
    /**
     * This is a java.sql.Date, which is mutable. Its getter and setter pass the same instance
     * through, so a caller changing the date object also changes this item.
     */
    private Date dtValidade;
    private Lote loteProduto;
    /**
     * This number is independent of loteProduto, so both must be updated together when the batch
     * changes.
     */
    private int idLoteProduto;
    /**
     * The previous cost is stored as supplied, and nothing in this class reads it or computes it.
     */
    private double vlrCustoAnterior;
    private double aliquotaPis;
    private double aliquotaCofins;
    /**
     * tipoItem is free text, and no set of allowed values is enforced here.
     */
    private String tipoItem;
    private String cstIpi;
    /**
     * The product, supplier and EAN codes are Strings, so leading zeros survive, for example
     * "0789".
     */
    private String codigoProduto;
    private String codigoProdForn;
    private String codigoEan;
    private String ncmOrigem;
    //-------------------------------------------------------------------

    /**
     * Retorna o valor do campo id
     *
     * @return <b>int</b> com o valor do campo id.
     */
    public int getId() {
        // This is 0 until setId is called, so 0 can stand for an item that has no id yet.
        return id;
    }

    /**
     * Atribui um valor ao campo id
     *
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Retorna o valor do campo idEntradaNf
     *
     * @return <b>int</b> com o valor do campo idEntradaNf.
     */
    public int getIdEntradaNf() {
        return idEntradaNf;
    }

    /**
     * Atribui um valor ao campo idEntradaNf
     *
     * @param idEntradaNf
     */
    public void setIdEntradaNf(int idEntradaNf) {
        this.idEntradaNf = idEntradaNf;
    }

    /**
     * Retorna o valor do campo cfop
     *
     * @return <b>NaturezaOperacao</b> com o valor do campo cfop.
     */
    public NaturezaOperacao getCfop() {
        return cfop;
    }

    /**
     * Atribui um valor ao campo cfop
     *
     * @param cfop
     */
    public void setCfop(NaturezaOperacao cfop) {
        // A null value is accepted, and getCfop then returns null because no default object is
        // created.
        this.cfop = cfop;
    }

    /**
     * Retorna o valor do campo produto
     *
     * @return <b>ViewProduto</b> com o valor do campo produto.
     */
    public ViewProduto getProduto() {
        // This returns null until setProduto is called. Unlike the getters in RomaneioEstoque, it
        // never creates an empty default.
        return produto;
    }

    /**
     * Atribui um valor ao campo produto
     *
     * @param produto
     */
    public void setProduto(ViewProduto produto) {
        // Only the object reference is replaced, and idProduto, descProduto and codigoProduto keep
        // their earlier values.
        this.produto = produto;
    }

    /**
     * Retorna o valor do campo descProduto
     *
     * @return <b>String</b> com o valor do campo descProduto.
     */
    public String getDescProduto() {
        return descProduto;
    }

    /**
     * Atribui um valor ao campo descProduto
     *
     * @param descProduto
     */
    public void setDescProduto(String descProduto) {
        this.descProduto = descProduto;
    }

    /**
     * Retorna o valor do campo idProduto
     *
     * @return <b>int</b> com o valor do campo idProduto.
     */
    public int getIdProduto() {
        return idProduto;
    }

    /**
     * Atribui um valor ao campo idProduto
     *
     * @param idProduto
     */
    public void setIdProduto(int idProduto) {
        this.idProduto = idProduto;
    }

    /**
     * Retorna o valor do campo qtdade
     *
     * @return <b>double</b> com o valor do campo qtdade.
     */
    public double getQtdade() {
        return qtdade;
    }

    /**
     * Atribui um valor ao campo qtdade
     *
     * @param qtdade
     */
    public void setQtdade(double qtdade) {
        // No range check is made, so zero or negative quantities are stored as given.
        this.qtdade = qtdade;
    }

    /**
     * Retorna o valor do campo vlrUnit
     *
     * @return <b>double</b> com o valor do campo vlrUnit.
     */
    public double getVlrUnit() {
        return vlrUnit;
    }

    /**
     * Atribui um valor ao campo vlrUnit
     *
     * @param vlrUnit
     */
    public void setVlrUnit(double vlrUnit) {
        // No rounding is applied, so the value keeps its full double precision.
        this.vlrUnit = vlrUnit;
    }

    /**
     * Retorna o valor do campo aliquotaIcms
     *
     * @return <b>double</b> com o valor do campo aliquotaIcms.
     */
    public double getAliquotaIcms() {
        return aliquotaIcms;
    }

    /**
     * Atribui um valor ao campo aliquotaIcms
     *
     * @param aliquotaIcms
     */
    public void setAliquotaIcms(double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    /**
     * Retorna o valor do campo aliquotaIpi
     *
     * @return <b>double</b> com o valor do campo aliquotaIpi.
     */
    public double getAliquotaIpi() {
        return aliquotaIpi;
    }

    /**
     * Atribui um valor ao campo aliquotaIpi
     *
     * @param aliquotaIpi
     */
    public void setAliquotaIpi(double aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    /**
     * Retorna o valor do campo aliquotaSubTrib
     *
     * @return <b>double</b> com o valor do campo aliquotaSubTrib.
     */
    public double getAliquotaSubTrib() {
        return aliquotaSubTrib;
    }

    /**
     * Atribui um valor ao campo aliquotaSubTrib
     *
     * @param aliquotaSubTrib
     */
    public void setAliquotaSubTrib(double aliquotaSubTrib) {
        this.aliquotaSubTrib = aliquotaSubTrib;
    }

    /**
     * Retorna o valor do campo unidMed
     *
     * @return <b>String</b> com o valor do campo unidMed.
     */
    public String getUnidMed() {
        return unidMed;
    }

    /**
     * Atribui um valor ao campo unidMed
     *
     * @param unidMed
     */
    public void setUnidMed(String unidMed) {
        this.unidMed = unidMed;
    }

    /**
     * Retorna o valor do campo vlrIpi
     *
     * @return <b>double</b> com o valor do campo vlrIpi.
     */
    public double getVlrIpi() {
        return vlrIpi;
    }

    /**
     * Atribui um valor ao campo vlrIpi
     *
     * @param vlrIpi
     */
    public void setVlrIpi(double vlrIpi) {
        this.vlrIpi = vlrIpi;
    }

    /**
     * Retorna o valor do campo perReducaoIcms
     *
     * @return <b>double</b> com o valor do campo perReducaoIcms.
     */
    public double getPerReducaoIcms() {
        return perReducaoIcms;
    }

    /**
     * Atribui um valor ao campo perReducaoIcms
     *
     * @param perReducaoIcms
     */
    public void setPerReducaoIcms(double perReducaoIcms) {
        this.perReducaoIcms = perReducaoIcms;
    }

    /**
     * Retorna o valor do campo percBcSubst
     *
     * @return <b>double</b> com o valor do campo percBcSubst.
     */
    public double getPercBcSubst() {
        return percBcSubst;
    }

    /**
     * Atribui um valor ao campo percBcSubst
     *
     * @param percBcSubst
     */
    public void setPercBcSubst(double percBcSubst) {
        this.percBcSubst = percBcSubst;
    }

    /**
     * Retorna o valor do campo complemento
     *
     * @return <b>String</b> com o valor do campo complemento.
     */
    public String getComplemento() {
        return complemento;
    }

    /**
     * Atribui um valor ao campo complemento
     *
     * @param complemento
     */
    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    /**
     * Retorna o valor do campo cstEntrada
     *
     * @return <b>String</b> com o valor do campo cstEntrada.
     */
    public String getCstEntrada() {
        return cstEntrada;
    }

    /**
     * Atribui um valor ao campo cstEntrada
     *
     * @param cstEntrada
     */
    public void setCstEntrada(String cstEntrada) {
        this.cstEntrada = cstEntrada;
    }

    /**
     * Retorna o valor do campo cstPis
     *
     * @return <b>String</b> com o valor do campo cstPis.
     */
    public String getCstPis() {
        return cstPis;
    }

    /**
     * Atribui um valor ao campo cstPis
     *
     * @param cstPis
     */
    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    /**
     * Retorna o valor do campo cstCofins
     *
     * @return <b>String</b> com o valor do campo cstCofins.
     */
    public String getCstCofins() {
        return cstCofins;
    }

    /**
     * Atribui um valor ao campo cstCofins
     *
     * @param cstCofins
     */
    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    /**
     * Retorna o valor do campo referencia
     *
     * @return <b>Referencia</b> com o valor do campo referencia.
     */
    public Referencia getReferencia() {
        return referencia;
    }

    /**
     * Atribui um valor ao campo referencia
     *
     * @param referencia
     */
    public void setReferencia(Referencia referencia) {
        // Only the object is replaced, and idreferencia is left unchanged.
        this.referencia = referencia;
    }

    /**
     * Retorna o valor do campo idreferencia
     *
     * @return <b>int</b> com o valor do campo idreferencia.
     */
    public int getIdreferencia() {
        return idreferencia;
    }

    /**
     * Atribui um valor ao campo idreferencia
     *
     * @param idreferencia
     */
    public void setIdreferencia(int idreferencia) {
        this.idreferencia = idreferencia;
    }

    /**
     * Retorna o valor do campo nrLote
     *
     * @return <b>String</b> com o valor do campo nrLote.
     */
    public String getNrLote() {
        return nrLote;
    }

    /**
     * Atribui um valor ao campo nrLote
     *
     * @param nrLote
     */
    public void setNrLote(String nrLote) {
        this.nrLote = nrLote;
    }

    /**
     * Retorna o valor do campo nrSerial
     *
     * @return <b>String</b> com o valor do campo nrSerial.
     */
    public String getNrSerial() {
        return nrSerial;
    }

    /**
     * Atribui um valor ao campo nrSerial
     *
     * @param nrSerial
     */
    public void setNrSerial(String nrSerial) {
        this.nrSerial = nrSerial;
    }

    /**
     * Retorna o valor do campo dtValidade
     *
     * @return <b>Date</b> com o valor do campo dtValidade.
     */
    public Date getDtValidade() {
        // This returns the stored Date itself rather than a copy.
        return dtValidade;
    }

    /**
     * Atribui um valor ao campo dtValidade
     *
     * @param dtValidade
     */
    public void setDtValidade(Date dtValidade) {
        // The caller's instance is kept directly, so later changes to it show through
        // getDtValidade.
        this.dtValidade = dtValidade;
    }

    /**
     * Retorna o valor do campo loteProduto
     *
     * @return <b>Lote</b> com o valor do campo loteProduto.
     */
    public Lote getLoteProduto() {
        return loteProduto;
    }

    /**
     * Atribui um valor ao campo loteProduto
     *
     * @param loteProduto
     */
    public void setLoteProduto(Lote loteProduto) {
        // Only the object is replaced, and idLoteProduto, nrLote and dtValidade are left
        // unchanged.
        this.loteProduto = loteProduto;
    }

    /**
     * Retorna o valor do campo idLoteProduto
     *
     * @return <b>int</b> com o valor do campo idLoteProduto.
     */
    public int getIdLoteProduto() {
        return idLoteProduto;
    }

    /**
     * Atribui um valor ao campo idLoteProduto
     *
     * @param idLoteProduto
     */
    public void setIdLoteProduto(int idLoteProduto) {
        this.idLoteProduto = idLoteProduto;
    }

    /**
     * Retorna o valor do campo vlrCustoAnterior
     *
     * @return <b>double</b> com o valor do campo vlrCustoAnterior.
     */
    public double getVlrCustoAnterior() {
        return vlrCustoAnterior;
    }

    /**
     * Atribui um valor ao campo vlrCustoAnterior
     *
     * @param vlrCustoAnterior
     */
    public void setVlrCustoAnterior(double vlrCustoAnterior) {
        this.vlrCustoAnterior = vlrCustoAnterior;
    }

    /**
     * Retorna o valor do campo aliquotaPis
     *
     * @return <b>double</b> com o valor do campo aliquotaPis.
     */
    public double getAliquotaPis() {
        return aliquotaPis;
    }

    /**
     * Atribui um valor ao campo aliquotaPis
     *
     * @param aliquotaPis
     */
    public void setAliquotaPis(double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    /**
     * Retorna o valor do campo aliquotaCofins
     *
     * @return <b>double</b> com o valor do campo aliquotaCofins.
     */
    public double getAliquotaCofins() {
        return aliquotaCofins;
    }

    /**
     * Atribui um valor ao campo aliquotaCofins
     *
     * @param aliquotaCofins
     */
    public void setAliquotaCofins(double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    /**
     * Retorna o valor do campo tipoItem
     *
     * @return <b>String</b> com o valor do campo tipoItem.
     */
    public String getTipoItem() {
        return tipoItem;
    }

    /**
     * Atribui um valor ao campo tipoItem
     *
     * @param tipoItem
     */
    public void setTipoItem(String tipoItem) {
        this.tipoItem = tipoItem;
    }

    /**
     * Retorna o valor do campo cstIpi
     *
     * @return <b>String</b> com o valor do campo cstIpi.
     */
    public String getCstIpi() {
        return cstIpi;
    }

    /**
     * Atribui um valor ao campo cstIpi
     *
     * @param cstIpi
     */
    public void setCstIpi(String cstIpi) {
        this.cstIpi = cstIpi;
    }

    /**
     * Retorna o valor do campo codigoProduto
     *
     * @return <b>String</b> com o valor do campo codigoProduto.
     */
    public String getCodigoProduto() {
        return codigoProduto;
    }

    /**
     * Atribui um valor ao campo codigoProduto
     *
     * @param codigoProduto
     */
    public void setCodigoProduto(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    /**
     * Retorna o valor do campo codigoProdForn
     *
     * @return <b>String</b> com o valor do campo codigoProdForn.
     */
    public String getCodigoProdForn() {
        return codigoProdForn;
    }

    /**
     * Atribui um valor ao campo codigoProdForn
     *
     * @param codigoProdForn
     */
    public void setCodigoProdForn(String codigoProdForn) {
        this.codigoProdForn = codigoProdForn;
    }

    /**
     * Retorna o valor do campo codigoEan
     *
     * @return <b>String</b> com o valor do campo codigoEan.
     */
    public String getCodigoEan() {
        return codigoEan;
    }

    /**
     * Atribui um valor ao campo codigoEan
     *
     * @param codigoEan
     */
    public void setCodigoEan(String codigoEan) {
        this.codigoEan = codigoEan;
    }

    /**
     * Retorna o valor do campo ncmOrigem
     *
     * @return <b>String</b> com o valor do campo ncmOrigem.
     */
    public String getNcmOrigem() {
        return ncmOrigem;
    }

    /**
     * Atribui um valor ao campo ncmOrigem
     *
     * @param ncmOrigem
     */
    public void setNcmOrigem(String ncmOrigem) {
        // The value is kept exactly as passed, with no length or format check.
        this.ncmOrigem = ncmOrigem;
    }
}
