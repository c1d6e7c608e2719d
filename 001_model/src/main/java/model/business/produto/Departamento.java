/*
 * Describes a department and the printer it prints to. tipoImpressora is the single source that
 * the column count and print mode are derived from. Their getters rewrite the stored fields on
 * every call, so values passed to setColunasImpressora or setModoImpressao hold only until the
 * next get. toString calls those getters.
 */
package model.business.produto;

import java.io.Serializable;

import sys.util.Funcoes;

public class Departamento implements Serializable{
	private static final long serialVersionUID = 1L;
	private int id = 0;
	private String descricao = "";
	private String nomeImpressora = "";
	/**
	 * A value of -1 marks that no printer index or column count has been set yet.
	 */
	private int idxImpressora = -1;
	/**
	 * Starts as Grafico, the type a row with no printer type is read as (ordinal 0).
	 */
	private TipoImpressoraDepto tipoImpressora = TipoImpressoraDepto.Grafico;
	private int colunasImpressora = -1;
	private ModoImpressaoDepto modoImpressao = null;
	
	public enum TipoImpressoraDepto {
		Grafico, Matricial, Grafico2Vias,
		NaoFiscal_40, NaoFiscal_48, NaoFiscal_32_TextoDiretoLPT, NaoFiscal_32, NaoFiscal_56;
	}
	
	public enum ModoImpressaoDepto {
		BasicoTextoDiretoLPT,
		AvancadoDriverFabricante;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getNomeImpressora() {
		return nomeImpressora;
	}

	public void setNomeImpressora(String nomeImpressora) {
		this.nomeImpressora = nomeImpressora;
	}

	public int getIdxImpressora() {
		return idxImpressora;
	}

	public void setIdxImpressora(int idxImpressora) {
		this.idxImpressora = idxImpressora;
	}

	// Column count is derived from the printer type; the stored value is overwritten
	public int getColunasImpressora() {
		switch (tipoImpressora) {
		case NaoFiscal_40: colunasImpressora = 40; break;
		case NaoFiscal_48: colunasImpressora = 48; break;
		case NaoFiscal_32_TextoDiretoLPT: colunasImpressora = 32; break;
		// Both 32-column variants map to 32. Grafico, Matricial and Grafico2Vias fall to the
		// default and also get 32, while NaoFiscal_48 gives 48.
		case NaoFiscal_32: colunasImpressora = 32; break;		
		case NaoFiscal_56: colunasImpressora = 56; break;
		default: colunasImpressora = 32; break;
	
	}
		return colunasImpressora;
	}

	public void setColunasImpressora(int colunasImpressora) {
		this.colunasImpressora = colunasImpressora;
	}
	public void setModoImpressao(ModoImpressaoDepto modoImpressao) {
		this.modoImpressao = modoImpressao;
	}
	// Print mode is derived from the printer type; the stored value is overwritten
	public ModoImpressaoDepto getModoImpressao() {
		switch (tipoImpressora) {
			// Only NaoFiscal_32_TextoDiretoLPT gives the direct-text LPT mode. Every other type,
			// including NaoFiscal_32, gives the driver mode.
			case NaoFiscal_32_TextoDiretoLPT: modoImpressao = ModoImpressaoDepto.BasicoTextoDiretoLPT; break;
			
			default: modoImpressao = ModoImpressaoDepto.AvancadoDriverFabricante; break;
		}
		return modoImpressao;	
	}
	public void setTipoImpressora(TipoImpressoraDepto tipoImpressora) {
		this.tipoImpressora = tipoImpressora;
	}
	public TipoImpressoraDepto getTipoImpressora() {
		return tipoImpressora;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		// Uses the derived getters rather than the raw fields, so building this string also
		// refreshes colunasImpressora and modoImpressao.
		return Funcoes.concatena(id,descricao,nomeImpressora,tipoImpressora,getModoImpressao(),getColunasImpressora());
	}
}
