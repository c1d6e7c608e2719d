/*
 * Passes each read, search, write and delete request for an EmissaoNf record straight to a new
 * EmissaoNfDAO built inside that call. The class keeps no fields, so its methods may be called in
 * any order or from separate instances, and results and exceptions come back from the DAO
 * unchanged. The main method is a manual round trip: it builds one fully populated record, writes
 * it through gravar, reads it back through buscar by the id the record holds afterwards, and
 * prints it.
 */
package controller.emissaoNf;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.emissaoNf.EmissaoNf;
import model.business.resposta.Resposta;
import model.dao.emissaoNf.EmissaoNfDAO;

public class EmissaoNfBusiness {

	/**
	 * Returns the DAO's list as is; nothing is filtered, sorted or copied here.
	 */
	public ArrayList<EmissaoNf> buscarTodos() throws Exception{		
		EmissaoNfDAO emissaoNfDAO = new EmissaoNfDAO();				
		return emissaoNfDAO.buscarTodos();
	}	
	
	/**
	 * The paging values and the field/value filter go to the DAO unchecked, so the DAO decides
	 * what a negative page, zero rows or a null campo does.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		EmissaoNfDAO emissaoNfDAO = new EmissaoNfDAO();
		return emissaoNfDAO.getConsulta(idxPag, numberRows, campo, valorBusca);				
	}
	
	/**
	 * A fresh DAO per call means nothing is held by this object between calls.
	 */
	public EmissaoNf buscar(int id) throws Exception {
		EmissaoNfDAO emissaoNfDAO = new EmissaoNfDAO();
		return emissaoNfDAO.buscar(id);
	}
		
	/**
	 * No validation of emissaoNf happens before the write, and the DAO's Resposta is handed back
	 * untouched.
	 */
	public Resposta gravar(EmissaoNf emissaoNf) throws Exception {
		EmissaoNfDAO emissaoNfDAO = new EmissaoNfDAO();
		return emissaoNfDAO.gravar(emissaoNf);
	}
		
