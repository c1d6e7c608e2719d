/*
 * Checks the finance Business classes against the database. The tests cover the cash book's
 * create, update, read and delete, the sample rows written by three classes' main methods, paged
 * grids (Consulta) with filters and totals, and CSV exports since a timestamp. Rows the Business
 * can't create as needed, such as entities with a chosen id or titles with a given status, go in
 * by SQL through Banco.executar. Try/finally blocks remove those rows even when an assertion
 * fails. A grid's rows expose an Object[] of columns, and its first totalizer is expected to count
 * the matching rows.
 */
package controller.financeiro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.sql.Timestamp;

import org.junit.Test;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.servlet.Banco;
import controller.contaCliente.ContaClienteBusiness;
import controller.planejamentoVsMeta.PlanoMetaBusiness;
import controller.prazoEntrega.PrazoEntregaBusiness;
import controller.tabelaPreco.TabelaPrecoBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.financeiro.Comissao;
import model.business.financeiro.Conta;
import model.business.financeiro.LivroCaixa;
import model.business.produto.ViewProduto;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;
import model.dao.factory.ConnectionFactory;

/**
 * The finance calls that no controller makes: the cash book, the sample records of the main
 * methods, the grids and the CSV exports.
 */
public class FinanceiroBusinessTest {

	@Test
	public void livroCaixaGravaAlteraLeEDeleta() throws Exception {
		LivroCaixa livro = new LivroCaixa();
		// getEmpresa() is used directly, so a new LivroCaixa must already hold an Empresa to set
		// the id on.
		livro.getEmpresa().setId(1);
		// "L" plus up to nine clock digits keeps each run's document apart.
		livro.setDocumento("L" + System.nanoTime() % 1000000000);
		livro.setDtHrLancamento(new Timestamp(System.currentTimeMillis()));
		livro.setTipoMovimento(1);
		livro.setVlrMovimento(99.9);
		livro.setDescricao("ENTRADA");
		LivroCaixaBusiness business = new LivroCaixaBusiness();
		business.gravar(livro);

		// The object now holds the id from the first gravar, so this second save must update that
		// row rather than add another.
		livro.setDescricao("ENTRADA CORRIGIDA");
		business.gravar(livro);
		LivroCaixa lido = business.buscar(livro.getId());
		assertEquals(livro.getDocumento(), lido.getDocumento());
		assertEquals("ENTRADA CORRIGIDA", lido.getDescricao());
		// The value is a double, so a small tolerance is used.
		assertEquals(99.9, lido.getVlrMovimento(), 0.001);

		business.deletar(livro.getId());
		assertNull(business.buscar(livro.getId()));
	}

