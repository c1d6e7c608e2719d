/*
 * Hands RomaneioVenda listing, lookup, save and delete to a new RomaneioVendaDAO on each call,
 * keeping no state. A main method builds a sample with linked funcionario, cliente, empresa,
 * transportadora and funcionarioColeta set by id only, saves it and prints a lookup.
 */
package controller.romaneio.venda;

import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.venda.RomaneioVenda;
import model.dao.romaneio.venda.RomaneioVendaDAO;

public class RomaneioVendaBusiness {
	
	/**
	 * Returns false for every argument, and value is never read.
	 */
	public boolean registraDispositivo(RomaneioVenda value) {
		boolean RegDisp = false;
		
		return RegDisp;
	}

	public ArrayList<RomaneioVenda> buscarTodos() throws Exception  {
		RomaneioVendaDAO dao = new RomaneioVendaDAO();
		return dao.buscarTodos();
	}

	public RomaneioVenda buscar(int id) throws Exception  {
		RomaneioVendaDAO dao = new RomaneioVendaDAO();
		return dao.buscar(id);
	}

	public Resposta gravar(RomaneioVenda romaneioVenda) throws Exception  {
		RomaneioVendaDAO dao = new RomaneioVendaDAO();
		return dao.gravar(romaneioVenda);
	}

	public Resposta deletar(int id) throws Exception  {
		RomaneioVendaDAO dao = new RomaneioVendaDAO();
		return dao.deletar(id);
	}
	
	/**
	 * The emission, closing and collection timestamps each take the current time at the moment
	 * they are set, so they can differ by a few milliseconds.
	 */
	public static void main(String[] args) {
		RomaneioVenda romaneioVenda = new RomaneioVenda();
		romaneioVenda.setId(0);
		romaneioVenda.setNrRomaneio("NrRomaneio2");
		romaneioVenda.setDescricao("Descricao");
		romaneioVenda.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		romaneioVenda.getFuncionario().setId(3);
		romaneioVenda.setStatus(25);
		romaneioVenda.getCliente().setId(4);
		romaneioVenda.setDtHrFechamento(new Timestamp(System.currentTimeMillis()));
		romaneioVenda.getEmpresa().setId(1);
		romaneioVenda.getTransportadora().setId(8);
		romaneioVenda.getFuncionarioColeta().setId(9);
		romaneioVenda.setNrRastreio("NrRastreio");
		romaneioVenda.setDataHoraColeta(new Timestamp(System.currentTimeMillis()));
		romaneioVenda.setObservacoesColeta("ObservacoesColeta");
		
		RomaneioVendaBusiness romaneioVendaBusiness = new RomaneioVendaBusiness();
		
		RomaneioVenda c = new RomaneioVenda();
		try {
			// The Resposta from gravar is discarded; failures show up only as exceptions in the
			// catch below.
			romaneioVendaBusiness.gravar(romaneioVenda); 
			// Looks up id 1 rather than the record just saved, so the printed row need not match
			// the sample.
			c = romaneioVendaBusiness.buscar(1);
			// A null from buscar would throw NullPointerException here, and the catch on Exception
			// handles it.
			System.out.println(c.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
