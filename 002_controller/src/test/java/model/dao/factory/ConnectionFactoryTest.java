/*
 * Creates its own table before the class runs and drops it afterwards. In between, it checks the
 * next-id rule of ConnectionFactory, its record lookups, and the error executa raises when no row
 * is touched.
 */
package model.dao.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules ConnectionFactory states for every DAO, on a table of its own.
 */
public class ConnectionFactoryTest {

	private static final String TABELA = "TTESTE_CONEXAO";

	/**
	 * Each call opens a connection for one statement and closes it in finally, even if the
	 * statement fails.
	 */
	private static void ddl(String sql) throws SQLException {
		ConnectionFactory f = new ConnectionFactory();
		try {
			f.getConnection().createStatement().execute(sql);
		} finally {
			f.closeConnection();
		}
	}

	@BeforeClass
	public static void criaTabela() throws SQLException {
		try {
			// Dropping first clears a table left by an aborted run; the error raised when the
			// table is absent is ignored.
			ddl("DROP TABLE " + TABELA);
		} catch (SQLException e) {
			// não existia
		}
		ddl("CREATE TABLE " + TABELA + " (ID INTEGER, NOME VARCHAR(20))");
	}

	@AfterClass
	public static void apagaTabela() throws SQLException {
		ddl("DROP TABLE " + TABELA);
	}

	@Test
	public void getIdDaUmNaTabelaVaziaEOMaiorMaisUmNaPreenchida() throws SQLException {
		ConnectionFactory f = new ConnectionFactory();
		ddl("DELETE FROM " + TABELA);
		// On an empty table getID gives 1. With ids 1 and 7 it gives 8, the largest id plus one
		// rather than the row count plus one.
		assertEquals(1, f.getID(TABELA));
		f.executa("INSERT INTO " + TABELA + " VALUES (?, ?)", 1, "UM");
		f.executa("INSERT INTO " + TABELA + " VALUES (?, ?)", 7, "SETE");
		assertEquals(8, f.getID(TABELA));

		// "like" matches the fragment inside the value, so "ET" finds "SETE", while "=" needs the
		// whole value.
		assertTrue(f.existeRegistro(TABELA, "NOME", "like", "ET"));
		assertTrue(f.existeRegistro(TABELA, "NOME", "=", "SETE"));
		assertFalse(f.existeRegistro(TABELA, "NOME", "=", "ET"));
		assertTrue(f.existeRegistro(TABELA, "ID", "=", "7"));
		assertFalse(f.existeID(TABELA, 2));
		f.closeConnection();
	}

	@Test
	public void executaSemLinhaAfetadaLancaErro() {
		try {
			new ConnectionFactory().executa("DELETE FROM " + TABELA + " WHERE ID = ?", -5);
			fail();
		} catch (SQLException e) {
			assertEquals("Nenhum registro afetado ou localizado.", e.getMessage());
		}
	}
}
