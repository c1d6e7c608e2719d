/*
 * Holds a company's settings as one flat mutable bean of twenty-nine integer fields and one string
 * field, each exposed through a getter that returns it as stored and a setter that stores any
 * value without validation. Nothing ties one field to another, so setters may be called in any
 * order. The class is Java-serializable with a fixed version id, and hashCode uses idEmpresa
 * alone, so instances for one company share a hash.
 */
package model.business.parametros;

import java.io.Serializable;

public class ParamCF implements Serializable {
    /**
     * Kept at 1L so the stream version id does not change when fields are added; default
     * serialization then fills fields missing from an older stream with 0 or null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Integer fields default to 0 until set, so a freshly built instance reports 0 for each of
     * them rather than failing.
     */
    private int idEmpresa;
    private int idConta;
    private int idHistAprazo;
    private int idHistAvista;
    private int idTipoPagto;
    private int idCondPagto;
    private int idTabPreco;
    private int idHistoricoReclassEstoque;
    private int idCfopInsumo;
    private int idTipoOpInsumo;
    private int idCfopResultante;
    private int idTipoOpResultante;
    private int idEntEmitente;
    /**
     * decimaisQtdade and decimaValor are plain ints with no bound, so negative or very large
     * counts pass through the setters unchanged and callers see them exactly as stored.
     */
    private int decimaisQtdade;
    private int decimaValor;
    private int emitePed;
    private int emiteNfe;
    private int recompoeGt;
    private int recompoeSerial;
    private int habTrocoCartao;
    private int habConsultaPreco;
    private int habRecNaofiscal;
    private int requisitoVIIIA;
    private int appEspecial;
    private int impDav;
    private int viasDeclarDivida;
    private int viasDeclarPagto;
    /**
     * Only reference-typed field; it is null on a new instance, and getMd5Anexox returns that null
     * as is.
     */
    private String md5Anexox;
    /**
     * periodoExibicao also appears in other settings beans of this package, each instance holding
     * its own copy per company.
     */
    private int periodoExibicao;
    private int decretoNr1248;

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public int getIdConta() {
        return idConta;
    }

    public void setIdConta(int idConta) {
        this.idConta = idConta;
    }

    public int getIdHistAprazo() {
        return idHistAprazo;
    }

    public void setIdHistAprazo(int idHistAprazo) {
        this.idHistAprazo = idHistAprazo;
    }

    public int getIdHistAvista() {
        return idHistAvista;
    }

    public void setIdHistAvista(int idHistAvista) {
        this.idHistAvista = idHistAvista;
    }

    public int getIdTipoPagto() {
        return idTipoPagto;
    }

    public void setIdTipoPagto(int idTipoPagto) {
        this.idTipoPagto = idTipoPagto;
    }

    public int getIdCondPagto() {
        return idCondPagto;
    }

    public void setIdCondPagto(int idCondPagto) {
        this.idCondPagto = idCondPagto;
    }

    public int getIdTabPreco() {
        return idTabPreco;
    }

    public void setIdTabPreco(int idTabPreco) {
        this.idTabPreco = idTabPreco;
    }

    public int getIdHistoricoReclassEstoque() {
        return idHistoricoReclassEstoque;
    }

    public void setIdHistoricoReclassEstoque(int idHistoricoReclassEstoque) {
        this.idHistoricoReclassEstoque = idHistoricoReclassEstoque;
    }

    public int getIdCfopInsumo() {
        return idCfopInsumo;
    }

    public void setIdCfopInsumo(int idCfopInsumo) {
        this.idCfopInsumo = idCfopInsumo;
    }

    public int getIdTipoOpInsumo() {
        return idTipoOpInsumo;
    }

    public void setIdTipoOpInsumo(int idTipoOpInsumo) {
        this.idTipoOpInsumo = idTipoOpInsumo;
    }

    public int getIdCfopResultante() {
        return idCfopResultante;
    }

    public void setIdCfopResultante(int idCfopResultante) {
        this.idCfopResultante = idCfopResultante;
    }

    public int getIdTipoOpResultante() {
        return idTipoOpResultante;
    }

