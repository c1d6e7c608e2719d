/*
 * Hands RomaneioEstoque listing, lookup, save and delete to a new RomaneioEstoqueDAO on each call;
 * unlike the other controllers, it offers no paged Consulta. A main method fills in a sample
 * record, saves it and prints the result of a lookup, running gravar and buscar against the DAO.
 */
package controller.romaneio;

import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.RomaneioEstoque;
import model.dao.romaneio.RomaneioEstoqueDAO;

public class RomaneioEstoqueBusiness {
	
	/**
	 * Returns false for every argument, and value is never read.
	 */
	public boolean registraDispositivo(RomaneioEstoque value) {
		boolean RegDisp = false;
		
		return RegDisp;
	}

	public ArrayList<RomaneioEstoque> buscarTodos() throws Exception  {
		RomaneioEstoqueDAO dao = new RomaneioEstoqueDAO();
		return dao.buscarTodos();
	}

	public RomaneioEstoque buscar(int id) throws Exception  {
		RomaneioEstoqueDAO dao = new RomaneioEstoqueDAO();
		return dao.buscar(id);
	}

	public Resposta gravar(RomaneioEstoque romaneioEstoque) throws Exception  {
		RomaneioEstoqueDAO dao = new RomaneioEstoqueDAO();
		return dao.gravar(romaneioEstoque);
	}

	public Resposta deletar(int id) throws Exception  {
		RomaneioEstoqueDAO dao = new RomaneioEstoqueDAO();
		return dao.deletar(id);
	}
	
	/**
	 * The linked empresa, funcionario, fornecedor and tabelaPreco objects receive only their ids,
	 * and both timestamps take the current time.
	 */
	public static void main(String[] args) {
		RomaneioEstoque romaneioEstoque = new RomaneioEstoque();
		romaneioEstoque.setId(0);
		romaneioEstoque.setNumero("Numero");
		romaneioEstoque.getEmpresa().setId(1);
		romaneioEstoque.getFuncionario().setId(1);
		romaneioEstoque.getFornecedor().setId(1);
		romaneioEstoque.getTabelaPreco().setId(2);
		romaneioEstoque.setEmissao(new Timestamp(System.currentTimeMillis()));
		romaneioEstoque.setFechamento(new Timestamp(System.currentTimeMillis()));
		romaneioEstoque.setSituacao(10);
		romaneioEstoque.setObs("Observacao..");
		romaneioEstoque.setSerie("Serie");
		romaneioEstoque.setSincronizacaoCloud(52);
		
		RomaneioEstoqueBusiness romaneioEstoqueBusiness = new RomaneioEstoqueBusiness();
		
		RomaneioEstoque c = new RomaneioEstoque();
		try {
			// The Resposta from gravar is discarded; only a thrown exception reaches the catch
			// below, which prints the stack trace.
			romaneioEstoqueBusiness.gravar(romaneioEstoque); 
			// Looks up id 1 whatever was just saved, so the printed record need not be the new
			// one.
			c = romaneioEstoqueBusiness.buscar(1);
			// A null result would throw NullPointerException here, and the catch handles that too
			// because it catches Exception.
			System.out.println(c.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
