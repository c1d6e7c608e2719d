/*
 * Forwards PED item operations to a new PedItemDAO on every call and returns its result, keeping
 * no state of its own. buscarLista takes an id and returns a list, while buscar returns one
 * PedItem. main saves a PedItem filled with sample values and tied to PED 2, then prints the item
 * with id 5.
 */
package controller.ped;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.ped.PedItem;
import model.business.resposta.Resposta;
import model.dao.ped.PedItemDAO;

public class PedItemBusiness {


	/**
	 * This can yield several items for one id, unlike buscar, which returns a single PedItem.
	 */
	public ArrayList<PedItem> buscarLista(int id) throws Exception {
		return new PedItemDAO().buscarLista(id);
	}

	public PedItem buscar(int id) throws Exception {
		return new PedItemDAO().buscar(id);
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new PedItemDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	/**
	 * Takes the PED id and the item sequence together; PedBusiness.cancelaItem makes the same DAO
	 * call.
	 */
	public Resposta cancelaItem(int idPedido, int seq) throws Exception {
		return new PedItemDAO().cancelaItem(idPedido, seq);
	}
	
	public Resposta gravar(PedItem pedItem) throws Exception {
		return new PedItemDAO().gravar(pedItem);
	}

	/**
	 * Builds an item with sample data for many fields, saves it, and prints the item read back
	 * with id 5.
	 */
	public static void main(String[] args) {
		PedItem item = new PedItem();
		item.setId(0);						// simular
		// The item is attached to PED 2 through the object getPed returns, which is the same
		// record PedBusiness.main reads back.
		item.getPed().setId(2);
		item.setSeqItem(23);
		item.getProduto().setId(1);
		item.setDescProd("DescProd");
		item.setUnidade("Un");
		item.setCodProd("CodProduto");
		item.setQuantidade(25.25);
		item.setVlrUnit(5.55);
		item.setVlrCusto(3.25);
		item.setVlrTotal(9.99);
		item.setAtuaEstoque(10);
		item.setPerDesconto(2.33);
		item.setPerComissao(2.34);
		item.setStatus(25);
		item.setSt("ST");
		item.setCfop("CFOP");
		item.setSincronizado(1);
		item.setMd5("MD%5");
		item.setCancelado(2);
		item.setCodigoBarras("CodigoBarras");
		item.setCst("CST");
		item.setLargura(2.2);
		item.setAltura(20.3);
		item.setQtdMetros(10.11);
		item.setIdReferencia(32);
		item.setNrLote("NumLote");
		item.setNrSerial("NumSerial");
		item.setDtValidade(new Date(System.currentTimeMillis()));
		item.setNrPedidoCompra("NrPedidoCompra");
		item.setNrItemPedidoCompra(85);
		item.getLoteProduto().setId(1);
		item.getVendedor().setId(1);
		item.setComplemento("Complemento");
		item.setVlrDesconto(7.75);
		item.setDtHrIniLoc(new Timestamp(System.currentTimeMillis()));
		item.setDtHrFimLoc(new Timestamp(System.currentTimeMillis()));
		item.setReferencia("Referencia");
		item.setCodigoRastreio("CodigoRastreio");
		item.setSituacaoEntrega("SituacaoEntrega");
		item.setPesoLiquido(6.41);
		item.setPesoBruto(10.01);
		item.setEntregue(2);
		item.setQuantidadeEntregue(23.12);
		item.setQuantidadeCaixas(14.15);
		item.getTabelaPreco().setId(2);
		item.setDtHrAtualizacao(new Timestamp(System.currentTimeMillis()));
		item.getResponsavel().setId(5);
		item.setNomeCli("NomeCli");
		item.setFoneCli("FoneCli");
		item.setMailCli("MailCli");
		item.setLocalCli("LocalCli");
		item.setLabelColor(5);
		item.setDiaTodo(1);
		item.setSyncIdField("SyncIdField");
		item.setEventState(28);
		item.setEventType(30);
		// String.getBytes uses the platform default charset, so byte arrays can differ between
		// machines for non-ASCII text; this sample text is plain ASCII.
		item.setRecurrenceInfo("Any String you want".getBytes());
		item.setRecurrenceIndex(25);
		item.setReminderResourcesData("Any String you want".getBytes());
		item.setReminderMinutes(2500);
		item.setReminderDate(new Timestamp(System.currentTimeMillis()));
		item.setOptions(10);
		item.setParentId(20);
		item.setGroupId(30);
		item.setTaskIndexField(45);
		item.setTaskCompleteFiled(46);
		item.setTaskStatusField(47);
		item.setTaskLinksField("Any String you want".getBytes());
		item.setAtualStart(223);
		item.setAtualFinish(224);
		// The sixteen quantities QtdT0 to QtdT15 get values stepping by 0.01, from 1.11 up to
		// 1.26.
		item.setQtdT0(1.11);
		item.setQtdT1(1.12);
		item.setQtdT2(1.13);
		item.setQtdT3(1.14);
		item.setQtdT4(1.15);
		item.setQtdT5(1.16);
		item.setQtdT6(1.17);
		item.setQtdT7(1.18);
		item.setQtdT8(1.19);
		item.setQtdT9(1.20);
		item.setQtdT10(1.21);
		item.setQtdT11(1.22);
		item.setQtdT12(1.23);
		item.setQtdT13(1.24);
		item.setQtdT14(1.25);
		item.setQtdT15(1.26);
		item.setTipoTam(12);
		item.setObservacao("Observacao");
		
		PedItemBusiness business = new PedItemBusiness();
		PedItem i = new PedItem();
		
		// The Resposta from the save is discarded, and the read uses the fixed id 5, unrelated to
		// any id the save may assign.
		try {
			business.gravar(item);
			
			i = business.buscar(5);
			
			System.out.println(i.toString());
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}

}
