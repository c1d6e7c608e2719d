/*
 * Facade for PED records and their items: each method creates a new PedDAO or PedItemDAO, forwards
 * its arguments and returns the result, so no state survives between calls. Item changes can come
 * through here via addItem and cancelaItem or through PedItemBusiness, and both paths reach the
 * same PedItemDAO methods. main is a manual check that saves a filled-in PED and prints a record
 * read back.
 */
package controller.ped;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.entrega.TipoEntrega;
import model.business.ped.PED;
import model.business.ped.PedItem;
import model.business.resposta.Resposta;
import model.dao.ped.PedDAO;
import model.dao.ped.PedItemDAO;

public class PedBusiness {

	public ArrayList<PED> buscarTodos() throws Exception{
		return new PedDAO().buscarTodos();
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new PedDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}
	
	/**
	 * Returns what PedDAO.buscar gives for the id; main below reads id 2 this way.
	 */
	public PED buscar(int id) throws Exception{
		return new PedDAO().buscar(id);
	}

	public Resposta gravar(PED ped) throws Exception {
		return new PedDAO().gravar(ped);
	}

	public Resposta deletar(int id) throws Exception {
		return new PedDAO().deletar(id);
	}
	
	/**
	 * Status is handed to PedDAO as a raw int, with no check here.
	 */
	public Resposta mudarStatus(int id, int status) throws Exception{
		return new PedDAO().mudarStatus(id, status);
	}
	
	/**
	 * Saving an item goes through PedItemDAO.gravar, the same call PedItemBusiness.gravar makes.
	 */
	public Resposta addItem(PedItem item) throws Exception {
		return new PedItemDAO().gravar(item);
	}

	public Resposta cancelaItem(int idPed, int seq) throws Exception{
		return new PedItemDAO().cancelaItem(idPed, seq);
	}
	
	/**
	 * The sincronizado flag is passed as given; no check on its value happens here.
	 */
	public Resposta setSincronizado(int id, int sincronizado) throws Exception {
		return new PedDAO().setSincronizado(id, sincronizado);
	}

	/**
	 * Returns whatever PedDAO.getID yields for the serie and subserie pair, even though the method
	 * name here differs from the DAO method it calls.
	 */
	public int getNum(String serie, String subserie) throws Exception{
		return new PedDAO().getID(serie, subserie);
	}
	
	/**
	 * Fills many PED fields with sample values, including ids set in place on the nested objects
	 * returned by getters such as getEmpresa and getCliente.
	 */
	public static void main(String[] args) {
		PED ped = new PED();
		ped.setId(0);						// simular
		ped.getEmpresa().setId(1);
		ped.setNrPed(123);					// simular
		ped.setDataHora(new Timestamp(System.currentTimeMillis()));	// simular
		ped.getCliente().setId(2);
		ped.setNomeCliente("Cliente Teste");
		ped.setCpfCnpj("000.000.000-00");
		ped.getTipoPagamento().setId(1);
		ped.getCondicaoPagamento().setId(1);
		ped.getVendedor().setId(5);
		ped.setPerDesconto(1.11);
		ped.setVlDesconto(2.22);
		ped.setPerAcrescimo(3.33);
		ped.setVlAcrescimo(4.44);
		ped.setVlProdutos(5.55);
		ped.setVlTotal(9.99);
		ped.getHistorico().setId(4);
		ped.getOperador().setId(2);
		ped.setStatus(5);
		ped.setObservacao("Observacao");
		ped.setSicronizado(5);
		ped.setObs("observacao2");
		ped.getTabelaPreco().setId(2);
		ped.setMd5("MD5");
		ped.setSerie("ac");
		ped.setSubSerie("abc");
		ped.setDataEmissao(new Date(System.currentTimeMillis()));
		ped.setPcComissao(5.55);
		ped.setIdOrcamento(123);
		ped.getPedido().setId(1);
		ped.setIdOs(35);
		ped.getContaCliente();
		ped.getConta().setId(1);
		ped.setDataFaturamento(new Timestamp(System.currentTimeMillis()));
		ped.setSincronizado(8);
		ped.setDataEntrega(new Timestamp(System.currentTimeMillis()));
		ped.setTipoEntrega(TipoEntrega.ENTREGAR);
		ped.setIdMarcador(1);
		ped.setDtHrIniLoc(new Timestamp(System.currentTimeMillis()));
		ped.setDtHrFimLoc(new Timestamp(System.currentTimeMillis()));
		ped.setNrDocumento("Documento");
		ped.setVlrCredito(7.65);
		ped.setImovelPossueAlteracao(20);
		ped.setVlrPago(12.23);
		ped.setVlrTroco(32.21);
		ped.setIdIndicador(85);
		ped.setTaxaOperadora(75.25);
		ped.setDiasLiberacao(30);
		ped.setDtHrLiberacaoPagamento(new Timestamp(System.currentTimeMillis()));
		ped.setSincronizadoCloud(95);
		ped.setNrProtocolo("NumeroProtocolo");
		ped.setCodigoSite("CodigoSite");
		ped.setSituacaoTransacao("SituacaoTransacao");
		ped.setSituacaoPedido("SituacaoPedido");
		ped.setCodigoRastreio("CodigoRastreio");
		ped.setCodigoCarga("CodigoCarga");
		ped.getTransportadora().setId(7);
		ped.setIdxSync(654321987L);
		ped.getFornecedor().setId(3);
		ped.getEvento().setId(1);
		ped.setNrPedCliente("NumeroPedCliente");
		ped.setPrazoEntrega("PrazoEntrega");
		ped.getTipoFrete().setId(20);
		ped.setDtHrAtualizacao(new Timestamp(System.currentTimeMillis()));
		ped.setVlrFrete(9.99);
		ped.getRomaneio().setId(1);
		
		PedBusiness business = new PedBusiness();
		PED p = new PED();
		
			// The Resposta from gravar is discarded, and the read uses the fixed id 2, so what
			// prints does not depend on the id the save produced.
			try {
				business.gravar(ped);
				
				p = business.buscar(2);
				
				System.out.println(p.toString());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		
	}
}
