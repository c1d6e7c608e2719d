/*
 * Saves a customer account under a unique number, finds its id with idDa and checks that customer
 * 1 and seller 1 were linked. It then deletes the account and expects the success message and
 * buscar returning null.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.contaCliente.ContaClienteBusiness;
import model.business.contaCliente.ContaCliente;

public class ContaClienteControllerTest {

	@Test
	public void gravaEDeletaUmaContaDeCliente() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// The number is "C" followed by up to eight digits of nanoTime.
		String nrConta = "C" + System.nanoTime() % 100000000;
		assertEquals("/pages/contacliente/consContaCliente.jsp", Controle.post(sessao, "business", "ContaCliente", "action", "gravar",
				"ID", "0", "NRCONTA", nrConta, "DTEMISSAO", "18/12/2026 12:00", "DTFECHAMENTO", "", "CLIENTE", "1", "VENDEDOR", "1",
				"EQUIPAMENTO", "0", "TIPOSERVICO", "0").getRedirectedUrl());
		int id = idDa(nrConta);
		ContaCliente conta = new ContaClienteBusiness().buscar(id);
		assertEquals(1, conta.getCliente().getId());
		assertEquals(1, conta.getVendedor().getId());

		Controle.post(sessao, "business", "ContaCliente", "action", "deletar", "ID", "" + id);
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
		assertNull(new ContaClienteBusiness().buscar(id));
	}

	/**
	 * Scans every account for the number and returns 0 when none matches. buscar would then find
	 * nothing, and the checks after it would fail on a null account.
	 */
	private static int idDa(String nrConta) throws Exception {
		for (ContaCliente c : new ContaClienteBusiness().buscarTodos()) {
			// Calling equals on nrConta tolerates accounts whose number is null.
			if (nrConta.equals(c.getNrConta())) {
				return c.getId();
			}
		}
		return 0;
	}
}
