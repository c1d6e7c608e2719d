/*
 * Holds one customer account as a mutable, serializable bean: company, client, seller, equipment,
 * payment terms, fiscal document references, monetary values and a list of ContaClienteItem lines.
 * Getters for the linked business objects mostly create and store an empty instance when the field
 * is null, so callers can chain into them, while the three issued-document references can still be
 * null. The items drive derived state: atualizaTotalizadores sums them into vlProdutos and
 * vlTotal, getGenSeqItem picks the next sequence, cancelaSeq flips one item's status, and
 * getStatus promotes an emitting account to open. Totals are stored fields, so
 * atualizaTotalizadores must run again after items change.
 */
package model.business.contaCliente;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.emissaoNf.EmissaoNf;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.equipamento.Equipamento;
import model.business.financeiro.Conta;
import model.business.nfse.NFS;
import model.business.orcamentoVenda.OrcamentoVenda;
import model.business.ped.PED;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;
import model.business.tipoServico.TipoServico;

import sys.util.Funcoes;
import sys.util.Tipo;

public class ContaCliente implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private int id;
    private Empresa empresa;
    /**
     * Printed first by toString; a null value appears there as the text null.
     */
    private String nrConta;
    private Timestamp dtHrEmissao;
    private Timestamp dtHrFechamento;
    private ViewEntidade cliente;
    private ViewEntidade vendedor;
    private Equipamento equipamento;
    private ViewEntidade atendente;
    private int idCupom;
    private int nrCerGerencial;
    private int nrCooGerencial;
    private int nrCCFCupom;
    private double vlProdutos;
    private double vlDesconto;
    private double vlAcrescimo;
    private double vlTotal;
    /**
     * Account state: getStatus turns 0 into 1 as soon as the item list is not empty, and
     * getStrStatus reports 0 as emission and every other value as open.
     */
    private int status;
    private String md5;
    private String ecf;
    private TabelaPreco tabelaPreco;
    private String hashMd5Itens;
    private TipoServico tipoServico;
    private String descricaoProblema;
    private String observacao;
    private TipoPagamento tipoPagamento;
    private CondicaoPagamento condicaoPagamento;
    private String nrPrisma;
    private double valorServicos;
    private int impressaoPendente;
    /**
     * perDesconto and preAcrescimo are kept apart from pcDesconto and pcAcrescimo below; no method
     * here links either pair to vlDesconto or vlAcrescimo.
     */
    private double perDesconto;
    private double preAcrescimo;
    private int idCCOrigem;
    private OrcamentoVenda orcamentoVenda;
    private String nrSerieEcfCf;
    private String nrSerieEcfRg;
    private String descricaoSolucao;
    private Conta conta;             
    private int idHistorico;
    private int situacaoEntrega;
    private int indicador;
    /**
     * Starts as an empty string, so getCodSetor returns non-null until a caller explicitly sets
     * null.
     */
    private String codSetor="";
    private Timestamp dtHrProxExec;
    private String infoProxExec;
    private int nrTestesAnteExec;
    private int nrTestesPosExec;
    private int idTipoCC;
    private double vlPago;
    private double vlEntrada;
    private double vlTroco;
    private int nrParcelas;
    private int idDeptoSecundario;            
    private int flagImp;
    private int flagImpConfirmado;
    /**
     * The three document references below have no lazy creation, unlike the other linked objects,
     * so their getters return null until set.
     */
    private EmissaoNf emissaoNfRef;
    private NFS nfsRef;
    private PED pedRef;
    private ViewEntidade motorista;
    private int idMarcador;
    private double taxaServico;
    private String tempoEstimado;
    private String tipo;
    private String tipoAtendimento;
    private int manutencaoPeriodica;
    private int diasProxManutencaoPeriodica;
    private Timestamp dtHrAgendamento;    
    private ViewEntidade funcionarioCadastro;
    /**
     * Last sequence handed out by getGenSeqItem or set directly; getSeqItem returns this stored
     * value without rescanning the items.
     */
    private int seqItem;
    private double pcDesconto;
    private double pcAcrescimo;
    private double vlTaxaServico;
    /**
     * Stays null until getItems or setItems runs; atualizaTotalizadores reads the field directly,
     * so it does not create the list.
     */
    private ArrayList<ContaClienteItem> items = null;
    
    /**
     * Stored as given with no checks or derivation; nothing in this class reads them.
     */
    private String numeroDocFat;
    private String serieDocFat;
    private String chaveDocFat;
    private String xmlDocFat;
    private String pdfDocFat;    
    
    public double getVlTaxaServico() {
		return vlTaxaServico;
	}

	public void setVlTaxaServico(double vlTaxaServico) {
		this.vlTaxaServico = vlTaxaServico;
	}
	
	public String getChaveDocFat() {
		return chaveDocFat;
	}

	public void setChaveDocFat(String chaveDocFat) {
		this.chaveDocFat = chaveDocFat;
	}

	public String getNumeroDocFat() {
		return numeroDocFat;
	}

	public void setNumeroDocFat(String numeroDocFat) {
		this.numeroDocFat = numeroDocFat;
	}

	public String getPdfDocFat() {
		return pdfDocFat;
	}

	public void setPdfDocFat(String pdfDocFat) {
		this.pdfDocFat = pdfDocFat;
	}

	public String getSerieDocFat() {
		return serieDocFat;
	}

	public void setSerieDocFat(String serieDocFat) {
		this.serieDocFat = serieDocFat;
	}

	public String getXmlDocFat() {
		return xmlDocFat;
	}

	public void setXmlDocFat(String xmlDocFat) {
		this.xmlDocFat = xmlDocFat;
	}

	/**
     * Obtem o Serial versão UID
     * @return Serial version UID
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    
    public String getCodSetor() {
        return codSetor;
    }

    public void setCodSetor(String codSetor) {
        this.codSetor = codSetor;
    }

    public int getFlagImp() {
        return flagImp;
    }

    public void setFlagImp(int flagImp) {
        this.flagImp = flagImp;
    }
    
    public int getFlagImpConfirmado() {
        return flagImpConfirmado;
    }

    public void setFlagImpConfirmado(int flagImpConfirmado) {
        this.flagImpConfirmado = flagImpConfirmado;
    }    
    
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDtHrEmissao(Timestamp dtHrEmissao) {
        this.dtHrEmissao = dtHrEmissao;
    }

    public Timestamp getDtHrEmissao() {
        return this.dtHrEmissao;
    }

    /**
     * A timestamp at epoch zero is treated as no closing time: the field itself is cleared to
     * null, so the change persists and later reads skip the check. For example, a value set as new
     * Timestamp(0) reads back as null.
     */
    public Timestamp getDtHrFechamento() {
        if (this.dtHrFechamento!=null && dtHrFechamento.getTime()==0)
            this.dtHrFechamento=null;
        return this.dtHrFechamento;
    }

    public void setDtHrFechamento(Timestamp dtHrFechamento) {
        this.dtHrFechamento = dtHrFechamento;
    }

    public String getNrConta() {
        return nrConta;
    }

    public void setNrConta(String nrConta) {
        this.nrConta = nrConta;
    }

    /**
     * Builds and stores an empty ViewEntidade on first access, so edits made to the returned
     * object stay attached to this account; after setCliente(null) the next call creates a fresh
     * empty one.
     */
    public ViewEntidade getCliente() {
        if(cliente == null) {
            cliente = new ViewEntidade();
        }
        return cliente;
    }

    public void setCliente(ViewEntidade cliente) {
        this.cliente = cliente;
    }

    /**
     * Same lazy pattern as getCliente; the other linked-object getters below follow it too, except
     * the three document references.
     */
    public ViewEntidade getVendedor() {
        if (vendedor == null) {
            vendedor = new ViewEntidade();
        }
        return vendedor;
    }

    public void setVendedor(ViewEntidade vendedor) {
        this.vendedor = vendedor;
    }

    public TabelaPreco getTabelaPreco() {
        if (tabelaPreco == null) {
            tabelaPreco = new TabelaPreco();
        }
        return tabelaPreco;
    }

    public void setTabelaPreco(TabelaPreco tabelaPreco) {
        this.tabelaPreco = tabelaPreco;
    }

    public TipoServico getTipoServico() {
        if (tipoServico == null) {
            tipoServico = new TipoServico();
        }
        return tipoServico;
    }

    public void setTipoServico(TipoServico tipoServico) {
        this.tipoServico = tipoServico;
    }

    public TipoPagamento getTipoPagamento() {
        if (tipoPagamento == null) {
            tipoPagamento = new TipoPagamento();
        }
        return tipoPagamento;
    }

    public void setTipoPagamento(TipoPagamento tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public CondicaoPagamento getCondicaoPagamento() {
        if (condicaoPagamento == null) {
            condicaoPagamento = new CondicaoPagamento();
        }
        return condicaoPagamento;
    }

    public void setCondicaoPagamento(CondicaoPagamento condicaoPagamento) {
        this.condicaoPagamento = condicaoPagamento;
    }

    public double getVlDesconto() {
        return vlDesconto;
    }

    public void setVlDesconto(double vlDesconto) {
        this.vlDesconto = vlDesconto;
    }

    public double getPcDesconto() {
        return pcDesconto;
    }

    public void setPcDesconto(double pcDesconto) {
        this.pcDesconto = pcDesconto;
    }

    public double getVlAcrescimo() {
        return vlAcrescimo;
    }

    public void setVlAcrescimo(double vlAcrescimo) {
        this.vlAcrescimo = vlAcrescimo;
    }
    
    public double getPcAcrescimo() {
        return pcAcrescimo;
    }

    public void setPcAcrescimo(double pcAcrescimo) {
        this.pcAcrescimo = pcAcrescimo;
    }    
    

    public double getVlProdutos() {
        return vlProdutos;
    }

    /**
     * A value set here is overwritten by the next atualizaTotalizadores call, which rebuilds it
     * from the items; the same holds for setVlTotal.
     */
    public void setVlProdutos(double vlProdutos) {
        this.vlProdutos = vlProdutos;
    }

    public double getVlTotal() {
        return vlTotal;
    }

    public void setVlTotal(double vlTotal) {
        this.vlTotal = vlTotal;
    }

    /**
     * Has side effects: calling getItems creates the list if absent, and a status of 0 is
     * overwritten with 1 in the field when at least one item exists. Example: status 0 with two
     * items returns 1, and stays 1 even if the items are later removed; status 0 with no items
     * returns 0; any non-zero status is returned unchanged.
     */
    public int getStatus() {
        if (this.getItems().size() > 0 && this.status == 0) {
            this.status = 1;
        }
        return status;
    }
    
    /**
     * Goes through getStatus, so it can promote the stored status as described there before
     * choosing the label.
     */
    public String getStrStatus() {
        switch (this.getStatus()) {
            case 0:
                return "Em Emissao.";    
            default:
                return "Em Aberto.";
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Creates and keeps an empty list on first call; the returned list is the stored one, so
     * adding to it changes this account's items directly.
     */
    public ArrayList<ContaClienteItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(ArrayList<ContaClienteItem> items) {
        this.items = items;
    }

    public Equipamento getEquipamento() {
        if (equipamento == null) {
            equipamento = new Equipamento();
        }
        return equipamento;
    }

    public void setEquipamento(Equipamento equipamento) {
        this.equipamento = equipamento;
    }

    public String getDescricaoProblema() {
        return descricaoProblema;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setDescricaoProblema(String descricaoProblema) {
        this.descricaoProblema = descricaoProblema;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    /**
     * Recomputes vlProdutos from scratch as the sum of vlTotal over items whose status is 0 or 2,
     * skipping items cancelled by cancelaSeq (1 or 888) and any other status, then sets vlTotal to
     * products plus vlAcrescimo minus vlDesconto. Example: items of 10 (status 0), 5 (status 1)
     * and 7 (status 2), with acrescimo 2 and desconto 3, give vlProdutos 17 and vlTotal 16. A null
     * list gives vlProdutos 0. The percentage fields, service values and tax are not used, and the
     * result is always true.
     */
    public boolean atualizaTotalizadores() {
        this.vlProdutos = 0;
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                //Totalizando somente os items com status 0 ou 2
                if (this.items.get(i).getStatus() == 0 || this.items.get(i).getStatus() == 2) {
                    this.vlProdutos = this.vlProdutos + this.items.get(i).getVlTotal();
                }
            }
        }
        // Discount and surcharge are taken as stored absolute amounts, so callers must set them
        // before calling this method for them to count.
        this.vlTotal = this.vlProdutos +  this.vlAcrescimo - this.vlDesconto;
        return true;
    }

    @Override
    public String toString() {
        // Semicolon-separated summary: account number, issue time, client id, name, the getCpfCnpj
        // value and the status label. It can mutate the object, since getCliente may create an
        // empty client and getStrStatus may promote the status.
        return this.nrConta + ";" +
                Funcoes.getFmtValue(Tipo.DATA_HORA, this.dtHrEmissao) +
                ";" + this.getCliente().getId() +
                ";" + this.getCliente().getNomeRazao() +
                ";" + this.getCliente().getCpfCnpj() +
                ";" + this.getStrStatus();
    }

    /**
     * Scans every item for the highest seq and returns that plus one, also storing it in seqItem.
     * Example: seqs 1, 3 and 2 give 4; an empty list gives 1. It does not add an item, so two
     * calls with no insertion between return the same number.
     */
    public int getGenSeqItem() {
        int seq = 0;
        for (int i = 0; i < this.getItems().size(); i++) {
            // Item status is ignored here, so a number used by a cancelled item is not handed out
            // again while that item stays in the list.
            if (this.getItems().get(i).getSeq() > seq) {
                seq = this.getItems().get(i).getSeq();
            }
        }
        this.seqItem = seq + 1;
        return this.seqItem;
    }

    /**
     * Cancels the first item with this seq whose status is 0 or 2, then returns; a match with any
     * other status is skipped and the search continues, and if nothing qualifies no item changes.
     * Status 0 becomes 1 and status 2 becomes 888, both outside the set atualizaTotalizadores
     * sums, so the totals drop only after it is called again.
     */
    public void cancelaSeq(Integer seq) {
        for (int i = 0; i <this.getItems().size(); i++) {
            if (this.getItems().get(i).getSeq() == seq) {
                // status 0 passa a 1; status 2 passa a 888
                if (this.getItems().get(i).getStatus() == 0) {
                    this.getItems().get(i).setStatus(1);
                    // Returning here means only one item changes even when several share this seq.
                    return;
                } else if (this.getItems().get(i).getStatus() == 2) {
                    this.getItems().get(i).setStatus(888);
                    return;
                }
            }
        }
    }
    
    /**
     * The hash is the id itself, so every account not yet given an id hashes to 0.
     */
    @Override
    public int hashCode() {
        return this.id;
    }

    public ViewEntidade getAtendente() {
        if (atendente == null) {
            atendente = new ViewEntidade();
        }
        return atendente;
    }

    public void setAtendente(ViewEntidade atendente) {
        this.atendente = atendente;
    }

    public int getIdCupom() {
        return idCupom;
    }

    public void setIdCupom(int idCupom) {
        this.idCupom = idCupom;
    }

    public int getNrCerGerencial() {
        return nrCerGerencial;
    }

    public void setNrCerGerencial(int nrCerGerencial) {
        this.nrCerGerencial = nrCerGerencial;
    }

    public int getNrCooGerencial() {
        return nrCooGerencial;
    }

    public void setNrCooGerencial(int nrCooGerencial) {
        this.nrCooGerencial = nrCooGerencial;
    }

    public int getNrCCFCupom() {
        return nrCCFCupom;
    }

    public void setNrCCFCupom(int nrCCFCupom) {
        this.nrCCFCupom = nrCCFCupom;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getEcf() {
        return ecf;
    }

    public void setEcf(String ecf) {
        this.ecf = ecf;
    }

    public String getHashMd5Itens() {
        return hashMd5Itens;
    }

    public void setHashMd5Itens(String hashMd5Itens) {
        this.hashMd5Itens = hashMd5Itens;
    }

    public String getNrPrisma() {
        return nrPrisma;
    }

    public void setNrPrisma(String nrPrisma) {
        this.nrPrisma = nrPrisma;
    }

    public double getValorServicos() {
        return valorServicos;
    }

    public void setValorServicos(double valorServicos) {
        this.valorServicos = valorServicos;
    }

    public int getImpressaoPendente() {
        return impressaoPendente;
    }

    public void setImpressaoPendente(int impressaoPendente) {
        this.impressaoPendente = impressaoPendente;
    }

    public double getPerDesconto() {
        return perDesconto;
    }

    public void setPerDesconto(double perDesconto) {
        this.perDesconto = perDesconto;
    }

    public double getPreAcrescimo() {
        return preAcrescimo;
    }

    public void setPreAcrescimo(double preAcrescimo) {
        this.preAcrescimo = preAcrescimo;
    }

    public int getIdCCOrigem() {
        return idCCOrigem;
    }

    public void setIdCCOrigem(int idCCOrigem) {
        this.idCCOrigem = idCCOrigem;
    }

    public String getNrSerieEcfCf() {
        return nrSerieEcfCf;
    }

    public void setNrSerieEcfCf(String nrSerieEcfCf) {
        this.nrSerieEcfCf = nrSerieEcfCf;
    }

    public String getNrSerieEcfRg() {
        return nrSerieEcfRg;
    }

    public void setNrSerieEcfRg(String nrSerieEcfRg) {
        this.nrSerieEcfRg = nrSerieEcfRg;
    }
    
    public String getDescricaoSolucao() {
        return descricaoSolucao;
    }

    public void setDescricaoSolucao(String descricao_solucao) {
        this.descricaoSolucao = descricao_solucao;
    }
    
    public int getIdHistorico() {
        return idHistorico;
    }

    public void setIdHistorico(int idHistorico) {
        this.idHistorico = idHistorico;
    }

    public int getSituacaoEntrega() {
        return situacaoEntrega;
    }

    public void setSituacaoEntrega(int situacaoEntrega) {
        this.situacaoEntrega = situacaoEntrega;
    }

    public int getIndicador() {
        return indicador;
    }

    public void setIndicador(int indicador) {
        this.indicador = indicador;
    }

	public Timestamp getDtHrProxExec() {
		return dtHrProxExec;
	}

	public void setDtHrProxExec(Timestamp dtHrProxExec) {
		this.dtHrProxExec = dtHrProxExec;
	}

	public String getInfoProxExec() {
		return infoProxExec;
	}

	public void setInfoProxExec(String infoProxExec) {
		this.infoProxExec = infoProxExec;
	}

	public int getNrTestesAnteExec() {
		return nrTestesAnteExec;
	}

	public void setNrTestesAnteExec(int nrTestesAnteExec) {
		this.nrTestesAnteExec = nrTestesAnteExec;
	}

	public int getNrTestesPosExec() {
		return nrTestesPosExec;
	}

	public void setNrTestesPosExec(int nrTestesPosExec) {
		this.nrTestesPosExec = nrTestesPosExec;
	}  

    public int getIdTipoCC() {
        return idTipoCC;
    }

    public void setIdTipoCC(int idTipoCC) {
        this.idTipoCC = idTipoCC;
    }

    public double getVlPago() {
        return vlPago;
    }

    public void setVlPago(double vlPago) {
        this.vlPago = vlPago;
    }

    public double getVlEntrada() {
        return vlEntrada;
    }

    public void setVlEntrada(double vlEntrada) {
        this.vlEntrada = vlEntrada;
    }

    public double getVlTroco() {
        return vlTroco;
    }

    public void setVlTroco(double vlTroco) {
        this.vlTroco = vlTroco;
    }

    public int getNrParcelas() {
        return nrParcelas;
    }

    public void setNrParcelas(int nrParcelas) {
        this.nrParcelas = nrParcelas;
    }

    public int getIdDeptoSecundario() {
        return idDeptoSecundario;
    }

    public void setIdDeptoSecundario(int idDeptoSecundario) {
        this.idDeptoSecundario = idDeptoSecundario;
    }

    public ViewEntidade getMotorista() {
        if (motorista == null) {
            motorista = new ViewEntidade();
        }
        return motorista;
    }

    /**
     * Assigns the same field as setMotorista further down.
     */
    public void setIdMotorista(ViewEntidade motorista) {
        this.motorista = motorista;
    }

    public int getIdMarcador() {
        return idMarcador;
    }

    public void setIdMarcador(int idMarcador) {
        this.idMarcador = idMarcador;
    }

    public double getTaxaServico() {
        return taxaServico;
    }

    public void setTaxaServico(double taxaServico) {
        this.taxaServico = taxaServico;
    }

    public String getTempoEstimado() {
        return tempoEstimado;
    }

    public void setTempoEstimado(String tempoEstimado) {
        this.tempoEstimado = tempoEstimado;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTipoAtendimento() {
        return tipoAtendimento;
    }

    public void setTipoAtendimento(String tipoAtendimento) {
        this.tipoAtendimento = tipoAtendimento;
    }

    public int getManutencaoPeriodica() {
        return manutencaoPeriodica;
    }

    public void setManutencaoPeriodica(int manutencaoPeriodica) {
        this.manutencaoPeriodica = manutencaoPeriodica;
    }

    public int getDiasProxManutencaoPeriodica() {
        return diasProxManutencaoPeriodica;
    }

    public void setDiasProxManutencaoPeriodica(int diasProxManutencaoPeriodica) {
        this.diasProxManutencaoPeriodica = diasProxManutencaoPeriodica;
    }

    public Timestamp getDtHrAgendamento() {
        return dtHrAgendamento;
    }

    public void setDtHrAgendamento(Timestamp dtHrAgendamento) {
        this.dtHrAgendamento = dtHrAgendamento;
    }

    public ViewEntidade getFuncionarioCadastro() {
        if (funcionarioCadastro == null) {
            funcionarioCadastro = new ViewEntidade();
        }
        return funcionarioCadastro;
    }

    public void setFuncionarioCadastro(ViewEntidade idFuncionarioCadastro) {
        this.funcionarioCadastro = idFuncionarioCadastro;
    }

    public void setSeqItem(int seqItem) {
        this.seqItem = seqItem;
    }
    
    /**
     * Lazily creates the Empresa, which getIdEmp and setIdEmp rely on so they never see null.
     */
    public Empresa getEmpresa() {
        if (empresa==null) {
          empresa = new Empresa();
        }
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    /**
     * Same lazy creation for the linked Conta and, below, the OrcamentoVenda.
     */
    public Conta getConta() {
        if (conta==null) {
            conta = new Conta();
        }
        return conta;
    }

    public void setConta(Conta conta) {
        this.conta = conta;
    }

    public OrcamentoVenda getOrcamentoVenda() {
        if (orcamentoVenda==null) {
            orcamentoVenda = new OrcamentoVenda();
        }
        return orcamentoVenda;
    }

    public void setOrcamentoVenda(OrcamentoVenda orcamentoVenda) {
        this.orcamentoVenda = orcamentoVenda;
    }

    public void setMotorista(ViewEntidade motorista) {
        this.motorista = motorista;
    }

    /**
     * Reads the id through getEmpresa, creating an empty company if none is set; setIdEmp writes
     * into that same object, so any other holder of that Empresa instance sees the new id too.
     */
    public int getIdEmp() {
        return this.getEmpresa().getId();
    }

    public void setIdEmp(int idEmp) {
        this.getEmpresa().setId(idEmp);
    }

    /**
     * Returns null when no reference has been set, as do getNfsRef and getPedRef.
     */
    public EmissaoNf getEmissaoNfRef() {
        return emissaoNfRef;
    }

    public void setEmissaoNfRef(EmissaoNf emissaoNfRef) {
        this.emissaoNfRef = emissaoNfRef;
    }

    public NFS getNfsRef() {
        return nfsRef;
    }

    public void setNfsRef(NFS nfsRef) {
        this.nfsRef = nfsRef;
    }

    public PED getPedRef() {
        return pedRef;
    }

    public void setPedRef(PED pedRef) {
        this.pedRef = pedRef;
    }

    /**
     * Returns the value from the last getGenSeqItem or setSeqItem call, or 0 if neither ran,
     * without looking at the items.
     */
    public int getSeqItem() {
        return seqItem;
    }
}
