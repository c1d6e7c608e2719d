/*
 * Describes one stored document by id, description, author, type, version, notes, keywords and
 * registration moment, all passed through getters and setters unchanged.
 */
package model.business.ged;

import java.sql.Timestamp;

/**
 * Document kept in the GED (TDOCUMENTOS).
 */
public class Documento {

	private int id;
	private String descricao;
	private String autor;
	/**
	 * Unlike the financial records, this starts null, so it must be set before its id or
	 * description is read.
	 */
	private TipoDocumento tipoDocumento;
	/**
	 * Version kept as text, so values with dots or letters fit.
	 */
	private String versao;
	private String observacao;
	private String palavrasChave;
	/**
	 * A Timestamp, so the time of registration is kept along with the day.
	 */
	private Timestamp dtHrRegistro;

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

	public String getAutor() {
		return autor;
	}

	public void setAutor(String autor) {
		this.autor = autor;
	}

	public TipoDocumento getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(TipoDocumento tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public String getPalavrasChave() {
		return palavrasChave;
	}

	public void setPalavrasChave(String palavrasChave) {
		this.palavrasChave = palavrasChave;
	}

	public Timestamp getDtHrRegistro() {
		return dtHrRegistro;
	}

	public void setDtHrRegistro(Timestamp dtHrRegistro) {
		this.dtHrRegistro = dtHrRegistro;
	}
}
