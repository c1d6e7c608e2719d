/*
 * Serializable bean for an invoice: number, series, key, issue time, customer, status and its item
 * list, linked to an Expedicao. Object-valued getters create and keep an empty instance on first
 * use, so chained reads never hit null. getStrStatus maps the int status to a display label.
 */
package model.business.expedicao;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.entidade.ViewEntidade;

public class NotaFiscal implements Serializable{

  private static final long serialVersionUID = 1L;
  
  private int id;
  private String numero;
  private String serie;
  private String chaveNF;
  private Timestamp emissao;
  private ViewEntidade cliente;
  private int status;
  /**
   * Free text kept apart from the int status; getStrStatus never reads it.
   */
  private String statusNFe;
  /**
   * getItems returns this stored list itself, so adding to the returned list changes the invoice's
   * items.
   */
  private ArrayList<NotaFiscalItem> items;
  private Expedicao expedicao;

  public Expedicao getExpedicao() {
    if(expedicao == null)
      expedicao = new Expedicao();
    return expedicao;
  }

  public void setExpedicao(Expedicao expedicao) {
    this.expedicao = expedicao;
  }

  public ViewEntidade getCliente() {
    if(cliente == null)
      cliente = new ViewEntidade();
    return cliente;
  }

  public void setCliente(ViewEntidade cliente) {
    this.cliente = cliente;
  }

  public Timestamp getEmissao() {
    return emissao;
  }

  public void setEmissao(Timestamp emissao) {
    this.emissao = emissao;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }
    
  public String getStatusNFe() {
    return statusNFe;
  }

  public void setStatusNFe(String statusNFe) {
    this.statusNFe = statusNFe;
  }

  public ArrayList<NotaFiscalItem> getItems() {
    if(items == null)
      items = new ArrayList<>();
    return items;
  }

  public void setItems(ArrayList<NotaFiscalItem> items) {
    this.items = items;
  }

  public String getChaveNF() {
    return chaveNF;
  }

  public void setChaveNF(String chaveNF) {
    this.chaveNF = chaveNF;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getNumero() {
    return numero;
  }

  public void setNumero(String numero) {
    this.numero = numero;
  }

  public String getSerie() {
    return serie;
  }

  public void setSerie(String serie) {
    this.serie = serie;
  }
  
  /**
   * Codes 1 to 4 map to Cancelada, Faturada, Denegada and Estornada/Devolvida. Both 0, the value
   * of an unset status, and any unknown code such as 9 fall back to Aberta.
   */
  public String getStrStatus(){
    switch (this.status){
      case 1:
        return "Cancelada";
      case 2:
        return "Faturada";
      case 3:
        return "Denegada";
      case 4:
        return "Estornada/Devolvida";
      default:
        return "Aberta";
    }    
  }
}
