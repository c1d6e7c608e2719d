/*
 * Holds the data of one vehicle as a mutable bean. Plate, chassis and description are strings;
 * acquisition, sale and due dates are `Date`; kilometre readings, years and type codes are int;
 * capacities, tare and money values are double. Each field has a plain getter and setter, with one
 * exception. The owner, driver and municipality getters create and store an empty object when
 * their field is null, so callers can chain calls on them without a null check. No setter
 * validates its input, and no field is derived from another.
 */
package model.business.veiculo;

import java.util.Date;

import model.business.entidade.ViewEntidade;
import model.business.municipio.Municipio;

public class Veiculo
{
    /**
     * Stays 0 until set. Because it is a primitive int, there is no null to mark a vehicle whose
     * id was never assigned, so callers can only test for 0.
     */
    private int id;
    private String placa;
    /**
     * The `Date` fields are held by reference. The getter returns, and the setter stores, the very
     * same `Date` object, so mutating a returned `Date` also changes this vehicle's value.
     */
    private Date dataAquisicao;
    private Date dataVenda;
    private String chassi;
    private String renavan;
    private String descricao;
    private int kmCompra;
    private int anoModelo;
    private int anoFabricacao;
    /**
     * The type codes are plain ints with no range check anywhere in this class. Any int is
     * accepted, and an unset one reads as 0.
     */
    private int tipoCarroceria;
    private int tipoRodado;
    private int tipoVeiculo;
    private String ufPlaca;
    /**
     * Left null until first read; `getProprietario` fills it lazily.
     */
    private ViewEntidade proprietario;
    /**
     * Unset double fields read as 0.0, so a capacity of zero cannot be told apart from one that
     * was never filled in.
     */
    private double capacidadeKg;
    private double capacidadeM3;
    private int status;
    private int kmVenda;
    private double tara;
    private Municipio municipio;
    private ViewEntidade motorista;
    private int tipoPropriedade;
    private int terceiros;
    private Date dataVenciamentoIpva;
    private Date dataVenciamentoSeguro;
    /**
     * The insurer and broker are kept as bare int ids, unlike the owner and driver, which hold
     * whole `ViewEntidade` objects. Both read as 0 when unset.
     */
    private int idSeguradora;
    private int idCorretorSeguro;
    /**
     * Money values are binary doubles, so amounts such as 0.1 are not stored exactly and sums can
     * drift by tiny fractions.
     */
    private double vlrPremioSeguro;
    private double vlrFranquia;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getPlaca()
    {
        return placa;
    }

    public void setPlaca(String placa)
    {
        this.placa = placa;
    }

    public Date getDataAquisicao()
    {
        return dataAquisicao;
    }

    public void setDataAquisicao(Date dataAquisicao)
    {
        this.dataAquisicao = dataAquisicao;
    }

    public Date getDataVenda()
    {
        return dataVenda;
    }

    public void setDataVenda(Date dataVenda)
    {
        this.dataVenda = dataVenda;
    }

    public String getChassi()
    {
        return chassi;
    }

    public void setChassi(String chassi)
    {
        this.chassi = chassi;
    }

    public String getRenavan()
    {
        return renavan;
    }

    public void setRenavan(String renavan)
    {
        this.renavan = renavan;
    }

