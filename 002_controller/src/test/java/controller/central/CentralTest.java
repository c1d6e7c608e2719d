/*
 * Checks two paths of the central data against the configured database. First,
 * ModuloClienteBusiness saves a client's module and then saves it again with a new status; the
 * client must end up with one updated row. Second, six central DAOs each save a new object and
 * find it again by the id that saving put on it.
 */
package controller.central;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import model.business.central.ClienteAplicativo;
import model.business.central.ClienteECF;
import model.business.central.ClienteOperador;
import model.business.central.ClienteSistema;
import model.business.central.ClienteTerminal;
import model.business.central.ClientesXMLPerm;
import model.business.central.ModuloCliente;
import model.dao.central.ClienteAplicativoDAO;
import model.dao.central.ClienteECFDAO;
import model.dao.central.ClienteOperadorDAO;
import model.dao.central.ClienteSistemaDAO;
import model.dao.central.ClienteTerminalDAO;
import model.dao.central.ClientesXMLPermDAO;
import model.dao.factory.ICadastro;

public class CentralTest {

	@Test
	public void gravaEAlteraOsModulosDeUmCliente() throws Exception {
		// The client id comes from nanoTime modulo one billion, so each run uses a client with no
		// modules from earlier runs, and the value fits in an int.
		int idCliente = (int) (System.nanoTime() % 1000000000);
		ModuloCliente modulo = new ModuloCliente();
		modulo.setIdCliente(idCliente);
		modulo.setCodModulo(7);
		modulo.setStatus(1);
		ModuloClienteBusiness business = new ModuloClienteBusiness();
		business.gravar(modulo);
		// Saving the same object again, with its status changed from 1 to 2, must update the row;
		// the next lines expect one module with status 2, not two rows.
		modulo.setStatus(2);
		business.gravar(modulo);
		List<ModuloCliente> modulos = business.buscarModulos(idCliente);
		assertEquals(1, modulos.size());
		assertEquals(2, modulos.get(0).getStatus());
		// An id no row has gives null rather than an exception.
		assertNull(business.buscar(-1));
	}

	@Test
	public void osDaosDaCentralGravamELeemDeVoltaPeloId() throws Exception {
		// The two arrays are paired by index: each DAO saves and reads back the object at the same
		// position, so their order must match.
		ICadastro[] daos = { new ClienteSistemaDAO(), new ClienteTerminalDAO(), new ClienteECFDAO(), new ClienteAplicativoDAO(),
				new ClienteOperadorDAO(), new ClientesXMLPermDAO() };
		Object[] objetos = { new ClienteSistema(), new ClienteTerminal(), new ClienteECF(), new ClienteAplicativo(),
				new ClienteOperador(), new ClientesXMLPerm() };
		for (int i = 0; i < daos.length; i++) {
			daos[i].gravar(objetos[i]);
			// The objects share no type with getId, so the id is read by reflection; it is the id
			// gravar just set on the object.
			int id = (Integer) objetos[i].getClass().getMethod("getId").invoke(objetos[i]);
			assertNotNull(objetos[i].getClass().getSimpleName(), daos[i].buscar(id));
			// A second gravar on the object, which now has an id, goes through the save path
			// again; the test only needs it not to throw.
			daos[i].gravar(objetos[i]);
		}
	}
}
