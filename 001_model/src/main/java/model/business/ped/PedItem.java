/*
 * Holds one line item of a PED as a serializable data holder. It carries product and lot
 * references, quantities, values, discount and commission rates, fiscal codes, delivery and weight
 * data, customer contact text, calendar-style event and task fields, and sixteen numbered
 * quantities. The getters for the PED, Produto, Lote, both ViewEntidade references and TabelaPreco
 * create and store an empty instance when their field is null, so chained calls like
 * getPed().getId() never hit a null there. No setter validates or derives anything, so each value
 * is kept exactly as given. toString relies on those lazy getters for the associated ids.
 */
package model.business.ped;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.entidade.ViewEntidade;
import model.business.produto.Lote;
import model.business.produto.Produto;
import model.business.tabelaPreco.TabelaPreco;

/**
 * Entidade PEDITEM
 * @brief Modela a entidade PEDITEM
 *
 */
public class PedItem implements Serializable
{
	/**
	 * Kept at 1L so instances written with ObjectOutputStream can be read back after compatible
	 * field changes; changing it makes earlier serialized items fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * Stays null until getPed or setPed runs; getPed then fills it with a new PED, and
	 * setPed(null) only clears it until the next getPed creates another empty one.
	 */
	private PED ped;
	private int seqItem;
	/**
	 * Same lazy rule as ped: getProduto replaces a null with a new Produto and keeps it, so the
	 * product object and codProd or descProd are independent and nothing here keeps them in step.
	 */
	private Produto produto;
	private String descProd;
	private String unidade;
	private String codProd;
	/**
	 * quantidade, vlrUnit, vlrCusto and vlrTotal are stored separately and never recomputed: after
	 * setQuantidade(3) with vlrUnit 10.0, vlrTotal still holds whatever was last set, so a caller
	 * changing one must set the total itself.
	 */
	private double quantidade;
	private double vlrUnit;
	private double vlrCusto;
	private double vlrTotal;
	/**
	 * These int fields, like status, sincronizado and cancelado below, have no range check in this
	 * class; any int, including negatives, is accepted and stored.
	 */
	private int atuaEstoque;
	private double perDesconto;
	private double perComissao;
	private int status;
	private String st;
	private String cfop;
	private int sincronizado;
	private String md5;
	private int cancelado;
	private String codigoBarras;
	private String cst;
	private double largura;
	private double altura;
	private double qtdMetros;
	private int idReferencia;
	private String nrLote;
	private String nrSerial;
	/**
	 * Held as java.sql.Date, unlike the Timestamp fields below, so toString prints it as
	 * yyyy-mm-dd while the Timestamp fields print date and time.
	 */
	private java.sql.Date dtValidade;
	private String nrPedidoCompra;
	private int nrItemPedidoCompra;
	/**
	 * Created on demand by getLoteProduto; nrLote, nrSerial and dtValidade are separate values
	 * that are neither read from nor written to this object.
	 */
	private Lote loteProduto;
	/**
	 * vendedor and responsavel are both ViewEntidade, but each getter creates its own empty
	 * instance, so the two never share an object unless a caller sets the same one into both.
	 */
	private ViewEntidade vendedor;
	private String complemento;
	private double vlrDesconto;
	/**
	 * No rule ties dtHrIniLoc to dtHrFimLoc; the setters accept an end before the start, or either
	 * value null.
	 */
	private Timestamp dtHrIniLoc;
	private Timestamp dtHrFimLoc;
	private String referencia;
	private String codigoRastreio; 
	private String situacaoEntrega;
	private double pesoLiquido;
    private double pesoBruto;
    private int entregue;
    private double quantidadeEntregue;
    private double quantidadeCaixas;
    /**
     * Lazily created by getTabelaPreco, but toString reads this field directly, so an untouched
     * item prints TabelaPreco: null rather than an empty object.
     */
    private TabelaPreco tabelaPreco;
    private Timestamp dtHrAtualizacao;
    private ViewEntidade responsavel;
    private String nomeCli;
    private String foneCli;
    private String mailCli;
    private String localCli;
    private int labelColor;
    private int diaTodo;
    private String syncIdField;
    private int eventState;
    private int eventType;
    /**
     * The byte arrays recurrenceInfo, reminderResourcesData and taskLinksField are stored and
     * returned by reference with no copy, so writing into an array obtained from a getter changes
     * this item too.
     */
    private byte[] recurrenceInfo;
    private int recurrenceIndex;
    private byte[] reminderResourcesData;
    private int reminderMinutes;
    private Timestamp reminderDate;
    private int options;
    private int parentId;
    private int groupId;
    private int taskIndexField;
    private int taskCompleteFiled;
    private int taskStatusField;
    private byte[] taskLinksField;
    private int atualStart;
    private int atualFinish;
    /**
     * Sixteen separate doubles rather than an array, each with its own accessor pair; another
     * value would need a new field, getter, setter and toString line, and qtdT0 has its accessors
     * declared last, apart from the others.
     */
    private double qtdT0;
    private double qtdT1;
    private double qtdT2;
    private double qtdT3;
    private double qtdT4;
    private double qtdT5;
    private double qtdT6;
    private double qtdT7;
    private double qtdT8;
    private double qtdT9;
    private double qtdT10;
    private double qtdT11;
    private double qtdT12;
    private double qtdT13;
    private double qtdT14;
    private double qtdT15;
    /**
     * tipoTam is an unchecked int; nothing in this class links it to the qtdT values.
     */
    private int tipoTam;
    private String observacao;
    
	
	// Getters e Setters
	public double getAltura() {
		return altura;
	}
	public void setAltura(double altura) {
		this.altura = altura;
	}
	public int getCancelado() {
		return cancelado;
	}
	public void setCancelado(int cancelado) {
		this.cancelado = cancelado;
	}
	public String getCfop() {
		return cfop;
	}
	public void setCfop(String cfop) {
		this.cfop = cfop;
	}
	public String getCodProd() {
		return codProd;
	}
	public void setCodProd(String codProd) {
		this.codProd = codProd;
	}
	public String getComplemento() {
		return complemento;
	}
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}
	public String getCst() {
		return cst;
	}
	public void setCst(String cst) {
		this.cst = cst;
	}
	
	public String getDescProd() {
		return descProd;
	}
	public void setDescProd(String descProd) {
		this.descProd = descProd;
	}
	public java.sql.Date getDtValidade() {
		return dtValidade;
	}
	public int getId() {
		return id;
	}
	public void setDtValidade(java.sql.Date dtValidade) {
		this.dtValidade = dtValidade;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public int getIdReferencia() {
		return idReferencia;
	}
	
	public void setIdReferencia(int idReferencia) {
		this.idReferencia = idReferencia;
	}	
	
	public double getLargura() {
		return largura;
	}
	
	public String getNrLote() {
		return nrLote;
	}
	
	public double getQtdMetros() {
		return qtdMetros;
	}
	
	public void setLargura(double largura) {
		this.largura = largura;
	}
	
	public int getSeqItem() {
		return seqItem;
	}
	public String getSt() {
		return st;
	}
	
	public void setNrLote(String nrLote) {
		this.nrLote = nrLote;
	}
	
	public void setQtdMetros(double qtdMetros) {
		this.qtdMetros = qtdMetros;
	}
	
	public void setSeqItem(int seqItem) {
		this.seqItem = seqItem;
	}
	
	public void setSt(String st) {
		this.st = st;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return status;
	}
	// Código das associações
	public PED getPed() {		
		// Creates and stores a new PED on first access when none is set, so this getter changes
		// state: even toString leaves an empty PED in the field, and that object then remains part
		// of the item's state.
		if(ped == null){			
			ped = new PED();
		}
		return ped;
	}
	public void setPed(PED ped) {
		this.ped = ped;
	}
	public Produto getProduto() {
		// Same lazy creation as getPed; a Produto created here has only its default values until
		// the caller fills it.
		if(produto == null){
			produto = new Produto();
		}
		return produto;
	}
	public void setProduto(Produto produto) {
		this.produto = produto;
	}
	
	public String getUnidade() {
		return unidade;
	}
	
	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}
	
	public double getQuantidade() {
		return quantidade;
	}
	public void setQuantidade(double quantidade) {
		this.quantidade = quantidade;
	}
	public double getVlrUnit() {
		return vlrUnit;
	}
	public void setVlrUnit(double vlrUnit) {
		this.vlrUnit = vlrUnit;
	}
	public double getVlrCusto() {
		return vlrCusto;
	}
	public void setVlrCusto(double vlrCusto) {
		this.vlrCusto = vlrCusto;
	}
	public double getVlrTotal() {
		return vlrTotal;
	}
	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}
	public int getAtuaEstoque() {
		return atuaEstoque;
	}
	public void setAtuaEstoque(int atuaEstoque) {
		this.atuaEstoque = atuaEstoque;
	}
	public double getPerDesconto() {
		return perDesconto;
	}
	public void setPerDesconto(double perDesconto) {
		this.perDesconto = perDesconto;
	}
	public double getPerComissao() {
		return perComissao;
	}
	public void setPerComissao(double perComissao) {
		this.perComissao = perComissao;
	}
	public int getSincronizado() {
		return sincronizado;
	}
	public void setSincronizado(int sincronizado) {
		this.sincronizado = sincronizado;
	}
	public String getMd5() {
		return md5;
	}
	/**
	 * Stores whatever string is given; the class never computes md5 from the other fields or
	 * checks it against them.
	 */
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}
	
	public String getNrSerial() {
		return nrSerial;
	}
	public void setNrSerial(String nrSerial) {
		this.nrSerial = nrSerial;
	}
	public String getNrPedidoCompra() {
		return nrPedidoCompra;
	}
	public void setNrPedidoCompra(String nrPedidoCompra) {
		this.nrPedidoCompra = nrPedidoCompra;
	}
	public int getNrItemPedidoCompra() {
		return nrItemPedidoCompra;
	}
	public void setNrItemPedidoCompra(int nrItemPedidoCompra) {
		this.nrItemPedidoCompra = nrItemPedidoCompra;
	}
	public Lote getLoteProduto() {
		// Builds an empty Lote when none was set, which is what toString's
		// getLoteProduto().getId() relies on to avoid a NullPointerException.
		if (loteProduto == null) {
			loteProduto = new Lote();
			
		}
		return loteProduto;
	}
	public void setLoteProduto(Lote loteProduto) {
		this.loteProduto = loteProduto;
	}
	public ViewEntidade getVendedor() {
		// Lazily creates the vendedor so toString and callers can read getVendedor().getId() on an
		// item that never had one set.
		if (vendedor == null) {
			vendedor = new ViewEntidade();
		}
		return vendedor;
	}
	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}
	public double getVlrDesconto() {
		return vlrDesconto;
	}
	public void setVlrDesconto(double vlrDesconto) {
		this.vlrDesconto = vlrDesconto;
	}
	/**
	 * @return the dtHrIniLoc
	 */
	public Timestamp getDtHrIniLoc() {
		return dtHrIniLoc;
	}
	/**
	 * @param dtHrIniLoc the dtHrIniLoc to set
	 */
	public void setDtHrIniLoc(Timestamp dtHrIniLoc) {
		this.dtHrIniLoc = dtHrIniLoc;
	}

	public Timestamp getDtHrFimLoc() {
		return dtHrFimLoc;
	}

	public void setDtHrFimLoc(Timestamp dtHrFimLoc) {
		this.dtHrFimLoc = dtHrFimLoc;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getCodigoRastreio() {
		return codigoRastreio;
	}

	public void setCodigoRastreio(String codigoRastreio) {
		this.codigoRastreio = codigoRastreio;
	}

	public String getSituacaoEntrega() {
		return situacaoEntrega;
	}

	public void setSituacaoEntrega(String situacaoEntrega) {
		this.situacaoEntrega = situacaoEntrega;
	}

	public double getPesoLiquido() {
		return pesoLiquido;
	}

	public void setPesoLiquido(double pesoLiquido) {
		this.pesoLiquido = pesoLiquido;
	}

	public double getPesoBruto() {
		return pesoBruto;
	}

	public void setPesoBruto(double pesoBruto) {
		this.pesoBruto = pesoBruto;
	}

	public int getEntregue() {
		return entregue;
	}

	public void setEntregue(int entregue) {
		this.entregue = entregue;
	}

	public double getQuantidadeEntregue() {
		return quantidadeEntregue;
	}

	public void setQuantidadeEntregue(double quantidadeEntregue) {
		this.quantidadeEntregue = quantidadeEntregue;
	}

	public double getQuantidadeCaixas() {
		return quantidadeCaixas;
	}

	public void setQuantidadeCaixas(double quantidadeCaixas) {
		this.quantidadeCaixas = quantidadeCaixas;
	}

	public TabelaPreco getTabelaPreco() {
		// Creates a TabelaPreco only when this getter is called; direct field reads, as in
		// toString, still see null.
		if(tabelaPreco == null){
			tabelaPreco = new TabelaPreco();
		}
		return tabelaPreco;
	}

	public void setTabelaPreco(TabelaPreco tabelaPreco) {
		this.tabelaPreco = tabelaPreco;
	}

	public Timestamp getDtHrAtualizacao() {
		return dtHrAtualizacao;
	}

	public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
		this.dtHrAtualizacao = dtHrAtualizacao;
	}

	public ViewEntidade getResponsavel() {
		// Independent lazy instance from getVendedor; setting responsavel to null makes the next
		// call create a fresh empty one.
		if(responsavel == null){
			responsavel = new ViewEntidade();
		}
		return responsavel;
	}

	public void setResponsavel(ViewEntidade responsavel) {
		this.responsavel = responsavel;
	}

	public String getNomeCli() {
		return nomeCli;
	}

	public void setNomeCli(String nomeCli) {
		this.nomeCli = nomeCli;
	}

	public String getFoneCli() {
		return foneCli;
	}

	public void setFoneCli(String foneCli) {
		this.foneCli = foneCli;
	}

	public String getMailCli() {
		return mailCli;
	}

	public void setMailCli(String mailCli) {
		this.mailCli = mailCli;
	}

	public String getLocalCli() {
		return localCli;
	}

	public void setLocalCli(String localCli) {
		this.localCli = localCli;
	}

	public int getLabelColor() {
		return labelColor;
	}

	public void setLabelColor(int labelColor) {
		this.labelColor = labelColor;
	}

	public int getDiaTodo() {
		return diaTodo;
	}

	public void setDiaTodo(int diaTodo) {
		this.diaTodo = diaTodo;
	}

	public String getSyncIdField() {
		return syncIdField;
	}

	public void setSyncIdField(String syncIdField) {
		this.syncIdField = syncIdField;
	}

	public int getEventState() {
		return eventState;
	}

	public void setEventState(int eventState) {
		this.eventState = eventState;
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public byte[] getRecurrenceInfo() {
		// Returns the stored array itself; a null set earlier comes back as null, since no lazy
		// creation applies to the byte arrays.
		return recurrenceInfo;
	}

	public void setRecurrenceInfo(byte[] recurrenceInfo) {
		this.recurrenceInfo = recurrenceInfo;
	}

	public int getRecurrenceIndex() {
		return recurrenceIndex;
	}

	public void setRecurrenceIndex(int recurrenceIndex) {
		this.recurrenceIndex = recurrenceIndex;
	}

	public byte[] getReminderResourcesData() {
		return reminderResourcesData;
	}

	public void setReminderResourcesData(byte[] reminderResourcesData) {
		this.reminderResourcesData = reminderResourcesData;
	}

	public int getReminderMinutes() {
		return reminderMinutes;
	}

	public void setReminderMinutes(int reminderMinutes) {
		this.reminderMinutes = reminderMinutes;
	}

	public Timestamp getReminderDate() {
		return reminderDate;
	}

	public void setReminderDate(Timestamp reminderDate) {
		this.reminderDate = reminderDate;
	}

	public int getOptions() {
		return options;
	}

	public void setOptions(int options) {
		this.options = options;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getTaskIndexField() {
		return taskIndexField;
	}

	public void setTaskIndexField(int taskIndexField) {
		this.taskIndexField = taskIndexField;
	}

	public int getTaskCompleteFiled() {
		return taskCompleteFiled;
	}

	public void setTaskCompleteFiled(int taskCompleteFiled) {
		this.taskCompleteFiled = taskCompleteFiled;
	}

	public int getTaskStatusField() {
		return taskStatusField;
	}

	public void setTaskStatusField(int taskStatusField) {
		this.taskStatusField = taskStatusField;
	}

	public byte[] getTaskLinksField() {
		return taskLinksField;
	}

	public void setTaskLinksField(byte[] taskLinksField) {
		this.taskLinksField = taskLinksField;
	}
	
	public int getAtualStart() {
		return atualStart;
	}

	public void setAtualStart(int atualStart) {
		this.atualStart = atualStart;
	}

	public int getAtualFinish() {
		return atualFinish;
	}

	public void setAtualFinish(int atualFinish) {
		this.atualFinish = atualFinish;
	}

	public double getQtdT1() {
		return qtdT1;
	}

	public void setQtdT1(double qtdT1) {
		this.qtdT1 = qtdT1;
	}

	public double getQtdT2() {
		return qtdT2;
	}

	public void setQtdT2(double qtdT2) {
		this.qtdT2 = qtdT2;
	}

	public double getQtdT3() {
		return qtdT3;
	}

	public void setQtdT3(double qtdT3) {
		this.qtdT3 = qtdT3;
	}

	public double getQtdT4() {
		return qtdT4;
	}

	public void setQtdT4(double qtdT4) {
		this.qtdT4 = qtdT4;
	}

	public double getQtdT5() {
		return qtdT5;
	}

	public void setQtdT5(double qtdT5) {
		this.qtdT5 = qtdT5;
	}

	public double getQtdT6() {
		return qtdT6;
	}

	public void setQtdT6(double qtdT6) {
		this.qtdT6 = qtdT6;
	}

	public double getQtdT7() {
		return qtdT7;
	}

	public void setQtdT7(double qtdT7) {
		this.qtdT7 = qtdT7;
	}

	public double getQtdT8() {
		return qtdT8;
	}

	public void setQtdT8(double qtdT8) {
		this.qtdT8 = qtdT8;
	}

	public double getQtdT9() {
		return qtdT9;
	}

	public void setQtdT9(double qtdT9) {
		this.qtdT9 = qtdT9;
	}

	public double getQtdT10() {
		return qtdT10;
	}

	public void setQtdT10(double qtdT10) {
		this.qtdT10 = qtdT10;
	}

	public double getQtdT11() {
		return qtdT11;
	}

	public void setQtdT11(double qtdT11) {
		this.qtdT11 = qtdT11;
	}

	public double getQtdT12() {
		return qtdT12;
	}

	public void setQtdT12(double qtdT12) {
		this.qtdT12 = qtdT12;
	}

	public double getQtdT13() {
		return qtdT13;
	}

	public void setQtdT13(double qtdT13) {
		this.qtdT13 = qtdT13;
	}

	public double getQtdT14() {
		return qtdT14;
	}

	public void setQtdT14(double qtdT14) {
		this.qtdT14 = qtdT14;
	}

	public double getQtdT15() {
		return qtdT15;
	}

	public void setQtdT15(double qtdT15) {
		this.qtdT15 = qtdT15;
	}

	/**
	 * @return the tipoTam
	 */
	public int getTipoTam() {
		return tipoTam;
	}

	/**
	 * @param tipoTam the tipoTam to set
	 */
	public void setTipoTam(int tipoTam) {
		this.tipoTam = tipoTam;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public double getQtdT0() {
		return qtdT0;
	}

	public void setQtdT0(double qtdT0) {
		this.qtdT0 = qtdT0;
	}

	@Override
	public String toString(){
			// Produces one label and value entry per field joined by newline characters, with no
			// trailing newline; calling it fills any null lazy association except tabelaPreco.
			StringBuilder sb = new StringBuilder();
			sb.append("ID: ").append(id);
			// Goes through getPed rather than the field, so a null ped becomes a new PED here and
			// that new object's default id is printed.
			sb.append("\nPED: ").append(getPed().getId());
			sb.append("\nSeqItem: ").append(seqItem);
			sb.append("\nProduto: ").append(getProduto().getId());
			sb.append("\nDescProd: ").append(descProd);
			sb.append("\nUnidade: ").append(unidade);
			sb.append("\nCodProd: ").append(codProd);
			// Doubles print through Double.toString: a quantidade of 3 shows as Quantidade: 3.0,
			// and 0.5 shows as Quantidade: 0.5.
			sb.append("\nQuantidade: ").append(quantidade);
			sb.append("\nVlrUnit: ").append(vlrUnit);
			sb.append("\nVlrCusto: ").append(vlrCusto);
			sb.append("\nVlrTotal: ").append(vlrTotal);
			sb.append("\nAtuaEstoque: ").append(atuaEstoque);
			sb.append("\nPerDesconto: ").append(perDesconto);
			sb.append("\nPerComissao: ").append(perComissao);
			sb.append("\nStatus: ").append(status);
			sb.append("\nSt: ").append(st);
			sb.append("\nCFOP: ").append(cfop);
			sb.append("\nSincronizado: ").append(sincronizado);
			sb.append("\nMD5: ").append(md5);
			sb.append("\nCancelado: ").append(cancelado);
			sb.append("\nCodigoBarras: ").append(codigoBarras);
			sb.append("\nCST: ").append(cst);
			sb.append("\nLargura: ").append(largura);
			sb.append("\nAltura: ").append(altura);
			sb.append("\nQtdMetros: ").append(qtdMetros);
			sb.append("\nIdReferencia: ").append(idReferencia);
			sb.append("\nNrLote ").append(nrLote);
			sb.append("\nNrSerial: ").append(nrSerial);
			// Null references such as dtValidade or nrSerial print the literal text null; a set
			// java.sql.Date prints as yyyy-mm-dd.
			sb.append("\nDtValidade: ").append(dtValidade);
			sb.append("\nNrPedidoCompra: ").append(nrPedidoCompra);
			sb.append("\nNrItemPedidoCompra: ").append(nrItemPedidoCompra);
			// Uses the getters for lote and vendedor for the same reason as ped, storing new empty
			// objects when they were unset.
			sb.append("\nLoteProduto: ").append(getLoteProduto().getId());
			sb.append("\nVendedor: ").append(getVendedor().getId());
			sb.append("\nComplemento: ").append(complemento);
			sb.append("\nVlrDesconto: ").append(vlrDesconto);
			sb.append("\nDtHrIniLoc: ").append(dtHrIniLoc);
			sb.append("\nDtHrFimLoc: ").append(dtHrFimLoc);
			sb.append("\nReferencia ").append(referencia);
			sb.append("\nCodigoRastreio: ").append(codigoRastreio); 
			sb.append("\nSituacaoEntrega: ").append(situacaoEntrega);
			sb.append("\nPesoLiquido: ").append(pesoLiquido);
		    sb.append("\nPesoBruto: ").append(pesoBruto);
		    sb.append("\nEntregue: ").append(entregue);
		    sb.append("\nQuantiadeEntregue: ").append(quantidadeEntregue);
		    sb.append("\nQuantiadeCaixas: ").append(quantidadeCaixas);
		    // Appended from the field, so this prints null or the TabelaPreco's own toString, not
		    // an id like the other associations.
		    sb.append("\nTabelaPreco: ").append(tabelaPreco);
		    sb.append("\nDataHoraAtualizacao: ").append(dtHrAtualizacao);
		    // getResponsavel may create and keep an empty ViewEntidade here, changing the item's
		    // state as a side effect of printing.
		    sb.append("\nResponsavel: ").append(getResponsavel().getId());
		    sb.append("\nNomeCli: ").append(nomeCli);
		    sb.append("\nFoneCli: ").append(foneCli);
		    sb.append("\nMailCli: ").append(mailCli);
		    sb.append("\nLocalCli: ").append(localCli);
		    sb.append("\nLabelColor: ").append(labelColor);
		    sb.append("\nDiaTodo: ").append(diaTodo);
		    sb.append("\nSyncIdField: ").append(syncIdField);
		    sb.append("\nEventState: ").append(eventState);
		    sb.append("\nEventType: ").append(eventType);
		    // Byte arrays go through StringBuilder.append(Object), which prints the array type and
		    // hash code rather than its bytes, so two items with equal contents print differently.
		    sb.append("\nRecurrenceInfo: ").append(recurrenceInfo);
		    sb.append("\nRecurrenceIndex: ").append(recurrenceIndex);
		    sb.append("\nReminderResourcesData: ").append(reminderResourcesData);
		    sb.append("\nReminderMinutes: ").append(reminderMinutes);
		    sb.append("\nReminderDate: ").append(reminderDate);
		    sb.append("\nOptions: ").append(options);
		    sb.append("\nParentId: ").append(parentId);
		    sb.append("\nGroupId: ").append(groupId);
		    sb.append("\nTaskIndexField: ").append(taskIndexField);
		    sb.append("\nTaskCompleteField: ").append(taskCompleteFiled);
		    sb.append("\nTaskStatusField: ").append(taskStatusField);
		    sb.append("\nTaskLinksField: ").append(taskLinksField);
		    sb.append("\nAtualStart: ").append(atualStart);
		    sb.append("\nAtualFinish: ").append(atualFinish);
		    // The sixteen quantities are labeled Quantidade0 to Quantidade15, matching qtdT0 to
		    // qtdT15 by index.
		    sb.append("\nQuantidade0: ").append(qtdT0);
		    sb.append("\nQuantidade1: ").append(qtdT1);
		    sb.append("\nQuantidade2: ").append(qtdT2);
		    sb.append("\nQuantidade3: ").append(qtdT3);
		    sb.append("\nQuantidade4: ").append(qtdT4);
		    sb.append("\nQuantidade5: ").append(qtdT5);
		    sb.append("\nQuantidade6: ").append(qtdT6);
		    sb.append("\nQuantidade7: ").append(qtdT7);
		    sb.append("\nQuantidade8: ").append(qtdT8);
		    sb.append("\nQuantidade9: ").append(qtdT9);
		    sb.append("\nQuantidade10: ").append(qtdT10);
		    sb.append("\nQuantidade11: ").append(qtdT11);
		    sb.append("\nQuantidade12: ").append(qtdT12);
		    sb.append("\nQuantidade13: ").append(qtdT13);
		    sb.append("\nQuantidade14: ").append(qtdT14);
		    sb.append("\nQuantidade15: ").append(qtdT15);
		    sb.append("\nTipoTamanho ").append(tipoTam);
		    // observacao may contain newline characters, which then appear as extra lines in the
		    // output, so the result cannot be split back into exactly one field per line.
		    sb.append("\nObservacao: ").append(observacao);
		    
		    return sb.toString();
	}


}
