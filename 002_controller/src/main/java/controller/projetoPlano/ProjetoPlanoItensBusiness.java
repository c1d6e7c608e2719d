/*
 * Routes listing, fetching, saving and deleting of project-plan items through a new
 * ProjetoPlanoItensDAO created per call, with no fields kept between calls. The main method fills
 * one item with sample values for product data, quantities and prices, dimensions, finishing
 * choices, destination sector and purchase-order references. It then saves the item and prints
 * item 1.
 */
package controller.projetoPlano;

import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlanoItens;
import model.business.resposta.Resposta;
import model.dao.projetoPlano.ProjetoPlanoItensDAO;

public class ProjetoPlanoItensBusiness {
	
	public boolean registraDispositivo(ProjetoPlanoItens value){
		 boolean situacao=false;
		 return situacao;
	 }
	 
	 public ArrayList<ProjetoPlanoItens> buscarTodos() throws Exception{
		 return new ProjetoPlanoItensDAO().buscarTodos();
	 }
	 
	 public ProjetoPlanoItens buscar(int id) throws Exception{
		 return new ProjetoPlanoItensDAO().buscar(id);
	 }
	 
	 public Resposta gravar(ProjetoPlanoItens projetoPlanoItens)throws Exception{
		 return new ProjetoPlanoItensDAO().gravar(projetoPlanoItens);
	 }
	 
	 public Resposta deletar(int id) throws Exception{
		 return new ProjetoPlanoItensDAO().deletar(id);
	 }
	 
	 public static void main(String[] args) {
		 
		 ProjetoPlanoItens itens = new ProjetoPlanoItens();
		 
		 // Item id 0 is set before the linked ids. getProjeto, getProduto and getFuncionario must
		 // return existing objects for these setId calls to work.
		 itens.setId(0);
		 itens.getProjeto().setId(1);
		 itens.setDataHora(new Timestamp(System.currentTimeMillis()));
		 itens.setSeqItem(10);
		 itens.getProduto().setId(1);
		 itens.setCodProduto("COD");
		 itens.setDescProduto("DESC");
		 itens.setUnidade("UN");
		 // The sample values are independent: vlTotal 9.99 is set directly and is not computed
		 // from qtdade 5.55 times vlUnit 4.44, which would give about 24.64.
		 itens.setQtdade(5.55);
		 itens.setVlUnit(4.44);
		 itens.setVlTotal(9.99);
		 itens.setCancelado(1);
		 itens.setComplemento("Complemento");
		 itens.getFuncionario().setId(5);
		 itens.setLargura(7.77);
		 itens.setAltura(8.88);
		 itens.setProfundidade(9.99);
		 itens.setComprimento(10.01);
		 itens.setExpessura(11.12);
		 itens.setIdAcabamento(15);
		 itens.setIdTipoAcabamento(25);
		 itens.setIdBordaAcabamento(26);
		 itens.setDescLinha("DescLinha");
		 itens.setDescGrupo("DescGrupo");
		 itens.setAcab("Acab");
		 itens.setTipoAcab("TipoAcab");
		 itens.setBordaAcab("BordaAcab");
		 itens.setSituacao(5);
		 itens.setCondicao("Condicao");
		 itens.setTexto("texto?");
		 itens.setCodAcab("CodigoAcab");
		 itens.setIdAcabIns(12);
		 itens.setAcabIns("AcabIns");
		 itens.setSetorDestino("SetorDestino");
		 itens.setIdSetorDestino(1);
		 itens.setCusto(5.55);
		 // raiz 20 and nivel 10 are plain sample integers; nothing in this class checks them
		 // against other items.
		 itens.setRaiz(20);
		 itens.setNivel(10);
		 itens.setNrPedidoCompra("NrpedidoCompra");
		 itens.setNrItemPedidoCompra("NrItemPedidoCompra");
		 itens.setControleEspecial("CE");
	
		 ProjetoPlanoItensBusiness business = new ProjetoPlanoItensBusiness();
		 ProjetoPlanoItens i = new ProjetoPlanoItens();
		 
		try {
			business.gravar(itens);
			// Fetches the fixed id 1 after saving. Any exception from gravar skips this lookup and
			// goes straight to the catch block.
			i= business.buscar(1);
			System.out.println(i.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
}
