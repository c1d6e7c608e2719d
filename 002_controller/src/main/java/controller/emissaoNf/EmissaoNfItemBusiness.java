/*
 * Forwards each lookup, paged search, write and delete for EmissaoNfItem records to a new
 * EmissaoNfItemDAO created inside the call, and keeps no state between calls. Return values and
 * exceptions pass through unchanged. The main method is a manual round trip: it fills one item,
 * writes it with gravar, reads it back with buscar by the id the item holds afterwards, and prints
 * the result.
 */
package controller.emissaoNf;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.emissaoNf.EmissaoNfItem;
import model.business.resposta.Resposta;
import model.dao.emissaoNf.EmissaoNfItemDAO;

public class EmissaoNfItemBusiness {
		
	/**
	 * The DAO's list comes back as is, with no filtering or ordering added here.
	 */
	public ArrayList<EmissaoNfItem> buscarTodos() throws Exception{		
		EmissaoNfItemDAO emissaoNfItemDAO = new EmissaoNfItemDAO();				
		return emissaoNfItemDAO.buscarTodos();
	}	
	
	/**
	 * idxPag, numberRows, campo and valorBusca reach the DAO unchecked, so the DAO decides how
	 * out-of-range paging or a null filter is handled.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		EmissaoNfItemDAO emissaoNfItemDAO = new EmissaoNfItemDAO();
		return emissaoNfItemDAO.getConsulta(idxPag, numberRows, campo, valorBusca);				
	}
	
	/**
	 * A fresh DAO per call; nothing is kept on this object between calls.
	 */
	public EmissaoNfItem buscar(int id) throws Exception {
		EmissaoNfItemDAO emissaoNfItemDAO = new EmissaoNfItemDAO();
		return emissaoNfItemDAO.buscar(id);
	}
		
	/**
	 * No validation of the item happens here, and the DAO's Resposta is returned untouched.
	 */
	public Resposta gravar(EmissaoNfItem emissaoNfItem) throws Exception {
		EmissaoNfItemDAO emissaoNfItemDAO = new EmissaoNfItemDAO();
		return emissaoNfItemDAO.gravar(emissaoNfItem);
	}
		