	/**
	 * Deletes by id, with the DAO's Resposta and any exception returned as they are.
	 */
	public Resposta deletar(int id) throws Exception {
		EmissaoNfDAO emissaoNfDAO = new EmissaoNfDAO();
		return emissaoNfDAO.deletar(id);
	}	
	
	
	/**
	 * Manual run: it fills every field of one record, writes it, then prints it as read back
	 * under the id the write gave it.
	 */
	public static void main(String[] args) {
		
		// Each related entity is reached through its getter and only its id is set, so every such
		// getter must return an existing object. Otherwise main stops with a NullPointerException
		// outside the try, before anything is written.
		EmissaoNf emissao = new EmissaoNf();
		
		// Id 0 goes in before the write; the later read uses whatever id the record holds once
		// gravar returns.
		emissao.setId(0);
		emissao.getEmpresa().setId(1);
		emissao.setSerieNf("abc");
		emissao.setNumeroNf(321);
		emissao.getNatOp().setId(2425);
		emissao.getCliente().setId(5);
		// Every timestamp reads the clock on its own, so emission, exit, protocol and cancellation
		// times can differ by a few milliseconds.
		emissao.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		emissao.setDtHrSaida(new Timestamp(System.currentTimeMillis()));
		emissao.getVendedor().setId(3);		
		emissao.setVlrBaseIcms(1.11);
		emissao.setVlrIcms(2.22);
		emissao.setVlrBaseIcmsSub(3.33);
		emissao.setVlrIcmsSub(4.44);
		emissao.setVlrFrete(5.55);
		emissao.setVlrSeguro(6.67);
		emissao.setVlrOutrasDespAcess(7.77);
		emissao.setVlrIpi(8.88);
		emissao.setVlrTotalServicos(1.11);
		emissao.setVlrTotalProduto(2.22);
		emissao.setVlrTotalNota(3.33);
		emissao.getTransportadora().setId(1);
		emissao.setTipoFrete(20);
		emissao.setPlaca("Placa");
		emissao.setQtd(5.55);
		emissao.setEspecie("Especie");
		emissao.setMarca("Marca");
		emissao.setNumero(8);
		emissao.setPesoLiquido(3.33);
		emissao.setPesoBruto(4.44);
		emissao.getTipoPagamento().setId(1);
		emissao.getCondicaoPgto().setId(1);
		emissao.getConta().setId(1);
		emissao.getHistoricoFinanceiro().setId(1);
		emissao.setObs1("Obs1");
		emissao.setObs2("Obs2");
		emissao.setObs3("Obs3");
		emissao.setObs4("Obs3");
		emissao.setObs5("Obs4");
		emissao.setObs6("Obs5");
		emissao.setStatus(25);
		emissao.setNfImpressa(85);
		emissao.setVlrPisSub(2.22);
		emissao.setVlrCofinsSub(3.33);
		emissao.setVlrBaseIpi(4.44);
		emissao.setVlrPis(5.55);
		emissao.setVlrCofins(6.67);
		emissao.setVlrDesconto(8.88);
		emissao.setAdicionais("Adicionais");
		emissao.setBaseSubstIcms060(1.11);
		emissao.setVlrSubstIcms060(2.22);
		emissao.getTabPreco().setId(1);
		emissao.setChaveAcesso("Chave Acesso");
		emissao.setProtocolo("protocolo");
		emissao.setStatusNfe("NFE");
		emissao.setPesoCubado(6.32);
		emissao.setDtHrProtocoloNfe(new Timestamp(System.currentTimeMillis()));
		emissao.setDtHrCancelamento(new Timestamp(System.currentTimeMillis()));
		emissao.setTipoMovimentoEstoque(12);
		emissao.setImpEtiquetaNf(23);
		emissao.setPcComissao(2.22);
		emissao.setVlrIss(33.33);
		emissao.setVlrBaseIss(4.444);
		emissao.getTipoOperacao().setId(1);
		emissao.getNfOrigem().setId(6);
		emissao.setTipoMovimento(25);
		emissao.setAtualizaEstoque(25);
		emissao.getMotivoCancelamento().setId(1);
		emissao.setProtocoloCancelamento("ProtocoloCancelamento");
		emissao.setInfAddFisco("InfoAddFisco");
		emissao.getEntradaNf().setId(2);
		emissao.setVlrDescontoServico(5.55);
		emissao.setDtSaida(new Date(System.currentTimeMillis()));
		emissao.setHrSaida(new Time(System.currentTimeMillis()));
		emissao.setTributarIcms(10);
		emissao.setTributarIpi(11);
		emissao.setExibirSubstTribAdicionasNf(12);
		emissao.setAdicionarIpiBaseIcms(13);
		emissao.setVlrAproxImposto(2.25);
		emissao.setNrDocImportacao("NrDocImp");
		emissao.setDataRegistroImportacao(new Date(System.currentTimeMillis()));
		emissao.setLocalDesembaraco("LocalDesembaraco");
		emissao.setUfDesembaraco("Uf");
		emissao.setDataDesembaraco(new Date(System.currentTimeMillis()));
		emissao.setCodExportador("CodExportador");
		emissao.setVlrAbatimentoIndustrializado(5.55);
		emissao.setVlrDespesasFinanceiras(7.77);
		emissao.setTributarIssqn(36);
		emissao.setVlrIpiDev(9.99);
		emissao.setVersaoSchema(85);
		emissao.setChaveAcessoNfEntrada("ChaveAcessoNfEntrada");
		emissao.setVlrRetencaoIssQn(2.25);
		emissao.setVlrFcpUfDest(2.36);
		emissao.setVlrIcmsUfDest(3.14);
		emissao.setVlrIcmsUfRemet(8.52);
		emissao.setSincronizado(9);
		emissao.setSomarDespAcessoriasBcIcms(8);
		emissao.getContratante().setId(4);
		emissao.setOperacaoTriangular(6);
		emissao.setModeloNf("NF");
		emissao.setVlrCredito(7.85);
		emissao.setCPFCNPJ("CPF/CNPJ");

		EmissaoNfBusiness business = new EmissaoNfBusiness();
		EmissaoNf n = new EmissaoNf();

		// The write, the read and the print share one try, so a failed write skips the read and
		// the print.
		try{
			// The Resposta from the write is not kept; gravar leaves the new id on emissao.
			business.gravar(emissao);

			n = business.buscar(emissao.getId());

			// If buscar returns null, toString throws a NullPointerException, and the catch below
			// prints it like any other failure.
			System.out.println(n.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
}