	/**
	 * Counts the items of the list that pass the filter. Other runs may already have left matching
	 * rows, so the tests compare counts taken before and after.
	 */
	private static int conta(Iterable<?> lista, java.util.function.Predicate<Object> filtro) {
		int n = 0;
		for (Object o : lista) {
			n += filtro.test(o) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void osMainsGravamUmRegistroDeExemplo() throws Exception {
		// Each main is expected to save one sample row with exactly these document texts. The
		// receivables one is in lower case.
		java.util.function.Predicate<Object> pagar = o -> "Documento".equals(((model.business.financeiro.ContasPagar) o).getDocumento());
		java.util.function.Predicate<Object> receber = o -> "documento".equals(((model.business.financeiro.ContasReceber) o).getDocumento());
		java.util.function.Predicate<Object> livro = o -> "DocumentoLivro".equals(((LivroCaixa) o).getDocumento());
		int antesPagar = conta(new ContasPagarBusiness().buscarTodos(), pagar);
		int antesReceber = conta(new ContasReceberBusiness().buscarTodos(), receber);
		int antesLivro = conta(new LivroCaixaBusiness().buscarTodos(), livro);

		// The mains run with no arguments and write to the same database the counts read from.
		ContasPagarBusiness.main(new String[0]);
		ContasReceberBusiness.main(new String[0]);
		LivroCaixaBusiness.main(new String[0]);

		// Exactly one more match for each: a main that wrote nothing, or wrote twice, fails here.
		assertEquals(antesPagar + 1, conta(new ContasPagarBusiness().buscarTodos(), pagar));
		assertEquals(antesReceber + 1, conta(new ContasReceberBusiness().buscarTodos(), receber));
		assertEquals(antesLivro + 1, conta(new LivroCaixaBusiness().buscarTodos(), livro));
	}

	@Test
	public void asGradesFiltramEContam() throws Exception {
		TipoPagamento tipo = new TipoPagamento();
		tipo.setDescricao("GRADE " + System.nanoTime());
		new TipoPagamentoBusiness().gravar(tipo);
		// The filter field is given in lower case here. The unique description must give one row.
		Consulta consulta = new TipoPagamentoBusiness().getConsulta(0, 10, "descricao", tipo.getDescricao());
		assertEquals(1, consulta.getRegistros().size());
		// The first totalizer counts the matching rows, 1 here. The delta 0 demands that exact
		// value.
		assertEquals(1, consulta.getTotalizadores().get(0).getTotal(), 0);
		// The type is deleted before the second part, so this part leaves no row.
		new TipoPagamentoBusiness().deletar(tipo.getId());

		// Unfiltered first pages of at most 10 rows. The rows shown can't exceed the total, for
		// example 10 shown against 37 in all.
		Consulta[] grades = { new ContaBusiness().getConsulta(0, 10, "", ""), new ContasPagarBusiness().getConsulta(0, 10, "", ""),
				new ContasReceberBusiness().getConsulta(0, 10, "", ""), new ComissaoBusiness().getConsulta(0, 10, "", ""),
				new HistoricoFinanceiroBusiness().getConsulta(0, 10, "", ""), new CondicaoPagamentoBusiness().getConsulta(0, 10, "", ""),
				new ContaClienteBusiness().getConsulta(0, 10, "", ""), new PlanoMetaBusiness().getConsulta(0, 10, "", ""),
				new TabelaPrecoBusiness().getConsulta(0, 10, "", ""), new PrazoEntregaBusiness().getConsulta(0, 10, "", "") };
		for (Consulta grade : grades) {
			assertTrue(grade.getRegistros().size() <= grade.getTotalizadores().get(0).getTotal());
		}
	}

	@Test
	public void aGradeDasCondicoesMostraOTipoDeUso() throws Exception {
		// Both conditions share this prefix and differ only in the last letter, so the filter must
		// tell them apart.
		String nome = "USO " + System.nanoTime();
		CondicaoPagamento vendas = new CondicaoPagamento();
		vendas.setDescricao(nome + " V");
		vendas.setTipoUso(CondicaoPagamento.TipoUsoCondPagto.Vendas);
		CondicaoPagamento compras = new CondicaoPagamento();
		compras.setDescricao(nome + " C");
		compras.setTipoUso(CondicaoPagamento.TipoUsoCondPagto.Compras);
		new CondicaoPagamentoBusiness().gravar(vendas);
		new CondicaoPagamentoBusiness().gravar(compras);

		// Filtering by the purchase name must return only the purchase condition, even though the
		// sales one was saved with the same prefix.
		Consulta grade = new CondicaoPagamentoBusiness().getConsulta(0, 10, "descricao", nome + " C");
		// Both rows are deleted before the asserts, so a failing check leaves nothing behind. The
		// grid already holds the values read.
		new CondicaoPagamentoBusiness().deletar(vendas.getId());
		new CondicaoPagamentoBusiness().deletar(compras.getId());
		assertEquals(1, grade.getRegistros().size());
		assertEquals(compras.getId(), ((Number) grade.getRegistros().get(0).getCols()[0]).intValue());
		// Column 3 holds the use type as its enum ordinal.
		assertEquals(CondicaoPagamento.TipoUsoCondPagto.Compras.ordinal(), ((Number) grade.getRegistros().get(0).getCols()[3]).intValue());
		assertEquals(1, grade.getTotalizadores().get(0).getTotal(), 0);
	}

	@Test
	public void aGradeDasContasFiltraPeloNomeDaEmpresa() throws Exception {
		// An even id starting at 900000000, so the pair id and id+1 sits apart from ordinary ids
		// and changes with each run. For example, clock digits 123456 give 900246912 and
		// 900246913.
		int empresa = 900000000 + (int) (System.nanoTime() % 1000000) * 2;
		// Only the id and name are inserted, which is enough for the grid to show and filter by
		// the company name.
		Banco.executar("INSERT INTO TENTIDADE (ID, NOME_RAZAO) VALUES (?, ?)", empresa, "BANCO " + empresa + " A");
		Banco.executar("INSERT INTO TENTIDADE (ID, NOME_RAZAO) VALUES (?, ?)", empresa + 1, "BANCO " + empresa + " B");
		Conta a = new Conta();
		a.setEmpresa(new Empresa(empresa));
		a.setDescricao("CONTA A");
		Conta b = new Conta();
		b.setEmpresa(new Empresa(empresa + 1));
		b.setDescricao("CONTA B");
		new ContaBusiness().gravar(a);
		new ContaBusiness().gravar(b);

		// The two company names differ only in the final letter, so the filter must match the B
		// name alone.
		Consulta grade = new ContaBusiness().getConsulta(0, 10, "DESC_EMPRESA", "BANCO " + empresa + " B");
		new ContaBusiness().deletar(a.getId());
		new ContaBusiness().deletar(b.getId());
		Banco.executar("DELETE FROM TENTIDADE WHERE ID IN (?, ?)", empresa, empresa + 1);
		assertEquals(1, grade.getRegistros().size());
		assertEquals(b.getId(), ((Number) grade.getRegistros().get(0).getCols()[0]).intValue());
		// Column 2 holds the company name, taken from TENTIDADE.
		assertEquals("BANCO " + empresa + " B", grade.getRegistros().get(0).getCols()[2]);
		assertEquals(1, grade.getTotalizadores().get(0).getTotal(), 0);
	}

	@Test
	public void aContaGuardaATarifaComCentavos() throws Exception {
		Conta conta = new Conta();
		conta.setEmpresa(new Empresa(1));
		conta.setDescricao("TARIFA " + System.nanoTime());
		// 2.5 has a fractional part, so a round trip that kept only whole units would not give it
		// back.
		conta.setTarifaCobranca(2.5);
		new ContaBusiness().gravar(conta);
		// The value is read before the delete, so the row goes away even if the assert then fails.
		double tarifa = new ContaBusiness().buscar(conta.getId()).getTarifaCobranca();
		new ContaBusiness().deletar(conta.getId());
		assertEquals(2.5, tarifa, 0.001);
	}

	@Test
	public void aGradeDasComissoesFiltraPeloNomeDoClienteEDoVendedor() throws Exception {
		// The same even-id scheme: cliente for the client and cliente + 1 for the seller.
		int cliente = 900000000 + (int) (System.nanoTime() % 1000000) * 2;
		Banco.executar("INSERT INTO TENTIDADE (ID, NOME_RAZAO) VALUES (?, ?)", cliente, "CLIENTE " + cliente);
		Banco.executar("INSERT INTO TENTIDADE (ID, NOME_RAZAO) VALUES (?, ?)", cliente + 1, "VENDEDOR " + cliente);
		Comissao comissao = new Comissao();
		comissao.setCliente(new ViewEntidade(cliente));
		comissao.setVendedor(new ViewEntidade(cliente + 1));
		comissao.setDescricao("COMISSAO " + cliente);
		comissao.setEmpresa(new Empresa(1));
		comissao.setIdPed(cliente + 3);
		comissao.setProduto(new ViewProduto(4));
		new ComissaoBusiness().gravar(comissao);
		try {
			Consulta porCliente = new ComissaoBusiness().getConsulta(0, 10, "DESCCLIENTE", "CLIENTE " + cliente);
			Consulta porVendedor = new ComissaoBusiness().getConsulta(0, 10, "DESCVENDEDOR", "VENDEDOR " + cliente);
			// Columns 0, 2 and 7 of the row filtered by client hold the id, the seller name and
			// the client name. The total 1 prints as "1.0" because it is a double.
			assertEquals(comissao.getId() + " VENDEDOR " + cliente + " CLIENTE " + cliente + " 1.0", porCliente.getRegistros().get(0).getCols()[0] + " "
					+ porCliente.getRegistros().get(0).getCols()[2] + " " + porCliente.getRegistros().get(0).getCols()[7] + " " + porCliente.getTotalizadores().get(0).getTotal());
			assertEquals(comissao.getId() + " 1.0", porVendedor.getRegistros().get(0).getCols()[0] + " " + porVendedor.getTotalizadores().get(0).getTotal());
			// Reading the commission and saving it back must keep the company, order and product.
			// SQL's || joins all three into one string, for example "1 900246915 4".
			new ComissaoBusiness().gravar(new ComissaoBusiness().buscar(comissao.getId()));
			assertEquals("1 " + (cliente + 3) + " 4", Banco.consultar("SELECT ID_EMPRESA || ' ' || ID_PED || ' ' || ID_PRODUTO FROM TCOMISSOES WHERE ID=?", comissao.getId()));
		} finally {
			new ComissaoBusiness().deletar(comissao.getId());
			Banco.executar("DELETE FROM TENTIDADE WHERE ID IN (?, ?)", cliente, cliente + 1);
		}
	}

	/** The grid's rows whose first column (the id) is id, each as its SITUACAO column. */
	private static String situacoes(Consulta grade, int id) {
		// Results are appended rather than collected, so two matching rows would give, for
		// example, "CANCELADOCANCELADO" and fail the equals check.
		String situacoes = "";
		for (Linha linha : grade.getRegistros()) {
			if (((Number) linha.getCols()[0]).intValue() == id) {
				// Column 7 is trimmed, since the name may come back padded.
				situacoes += String.valueOf(linha.getCols()[7]).trim();
			}
		}
		return situacoes;
	}

	@Test
	public void asGradesDosTitulosMostramEFiltramASituacaoPeloNome() throws Exception {
		// One id serves both tables, which are separate. It sits at 900000000 or above, away from
		// ordinary ids.
		int id = 900000000 + (int) (System.nanoTime() % 1000000);
		// The titles are inserted with raw status numbers. The grids are expected to show 6 on
		// receivables as PROTESTADO and 2 on payables as CANCELADO.
		Banco.executar("INSERT INTO TCONTAS_RECEBER (ID, ID_CLIENTE, DOCUMENTO, STATUS) VALUES (?, 1, 'SITUACAO', 6)", id);
		Banco.executar("INSERT INTO TCONTAS_PAGAR (ID, ID_FORNECEDOR, DOCUMENTO, STATUS) VALUES (?, 1, 'SITUACAO', 2)", id);
		try {
			// A page size of 100000 puts the row on the first page however many other rows exist.
			assertEquals("PROTESTADO", situacoes(new ContasReceberBusiness().getConsulta(0, 100000, "SITUACAO", "PROTESTADO"), id));
			assertEquals("CANCELADO", situacoes(new ContasPagarBusiness().getConsulta(0, 100000, "SITUACAO", "CANCELADO"), id));
			// The unfiltered payables grid must show the name too, not only when filtering by it.
			assertEquals("CANCELADO", situacoes(new ContasPagarBusiness().getConsulta(0, 100000, "", ""), id));
		} finally {
			Banco.executar("DELETE FROM TCONTAS_RECEBER WHERE ID=?", id);
			Banco.executar("DELETE FROM TCONTAS_PAGAR WHERE ID=?", id);
		}
	}

	@Test
	public void asExportacoesLevamOQueMudouDesdeAData() throws Exception {
		// One second before now, so a row stamped just after it is included.
		Timestamp desde = new Timestamp(System.currentTimeMillis() - 1000);
		TipoPagamento tipo = new TipoPagamento();
		tipo.setDescricao("CSV " + System.nanoTime());
		tipo.setDtHrAtualizacao(new Timestamp(System.currentTimeMillis()));
		new TipoPagamentoBusiness().gravar(tipo);
		// The export bytes are read as ISO-8859-1.
		String csv = new TipoPagamentoBusiness().loadStream(desde).toString("ISO-8859-1");
		new TipoPagamentoBusiness().deletar(tipo.getId());

		assertTrue(csv.contains(tipo.getId() + ";" + tipo.getDescricao() + ";"));
		// size() is the stream's byte count. A since-time a minute ahead must yield no row, and
		// any single row, holding an id, a description and separators, would exceed 2 bytes.
		assertTrue(new TipoPagamentoBusiness().loadStream(new Timestamp(System.currentTimeMillis() + 60000)).size() <= 2);

		CondicaoPagamento condicao = new CondicaoPagamento();
		condicao.setDescricao("CSV " + System.nanoTime());
		condicao.setDtHrAtualizacao(new Timestamp(System.currentTimeMillis()));
		new CondicaoPagamentoBusiness().gravar(condicao);
		// A condition row carries ";description;1;" in the export.
		assertTrue(new CondicaoPagamentoBusiness().loadStream(desde).toString("ISO-8859-1").contains(";" + condicao.getDescricao() + ";1;"));
		new CondicaoPagamentoBusiness().deletar(condicao.getId());
	}

	@Test
	public void aTabelaDePrecoLidaTrazEmpresaEMargemEAsMantemAoRegravar() throws Exception {
		TabelaPreco tabela = new TabelaPreco();
		// Company 2 and a 12.5 margin are set so the read-back can show both are kept.
		tabela.setIdEmp(2);
		tabela.setPcMargem(12.5);
		tabela.setDescricao("MARGEM " + System.nanoTime());
		new TabelaPrecoBusiness().gravar(tabela);
		TabelaPreco lida = new TabelaPrecoBusiness().buscar(tabela.getId());
		// The row read back is changed and saved again. Company and margin must survive, so buscar
		// has to fill them in for the second gravar to write them back.
		lida.setSeq(3);
		new TabelaPrecoBusiness().gravar(lida);
		lida = new TabelaPrecoBusiness().buscar(tabela.getId());
		assertEquals(2, lida.getIdEmp());
		assertEquals(12.5, lida.getPcMargem(), 0);
		assertEquals(3, lida.getSeq());
		new TabelaPrecoBusiness().deletar(tabela.getId());
	}

	@Test
	public void aExportacaoDasTabelasDePrecoLevaAsDaEmpresaEAsDoRepresentante() throws Exception {
		TabelaPreco tabela = new TabelaPreco();
		tabela.setIdEmp(1);
		tabela.setDescricao("CSV " + System.nanoTime());
		new TabelaPrecoBusiness().gravar(tabela);
		// A direct connection for the link table, which this test fills itself. Try-with-resources
		// closes the statement and then the connection.
		try (Connection conexao = ConnectionFactory.getInstance().getConnection(); Statement sql = conexao.createStatement()) {
			// Links the new table (ID_TAB_PRECO) to representative 1.
			sql.executeUpdate("INSERT INTO TREPRESENTANTE_TAB_PRECO VALUES (" + tabela.getId() + ", 1)");
			// The table belongs to company 1 and must appear in that company's export.
			assertTrue(new TabelaPrecoBusiness().loadStream(1).toString("ISO-8859-1").contains(tabela.getId() + ";0;" + tabela.getDescricao()));
			// It must also appear in the export for company 1 and representative 1.
			assertTrue(new TabelaPrecoBusiness().loadStream(1, 1).toString("ISO-8859-1").contains(tabela.getId() + ";0;" + tabela.getDescricao() + ";"));
			// With company 2 it must be absent, even though representative 1 is linked to it.
			assertTrue(!new TabelaPrecoBusiness().loadStream(2, 1).toString("ISO-8859-1").contains(tabela.getDescricao()));
			// The link row is removed before the table itself is deleted.
			sql.executeUpdate("DELETE FROM TREPRESENTANTE_TAB_PRECO WHERE ID_TAB_PRECO=" + tabela.getId());
		}
		new TabelaPrecoBusiness().deletar(tabela.getId());
	}
}