	/**
	 * Deletes by id, hands back the DAO's Resposta and lets any exception propagate.
	 */
	public Resposta deletar(int id) throws Exception {
		EmissaoNfItemDAO emissaoNfItemDAO = new EmissaoNfItemDAO();
		return emissaoNfItemDAO.deletar(id);
	}	
	
	
	/**
	 * Manual run: it fills every item field, writes the item, then prints it as read back under
	 * the id the write gave it.
	 */
	public static void main(String[] args) {
		
		// Linked records such as getNatOp, getProduto and getVendedor are set only by id through
		// their getters, so each getter must return an object. Otherwise main throws a
		// NullPointerException outside the try, before any write.
		EmissaoNfItem item = new EmissaoNfItem();
		
		// Id 0 is set before the write; the read below uses the id the item carries once gravar
		// returns.
		item.setId(0);
		// Ties the item to header 29.
		item.setIdEmissaoNf(29);
		item.getNatOp().setId(2425);
		item.getProduto().setId(1);
		item.setDescProduto("Descricao produto");		
		item.setCusto(5.55);
		item.setAliquotaIcms(6.67);
		item.setAliquotaIpi(7.77);
		item.setVlrIpi(3.33);
		item.setAliquotaSubTrib(2.22);
		item.setPerReducaoIcms(1.12);
		item.setPercBcSubst(1.13);
		item.setUnidMed("UN");
		item.getVendedor().setId(5);
		item.getTabelaPreco().setId(1);
		item.setCst("CST"); 
		item.setCustoMedio(8.88);
		item.setCstPis("CS");
		item.setCstCofins("CT");
		item.setCstIpi("CI");
		item.setAliqPis(4.44);
		item.setAliqCofins(6.23);
		item.setVlrUnit(3.25);
		item.setQtdade(1.52);
		item.setComplemento("Complemento ..");
		item.setSequencial(5);
		item.setPcComissao(4.52);
		item.setPcIss(9.65);
		item.setTipoItem("Tm");
		item.setCodigoBarras("Codigo barras");
		item.setLargura(8.52);
		item.setAltura(6.41);
		item.setQtdMetros(12.23);
		item.setNrPedidoCompra("Numero Pedido");
		item.setNrItemPedidoCompra(25);	
		item.getReferencia().setId(1);
		item.setQtCaixa(2.23);
		item.setNrLote("Numero Lote");
		item.setNrSerial("Numero Serial");
		// dtValidade takes a java.sql.Date while dtFabricacao further down takes a Timestamp, and
		// each is built from its own clock reading.
		item.setDtValidade(new Date(System.currentTimeMillis()));
		item.getLoteProduto().setId(1);
		item.setIdPreVenda(1);
		item.setIdOs(45);
		item.getContaCliente().setId(1);
		item.setIdOc(96);
		item.getClassFiscal().setId(12);
		item.setNfOrigem(15);
		item.setNfOrigemEntrada(74);
		item.setIdProposta(65);
		item.setAliqNac(23.65);
		item.setAliqImp(78.85);
		item.setCstOrigem(50);
		item.setGtin("Codigo Gtin");
		item.setNcm("nr NCM");
		item.setImpNrAdicao("Imo");
		item.setImpSeqItemAdicao("Imp");
		item.setImpCodFabricante("Cod");
		item.setImpVlrDesconto(5.55);
		item.setIdPreVendai(1);
		item.setAliqNacFedereal(2.201);
		item.setAliqImpFederal(3.25);
		item.setAliqEstadual(8.45);
		item.setAliqMunicapal(6.42);
		item.setVlrRateioDescNf(7.35);
		item.setVlrDescitem(8.55);
		item.setVlrIpiDevolucao(5.203);
		item.setVlrRateioFrete(9.87);
		item.setVlrIcmsst(4.13);
		item.setIdPvRomaneioi(1);
		item.setCodigoEnqIpi("IPI");
		item.setDifaVbcUfDest(7.85);
		item.setDifaPfcpUfDest(7.96);
		item.setDifaPIcmsUfDest(7.41);
		item.setDifaPIcmsInter(7.52);
		item.setDifaPIcmsInterPart(7.63);
		item.setDifaVfcUfDest(7.89);
		item.setDifaVIcmsUfDest(7.45);
		item.setDifaVIcmsUfRemet(7.56);
		item.setVlrIcms(7.63);
		item.setVlrBcIcms(8.52);
		item.setVlrBcIcmsSt(8.63);
		item.setVlrDespAcessorias(9.41);
		item.setDescricaoFornecedor("Descic");
		item.setPcCargaMediaIcmsSt(8.74);
		item.setCest("CEST0");
		item.setVlrTotalBruto(9.32);
		item.setCfop("CFOP1");
		item.setIdItemEntrada(14);
		item.setPesoBruto(5.63);
		item.setPesoLiquido(5.41);
		item.setPesoCubico(5.78);
		item.getProjeto().setId(1);
		item.getPedi().setId(1);
		item.setCodigoFornecedor("Codigo");
		item.setNrSerialCano("SerialCano");
		item.setDtFabricacao(new Timestamp(System.currentTimeMillis()));
		item.setNrFci("NumeroFCI");

		EmissaoNfItemBusiness business = new EmissaoNfItemBusiness();
		EmissaoNfItem i = new EmissaoNfItem();

		// The write, the read and the print share one try, so a failed write skips the read and
		// the print.
		try{
			// The returned Resposta is ignored; gravar leaves the new id on item.
			business.gravar(item);

			i = business.buscar(item.getId());

			// A null result from buscar makes toString throw, and the catch below prints that like
			// any other failure.
			System.out.println(i.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
}
