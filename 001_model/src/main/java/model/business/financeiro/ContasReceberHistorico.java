/*
 * Serializable bean for one history line linked to another record by the int idCr, with a launch
 * timestamp, a free-text description and an int lancManual. It has no behaviour beyond getters and
 * setters, and unset fields read 0 or null.
 */
package model.business.financeiro;

import java.io.Serializable;
import java.sql.Timestamp;

public class ContasReceberHistorico implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  /**
   * Only the numeric id is kept, so resolving the related record is the caller's job.
   */
  private int idCr;
  private Timestamp dthrLanc;
  private String descricao;
  private int lancManual;

  public String getDescricao() {
    return descricao;
  }

  public void setDescricao(String descricao) {
    this.descricao = descricao;
  }

  public Timestamp getDthrLanc() {
    return dthrLanc;
  }

  public int getId() {
    return id;
  }

  public void setDthrLanc(Timestamp dthrLanc) {
    this.dthrLanc = dthrLanc;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getIdCr() {
    return idCr;
  }

  public int getLancManual() {
    return lancManual;
  }

  public void setIdCr(int idCr) {
    this.idCr = idCr;
  }

  public void setLancManual(int lancManual) {
    this.lancManual = lancManual;
  }
}
