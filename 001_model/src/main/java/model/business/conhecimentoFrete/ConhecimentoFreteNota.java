/*
 * Holds the data of one document tied to a freight record: number, series, value, quantity,
 * weights, key, emission time, fiscal code and tax amounts, plus an entity, type and description
 * for documents that are not invoices. Every field is private and reached through a plain getter
 * and setter pair. The two object references are created lazily, so their getters never return
 * null and always hand back the instance they store. All other fields return what was last set, or
 * the Java default of 0 or null.
 */
package model.business.conhecimentoFrete;

import java.sql.Timestamp;

import model.business.entidade.ViewEntidade;

public class ConhecimentoFreteNota {
	private int id;
	/**
	 * Parent freight record. It stays null until it is set or first read through the getter.
	 */
	private ConhecimentoFrete conhecimentoFrete;
	private int numeroNf;
	private int serieNf;
	private double vlrNota;
	private int quantidade;
	private double pesoCubico;
	/**
	 * Unlike the two object fields, this key and the other String fields and the Timestamp have no
	 * lazy default, so reads before a set give null.
	 */
	private String chaveNfe;
	private int tipoNota;
	private String romaneioNf;
	private String pedidoNf;
        private Timestamp dtHrEmissao;
        private String cfop;
        private double vlrBcIcms;
        private double vlrBcIcmsSt;
        private double vlrIcmsSt;
        private double blrProdutos;
        private double pesoKg;
	//Informa√ßoes de outros documentos
	private ViewEntidade entidadeRetirada;
	private int tipoOutros;
	private String descricao;
	
	
	//Getters and Setters 
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public ConhecimentoFrete getConhecimentoFrete() {
            // On first read of an unset parent, an empty ConhecimentoFrete is created and kept, so
            // later reads return that same object and changes made through it persist. Callers
            // therefore cannot tell an unset parent from an empty one by this getter.
            if(conhecimentoFrete == null)
                conhecimentoFrete = new ConhecimentoFrete();
		return conhecimentoFrete;
	}

	/**
	 * Storing null is allowed. The next get then replaces it with a fresh empty instance rather
	 * than returning null.
	 */
	public void setConhecimentoFrete(ConhecimentoFrete conhecimentoFrete) {
		this.conhecimentoFrete = conhecimentoFrete;
	}

	public int getNumeroNf() {
		return numeroNf;
	}

	public void setNumeroNf(int numeroNf) {
		this.numeroNf = numeroNf;
	}

	public int getSerieNf() {
		return serieNf;
	}

	public void setSerieNf(int serieNf) {
		this.serieNf = serieNf;
	}

	public double getVlrNota() {
		return vlrNota;
	}

	public void setVlrNota(double vlrNota) {
		this.vlrNota = vlrNota;
	}

	public int getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(int quantidade) {
		this.quantidade = quantidade;
	}

	public double getPesoCubico() {
		return pesoCubico;
	}

	public void setPesoCubico(double pesoCubico) {
		this.pesoCubico = pesoCubico;
	}

	public String getChaveNfe() {
		return chaveNfe;
	}

	public void setChaveNfe(String chaveNfe) {
		this.chaveNfe = chaveNfe;
	}

	public int getTipoNota() {
		return tipoNota;
	}

	public void setTipoNota(int tipoNota) {
		this.tipoNota = tipoNota;
	}

	public String getRomaneioNf() {
		return romaneioNf;
	}

	public void setRomaneioNf(String romaneioNf) {
		this.romaneioNf = romaneioNf;
	}

	public String getPedidoNf() {
		return pedidoNf;
	}

	public void setPedidoNf(String pedidoNf) {
		this.pedidoNf = pedidoNf;
	}

        public Timestamp getDtHrEmissao() {
            return dtHrEmissao;
        }

        public void setDtHrEmissao(Timestamp dtHrEmissao) {
            this.dtHrEmissao = dtHrEmissao;
        }

        public String getCfop() {
            return cfop;
        }

        public void setCfop(String cfop) {
            this.cfop = cfop;
        }

        public double getVlrBcIcms() {
            return vlrBcIcms;
        }

        public void setVlrBcIcms(double vlrBcIcms) {
            this.vlrBcIcms = vlrBcIcms;
        }

        public double getVlrBcIcmsSt() {
            return vlrBcIcmsSt;
        }

        public void setVlrBcIcmsSt(double vlrBcIcmsSt) {
            this.vlrBcIcmsSt = vlrBcIcmsSt;
        }

        public double getVlrIcmsSt() {
            return vlrIcmsSt;
        }

        public void setVlrIcmsSt(double vlrIcmsSt) {
            this.vlrIcmsSt = vlrIcmsSt;
        }

        public double getBlrProdutos() {
            return blrProdutos;
        }

        public void setBlrProdutos(double blrProdutos) {
            this.blrProdutos = blrProdutos;
        }

        public double getPesoKg() {
            return pesoKg;
        }

        public void setPesoKg(double pesoKg) {
            this.pesoKg = pesoKg;
        }

        
	
	public ViewEntidade getEntidadeRetirada() {
            // Same lazy rule as the parent record: an unset or null entity becomes a new empty
            // ViewEntidade on read, and that instance is kept for later calls.
            if(entidadeRetirada == null)
                entidadeRetirada = new ViewEntidade();
		return entidadeRetirada;
	}

	public void setEntidadeRetirada(ViewEntidade entidadeRetirada) {
		this.entidadeRetirada = entidadeRetirada;
	}

	public int getTipoOutros() {
		return tipoOutros;
	}

	public void setTipoOutros(int tipoOutros) {
		this.tipoOutros = tipoOutros;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
