/*
 * Holds an event's name, place, city, state, registration timestamp, start date and start time,
 * plus two texts for prints. Start date and time are kept as separate java.sql.Date and Time
 * values, while registration uses one Timestamp. Accessors pass values through unchanged, and
 * toString lists every field.
 */
package model.business.evento;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Event held at an establishment, table TEVENTO_ESTABELECIMENTO; header and footer texts go on its prints.
 */
public class EventoEstabelecimento {

	private int id;
	private String nome;
	private String local;
	private String cidade;
	private String uf;
	private Timestamp dtHrCadastro;
	/**
	 * Start date and start time are separate fields; combining them into one moment is up to
	 * callers.
	 */
	private Date dataInicio;
	private Time horaInicio;
	private String textoHeader;
	private String textoFooter;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public Timestamp getDtHrCadastro() {
		return dtHrCadastro;
	}

	public void setDtHrCadastro(Timestamp dtHrCadastro) {
		this.dtHrCadastro = dtHrCadastro;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Time getHoraInicio() {
		return horaInicio;
	}

	public void setHoraInicio(Time horaInicio) {
		this.horaInicio = horaInicio;
	}

	public String getTextoHeader() {
		return textoHeader;
	}

	public void setTextoHeader(String textoHeader) {
		this.textoHeader = textoHeader;
	}

	public String getTextoFooter() {
		return textoFooter;
	}

	public void setTextoFooter(String textoFooter) {
		this.textoFooter = textoFooter;
	}

	/**
	 * Builds a multi-line dump of all ten fields, each line starting with a newline and a label,
	 * for example Id: 3 then Nome: Feira; null fields print as the text null because
	 * StringBuilder.append writes that for a null reference.
	 */
	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("\nId: ").append(this.id)
				.append("\nNome: ").append(this.nome)
				.append("\nLocal: ").append(this.local)
				.append("\nCidade: ").append(this.cidade)
				.append("\nUf: ").append(this.uf)
				.append("\nDtHrCadastro: ").append(this.dtHrCadastro)
				.append("\nDataInicio: ").append(this.dataInicio)
				.append("\nHoraInicio: ").append(this.horaInicio)
				.append("\nTextoHeader: ").append(this.textoHeader)
				.append("\nTextoFooter: ").append(this.textoFooter);
		return str.toString();
	}
}
