/*
 * Serializable bean for one history line tied to another record through the int idCp, carrying a
 * timestamp, a free-text description and an int lancManual. It has accessors only, and unset ints
 * read 0.
 */
package model.business.financeiro;

import java.io.Serializable;
import java.sql.Timestamp;

public class ContasPagarHistorico implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  /**
   * Holds only the numeric id, not an object, so loading the related record is left to the caller.
   */
  private int idCp;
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

  public void setDthrLanc(Timestamp dthrLanc) {
    this.dthrLanc = dthrLanc;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getIdCp() {
    return idCp;
  }

  public int getLancManual() {
    return lancManual;
  }

  public void setIdCp(int idCp) {
    this.idCp = idCp;
  }

  public void setLancManual(int lancManual) {
    this.lancManual = lancManual;
  }
}