    public void setIdTipoOpResultante(int idTipoOpResultante) {
        this.idTipoOpResultante = idTipoOpResultante;
    }

    public int getIdEntEmitente() {
        return idEntEmitente;
    }

    public void setIdEntEmitente(int idEntEmitente) {
        this.idEntEmitente = idEntEmitente;
    }

    public int getDecimaisQtdade() {
        return decimaisQtdade;
    }

    public void setDecimaisQtdade(int decimaisQtdade) {
        this.decimaisQtdade = decimaisQtdade;
    }

    public int getDecimaValor() {
        return decimaValor;
    }

    public void setDecimaValor(int decimaValor) {
        this.decimaValor = decimaValor;
    }

    public int getEmitePed() {
        return emitePed;
    }

    public void setEmitePed(int emitePed) {
        this.emitePed = emitePed;
    }

    public int getEmiteNfe() {
        return emiteNfe;
    }

    public void setEmiteNfe(int emiteNfe) {
        this.emiteNfe = emiteNfe;
    }

    public int getRecompoeGt() {
        return recompoeGt;
    }

    public void setRecompoeGt(int recompoeGt) {
        this.recompoeGt = recompoeGt;
    }

    public int getRecompoeSerial() {
        return recompoeSerial;
    }

    public void setRecompoeSerial(int recompoeSerial) {
        this.recompoeSerial = recompoeSerial;
    }

    public int getHabTrocoCartao() {
        return habTrocoCartao;
    }

    public void setHabTrocoCartao(int habTrocoCartao) {
        this.habTrocoCartao = habTrocoCartao;
    }

    public int getHabConsultaPreco() {
        return habConsultaPreco;
    }

    public void setHabConsultaPreco(int habConsultaPreco) {
        this.habConsultaPreco = habConsultaPreco;
    }

    public int getHabRecNaofiscal() {
        return habRecNaofiscal;
    }

    public void setHabRecNaofiscal(int habRecNaofiscal) {
        this.habRecNaofiscal = habRecNaofiscal;
    }

    public int getRequisitoVIIIA() {
        return requisitoVIIIA;
    }

    public void setRequisitoVIIIA(int requisitoVIIIA) {
        this.requisitoVIIIA = requisitoVIIIA;
    }

    public int getAppEspecial() {
        return appEspecial;
    }

    public void setAppEspecial(int appEspecial) {
        this.appEspecial = appEspecial;
    }

    public int getImpDav() {
        return impDav;
    }

    public void setImpDav(int impDav) {
        this.impDav = impDav;
    }

    public int getViasDeclarDivida() {
        return viasDeclarDivida;
    }

    public void setViasDeclarDivida(int viasDeclarDivida) {
        this.viasDeclarDivida = viasDeclarDivida;
    }

    public int getViasDeclarPagto() {
        return viasDeclarPagto;
    }

    public void setViasDeclarPagto(int viasDeclarPagto) {
        this.viasDeclarPagto = viasDeclarPagto;
    }

    /**
     * Returns the stored string unmodified; this class neither computes nor checks it.
     */
    public String getMd5Anexox() {
        return md5Anexox;
    }

    public void setMd5Anexox(String md5Anexox) {
        this.md5Anexox = md5Anexox;
    }

    public int getPeriodoExibicao() {
        return periodoExibicao;
    }

    public void setPeriodoExibicao(int periodoExibicao) {
        this.periodoExibicao = periodoExibicao;
    }

    /**
     * Plain read of the field; 0 until setDecretoNr1248 is called.
     */
    public int getDecretoNr1248() {
      return this.decretoNr1248;
   }

   /**
    * The final modifier only stops the body from reassigning the parameter; callers see no
    * difference from the other setters.
    */
   public void setDecretoNr1248(final int decretoNr1248) {
      this.decretoNr1248 = decretoNr1248;
   }

    /**
     * Hash is idEmpresa alone: with idEmpresa 5 it returns 5 whatever the other twenty-nine fields
     * hold, and changing idEmpresa on an instance already used as a HashMap key or HashSet element
     * changes the hash that collection filed it under.
     */
    public int hashCode(){
        return idEmpresa;
    }
}
