/*
 * Saves a terminal, then runs TesteDB.main from a reset connection state. It checks that main
 * writes the local configuration with the database path and leaves the terminal's name as it was.
 */
package model.dao.factory;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import controller.sistema.TerminalBusiness;
import model.business.sistema.Terminal;
import sys.util.ConfigUtil;

public class TesteDBTest {

	@Test
	public void gravaAConfiguracaoLocalERegravaOsTerminais() throws Exception {
		Terminal terminal = new Terminal();
		terminal.setTerminal("MAC" + System.nanoTime());
		terminal.setNomeTerminal("TESTEDB");
		new TerminalBusiness().gravar(terminal);
		ConnectionFactory.reset();
		try {
			TesteDB.main(new String[0]);
			assertEquals("C:\\Empresa\\Sistema\\Dados\\VFX.FDB", ConfigUtil.lerConfiguracao().getBanco());
		} finally {
			// The configuration file, the platform and the connection are reset here, so later
			// tests run on the settings they started with.
			new File(ConfigUtil.getPathCfg()).delete();
			ConfigUtil._Plataforma = 0;
			ConnectionFactory.reset();
		}
		assertEquals("TESTEDB", new TerminalBusiness().buscar(terminal.getId()).getNomeTerminal());
		new TerminalBusiness().deletar(terminal.getId());
	}
}
