/*
 * Lists, saves, deletes and fetches scale product records. Each method creates a new
 * ProdutosBalancaDAO for that one call and returns its result unchanged, so the class keeps no
 * state and needs no particular call order. The main method is a manual run: it fills a
 * ProdutosBalanca with a tara, setor and receita, saves it with gravar, and then prints the record
 * found under id 1.
 */
package controller.produtos.balanca;

import java.util.ArrayList;

import model.business.produtos.balanca.ProdutosBalanca;
import model.business.produtos.balanca.ProdutosBalancaReceita;
import model.business.produtos.balanca.ProdutosBalancaSetor;
import model.business.produtos.balanca.ProdutosBalancaTara;
import model.business.resposta.Resposta;
import model.dao.produtos.balanca.ProdutosBalancaDAO;

public class ProdutosBalancaBusiness {
	
	public ArrayList<ProdutosBalanca> buscarTodos(){
		return new ProdutosBalancaDAO().buscarTodos();
	}
	
	public Resposta gravar(ProdutosBalanca produtosBalanca) throws Exception{
		return new ProdutosBalancaDAO().gravar(produtosBalanca);
	}
	
	public Resposta deletar(int id) throws Exception{
		return new ProdutosBalancaDAO().deletar(id);
	}
	
	public ProdutosBalanca buscar(int id){
		return new ProdutosBalancaDAO().buscar(id);
	}
	
	public static void main(String[] args) {

		int i=0;
		
		ProdutosBalancaTara tara = new ProdutosBalancaTara();
		ProdutosBalancaSetor setor = new ProdutosBalancaSetor();
		ProdutosBalancaReceita receita = new ProdutosBalancaReceita();
		ProdutosBalanca produtos = new ProdutosBalanca();
		
		tara.setId(i);
		tara.setDescricao("Descricao tara");
		tara.setValor(35.5);
		
		setor.setId(i);
		setor.setDescricao("Descricao setor");
		
		receita.setId(i);
		receita.setDescricao("Descricao receita");
		
		// The product and its three parts all take id i, which is 0 here. The nested produto and
		// fornecedor ids are set through their getters, so this relies on getProduto and
		// getFornecedor returning non-null objects.
		produtos.setId(i);
		produtos.getProduto().setId(5);
		produtos.setModeloEtiqueta(5);
		produtos.setTipo(6);
		produtos.setValidade(7);
		produtos.setTecla(8);
		
		produtos.setReceita(receita);
		produtos.setTara(tara);
		produtos.setSetor(setor);
		
		produtos.getFornecedor().setId(3);
		produtos.setTipoValiade(75);
		
	
		ProdutosBalancaBusiness business = new ProdutosBalancaBusiness();
		
			try {
				business.gravar(produtos);
				
				ProdutosBalanca p = new ProdutosBalanca();
				// The lookup uses the literal id 1 rather than anything from the Resposta that
				// gravar returned, so the printed record can differ from the one just written.
				p = business.buscar(1);
				System.out.println(p.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
				
		}
	

}
