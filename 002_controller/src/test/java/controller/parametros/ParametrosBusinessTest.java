/*
 * Reads a company's parameter groups through ParametrosBusiness.getParametros and through each
 * Param*DAO. Each test takes a company id from the clock. insere writes one row per parameter
 * table for that id by SQL before the reads. The second test asks for a company with no rows and
 * expects each group as newly built.
 */
package controller.parametros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.concurrent.Callable;

import org.junit.Test;

import model.business.parametros.Parametros;
import model.dao.factory.ConnectionFactory;
import model.dao.parametros.ParamBalancaCodBarrasDAO;
import model.dao.parametros.ParamBalancaDAO;
import model.dao.parametros.ParamCFDAO;
import model.dao.parametros.ParamCTEDAO;
import model.dao.parametros.ParamComprasDAO;
import model.dao.parametros.ParamMicroTermDAO;
import model.dao.parametros.ParamNFEDAO;
import model.dao.parametros.ParamNFSEDAO;
import model.dao.parametros.ParamOCDAO;
import model.dao.parametros.ParamOSDAO;
import model.dao.parametros.ParamPCPDAO;
import model.dao.parametros.ParamPedDAO;
import model.dao.parametros.ParamSMSDAO;

/**
 * The parameter groups of a company, read through ParametrosBusiness and each Param*DAO. The
 * DAOs only read, so the rows go in by SQL.
 */
public class ParametrosBusinessTest {

	/**
	 * An instance field, and JUnit builds a new instance for every test, so each test gets its own
	 * id. Negating it gives a company with no rows.
	 */
	private final int empresa = (int) (System.nanoTime() % 1000000000);

	private void insere(String tabela, String coluna, Object valor) throws Exception {
		// Subclassing ConnectionFactory in place gives access to its executa, which takes the SQL
		// and an Object[] of values.
		new ConnectionFactory() {
			void insere() throws Exception {
				// For example, ("TPARAM_GERAL", "DECIMAIS_VALOR", 3) builds "INSERT INTO
				// TPARAM_GERAL (ID_EMPRESA, DECIMAIS_VALOR) VALUES (?, ?)" with the company id and
				// 3. A null column gives "(ID_EMPRESA) VALUES (?)" with just the id.
				executa("INSERT INTO " + tabela + " (ID_EMPRESA" + (coluna == null ? ") VALUES (?)" : ", " + coluna + ") VALUES (?, ?)"),
						coluna == null ? new Object[] { empresa } : new Object[] { empresa, valor });
			}
		}.insere();
	}

	@Test
	public void carregaOsGruposDaEmpresa() throws Exception {
		insere("TPARAM_GERAL", "DECIMAIS_VALOR", 3);
		insere("TPARAM_FINANCEIRO", "DIAS_CARENCIA", 5);
		insere("TPARAM_EMAIL", "SMTP", "localhost");
		insere("TPARAM_DAV", "ID_TAB_PRECO", 2);
		insere("TPARAM_CC", "OBS_FIXA", "CONTA CLIENTE");
		insere("TPARAM_OV", "DIAS_VALIDADE", 10);

		Parametros p = new ParametrosBusiness().getParametros(empresa);
		assertEquals(3, p.getParamGeral().getDecimaisValor());
		assertEquals(5, p.getParamFinanceiro().getDiasCarencia());
		assertEquals("localhost", p.getParamMail().getSmtp());
		assertEquals(2, p.getParamDAV().getIdTabPreco());
		assertEquals("CONTA CLIENTE", p.getParamCC().getObsFixa());
		assertEquals(10, p.getParamOV().getDiasValidade());
	}

	@Test
	public void empresaSemLinhaRecebeOsGruposComoConstruidos() throws Exception {
		// No row exists for -empresa, so the groups come back with their defaults: a null SMTP
		// host and 0 days of validity.
		Parametros p = new ParametrosBusiness().getParametros(-empresa);
		assertNull(p.getParamMail().getSmtp());
		assertEquals(0, p.getParamOV().getDiasValidade());
	}

	@Test
	public void cadaGrupoLeTodasAsSuasColunas() throws Exception {
		String[] tabelas = { "TPARAM_BALANCA", "TPARAM_BALANCA_COD_BARRAS", "TPARAM_CF", "TPARAM_CTE", "TPARAM_COMPRAS",
				"TPARAM_MICRO_TERM", "TPARAM_NFE", "TPARAM_NFSE", "TPARAM_OC", "TPARAM_OS", "TPARAM_PCP", "TPARAM_PED", "TPARAM_ENVSMS" };
		for (String tabela : tabelas) {
			// Rows hold only the company id, so each DAO finds a row with every other column at
			// its table default.
			insere(tabela, null, null);
		}
		Callable<?>[] leituras = { () -> new ParamBalancaDAO().getObjeto(empresa), () -> new ParamBalancaCodBarrasDAO().getObjeto(empresa),
				() -> new ParamCFDAO().getObjeto(empresa), () -> new ParamCTEDAO().getObjeto(empresa),
				() -> new ParamComprasDAO().getObjeto(empresa), () -> new ParamMicroTermDAO().getObjeto(empresa),
				() -> new ParamNFEDAO().getObjeto(empresa), () -> new ParamNFSEDAO().getObjeto(empresa),
				() -> new ParamOCDAO().getObjeto(empresa), () -> new ParamOSDAO().getObjeto(empresa),
				() -> new ParamPCPDAO().getObjeto(empresa), () -> new ParamPedDAO().getObjeto(empresa),
				() -> new ParamSMSDAO().getObjeto(empresa) };
		for (Callable<?> leitura : leituras) {
			// Each DAO must return an object for its row. Reading a column the table lacks would
			// raise an SQLException inside call() and fail the test.
			assertNotNull(leitura.call());
		}
	}
}
