/*
 * Delegates listing, fetching, saving and deleting of project-plan item components to a new
 * ProjetoPlanoItensCompDAO per call, returning each result unchanged. The main method builds a
 * component linked by id to project item 1 and product 1, with sample sizes, finishing ids, prices
 * and destination sector. It then saves the component and prints the one with id 1.
 */
package controller.projetoPlano;

import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlanoItensComp;
import model.business.resposta.Resposta;
import model.dao.projetoPlano.ProjetoPlanoItensCompDAO;

public class ProjetoPlanoItensCompBusiness {
	
	public boolean registraDispositivo(ProjetoPlanoItensComp value){
		 boolean situacao=false;
		 return situacao;
	 }
	
	public ArrayList<ProjetoPlanoItensComp> buscarTodos() throws Exception{
		return new ProjetoPlanoItensCompDAO().buscarTodos();
	}
	
	public ProjetoPlanoItensComp buscar(int id) throws Exception{
		return new ProjetoPlanoItensCompDAO().buscar(id);
	}
	
	public Resposta gravar(ProjetoPlanoItensComp projetoPlanoItensComp) throws Exception{
		return new ProjetoPlanoItensCompDAO().gravar(projetoPlanoItensComp);
	}
	
	public Resposta deletar(int id) throws Exception{
		return new ProjetoPlanoItensCompDAO().deletar(id);
	}
	
	public static void main(String[] args) {
		
		ProjetoPlanoItensComp itens = new ProjetoPlanoItensComp();
		
		itens.setId(0);
		// The link to the parent item goes through getProjetoItem rather than getProjeto as in the
		// item class. Like the product link, it sets only the id on an object the getter supplies.
		itens.getProjetoItem().setId(1);
		itens.getProduto().setId(1);
		itens.setCodProduto("CodProduto");
		itens.setDescProduto("DescProduto");
		itens.setUnidade("UN");
		itens.setQtd(5.55);
		itens.setVlUnit(4.44);
		itens.setVlTotal(9.99);
		itens.setLargura(2.22);
		itens.setComprimento(3.33);
		itens.setExpessura(1.11);
		itens.setProfundidade(1.12);
		itens.setIdAcabamento(10);
		itens.setIdTipoAcabamento(12);
		itens.setIdBordaAcabamento(13);
		itens.setNivel(15);
		itens.setRaiz(17);
		itens.setDescLinha("DescLinha");
		itens.setDescGrupo("DescGrupo");
		itens.setAcab("Acab");
		itens.setTipoAcab("TipoAcab");
		itens.setBordaAcab("BordaAcab");
		itens.setAltura(8.88);
		itens.setIdAgregado(20);
		itens.setCondicao("Condicao");
		itens.setTexto("testo2 ?");
		itens.setCodAcab("CondAcab");
		itens.setIdAcabIns(25);
		itens.setAcabIns("AcabIns");
		itens.setSetorDestino("SetorDestino");
		itens.setIdSetorDestino(26);
		itens.setCusto(3.33);
		// vlrVenda, vlrVendaParcial and custo are set as unrelated sample numbers; nothing here
		// derives one from another or from vlTotal.
		itens.setVlrVenda(5.55);
		itens.setVlrVendaParcial(7.77);
		itens.setControleEspecial("CE");
		
		ProjetoPlanoItensCompBusiness business = new ProjetoPlanoItensCompBusiness();
		ProjetoPlanoItensComp i = new ProjetoPlanoItensComp();
		
		try {
			// A failure in gravar jumps straight to the catch block, so buscar runs only after a
			// save that threw nothing. The Resposta itself is not checked.
			business.gravar(itens);
			
			i = business.buscar(1);
			System.out.println(i.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
			
	
	
}
}
