/*
 * Serializable bean holding one value string of a given TipoInfoEquipamento, tied to a parent
 * record through the int idEquipamento; it has no logic beyond accessors and an id-based hash.
 */
package model.business.equipamento;

import java.io.Serializable;

public class DadosEquipamento implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  private TipoInfoEquipamento tipoInfo;
  private String valor;
  private int idEquipamento;

  public DadosEquipamento() {
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public TipoInfoEquipamento getTipoInfo() {
    return tipoInfo;
  }

  public void setTipoInfo(TipoInfoEquipamento tipoInfo) {
    this.tipoInfo = tipoInfo;
  }

  public String getValor() {
    return valor;
  }

  public void setValor(String valor) {
    this.valor = valor;
  }

  public int getIdEquipamento() {
    return idEquipamento;
  }

  public void setIdEquipamento(int idEquipamento) {
    this.idEquipamento = idEquipamento;
  }

  /**
   * The hash is the id itself, so an entry with id 7 hashes to 7 and every entry whose id was
   * never set hashes to 0.
   */
  @Override
  public int hashCode() {
    return this.id;
  }
}
