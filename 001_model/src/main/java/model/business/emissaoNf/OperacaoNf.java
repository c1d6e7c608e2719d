/*
 * Holds the settings of one invoice-issuing operation as a plain serializable bean: a description,
 * a set of int-coded options, two text messages and references to a default NaturezaOperacao and a
 * default HistoricoFinanceiro. Each field has a getter and setter that read or assign it directly,
 * with no validation, defaults or checks across fields. Any rule about which values are allowed,
 * or how the options affect an invoice, lives in the code that fills and reads these objects.
 */
package model.business.emissaoNf;

import java.io.Serializable;

import model.business.cfop.NaturezaOperacao;
import model.business.financeiro.HistoricoFinanceiro;

/**
 * Implementing Serializable means Java serialization writes the two referenced objects too, so
 * serialization fails if either is non-null and its class is not serializable.
 */
public class OperacaoNf implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java from rejecting already-serialized instances just because
     * the class changed, so field changes must stay compatible with stored or transmitted data.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays 0 until setId is called, so 0 is what a freshly built instance reports.
     */
    private int id;
    private String descricao;
    /**
     * This and the other int options start at 0 when never set; the class does not limit them to
     * any range, so callers decide what each number means.
     */
    private int tipoOperacao;
    private int tipoMovimento;
    private int atualizaEstoque;
    private int contRelatorios;
    private String infoAdicionais;
    /**
     * Only the reference is kept; the setter stores whatever object it is given, including null.
     */
    private NaturezaOperacao cfopPadrao;
    private HistoricoFinanceiro historicoPadrao;
    private int tributarIcms;
    private int tributarIpi;
    /**
     * Kept as a String with no length or format check, so any text a caller sets is returned
     * unchanged.
     */
    private String cst;
    private int exibirSubstTribAdicionasNf;
    private int adicionarIpiBaseIcms;
    private int permiteAlterarTrib;
    private int exibeImpostoConssumidor;
    private int calculoIcmsPorDentro;
    private int tributarIssqn;
    /**
     * Both message fields are null until set, so readers must handle a missing message.
     */
    private String mensagemSimples;
    private String mensagemSimplesAprov;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(int tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public int getTipoMovimento() {
        return tipoMovimento;
    }

    public void setTipoMovimento(int tipoMovimento) {
        this.tipoMovimento = tipoMovimento;
    }

    public int getAtualizaEstoque() {
        return atualizaEstoque;
    }

    public void setAtualizaEstoque(int atualizaEstoque) {
        this.atualizaEstoque = atualizaEstoque;
    }

    public int getContRelatorios() {
        return contRelatorios;
    }

    public void setContRelatorios(int contRelatorios) {
        this.contRelatorios = contRelatorios;
    }

    public String getInfoAdicionais() {
        return infoAdicionais;
    }

    public void setInfoAdicionais(String infoAdicionais) {
        this.infoAdicionais = infoAdicionais;
    }

    public NaturezaOperacao getCfopPadrao() {
        return cfopPadrao;
    }

    public void setCfopPadrao(NaturezaOperacao cfopPadrao) {
        this.cfopPadrao = cfopPadrao;
    }

    public HistoricoFinanceiro getHistoricoPadrao() {
        return historicoPadrao;
    }

    public void setHistoricoPadrao(HistoricoFinanceiro historicoPadrao) {
        this.historicoPadrao = historicoPadrao;
    }

    public int getTributarIcms() {
        return tributarIcms;
    }

    public void setTributarIcms(int tributarIcms) {
        this.tributarIcms = tributarIcms;
    }

    public int getTributarIpi() {
        return tributarIpi;
    }

    public void setTributarIpi(int tributarIpi) {
        this.tributarIpi = tributarIpi;
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public int getExibirSubstTribAdicionasNf() {
        return exibirSubstTribAdicionasNf;
    }

    public void setExibirSubstTribAdicionasNf(int exibirSubstTribAdicionasNf) {
        this.exibirSubstTribAdicionasNf = exibirSubstTribAdicionasNf;
    }

    public int getAdicionarIpiBaseIcms() {
        return adicionarIpiBaseIcms;
    }

    public void setAdicionarIpiBaseIcms(int adicionarIpiBaseIcms) {
        this.adicionarIpiBaseIcms = adicionarIpiBaseIcms;
    }

    public int getPermiteAlterarTrib() {
        return permiteAlterarTrib;
    }

    public void setPermiteAlterarTrib(int permiteAlterarTrib) {
        this.permiteAlterarTrib = permiteAlterarTrib;
    }

    public int getExibeImpostoConssumidor() {
        return exibeImpostoConssumidor;
    }

    public void setExibeImpostoConssumidor(int exibeImpostoConssumidor) {
        this.exibeImpostoConssumidor = exibeImpostoConssumidor;
    }

    public int getCalculoIcmsPorDentro() {
        return calculoIcmsPorDentro;
    }

    public void setCalculoIcmsPorDentro(int calculoIcmsPorDentro) {
        this.calculoIcmsPorDentro = calculoIcmsPorDentro;
    }

    public int getTributarIssqn() {
        return tributarIssqn;
    }

    public void setTributarIssqn(int tributarIssqn) {
        this.tributarIssqn = tributarIssqn;
    }

    public String getMensagemSimples() {
        return mensagemSimples;
    }

    public void setMensagemSimples(String mensagemSimples) {
        this.mensagemSimples = mensagemSimples;
    }

    public String getMensagemSimplesAprov() {
        return mensagemSimplesAprov;
    }

    /**
     * Last plain setter: it assigns the field directly like every other setter in the class.
     */
    public void setMensagemSimplesAprov(String mensagemSimplesAprov) {
        this.mensagemSimplesAprov = mensagemSimplesAprov;

    }

}
