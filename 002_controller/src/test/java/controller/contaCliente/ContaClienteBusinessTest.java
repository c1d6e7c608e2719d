/*
 * Exercises ContaClienteBusiness on the database. A class setup writes a department that names a
 * printer, plus a product in that department. The tests then open a tab with items, list it as
 * open and pending print, and print it. They also change an item, cancel one, mark the tab
 * printed, close it and delete it. Printing writes to files in the folder set by the
 * impressoras.dir property, and the tests read those files back to check the ticket text.
 */
package controller.contaCliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.sql.Timestamp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import controller.produto.ViewProdutoBusiness;
import model.business.contaCliente.ContaCliente;
import model.business.contaCliente.ContaClienteItem;
import model.dao.contaCliente.ContaClienteDAO;
import model.dao.factory.ConnectionFactory;

/**
 * Customer tabs without a controller: opening, items, tickets, closing. The javax.print
 * stand-in of stubs/impressora writes each printer's tickets to the file NAME.txt. The product, its
 * department and its company row each have an id of their own.
 */
public class ContaClienteBusinessTest {

	/**
	 * The folder the tickets are written to. It is shared by the class setup and every test.
	 */
	private static Path impressoras;
	/**
	 * This is the id of the product's company row in TPRODUTOS_EMPRESA, not the TPRODUTOS id;
	 * items are built from it.
	 */
	private static int produto;
	private static int departamento;
	private static String impressora;

	/** A department with its printer and a product of it, written straight to the tables. */
	@BeforeClass
	public static void departamentoEProduto() throws Exception {
		impressoras = Files.createTempDirectory("impressoras");
		System.setProperty("impressoras.dir", impressoras.toString());
		// The product gets id and the department gets id + 1. The cleanup finds the product again
		// as departamento - 1.
		int id = (int) (System.nanoTime() % 1000000000);
		impressora = "COZINHA" + id;
		departamento = id + 1;
		try (Connection conexao = ConnectionFactory.getInstance().getConnection(); Statement sql = conexao.createStatement()) {
			sql.executeUpdate("INSERT INTO TDEPARTAMENTO (ID, DESCRICAO, NOME_IMPRESSORA, TIPO_IMPRESSORA) VALUES (" + departamento + ", 'COZINHA', '" + impressora + "', 6)");
			sql.executeUpdate("INSERT INTO TPRODUTOS (ID, DESCRICAO, UNI_MED, TIPO_ITEM, TIPO_PRODUCAO, ID_DEPARTAMENTO, STATUS) VALUES (" + id + ", 'X-SALADA', 'UN', '00', 1, " + departamento + ", 1)");
		}
		// the items name the product by the company row the database gave it
		produto = Integer.parseInt(controller.servlet.Banco.consultar("SELECT ID FROM TPRODUTOS_EMPRESA WHERE ID_EMPRESA=1 AND ID_PRODUTO=?", id));
	}

	@AfterClass
	public static void apagaDepartamentoEProduto() throws Exception {
		try (Connection conexao = ConnectionFactory.getInstance().getConnection(); Statement sql = conexao.createStatement()) {
			// The product is deleted before the department it refers to.
			sql.executeUpdate("DELETE FROM TPRODUTOS WHERE ID=" + (departamento - 1));
			sql.executeUpdate("DELETE FROM TDEPARTAMENTO WHERE ID=" + departamento);
		}
	}

	/**
	 * With itens 0 the tab has no items. Each item is 2 × 12.5 = 25 and gets the sequence 1, 2,
	 * and so on.
	 */
	private static ContaCliente novaConta(String nrConta, int itens) throws Exception {
		ContaCliente conta = new ContaCliente();
		conta.setNrConta(nrConta);
		conta.getEmpresa().setId(1);
		conta.getCliente().setId(1);
		conta.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		for (int i = 1; i <= itens; i++) {
			ContaClienteItem item = new ContaClienteItem();
			item.setSeq(i);
			item.setProduto(new ViewProdutoBusiness().buscar(produto));
			item.setQtd(2);
			item.setVlUnit(12.5);
			item.setVlTotal(25);
			item.setOperador("ANA");
			conta.getItems().add(item);
		}
		return new ContaClienteBusiness().abreConta(conta);
	}

