/*
 * Posts a Firebird setup to Conf/configBD, which writes WEB-INF/CfgDB.xml and redirects to the
 * connection test page. ConfigUtil.lerConfiguracao then reads the database path and port back. The
 * file's bytes are read first and written back in finally, so the config is restored even when an
 * assertion fails.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import model.business.jdbc.ConfigSGBD;
import sys.util.ConfigUtil;

public class ConfControllerTest {

	@Test
	public void configBDGravaCfgDBEVaiAoTesteDeConexao() throws Exception {
		// The path is relative, so the test has to run with the module folder as the working
		// directory, the same folder Controle gives the servlet as its root.
		Path cfg = Paths.get("src/main/webapp/WEB-INF/CfgDB.xml");
		byte[] original = Files.readAllBytes(cfg);
		try {
			// A unique path shows that the value read back was written by this run.
			String banco = "/tmp/teste" + System.nanoTime() + ".fdb";
			assertEquals("/admin/testarConexao.jsp", Controle.post(new MockHttpSession(), "business", "Conf", "action", "configBD",
					"driverSGBD", "Firebird", "url", "localhost", "porta", "3050", "banco", banco, "usuario", "SYSDBA", "senha", "masterkey")
					.getRedirectedUrl());
			ConfigSGBD lido = ConfigUtil.lerConfiguracao();
			assertEquals(banco, lido.getBanco());
			assertEquals("3050", lido.getPorta());
		} finally {
			Files.write(cfg, original);
		}
	}
}
