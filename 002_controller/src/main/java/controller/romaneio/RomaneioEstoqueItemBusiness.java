/*
 * Hands RomaneioEstoqueItem listing, lookup, save and delete to a new RomaneioEstoqueItemDAO on
 * each call. A main method saves a sample item and prints a lookup, with any exception printed
 * rather than rethrown.
 */
package controller.romaneio;

import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.RomaneioEstoqueItem;
import model.dao.romaneio.RomaneioEstoqueItemDAO;

public class RomaneioEstoqueItemBusiness {
	
	/**
	 * Returns false for every argument, and value is never read.
	 */
	public boolean registraDispositivo(RomaneioEstoqueItem value) {
		boolean RegDisp = false;
		
		return RegDisp;
	}

	public ArrayList<RomaneioEstoqueItem> buscarTodos() throws Exception  {
		RomaneioEstoqueItemDAO dao = new RomaneioEstoqueItemDAO();
		return dao.buscarTodos();
	}

	public RomaneioEstoqueItem buscar(int id) throws Exception  {
		RomaneioEstoqueItemDAO dao = new RomaneioEstoqueItemDAO();
		return dao.buscar(id);
	}

	public Resposta gravar(RomaneioEstoqueItem romaneioEstoqueItem) throws Exception  {
		RomaneioEstoqueItemDAO dao = new RomaneioEstoqueItemDAO();
		return dao.gravar(romaneioEstoqueItem);
	}

	public Resposta deletar(int id) throws Exception  {
		RomaneioEstoqueItemDAO dao = new RomaneioEstoqueItemDAO();
		return dao.deletar(id);
	}
	
	/**
	 * The item is tied to romaneioEstoque 1 and produto 1 only through ids; total is set directly
	 * as 25.3 rather than derived from quantidade 5.55 and preco 7.77.
	 */
	public static void main(String[] args) {
		RomaneioEstoqueItem romaneioEstoqueItem = new RomaneioEstoqueItem();
		romaneioEstoqueItem.getRomaneioEstoque().setId(1);
		romaneioEstoqueItem.getProduto().setId(1);
		romaneioEstoqueItem.setQuantidade(5.55);
		romaneioEstoqueItem.setPreco(7.77);
		romaneioEstoqueItem.setTotal(25.3);
		
		RomaneioEstoqueItemBusiness romaneioEstoqueItemBusiness = new RomaneioEstoqueItemBusiness();
		
		RomaneioEstoqueItem c = new RomaneioEstoqueItem();
		try {
			// The returned Resposta is ignored, so only an exception stops the run before the
			// lookup.
			romaneioEstoqueItemBusiness.gravar(romaneioEstoqueItem); 
			// Fetches id 1 whatever was saved; a null result would make toString throw, and that
			// exception is caught as well.
			c = romaneioEstoqueItemBusiness.buscar(1);
			System.out.println(c.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
