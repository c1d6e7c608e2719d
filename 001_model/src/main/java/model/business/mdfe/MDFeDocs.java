/*
 * Describes one document entry tied to an MDFe, holding the issuer tax id, series, number, key,
 * transport and cargo unit data, and the unloading municipality. The parent MDFe and the
 * municipality are created empty on first read. So getMdfe().getId() gives 0 rather than throwing
 * when no parent was set.
 */
package model.business.mdfe;

import model.business.municipio.Municipio;

public class MDFeDocs {

	private int id;
	/**
	 * Links this entry to its MDFe through setMdfe; otherwise getMdfe attaches a new empty MDFe.
	 */
	private MDFe mdfe;
	private int tipoDoc;
	private String cnpjCpfEmitente;
	/**
	 * Series and number are strings here while MDFe keeps them as int, so any conversion between
	 * the two falls to the caller.
	 */
	private String serie;
	private String numero;
	private String chave;
	private int tipoUnidTransp;
	private String idUnidTransp;
	private Municipio municipioDescarga;
	private int tipoUnidCarga;
	private String idUnidCarga;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Never returns null: a missing parent is replaced by a new empty MDFe, which stays stored for
	 * later calls.
	 */
	public MDFe getMdfe() {
		if (this.mdfe == null) {
			this.mdfe = new MDFe();
		}
		return mdfe;
	}

	public void setMdfe(MDFe mdfe) {
		this.mdfe = mdfe;
	}

	public int getTipoDoc() {
		return tipoDoc;
	}

	public void setTipoDoc(int tipoDoc) {
		this.tipoDoc = tipoDoc;
	}

	public String getCnpjCpfEmitente() {
		return cnpjCpfEmitente;
	}

	public void setCnpjCpfEmitente(String cnpjCpfEmitente) {
		this.cnpjCpfEmitente = cnpjCpfEmitente;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public int getTipoUnidTransp() {
		return tipoUnidTransp;
	}

	public void setTipoUnidTransp(int tipoUnidTransp) {
		this.tipoUnidTransp = tipoUnidTransp;
	}

	public String getIdUnidTransp() {
		return idUnidTransp;
	}

	public void setIdUnidTransp(String idUnidTransp) {
		this.idUnidTransp = idUnidTransp;
	}

	/**
	 * Creates and keeps an empty Municipio when none was set.
	 */
	public Municipio getMunicipioDescarga() {
		if (this.municipioDescarga == null) {
			this.municipioDescarga = new Municipio();
		}
		return municipioDescarga;
	}

	public void setMunicipioDescarga(Municipio municipioDescarga) {
		this.municipioDescarga = municipioDescarga;
	}

	public int getTipoUnidCarga() {
		return tipoUnidCarga;
	}

	public void setTipoUnidCarga(int tipoUnidCarga) {
		this.tipoUnidCarga = tipoUnidCarga;
	}

	public String getIdUnidCarga() {
		return idUnidCarga;
	}

	public void setIdUnidCarga(String idUnidCarga) {
		this.idUnidCarga = idUnidCarga;
	}

}
