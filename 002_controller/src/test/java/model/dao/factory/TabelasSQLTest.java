package model.dao.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import model.business.central.ClienteCentral;
import model.business.evento.EventoEstabelecimento;
import model.dao.central.ClienteCentralDAO;
import model.dao.evento.EventoEstabelecimentoDAO;

/**
 * The statements of VFX_DB and MySQL_DB, driven through a DAO of each: every column gets a value
 * of its own, so a column out of order comes back in another property.
 */
public class TabelasSQLTest {

	@Test
	public void vfxDbGravaLeEAtualizaEventoEstabelecimento() throws Exception {
		EventoEstabelecimentoDAO dao = new EventoEstabelecimentoDAO();
		EventoEstabelecimento evento = new EventoEstabelecimento();
		int id = gravaLeEAtualiza(evento, () -> dao.gravar(evento), () -> evento.getId(), i -> dao.buscar(i));
		dao.deletar(id);
	}

	@Test
	public void mySqlDbGravaLeEAtualizaClienteCentral() throws Exception {
		ClienteCentralDAO dao = new ClienteCentralDAO();
		ClienteCentral cliente = new ClienteCentral();
		int id = gravaLeEAtualiza(cliente, () -> dao.gravar(cliente), () -> cliente.getId(), i -> dao.buscar(i));
		dao.deletar(id);
	}

	interface Acao {
		Object faz() throws Exception;
	}

	interface Busca {
		Object busca(int id) throws Exception;
	}

	/** Insert (id 0), select by id, update, select again; returns the id given by the insert. */
	private static int gravaLeEAtualiza(Object objeto, Acao gravar, Acao id, Busca buscar) throws Exception {
		preenche(objeto, 0);
		gravar.faz();
		int novo = (Integer) id.faz();
		assertNotEquals(0, novo);
		assertEquals(valores(objeto), valores(buscar.busca(novo)));

		preenche(objeto, 50);
		gravar.faz();
		assertEquals(novo, id.faz());
		assertEquals(valores(objeto), valores(buscar.busca(novo)));
		return novo;
	}

	/** Gives each String, int, Timestamp, Date and Time property but the id a value of its own. */
	private static void preenche(Object objeto, int semente) throws Exception {
		int k = semente;
		for (Method m : objeto.getClass().getMethods()) {
			if (!m.getName().startsWith("set") || m.getName().equals("setId") || m.getParameterCount() != 1) {
				continue;
			}
			Class<?> tipo = m.getParameterTypes()[0];
			k++;
			if (tipo == String.class) {
				m.invoke(objeto, String.valueOf(k));
			} else if (tipo == int.class) {
				m.invoke(objeto, k);
			} else if (tipo == Timestamp.class) {
				m.invoke(objeto, new Timestamp(k * 3_600_000L));
			} else if (tipo == Date.class) {
				m.invoke(objeto, Date.valueOf(LocalDate.of(2000, 1, 1).plusDays(k)));
			} else if (tipo == Time.class) {
				m.invoke(objeto, Time.valueOf(LocalTime.ofSecondOfDay(k * 61)));
			}
		}
	}

	/** Those properties by getter name. */
	private static Map<String, Object> valores(Object objeto) throws Exception {
		Map<String, Object> valores = new TreeMap<>();
		for (Method m : objeto.getClass().getMethods()) {
			Class<?> tipo = m.getReturnType();
			if (m.getName().startsWith("get") && m.getParameterCount() == 0 && (tipo == String.class || tipo == int.class
					|| tipo == Timestamp.class || tipo == Date.class || tipo == Time.class)) {
				valores.put(m.getName(), m.invoke(objeto));
			}
		}
		return valores;
	}
}
