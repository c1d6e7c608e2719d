/*
 * Holds the header of a romaneio as a mutable bean, made of scalar fields plus four linked
 * objects: an Empresa, two ViewEntidade and a TabelaPreco. On first read, the getters for those
 * links create an empty instance when the field is null and keep it. Callers can therefore chain
 * calls such as getEmpresa().getId() without a null check. Setters store whatever is passed,
 * including null, and the next getter call replaces a null with a fresh empty object. toString
 * reads the fields directly, not through those getters.
 */
package model.business.romaneio;

import java.sql.Timestamp;

import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.tabelaPreco.TabelaPreco;

public class RomaneioEstoque {

    private int id;
    private String numero;
    private Empresa empresa;
    /**
     * funcionario and fornecedor share the ViewEntidade type and are told apart only by which
     * field holds them.
     */
    private ViewEntidade funcionario;
    private ViewEntidade fornecedor;
    private TabelaPreco tabelaPreco;
    /**
     * The emission and closing timestamps get no lazy default, so their getters return null until
     * they are set.
     */
    private Timestamp emissao;
    private Timestamp fechamento;
    /**
     * situacao is a plain int with no range check, so any value is stored.
     */
    private int situacao;
    private String obs;
    private String serie;
    private int sincronizacaoCloud;

    /**
     * Retorna o valor do campo id
     *
     * @return <b>int</b> com o valor do campo id.
     */
    public int getId() {
        return id;
    }

    /**
     * Retorna o valor do campo numero
     *
     * @return <b>String</b> com o valor do campo numero.
     */
    public String getNumero() {
        return numero;
    }

    /**
     * Retorna o valor do campo empresa
     *
     * @return <b>Empresa</b> com o valor do campo empresa.
     */
    public Empresa getEmpresa() {
        // A read changes state here. After the first getEmpresa call on a new record, empresa is
        // no longer null, and later reads return that same object.
        if (empresa == null) {
            empresa = new Empresa();
        }
        return empresa;
    }

    /**
     * Retorna o valor do campo funcionario
     *
     * @return <b>ViewEntidade</b> com o valor do campo funcionario.
     */
    public ViewEntidade getFuncionario() {
        // This works the same way as getEmpresa: a missing funcionario is replaced once by an
        // empty ViewEntidade.
        if (funcionario == null) {
            funcionario = new ViewEntidade();
        }
        return funcionario;
    }

    /**
     * Retorna o valor do campo fornecedor
     *
     * @return <b>ViewEntidade</b> com o valor do campo fornecedor.
     */
    public ViewEntidade getFornecedor() {
        // This is a separate instance from funcionario, so filling one never fills the other.
        if (fornecedor == null) {
            fornecedor = new ViewEntidade();
        }
        return fornecedor;
    }

    /**
     * Retorna o valor do campo tabelaPreco
     *
     * @return <b>TabelaPreco</b> com o valor do campo tabelaPreco.
     */
    public TabelaPreco getTabelaPreco() {
        // The empty TabelaPreco made here is kept, so changes made through the returned object
        // stay on this record.
        if (tabelaPreco == null) {
            tabelaPreco = new TabelaPreco();
        }
        return tabelaPreco;
    }

    /**
     * Retorna o valor do campo emissao
     *
     * @return <b>Timestamp</b> com o valor do campo emissao.
     */
    public Timestamp getEmissao() {
        // The stored Timestamp instance is returned as is.
        return emissao;
    }

    /**
     * Retorna o valor do campo fechamento
     *
     * @return <b>Timestamp</b> com o valor do campo fechamento.
     */
    public Timestamp getFechamento() {
        return fechamento;
    }

    /**
     * Retorna o valor do campo situacao
     *
     * @return <b>int</b> com o valor do campo situacao.
     */
    public int getSituacao() {
        return situacao;
    }

    /**
     * Retorna o valor do campo obs
     *
     * @return <b>String</b> com o valor do campo obs.
     */
    public String getObs() {
        return obs;
    }

    /**
     * Retorna o valor do campo serie
     *
     * @return <b>String</b> com o valor do campo serie.
     */
    public String getSerie() {
        return serie;
    }

    /**
     * Retorna o valor do campo sincronizacaoCloud
     *
     * @return <b>int</b> com o valor do campo sincronizacaoCloud.
     */
    public int getSincronizacaoCloud() {
        return sincronizacaoCloud;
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
     * Atribui um valor ao campo numero
     *
     * @param numero
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * Atribui um valor ao campo empresa
     *
     * @param empresa
     */
    public void setEmpresa(Empresa empresa) {
        // Passing null clears the link, and the next getEmpresa call then creates a new empty
        // Empresa.
        this.empresa = empresa;
    }

    /**
     * Atribui um valor ao campo funcionario
     *
     * @param funcionario
     */
    public void setFuncionario(ViewEntidade funcionario) {
        this.funcionario = funcionario;
    }

    /**
     * Atribui um valor ao campo fornecedor
     *
     * @param fornecedor
     */
    public void setFornecedor(ViewEntidade fornecedor) {
        this.fornecedor = fornecedor;
    }

    /**
     * Atribui um valor ao campo tabelaPreco
     *
     * @param tabelaPreco
     */
    public void setTabelaPreco(TabelaPreco tabelaPreco) {
        this.tabelaPreco = tabelaPreco;
    }

    /**
     * Atribui um valor ao campo emissao
     *
     * @param emissao
     */
    public void setEmissao(Timestamp emissao) {
        this.emissao = emissao;
    }

    /**
     * Atribui um valor ao campo fechamento
     *
     * @param fechamento
     */
    public void setFechamento(Timestamp fechamento) {
        this.fechamento = fechamento;
    }

    /**
     * Atribui um valor ao campo situacao
     *
     * @param situacao
     */
    public void setSituacao(int situacao) {
        this.situacao = situacao;
    }

    /**
     * Atribui um valor ao campo obs
     *
     * @param obs
     */
    public void setObs(String obs) {
        this.obs = obs;
    }

    /**
     * Atribui um valor ao campo serie
     *
     * @param serie
     */
    public void setSerie(String serie) {
        this.serie = serie;
    }

    /**
     * Atribui um valor ao campo sincronizacaoCloud
     *
     * @param sincronizacaoCloud
     */
    public void setSincronizacaoCloud(int sincronizacaoCloud) {
        this.sincronizacaoCloud = sincronizacaoCloud;
    }

    @Override
    public String toString() {
        // Reads the fields directly, without the lazy getters, so a link or timestamp that is
        // still null is shown as null.
        return new StringBuilder("ID: ").append(this.id)
                .append("\nNumero: ").append(this.numero)
                .append("\nEmpresa: ").append(this.empresa != null ? this.empresa.getId() : null)
                .append("\nFuncionario: ").append(this.funcionario != null ? this.funcionario.getId() : null)
                .append("\nFornecedor: ").append(this.fornecedor != null ? this.fornecedor.getId() : null)
                .append("\nTabelaPreco: ").append(this.tabelaPreco != null ? this.tabelaPreco.getId() : null)
                .append("\nEmissao: ").append(this.emissao)
                .append("\nFechamento: ").append(this.fechamento)
                .append("\nSituacao: ").append(this.situacao)
                .append("\nObs: ").append(this.obs)
                .append("\nSerie: ").append(this.serie)
                .append("\nSincronizacaoCloud: ").append(this.sincronizacaoCloud)
                .toString();
    }

}
