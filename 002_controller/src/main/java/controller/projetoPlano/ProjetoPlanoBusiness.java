/*
 * Passes listing, fetching, saving and deleting of project plans straight to a new ProjetoPlanoDAO
 * on each call, so no state is shared between calls. Here buscarTodos and buscar also declare
 * Exception. The main method fills a plan with sample values, including several timestamps read
 * from the clock, saves it and prints the plan stored under id 1.
 */
package controller.projetoPlano;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlano;
import model.business.resposta.Resposta;
import model.dao.projetoPlano.ProjetoPlanoDAO;

public class ProjetoPlanoBusiness {
	
	 public boolean registraDispositivo(ProjetoPlano value){
		 boolean situacao=false;
		 return situacao;
	 }
	 
	public ArrayList<ProjetoPlano> buscarTodos() throws Exception{
		 return new ProjetoPlanoDAO().buscarTodos();
	 }
	 
	 public ProjetoPlano buscar(int id) throws Exception{
		 return new ProjetoPlanoDAO().buscar(id);
	 }
	 
	 public Resposta gravar(ProjetoPlano projetoPlano) throws Exception{
		 return new ProjetoPlanoDAO().gravar(projetoPlano);
	 }
	 
	 public Resposta deletar(int id) throws Exception{
		 return new ProjetoPlanoDAO().deletar(id);
	 }

	 public static void main(String[] args) {
		 
		 ProjetoPlano plano = new ProjetoPlano();

		 plano.setId(0);
		 // Related records such as empresa, funcionario, cliente, conta and vendedor are
		 // referenced only by id, through objects the getters return, and this code assumes those
		 // objects are non-null.
		 plano.getEmpresa().setId(1);
		 plano.setNumero(12);
		 plano.setNrContrato("Contrato");
		 // Each timestamp reads System.currentTimeMillis separately, so emission, closing,
		 // precision and billing times can differ by a few milliseconds.
		 plano.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		 plano.setDtHrFechamento(new Timestamp(System.currentTimeMillis()));
		 plano.getFuncionario().setId(5);
		 plano.getTabPreco().setId(1);
		 plano.getCliente().setId(2);
		 plano.getConta().setId(1);
		 plano.getHistorico().setId(1);
		 plano.getTipoPagto().setId(1);
		 plano.getCondPagto().setId(2);
		 plano.setVlTotalProjeto(2.22);
		 plano.setVlProdutos(3.33);
		 plano.setVlTotal(4.44);
		 plano.setStatus(25);
		 plano.setObs("Observacoes");
		 plano.setSituacaoProjeto(25);
		 plano.setSituacaoComercial(12);
		 plano.setDtHrPrecisao(new Timestamp(System.currentTimeMillis()));
		 plano.setIdTipoAmbiente(10);
		 plano.setDescricao("Descricao ..");
		 plano.setInfoProjeto("Informacao projeto");
		 // dtValidade takes a java.sql.Date, a different type from the Timestamp fields above,
		 // built from the current millisecond count.
		 plano.setDtValidade(new Date (System.currentTimeMillis()));
		 plano.getPrazoEntrega().setId(1);
		 plano.setIdRefDocGed(13);
		 plano.setOrigem(15);
		 plano.setIdProjetista(85);
		 plano.getVendedor().setId(7);
		 plano.setOpcao(2);
		 plano.setDtHrFaturamento(new Timestamp(System.currentTimeMillis()));
		 plano.setPcImpostoRef(5.55);
		 
		 ProjetoPlanoBusiness business = new ProjetoPlanoBusiness();
		 ProjetoPlano p = new ProjetoPlano();
		 
		try {
			
			business.gravar(plano);
			
			// Reads id 1 regardless of what gravar stored. The Resposta from gravar is not
			// inspected, and the ProjetoPlano created above is replaced by this result.
			p = business.buscar(1);
			
			System.out.println(p.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		
	}
}
