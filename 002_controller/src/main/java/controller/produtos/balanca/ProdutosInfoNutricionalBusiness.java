/*
 * Lists, saves, deletes and fetches nutrition-information records for products. Each call goes to
 * a new ProdutosInfoNutricionalDAO and its result is returned as is. The main method builds one
 * sample record for product 10, saves it, then reads back ids 1 and 2 but prints only the first.
 */
package controller.produtos.balanca;

import java.util.ArrayList;

import model.business.produtos.ProdutosInfoNutricional;
import model.business.resposta.Resposta;
import model.dao.produtos.ProdutosInfoNutricionalDAO;

public class ProdutosInfoNutricionalBusiness {
	public ArrayList<ProdutosInfoNutricional> buscarTodos(){
		return new ProdutosInfoNutricionalDAO().buscarTodos();
	}
	
	public Resposta gravar(ProdutosInfoNutricional produtosInfoNutricional) throws Exception{
		return new ProdutosInfoNutricionalDAO().gravar(produtosInfoNutricional);
	}
	
	public Resposta deletar(int id) throws Exception{
		return new ProdutosInfoNutricionalDAO().deletar(id);
	}
	
	public ProdutosInfoNutricional buscar(int id){
		return new ProdutosInfoNutricionalDAO().buscar(id);
	}
	
	public static void main(String[] args) {
		
		ProdutosInfoNutricional info = new ProdutosInfoNutricional();
		
		info.setId(0);
		// The product is linked only by id, set on the object getProduto returns, so that getter
		// must not yield null here.
		info.getProduto().setId(10);
		info.setQuantidade(85.9);
		info.setUnidadePorcao(20);
		info.setPartInteira(85);
		info.setPartDecimal(90);
		info.setMedCaseira(456);
		info.setValorEnergetico(256.63);
		info.setCarboidrato(102.52);
		info.setProteina(45.63);
		info.setGorduraTotal(85.96);
		info.setGorduraSaturada(78.98);
		info.setGorduraTrans(43.21);
		info.setFibra(96.32);
		info.setSodio(74.52);
		
		
	ProdutosInfoNutricionalBusiness control = new ProdutosInfoNutricionalBusiness();
	
		try {
			control.gravar(info);
			
			// If buscar yields null, toString throws a NullPointerException, which the catch block
			// below prints along with any failure from gravar.
			ProdutosInfoNutricional produto = control.buscar(1);
			System.out.println(produto.toString());
			produto = control.buscar(2);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
