/*
 * Each of the four tests fills an entity by reflection, saves it, reads it back, and compares the
 * getter values of both objects as maps. It then runs the Business main and checks that
 * buscarTodos grew by exactly one row. preenche and valores form a pair: preenche gives every
 * one-argument setter except setId a distinct value from a running counter, and valores collects
 * the getters of the same five types. valores uses a TreeMap sorted by getter name, so map
 * equality does not depend on the order of getMethods.
 */
package controller.projetoPlano;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import model.business.planoProjeto.ProjetoPlano;
import model.business.planoProjeto.ProjetoPlanoHistorico;
import model.business.planoProjeto.ProjetoPlanoItens;
import model.business.planoProjeto.ProjetoPlanoItensComp;

/**
 * Each Business saves an object whose every plain property has a value of its own and reads it
 * back; then its main, which saves a sample of its own, adds one row.
 */
public class ProjetoPlanoBusinessTest {

	@Test
	public void plano() throws Exception {
		ProjetoPlanoBusiness b = new ProjetoPlanoBusiness();
		ProjetoPlano p = preenche(new ProjetoPlano());
		b.gravar(p);
		assertEquals(valores(p), valores(b.buscar(p.getId())));
		int antes = b.buscarTodos().size();
		// main receives null, so it must not read its arguments. The count check holds only if
		// nothing else writes to the table between the two reads.
		ProjetoPlanoBusiness.main(null);
		assertEquals(antes + 1, b.buscarTodos().size());
	}

	@Test
	public void itens() throws Exception {
		ProjetoPlanoItensBusiness b = new ProjetoPlanoItensBusiness();
		ProjetoPlanoItens i = preenche(new ProjetoPlanoItens());
		b.gravar(i);
		assertEquals(valores(i), valores(b.buscar(i.getId())));
		int antes = b.buscarTodos().size();
		ProjetoPlanoItensBusiness.main(null);
		assertEquals(antes + 1, b.buscarTodos().size());
	}

	@Test
	public void composicaoDosItens() throws Exception {
		ProjetoPlanoItensCompBusiness b = new ProjetoPlanoItensCompBusiness();
		ProjetoPlanoItensComp c = preenche(new ProjetoPlanoItensComp());
		b.gravar(c);
		assertEquals(valores(c), valores(b.buscar(c.getId())));
		int antes = b.buscarTodos().size();
		ProjetoPlanoItensCompBusiness.main(null);
		assertEquals(antes + 1, b.buscarTodos().size());
	}

	@Test
	public void historico() throws Exception {
		ProjetoPlanoHistoricoBusiness b = new ProjetoPlanoHistoricoBusiness();
		ProjetoPlanoHistorico h = preenche(new ProjetoPlanoHistorico());
		b.gravar(h);
		assertEquals(valores(h), valores(b.buscar(h.getId())));
		int antes = b.buscarTodos().size();
		ProjetoPlanoHistoricoBusiness.main(null);
		assertEquals(antes + 1, b.buscarTodos().size());
	}

	private static <T> T preenche(T objeto) throws Exception {
		int k = 0;
		// getMethods gives no fixed order, so the value a given setter receives can differ between
		// runs. Within one run each setter gets its own k.
		for (Method m : objeto.getClass().getMethods()) {
			Class<?> tipo = m.getParameterCount() == 1 ? m.getParameterTypes()[0] : null;
			if (!m.getName().startsWith("set") || m.getName().equals("setId") || tipo == null) {
				continue;
			}
			// k grows before the type check, so a setter of an unhandled type uses up a number but
			// sets nothing.
			k++;
			if (tipo == String.class) {
				m.invoke(objeto, String.valueOf(k));
			} else if (tipo == int.class) {
				m.invoke(objeto, k);
			} else if (tipo == double.class) {
				// The fraction .25 is exact in binary, so k=2 stores exactly 2.25 and the
				// read-back value can be compared with equals.
				m.invoke(objeto, k + 0.25);
			} else if (tipo == Timestamp.class) {
				// k hours after the epoch; for example, k=3 gives 10,800,000 ms.
				m.invoke(objeto, new Timestamp(k * 3_600_000L));
			} else if (tipo == Date.class) {
				// k days after 2000-01-01; for example, k=1 gives 2000-01-02.
				m.invoke(objeto, Date.valueOf(Date.valueOf("2000-01-01").toLocalDate().plusDays(k)));
			}
		}
		return objeto;
	}

	private static Map<String, Object> valores(Object objeto) throws Exception {
		Map<String, Object> valores = new TreeMap<>();
		for (Method m : objeto.getClass().getMethods()) {
			Class<?> tipo = m.getReturnType();
			// Only no-argument getters of the five types that preenche fills are kept. Getters of
			// nested objects, and getClass, are left out, so nested entities are not compared.
			if (m.getName().startsWith("get") && m.getParameterCount() == 0 && (tipo == String.class || tipo == int.class
					|| tipo == double.class || tipo == Timestamp.class || tipo == Date.class)) {
				// Boxed values are compared with equals, so a Timestamp must come back with the
				// same nanoseconds.
				valores.put(m.getName(), m.invoke(objeto));
			}
		}
		return valores;
	}
}