	@Test
	public void abreImprimeAlteraCancelaEFechaUmaConta() throws Exception {
		ContaClienteBusiness business = new ContaClienteBusiness();
		String nrConta = "M" + System.nanoTime() % 100000000;
		ContaCliente conta = novaConta(nrConta, 2);
		// Opening a tab with a number that is already open returns that same tab, not a new one.
		assertEquals(conta.getId(), novaConta(nrConta, 0).getId());
		assertTrue(business.existeConta(nrConta).isRetorno());
		assertEquals(2, business.buscarConta(nrConta).getItems().size());
		assertTrue(business.listarContasClientesAbertas(1).stream().anyMatch(c -> nrConta.equals(c.getNrConta())));
		assertTrue(new ContaClienteDAO().contasAbertas(1).stream().anyMatch(c -> nrConta.equals(c.getNrConta())));
		assertTrue(business.listarContasCliPendImp(1).stream().anyMatch(c -> nrConta.equals(c.getNrConta())));

		assertTrue(business.enviaImpress(conta.getId()).isRetorno());
		// The ticket file is named after the department's printer and read as ISO-8859-1.
		String ticket = new String(Files.readAllBytes(impressoras.resolve(impressora + ".txt")), StandardCharsets.ISO_8859_1);
		assertTrue(ticket.contains("Conta Cliente:  " + nrConta + "\r\n"));
		assertTrue(ticket.contains("  Depto: COZINHA\r\n"));
		assertTrue(ticket.contains("Operador: ANA\r\n"));
		// Splitting with limit -1 keeps empty trailing parts, so two items give three parts, and
		// three minus one gives a count of 2.
		assertEquals(2, ticket.split("X-SALADA", -1).length - 1);
		business.enviaImpress(conta.getId());
		// The file keeps its length, so a second print adds nothing for items already printed.
		assertEquals(ticket.length(), Files.size(impressoras.resolve(impressora + ".txt")));

		ContaCliente alterada = business.buscar(conta.getId());
		alterada.getItems().get(1).setComplemento("SEM CEBOLA");
		business.alterar(alterada);
		assertEquals("SEM CEBOLA", business.buscar(conta.getId()).getItems().get(1).getComplemento());

		// After the item with sequence 2 is cancelled, only one item of 25 is left in the total.
		business.cancelaItem(conta.getId(), 2);
		assertEquals(25, business.buscar(conta.getId()).getVlTotal(), 0.001);
		// Setting the print flag to 1 takes the tab off the pending-print list.
		business.atualizaFlagImp(conta.getId(), 1);
		assertFalse(business.listarContasCliPendImp(1).stream().anyMatch(c -> nrConta.equals(c.getNrConta())));
		// Status 2 makes existeConta report that the tab no longer exists.
		business.mudarStatus(conta.getId(), 2);
		assertFalse(business.existeConta(nrConta).isRetorno());
		business.deletar(conta.getId());
	}

	@Test
	public void impressaoQueFalhaDeixaOsItensParaReimprimir() throws Exception {
		ContaCliente conta = novaConta("F" + System.nanoTime() % 100000000, 2);
		// a file where the printers' folder should be: the department printer cannot print
		System.setProperty("impressoras.dir", Files.createTempFile("impressoras", ".txt").toString());
		try {
			new ContaClienteBusiness().enviaImpress(conta.getId());
			fail();
		} catch (Exception semImpressora) {
		} finally {
			System.setProperty("impressoras.dir", impressoras.toString());
		}
		// After the failed print, both items are still listed for the department.
		assertEquals(2, new ContaClienteItemBusiness().getListaDepto(conta.getId(), departamento).size());
		new ContaClienteBusiness().deletar(conta.getId());
	}

	@Test
	public void enviaImpressAvisaContaSemItensOuInexistente() throws Exception {
		ContaCliente conta = novaConta("V" + System.nanoTime() % 100000000, 0);
		assertEquals("Conta de Cliente sem items a serem impresso!", new ContaClienteBusiness().enviaImpress(conta.getId()).getMsg());
		new ContaClienteBusiness().deletar(conta.getId());
		assertEquals("Conta de Cliente não encontrada!", new ContaClienteBusiness().enviaImpress(conta.getId()).getMsg());
	}

	@Test
	public void executaImpImprimeOTextoNaImpressoraPadrao() throws Exception {
		// Text printed with no printer name goes to padrao.txt and is preceded by three empty
		// lines.
		assertTrue(new ContaClienteBusiness().executaImp("SENHA 42").isRetorno());
		String impresso = new String(Files.readAllBytes(impressoras.resolve("padrao.txt")), StandardCharsets.ISO_8859_1);
		assertTrue(impresso.startsWith("\r\n\r\n\r\nSENHA 42\r\n"));
	}
}
