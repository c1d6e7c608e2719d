/*
 * Carries one postal-code lookup result as plain string fields. Setters store values exactly as
 * given, and normalization happens in the getters on every read: the code is masked, and the
 * address text fields go through StringFix.replaceSpecial and are upper-cased. The two resultado
 * fields are returned untouched, and toString works from the stored raw values rather than from
 * the getter output.
 */
package sys.util.cep;

import sys.util.Funcoes;
import sys.util.fmt.StringFix;
import sys.util.texto.Texto;

/**
 * <i>Wrapper</i> de resultados de pesquisa de CEPs.
 */
public class Cep {
	
	/** Campo "<code>cep</code>" */
	private String cep;
	
	/** Campo "<code>uf</code>" */
	private String uf;
	
	/** Campo "<code>cidade</code>" */
	private String cidade;
	
	/** Campo "<code>bairro</code>" */
	private String bairro;
	
	/** Campo "<code>tipo_logradouro</code>" */
	private String tipo_logradouro;

	/** Campo "<code>logradouro</code>" */
	private String logradouro;
	
	/** Campo "<code>resultado</code>" */
	private String resultado;
	
	/** Campo "<code>resultado_txt</code>" */
	private String resultado_txt;

	/** Construtor desta classe */
	public Cep(){
		super();
	}

	/**
	 * Obtenção do Código de Endereçamento Postal
	 * @return Código de Endereçamento Postal
	 */
	public String getCep() {
		// Non-digits are stripped before masking, so a stored "12345-678" and a stored "12345678"
		// both reach setMascara as the same eight digits.
		return Funcoes.setMascara(Texto.manterNumeros(cep), "#####-####");
	}

	/**
	 * Informação do Código de Endereçamento Postal
	 * @param cep Código de Endereçamento Postal
	 */
	public void setCep(String cep) {
		// Stored as received; dashes or other characters are only dealt with when getCep reads the
		// value back.
		this.cep = cep;
	}

	/**
	 * Obtenção do Bairro
	 * @return Bairro
	 */
	public String getBairro() {
		// Recomputed from the raw field on each call, so nothing normalized is ever stored;
		// cidade, logradouro, tipo_logradouro and uf follow the same pattern.
		return StringFix.replaceSpecial(bairro).toUpperCase();
	}

	/**
	 * Informação do Bairro
	 * @param bairro Bairro
	 */
	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	/**
	 * Obtenção da Cidade
	 * @return Cidade
	 */
	public String getCidade() {
		return StringFix.replaceSpecial(cidade).toUpperCase();
	}

	/**
	 * Informação da Cidade
	 * @param cidade Cidade
	 */
	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	/**
	 * Obtenção do Logradouro
	 * @return Logradouro
	 */
	public String getLogradouro() {
		return StringFix.replaceSpecial(logradouro).toUpperCase();
	}

	/**
	 * Informação do Logradouro
	 * @param logradouro Logradouro
	 */
	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	/**
	 * Obtenção do Resultado
	 * @return Resultado
	 */
	public String getResultado() {
		// Unlike the address getters, returns the stored value with no special-character
		// replacement or case change.
		return resultado;
	}

	/**
	 * Informação do Resultado
	 * @param resultado Resultado
	 */
	public void setResultado(String resultado) {
		this.resultado = resultado;
	}

	/**
	 * Obtenção do Resultado em Texto
	 * @return Resultado em Texto
	 */
	public String getResultado_txt() {
		return resultado_txt;
	}

	/**
	 * Informação do Resultado em Texto
	 * @param resultado_txt Resultado em Texto
	 */
	public void setResultado_txt(String resultado_txt) {
		this.resultado_txt = resultado_txt;
	}

	/**
	 * Obtenção do Tipo de Logradouro
	 * @return Tipo de Logradouro
	 */
	public String getTipo_logradouro() {
		return StringFix.replaceSpecial(tipo_logradouro).toUpperCase();
	}

	/**
	 * Informação do Tipo de Logradouro
	 * @param tipo_logradouro Tipo de Logradouro
	 */
	public void setTipo_logradouro(String tipo_logradouro) {
		this.tipo_logradouro = tipo_logradouro;
	}

	/**
	 * Obtenção do Estado
	 * @return Estado
	 */
	public String getUf() {
		return StringFix.replaceSpecial(uf).toUpperCase();
	}

	/**
	 * Informação do Estado
	 * @param uf Estado
	 */
	public void setUf(String uf) {
		this.uf = uf;
	}
	
	/**
	 * Conversão padrão deste objeto para texto
	 * @return Objeto convertido para texto
	 */
	public String toString(){
		// Joins the raw fields, not the getter results, so the code appears unmasked and the text
		// keeps its original case; resultado_txt is left out.
		return Funcoes.concatena(cep, uf, cidade, bairro, tipo_logradouro, logradouro, resultado);
	}
	
}
