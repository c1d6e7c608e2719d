/*
 * Holds a company's settings as a mutable bean of twenty integer codes, two double values and
 * three strings, with getters returning fields as stored and setters accepting any value
 * unchecked. No field depends on another, so setters run in any order. It is Java-serializable and
 * hashes on idEmpresa only.
 */
package model.business.parametros;

import java.io.Serializable;

public class ParamCTE implements Serializable {
    /**
     * Fixed at 1L, so Java serialization does not compute a version id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private int idEmpresa;
    private int idConta;
    private int idHistorico;
    private int idTipoPagto;
    private int idCondPagto;
    private int idTabPreco;
    private int decimaisQtdade;
    private int decimaisValor;
    private int tipoImpress;
    private int tamanhoImpressao;
    /**
     * Doubles default to 0.0 and accept NaN or infinities as given, since the setter performs no
     * check.
     */
    private double margemSup;
    private int tipoCalculo;
    private int tipoCT;
    /**
     * serie is a String, not an int, so leading characters such as zeros survive; it is null until
     * set.
     */
    private String serie;
    private int tipoAmbiente;
    private int tipoEmissao;
    private int tomadorServico;
    private String prodPredominante;
    private int tipoCobranca;
    /**
     * Stored as a raw double; this class applies no scaling or range check, so whatever convention
     * callers use passes through unchanged.
     */
    private double pcICMS;
    private int somaPedagioBaseICMS;
    private int aposSalvar;
    private int aposEnvio;
    /**
     * The field and its accessors spell peridoExibicao, unlike periodoExibicao in other beans of
     * this package, so JavaBeans introspection and reflective mappers see the property under this
     * spelling.
     */
    private int peridoExibicao;
    /**
     * Only field whose name is upper case; with JavaBeans access the derived property name is CST,
     * since the getter's second letter is also upper case.
     */
    private String CST;

   public int getIdEmpresa() {
      return this.idEmpresa;
   }

   public void setIdEmpresa(int idEmpresa) {
      this.idEmpresa = idEmpresa;
   }

   public int getIdConta() {
      return this.idConta;
   }

   public void setIdConta(int idConta) {
      this.idConta = idConta;
   }

   public int getIdHistorico() {
      return this.idHistorico;
   }

   public void setIdHistorico(int idHistorico) {
      this.idHistorico = idHistorico;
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

   public int getIdTabPreco() {
      return this.idTabPreco;
   }

   public void setIdTabPreco(int idTabPreco) {
      this.idTabPreco = idTabPreco;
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

   public int getTipoImpress() {
      return this.tipoImpress;
   }

   public void setTipoImpress(int tipoImpress) {
      this.tipoImpress = tipoImpress;
   }

   public int getTamanhoImpressao() {
      return this.tamanhoImpressao;
   }

   public void setTamanhoImpressao(int tamanhoImpressao) {
      this.tamanhoImpressao = tamanhoImpressao;
   }

   public double getMargemSup() {
      return this.margemSup;
   }

   public void setMargemSup(double margemSup) {
      this.margemSup = margemSup;
   }

   public int getTipoCalculo() {
      return this.tipoCalculo;
   }

   public void setTipoCalculo(int tipoCalculo) {
      this.tipoCalculo = tipoCalculo;
   }

   public int getTipoCT() {
      return this.tipoCT;
   }

   public void setTipoCT(int tipoCT) {
      this.tipoCT = tipoCT;
   }

   public String getSerie() {
      return this.serie;
   }

   public void setSerie(String serie) {
      this.serie = serie;
   }

   public int getTipoAmbiente() {
      return this.tipoAmbiente;
   }

   public void setTipoAmbiente(int tipoAmbiente) {
      this.tipoAmbiente = tipoAmbiente;
   }

   public int getTipoEmissao() {
      return this.tipoEmissao;
   }

   public void setTipoEmissao(int tipoEmissao) {
      this.tipoEmissao = tipoEmissao;
   }

   public int getTomadorServico() {
      return this.tomadorServico;
   }

   public void setTomadorServico(int tomadorServico) {
      this.tomadorServico = tomadorServico;
   }

   public String getProdPredominante() {
      return this.prodPredominante;
   }

   public void setProdPredominante(String prodPredominante) {
      this.prodPredominante = prodPredominante;
   }

   public int getTipoCobranca() {
      return this.tipoCobranca;
   }

   public void setTipoCobranca(int tipoCobranca) {
      this.tipoCobranca = tipoCobranca;
   }

   public double getPcICMS() {
      return this.pcICMS;
   }

   public void setPcICMS(double pcICMS) {
      this.pcICMS = pcICMS;
   }

   public int getSomaPedagioBaseICMS() {
      return this.somaPedagioBaseICMS;
   }

   public void setSomaPedagioBaseICMS(int somaPedagioBaseICMS) {
      this.somaPedagioBaseICMS = somaPedagioBaseICMS;
   }

   public int getAposSalvar() {
      return this.aposSalvar;
   }

   public void setAposSalvar(int aposSalvar) {
      this.aposSalvar = aposSalvar;
   }

   public int getAposEnvio() {
      return this.aposEnvio;
   }

   public void setAposEnvio(int aposEnvio) {
      this.aposEnvio = aposEnvio;
   }

   public int getPeridoExibicao() {
      return this.peridoExibicao;
   }

   public void setPeridoExibicao(int peridoExibicao) {
      this.peridoExibicao = peridoExibicao;
   }

    public String getCST() {
		return CST;
   }
   
   /**
    * The parameter cST differs from field CST only in case, and Java names are case-sensitive, so
    * the bare assignment writes the field without needing this.
    */
   public void setCST(String cST) {
      CST = cST;
   }
   
   /**
    * Hash is idEmpresa alone: with idEmpresa 2, each instance returns 2 whatever serie, CST or the
    * double values hold.
    */
   public int hashCode() {
      return this.idEmpresa;
   }
}
