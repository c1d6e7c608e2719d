/*
 * Holds a company's settings as a mutable bean of eighteen integer fields, each with a getter that
 * returns it as stored and a setter that takes any value without validation. With no reference
 * fields, a new instance is fully defined with every value 0. The class is Java-serializable and
 * hashes on idEmpresa only.
 */
package model.business.parametros;

import java.io.Serializable;

public class ParamCompras implements Serializable {
   private static final long serialVersionUID = 1L;
   private int idEmpresa;
   /**
    * idconta and idhistorico are spelled in lower case after id, and their accessors match, so
    * JavaBeans introspection reports the properties as idconta and idhistorico rather than
    * idConta.
    */
   private int idconta;
   private int idhistorico;
   private int idTipoPagto;
   private int idCondPagto;
   private int decimaisQtdade;
   private int decimaisValor;
   /**
    * The five agreg fields are independent ints; this class sets no link between them and
    * calcAutoPrecoVenda or tipoCalcPrecoVenda, so callers combine them as they choose.
    */
   private int agregFreteCusto;
   private int agregIPICusto;
   private int agregSubstTribCusto;
   private int agregIcmsCusto;
   private int agregAcrescCusto;
   private int calcAutoPrecoVenda;
   private int tipoCalcPrecoVenda;
   private int periodoExibicao;
   private int bloqEmissManualNFE;
   private int agrpDespTrib;
   private int usarCST010;

   public int getIdEmpresa() {
      return this.idEmpresa;
   }

   public void setIdEmpresa(int idEmpresa) {
      this.idEmpresa = idEmpresa;
   }

   /**
    * Accessors appear in a different order than the fields; order carries no meaning for the bean
    * or for default serialization, which matches fields by name.
    */
   public int getTipoCalcPrecoVenda() {
      return this.tipoCalcPrecoVenda;
   }

   public void setTipoCalcPrecoVenda(int tipoCalcPrecoVenda) {
      this.tipoCalcPrecoVenda = tipoCalcPrecoVenda;
   }

   public int getIdconta() {
      return this.idconta;
   }

   public void setIdconta(int idconta) {
      this.idconta = idconta;
   }

   public int getIdhistorico() {
      return this.idhistorico;
   }

   public void setIdhistorico(int idhistorico) {
      this.idhistorico = idhistorico;
   }

   public int getIdTipoPagto() {
      return this.idTipoPagto;
   }

   public void setIdTipoPagto(int idTipoPagto) {
      this.idTipoPagto = idTipoPagto;
   }

   public int getIdCondPagto() {
      return this.idCondPagto;
   }

   public void setIdCondPagto(int idCondPagto) {
      this.idCondPagto = idCondPagto;
   }

   public int getDecimaisQtdade() {
      return this.decimaisQtdade;
   }

   public void setDecimaisQtdade(int decimaisQtdade) {
      this.decimaisQtdade = decimaisQtdade;
   }

   public int getDecimaisValor() {
      return this.decimaisValor;
   }

   public void setDecimaisValor(int decimaisValor) {
      this.decimaisValor = decimaisValor;
   }

   public int getAgregFreteCusto() {
      return this.agregFreteCusto;
   }

   public void setAgregFreteCusto(int agregFreteCusto) {
      this.agregFreteCusto = agregFreteCusto;
   }

   public int getAgregIPICusto() {
      return this.agregIPICusto;
   }

   public void setAgregIPICusto(int agregIPICusto) {
      this.agregIPICusto = agregIPICusto;
   }

   public int getAgregSubstTribCusto() {
      return this.agregSubstTribCusto;
   }

   public void setAgregSubstTribCusto(int agregSubstTribCusto) {
      this.agregSubstTribCusto = agregSubstTribCusto;
   }

   public int getAgregIcmsCusto() {
      return this.agregIcmsCusto;
   }

   public void setAgregIcmsCusto(int agregIcmsCusto) {
      this.agregIcmsCusto = agregIcmsCusto;
   }

   public int getAgregAcrescCusto() {
      return this.agregAcrescCusto;
   }

   public void setAgregAcrescCusto(int agregAcrescCusto) {
      this.agregAcrescCusto = agregAcrescCusto;
   }

   public int getCalcAutoPrecoVenda() {
      return this.calcAutoPrecoVenda;
   }

   public void setCalcAutoPrecoVenda(int calcAutoPrecoVenda) {
      this.calcAutoPrecoVenda = calcAutoPrecoVenda;
   }

   public int getPeriodoExibicao() {
      return this.periodoExibicao;
   }

   public void setPeriodoExibicao(int periodoExibicao) {
      this.periodoExibicao = periodoExibicao;
   }

   public int getBloqEmissManualNFE() {
      return this.bloqEmissManualNFE;
   }

   public void setBloqEmissManualNFE(int bloqEmissManualNFE) {
      this.bloqEmissManualNFE = bloqEmissManualNFE;
   }

   public int getAgrpDespTrib() {
      return this.agrpDespTrib;
   }

   public void setAgrpDespTrib(int agrpDespTrib) {
      this.agrpDespTrib = agrpDespTrib;
   }

    /**
     * The property name derived by JavaBeans from getUsarCST010 is usarCST010, matching the field,
     * so reflective mappers line up the two.
     */
    public int getUsarCST010() {
      return usarCST010;
    }

    public void setUsarCST010(int usarCST010) {
        this.usarCST010 = usarCST010;
    }

   /**
    * Hash is idEmpresa alone: an instance with idEmpresa 4 returns 4 whatever the other seventeen
    * fields hold, so instances for one company always share a hash.
    */
   public int hashCode() {
      return this.idEmpresa;
   }
}
