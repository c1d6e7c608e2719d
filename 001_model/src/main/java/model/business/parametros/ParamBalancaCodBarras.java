/*
 * Holds four integer settings keyed by company, all defaulting to 0 and stored by the setters
 * without any range check.
 */
package model.business.parametros;

import java.io.Serializable;

public class ParamBalancaCodBarras implements Serializable {
    private static final long serialVersionUID = 1L;
    private int idEmpresa;
    private int iniCodigo;
    private int tamCodigo;
    private int iniPreco;

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public int getIniCodigo() {
        return iniCodigo;
    }

    public void setIniCodigo(int iniCodigo) {
        this.iniCodigo = iniCodigo;
    }

    public int getTamCodigo() {
        return tamCodigo;
    }

    public void setTamCodigo(int tamCodigo) {
        this.tamCodigo = tamCodigo;
    }

    public int getIniPreco() {
        return iniPreco;
    }

    public void setIniPreco(int iniPreco) {
        this.iniPreco = iniPreco;
    }

    /**
     * Hash is idEmpresa alone, so instances for company 3 all hash to 3 whatever iniCodigo,
     * tamCodigo or iniPreco hold.
     */
    public int hashCode() {
        return this.idEmpresa;
    }
}
