/*
 * Carries a country record as three strings that Gson maps to and from the JSON keys given in each
 * @SerializedName, and that Java serialization can also write.
 */
package model.business.pais;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pais implements Serializable {
   private static final long serialVersionUID = 1L;
   @SerializedName("codBacen")
   private String codBacen;
   @SerializedName("nome")
   private String nome;
   @SerializedName("sigla")
   private String sigla;

   public Pais() {
   }

   public Pais(String codBacen) {
      this.codBacen = codBacen;
   }

   /**
    * Never returns null: an unset code, as after the no-arg constructor, reads as "0" while the
    * field itself stays null.
    */
   public String getCodBacen() {
      return this.codBacen == null ? "0" : this.codBacen;
   }

   public void setCodBacen(String codBacen) {
      this.codBacen = codBacen;
   }

   public String getNome() {
      return this.nome;
   }

   public void setNome(String nome) {
      this.nome = nome;
   }

   public String getSigla() {
      return this.sigla;
   }

   public void setSigla(String sigla) {
      this.sigla = sigla;
   }
}
