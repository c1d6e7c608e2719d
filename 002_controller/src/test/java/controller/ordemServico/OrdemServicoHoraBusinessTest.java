/*
 * Saves the hours of a service order, then changes the end time and saves again. It checks that
 * the order id, the date and the new end time come back by id.
 */
package controller.ordemServico;

import static org.junit.Assert.assertEquals;

import java.sql.Date;
import java.sql.Time;

import org.junit.Test;

import model.business.ordemServico.OrdemServicoHora;

public class OrdemServicoHoraBusinessTest {

	@Test
	public void gravaEAlteraAsHorasDeUmaOrdem() throws Exception {
		OrdemServicoHoraBusiness business = new OrdemServicoHoraBusiness();
		OrdemServicoHora hora = new OrdemServicoHora();
		// The order id is the last nine clock digits. Nothing here checks that an order with that
		// id exists.
		int idOrdem = (int) (System.nanoTime() % 1000000000);
		hora.setIdDavos(idOrdem);
		hora.setIdFuncionario(1);
		hora.setData(Date.valueOf("2024-05-02"));
		hora.setHrInicial(Time.valueOf("08:00:00"));
		hora.setHrFinal(Time.valueOf("10:30:00"));
		business.gravar(hora);

		hora.setHrFinal(Time.valueOf("11:00:00"));
		// The object holds its id from the first save, so this save changes that row.
		business.gravar(hora);
		OrdemServicoHora lida = business.buscar(hora.getId());
		assertEquals(idOrdem, lida.getIdDavos());
		assertEquals(Date.valueOf("2024-05-02"), lida.getData());
		assertEquals(Time.valueOf("11:00:00"), lida.getHrFinal());
	}
}
