/*
 * Hands RomaneioVendaItem listing, lookup, save and delete to a new RomaneioVendaItemDAO on each
 * call. A main method saves a sample item and prints the record with id 1, printing any
 * exception's stack trace instead of rethrowing.
 */
package controller.romaneio.venda;

import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.venda.RomaneioVendaItem;
import model.dao.romaneio.venda.RomaneioVendaItemDAO;

public class RomaneioVendaItemBusiness {
	
	/**
	 * Returns false for every argument, and value is never read.
	 */
	public boolean registraDispositivo(RomaneioVendaItem value) {
		boolean RegDisp = false;
		
		return RegDisp;
	}

	public ArrayList<RomaneioVendaItem> buscarTodos() throws Exception  {
		RomaneioVendaItemDAO dao = new RomaneioVendaItemDAO();
		return dao.buscarTodos();
	}

	public RomaneioVendaItem buscar(int id) throws Exception  {
		RomaneioVendaItemDAO dao = new RomaneioVendaItemDAO();
		return dao.buscar(id);
	}

	public Resposta gravar(RomaneioVendaItem romaneioVendaItem) throws Exception  {
		RomaneioVendaItemDAO dao = new RomaneioVendaItemDAO();
		return dao.gravar(romaneioVendaItem);
	}

	public Resposta deletar(int id) throws Exception  {
		RomaneioVendaItemDAO dao = new RomaneioVendaItemDAO();
		return dao.deletar(id);
	}
	
	/**
	 * The sample sets idRomaneio and idLote to 1 and also sets id 1 on the nested object returned
	 * by getRomaneioVendaItem.
	 */
	public static void main(String[] args) {
		RomaneioVendaItem romaneioVendaItem = new RomaneioVendaItem();
		romaneioVendaItem.setId(0);
		romaneioVendaItem.setIdRomaneio(1);
		romaneioVendaItem.getRomaneioVendaItem().setId(1);
		romaneioVendaItem.setQuantiade(8.88);
		romaneioVendaItem.setIdLote(1);
		
		RomaneioVendaItemBusiness romaneioVendaItemBusiness = new RomaneioVendaItemBusiness();
		
		RomaneioVendaItem c = new RomaneioVendaItem();
		try {
			// The returned Resposta is not inspected, so only a thrown exception skips the lookup.
			romaneioVendaItemBusiness.gravar(romaneioVendaItem); 
			// Loads id 1 whatever was saved; a null result would fail in toString, and the catch
			// handles that too.
			c = romaneioVendaItemBusiness.buscar(1);
			System.out.println(c.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
