/*
 * Holds one history entry for a customer account: its own id, the id of the account it belongs to,
 * a timestamp, a description text and an int flag named lancamentoManual, all plain fields with
 * getters and setters.
 */
package model.business.contaCliente;

import java.io.Serializable;
import java.sql.Timestamp;

public class ContaClienteHistorico implements Serializable {
    
    private static final long serialVersionUID = 1L;

    private int id;
    private int idContaCliente;
    private Timestamp dthrLancamanto;
    private String descricao;
    private int lancamentoManual;
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdContaCliente() {
        return idContaCliente;
    }

    public void setIdContaCliente(int idContaCliente) {
        this.idContaCliente = idContaCliente;
    }

    public Timestamp getDthrLancamanto() {
        return dthrLancamanto;
    }

    public void setDthrLancamanto(Timestamp dthrLancamanto) {
        this.dthrLancamanto = dthrLancamanto;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getLancamentoManual() {
        return lancamentoManual;
    }

    public void setLancamentoManual(int lancamentoManual) {
        this.lancamentoManual = lancamentoManual;
    }
    
    /**
     * The hash is the id alone, so entries not yet given an id all hash to 0.
     */
    @Override
    public int hashCode() {
        return this.id;
    }

}