    public String getDescricao()
    {
        return descricao;
    }

    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }

    public int getKmCompra()
    {
        return kmCompra;
    }

    public void setKmCompra(int kmCompra)
    {
        this.kmCompra = kmCompra;
    }

    public int getAnoModelo()
    {
        return anoModelo;
    }

    public void setAnoModelo(int anoModelo)
    {
        this.anoModelo = anoModelo;
    }

    public int getAnoFabricacao()
    {
        return anoFabricacao;
    }

    public void setAnoFabricacao(int anoFabricacao)
    {
        this.anoFabricacao = anoFabricacao;
    }

    public int getTipoCarroceria()
    {
        return tipoCarroceria;
    }

    public void setTipoCarroceria(int tipoCarroceria)
    {
        this.tipoCarroceria = tipoCarroceria;
    }

    public int getTipoRodado()
    {
        return tipoRodado;
    }

    public void setTipoRodado(int tipoRodado)
    {
        this.tipoRodado = tipoRodado;
    }

    public int getTipoVeiculo()
    {
        return tipoVeiculo;
    }

    public void setTipoVeiculo(int tipoVeiculo)
    {
        this.tipoVeiculo = tipoVeiculo;
    }

    public String getUfPlaca()
    {
        return ufPlaca;
    }

    public void setUfPlaca(String ufPlaca)
    {
        this.ufPlaca = ufPlaca;
    }

    /**
     * Never returns null. When no owner was set, or `setProprietario(null)` was called, it creates
     * an empty `ViewEntidade`, stores it in the field and returns it. Later calls return that same
     * object, so edits made on it persist. Note that merely reading the owner therefore changes
     * the vehicle's state from null to an empty entity.
     */
    public ViewEntidade getProprietario()
    {
        if (proprietario == null) {
            proprietario = new ViewEntidade();
        }
        return proprietario;
    }

    /**
     * Null is accepted here; the next `getProprietario` call replaces it with a fresh empty
     * object.
     */
    public void setProprietario(ViewEntidade proprietario)
    {
        this.proprietario = proprietario;
    }

    public double getCapacidadeKg()
    {
        return capacidadeKg;
    }

    public void setCapacidadeKg(double capacidadeKg)
    {
        this.capacidadeKg = capacidadeKg;
    }

    public double getCapacidadeM3()
    {
        return capacidadeM3;
    }

    public void setCapacidadeM3(double capacidadeM3)
    {
        this.capacidadeM3 = capacidadeM3;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getKmVenda()
    {
        return kmVenda;
    }

    public void setKmVenda(int kmVenda)
    {
        this.kmVenda = kmVenda;
    }

    public double getTara()
    {
        return tara;
    }

    public void setTara(double tara)
    {
        this.tara = tara;
    }

    /**
     * Same lazy rule as the owner: a null municipality is replaced by a new empty `Municipio`,
     * which is kept and returned on every later call. Code that needs to know whether a
     * municipality was really set cannot use this getter, because it never yields null.
     */
    public Municipio getMunicipio()
    {
        if (municipio == null) {
            municipio = new Municipio();
        }
        return municipio;
    }

    public void setMunicipio(Municipio municipio)
    {
        this.municipio = municipio;
    }

    /**
     * Same lazy rule: a missing driver becomes a stored empty `ViewEntidade`, so this getter never
     * returns null.
     */
    public ViewEntidade getMotorista()
    {
        if (motorista == null) {
            motorista = new ViewEntidade();
        }
        return motorista;
    }

    public void setMotorista(ViewEntidade motorista)
    {
        this.motorista = motorista;
    }

    public int getTipoPropriedade()
    {
        return tipoPropriedade;
    }

    public void setTipoPropriedade(int tipoPropriedade)
    {
        this.tipoPropriedade = tipoPropriedade;
    }

    public int getTerceiros()
    {
        return terceiros;
    }

    public void setTerceiros(int terceiros)
    {
        this.terceiros = terceiros;
    }

    public Date getDataVenciamentoIpva()
    {
        return dataVenciamentoIpva;
    }

    public void setDataVenciamentoIpva(Date dataVenciamentoIpva)
    {
        this.dataVenciamentoIpva = dataVenciamentoIpva;
    }

    public Date getDataVenciamentoSeguro()
    {
        return dataVenciamentoSeguro;
    }

    public void setDataVenciamentoSeguro(Date dataVenciamentoSeguro)
    {
        this.dataVenciamentoSeguro = dataVenciamentoSeguro;
    }

    public int getIdSeguradora()
    {
        return idSeguradora;
    }

    public void setIdSeguradora(int idSeguradora)
    {
        this.idSeguradora = idSeguradora;
    }

    public int getIdCorretorSeguro()
    {
        return idCorretorSeguro;
    }

    public void setIdCorretorSeguro(int idCorretorSeguro)
    {
        this.idCorretorSeguro = idCorretorSeguro;
    }

    public double getVlrPremioSeguro()
    {
        return vlrPremioSeguro;
    }

    public void setVlrPremioSeguro(double vlrPremioSeguro)
    {
        this.vlrPremioSeguro = vlrPremioSeguro;
    }

    public double getVlrFranquia()
    {
        return vlrFranquia;
    }

    public void setVlrFranquia(double vlrFranquia)
    {
        this.vlrFranquia = vlrFranquia;
    }
}
