/*
 * Carries the employee-specific data of an entity for Gson JSON mapping and Java serialization.
 * Entidade holds one instance and creates it lazily. The class is pure storage: each setter stores
 * its argument unchanged, numeric fields start at 0 and the dates at null. Identity comes only
 * from id, which both hashCode and the inherited toString depend on.
 */
package model.business.entidade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Date;

public class EntidadeFuncionario implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization does not notice field changes between sender and
	 * receiver.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	private int id;

	/**
	 * Links this record to an Entidade by its id. It is never filled in automatically, and it
	 * stays 0 when the object comes from Entidade.getEntidadeFuncionario.
	 */
	@SerializedName("idEntidade")
	private int idEntidade;

	@SerializedName("idCargo")
	private int idCargo;

	@SerializedName("idSetor")
	private int idSetor;

	/**
	 * These hab values are plain ints stored as given; no setter limits them to a particular
	 * range.
	 */
	@SerializedName("habComVenda")
	private int habComVenda;

	@SerializedName("habComBaixa")
	private int habComBaixa;

	@SerializedName("habComProduto")
	private int habComProduto;

	@SerializedName("habAdicTabPreco")
	private int habAdicTabPreco;

	@SerializedName("habAdicFaixaVenda")
	private int habAdicFaixaVenda;

	@SerializedName("percComVenda")
	private double percComVenda;

	@SerializedName("percComBaixa")
	private double percComBaixa;

	/**
	 * Any int is accepted, including 0 or values above 31, because the setter does no validation.
	 */
	@SerializedName("diaFechamento")
	private int diaFechamento;

	@SerializedName("limiteCompra")
	private double limiteCompra;

	/**
	 * Both dates are java.sql.Date and start as null, so a record with no dates set has neither an
	 * admission nor a dismissal date.
	 */
	@SerializedName("dtAdmissao")
	private Date dtAdmissao;

	@SerializedName("dtDemissao")
	private Date dtDemissao;

	@SerializedName("cargaHoraria")
	private double cargaHoraria;

	@SerializedName("salarioBase")
	private double salarioBase;

	@SerializedName("vlrHoraApont")
	private double vlrHoraApont;
        
        /**
         * Included in JSON as "seriePedido" and defaults to 0 like the other numeric fields.
         */
        @SerializedName("seriePedido")
        private int seriePedido;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdEntidade() {
		return idEntidade;
	}

	public void setIdEntidade(int idEntidade) {
		this.idEntidade = idEntidade;
	}

	public int getIdCargo() {
		return idCargo;
	}

	public void setIdCargo(int idCargo) {
		this.idCargo = idCargo;
	}

	public int getIdSetor() {
		return idSetor;
	}

	public void setIdSetor(int idSetor) {
		this.idSetor = idSetor;
	}

	public int getHabComVenda() {
		return habComVenda;
	}

	public void setHabComVenda(int habComVenda) {
		this.habComVenda = habComVenda;
	}

	public int getHabComBaixa() {
		return habComBaixa;
	}

	public void setHabComBaixa(int habComBaixa) {
		this.habComBaixa = habComBaixa;
	}

	public int getHabComProduto() {
		return habComProduto;
	}

	public void setHabComProduto(int habComProduto) {
		this.habComProduto = habComProduto;
	}

	public int getHabAdicTabPreco() {
		return habAdicTabPreco;
	}

	public void setHabAdicTabPreco(int habAdicTabPreco) {
		this.habAdicTabPreco = habAdicTabPreco;
	}

	public int getHabAdicFaixaVenda() {
		return habAdicFaixaVenda;
	}

	public void setHabAdicFaixaVenda(int habAdicFaixaVenda) {
		this.habAdicFaixaVenda = habAdicFaixaVenda;
	}

	public double getPercComVenda() {
		return percComVenda;
	}

	public void setPercComVenda(double percComVenda) {
		this.percComVenda = percComVenda;
	}

	public double getPercComBaixa() {
		return percComBaixa;
	}

	public void setPercComBaixa(double percComBaixa) {
		this.percComBaixa = percComBaixa;
	}

	public int getDiaFechamento() {
		return diaFechamento;
	}

	public void setDiaFechamento(int diaFechamento) {
		this.diaFechamento = diaFechamento;
	}

	public double getLimiteCompra() {
		return limiteCompra;
	}

	public void setLimiteCompra(double limiteCompra) {
		this.limiteCompra = limiteCompra;
	}

	public Date getDtAdmissao() {
		return dtAdmissao;
	}

	public void setDtAdmissao(Date dtAdmissao) {
		this.dtAdmissao = dtAdmissao;
	}

	public Date getDtDemissao() {
		return dtDemissao;
	}

	public void setDtDemissao(Date dtDemissao) {
		this.dtDemissao = dtDemissao;
	}

	public double getCargaHoraria() {
		return cargaHoraria;
	}

	public void setCargaHoraria(double cargaHoraria) {
		this.cargaHoraria = cargaHoraria;
	}

	public double getSalarioBase() {
		return salarioBase;
	}

	public void setSalarioBase(double salarioBase) {
		this.salarioBase = salarioBase;
	}

	public double getVlrHoraApont() {
		return vlrHoraApont;
	}

	public void setVlrHoraApont(double vlrHoraApont) {
		this.vlrHoraApont = vlrHoraApont;
	}

        public int getSeriePedido() {
            return seriePedido;
        }

        public void setSeriePedido(int seriePedido) {
            this.seriePedido = seriePedido;
        }               
        
	@Override
	public String toString() {
		// Uses Object.toString, which prints the class name plus the hex of hashCode(). Since
		// hashCode returns id, an instance with id 26 prints as
		// model.business.entidade.EntidadeFuncionario@1a.
		return super.toString();
	}

	@Override
	public int hashCode() {
		// Returns the id, so every unsaved record with id 0 shares the same hash, and the id must
		// not change while the object sits in a hash-based collection.
		return id;
	}
}
