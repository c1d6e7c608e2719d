/*
 * Tests ClassificacaoPedidoBusiness from saving a record, through searching and exporting it, to
 * deleting it. It also checks that a search field that is not a column name is refused. The
 * description includes System.nanoTime(), so the search finds exactly one row.
 */
package controller.pedidoVenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import model.business.pedidoVenda.ClassificacaoPedido;

public class ClassificacaoPedidoBusinessTest {

	@Test
	public void gravaConsultaExportaEDeleta() throws Exception {
		ClassificacaoPedidoBusiness business = new ClassificacaoPedidoBusiness();
		ClassificacaoPedido classe = new ClassificacaoPedido();
		String descricao = "CLASSE " + System.nanoTime();
		classe.setDescricao(descricao);
		business.gravar(classe);

		assertEquals(descricao, business.buscar(classe.getId()).getDescricao());
		assertEquals(1, business.getConsulta(0, 10, "descricao", descricao).getRegistros().size());
		// loadStream(null) writes each row as id;descricao. This record's line has to be in the
		// output.
		assertTrue(business.loadStream(null).toString().contains(classe.getId() + ";" + descricao));

		business.deletar(classe.getId());
		assertNull(business.buscar(classe.getId()));
	}

	@Test(expected = IllegalArgumentException.class)
	public void consultaPorCampoQueNaoEhNomeDeColunaFalha() throws Exception {
		// A field containing ";" and a second word is rejected with IllegalArgumentException
		// before any query runs.
		new ClassificacaoPedidoBusiness().getConsulta(0, 10, "DESCRICAO; DROP", "X");
	}
}
