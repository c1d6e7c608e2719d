/*
 * Checks the grids that ConsultaBusiness builds from a business name and the grids some Business
 * classes build directly. The arguments are a start, a page size, a filter field and a filter
 * value. The tests cover four rules: filters narrow the rows, paging limits them, and the first
 * totalizer counts what the filter lets through. Every EConsulta name but ProdutoBusiness yields a
 * grid. Rows are made unique with nanoTime, and the rows a test writes are removed in finally
 * blocks.
 */
package controller.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import controller.agenda.MotivoContatoBusiness;
import controller.ged.DocumentoBusiness;
import controller.ged.TipoDocumentoBusiness;
import controller.grade.GradeBusiness;
import controller.grade.SubGradeBusiness;
import controller.municipio.MunicipioBusiness;
import controller.ordemServico.OrdemServicoBusiness;
import controller.produto.MarcaBusiness;
import controller.produto.ViewProdutoBusinessTest;
import controller.servlet.Banco;
import controller.tabelaPreco.TabelaPrecoBusiness;
import model.business.agenda.MotivoContato;
import model.business.consulta.Consulta;
import model.business.ged.Documento;
import model.business.ged.TipoDocumento;
import model.business.grade.Grade;
import model.business.grade.SubGrade;
import model.business.marcaProduto.MarcaProduto;
import model.business.municipio.Municipio;
import model.business.pais.Pais;
import model.business.tabelaPreco.TabelaPreco;

public class ConsultaBusinessTest {

	@Test
	public void gradeFiltradaPeloCampoComTotalDaBusca() throws Exception {
		MotivoContato motivo = new MotivoContato();
		motivo.setDescricao("GRADE " + System.nanoTime());
		new MotivoContatoBusiness().gravar(motivo);

		// Filtering the description by the unique text must leave only the reason just saved.
		Consulta grade = new ConsultaBusiness("MotivoContatoBusiness").getConsulta(0, 15, "descricao", motivo.getDescricao());
		assertEquals(1, grade.getRegistros().size());
		// getIdxFieldId is the position of the id inside each row's cols, so that cell must hold
		// the saved reason's id.
		assertEquals(motivo.getId(), grade.getRegistros().get(0).getCols()[grade.getIdxFieldId()]);
		// The total is a double, cast to int for the comparison.
		assertEquals(1, (int) grade.getTotalizadores().get(0).getTotal());
	}

	@Test
	public void gradesDeMarcasEDeTabelasDePrecoFiltradasEPaginadas() throws Exception {
		String nome = "PAGINA " + System.nanoTime();
		MarcaProduto[] marcas = {new MarcaProduto(), new MarcaProduto()};
		TabelaPreco[] tabelas = {new TabelaPreco(), new TabelaPreco()};
		for (int i = 0; i < 2; i++) {
			marcas[i].setDescricao(nome + i);
			new MarcaBusiness().gravar(marcas[i]);
			// Price tables are saved with company 1.
			tabelas[i].setIdEmp(1);
			tabelas[i].setDescricao(nome + i);
			new TabelaPrecoBusiness().gravar(tabelas[i]);
		}
		try {
			for (String nomeGrade : new String[] {"MarcaBusiness", "TabelaPrecoBusiness"}) {
				// The filter is the second row's description, name + 1, so exactly one of the two
				// saved rows should match.
				Consulta grade = new ConsultaBusiness(nomeGrade).getConsulta(0, 15, "descricao", nome + 1);
				// Rows and total are joined into one string, so a failure shows both at once. The
				// total prints as 1.0 because it is a double.
				assertEquals(nomeGrade, "1 1.0", grade.getRegistros().size() + " " + grade.getTotalizadores().get(0).getTotal());
				// With no filter and a page size of 1, one row must come back; the two rows saved
				// above make sure the table is not empty.
				assertEquals(nomeGrade, 1, new ConsultaBusiness(nomeGrade).getConsulta(1, 1, "", "").getRegistros().size());
			}
		} finally {
			for (int i = 0; i < 2; i++) {
				new MarcaBusiness().deletar(marcas[i].getId());
				new TabelaPrecoBusiness().deletar(tabelas[i].getId());
			}
		}
	}

	@Test
	public void totalDaGradeDeEmpresasSegueOFiltro() throws Exception {
		// A filter value that matches nothing must give zero rows and a zero total, so the total
		// follows the filter and does not count the whole table.
		Consulta grade = new ConsultaBusiness("EmpresaBusiness").getConsulta(0, 15, "NOME_RAZAO", "NENHUMA " + System.nanoTime());
		assertEquals(0, grade.getRegistros().size());
		assertEquals(0, (int) grade.getTotalizadores().get(0).getTotal());
	}

	@Test
	public void gradeSemFiltroVemPaginada() throws Exception {
		// With no filter and a page size of 1, at most one row is listed, while the total may
		// count more.
		Consulta grade = new ConsultaBusiness("EquipamentoBusiness").getConsulta(0, 1, "", "");
		assertTrue(grade.getRegistros().size() <= 1);
		assertTrue(grade.getTotalizadores().get(0).getTotal() >= grade.getRegistros().size());
	}

	@Test
	public void todoNomeRoteadoDaSuaGrade() throws Exception {
		int grades = 0;
		// A null grid is not counted. Every grid that does come back must have its id index inside
		// its columns.
		for (EConsulta nome : EConsulta.values()) {
			Consulta grade = new ConsultaBusiness(nome.name()).getConsulta(0, 5, "", "");
			if (grade != null) {
				assertTrue(nome.name(), grade.getColunas().size() > grade.getIdxFieldId());
				grades++;
			}
		}
		// ProdutoBusiness alone is left to default (see the test below).
		assertEquals(EConsulta.values().length - 1, grades);
	}

	@Test
	public void nomeSemCasoDaNullENomeDesconhecidoFalha() throws Exception {
		// ProdutoBusiness gives null, while a name that is not in EConsulta throws
		// IllegalArgumentException.
		assertNull(new ConsultaBusiness("ProdutoBusiness").getConsulta(0, 15, "", ""));
		assertThrows(IllegalArgumentException.class, () -> new ConsultaBusiness("Nada").getConsulta(0, 15, "", ""));
	}

	@Test
	public void gradesFiltradasPorColunaDeOutraTabela() throws Exception {
		// The id is a multiple of 20, so the offsets +5 and +6 stay inside this run's block. For
		// example, nanoTime % 100000000 = 12345 gives 246920, with the brand at 246925 and the
		// model at 246945−19 = 246926. The largest value is 2,000,000,000, which fits in an int.
		int id = (int) (System.nanoTime() % 100000000) * 20 + 20;
		Banco.executar("INSERT INTO TMARCA (ID, DESCRICAO) VALUES (?, ?)", id + 5, "MARCA " + id);
		Banco.executar("INSERT INTO TMODELO (ID, DESCRICAO, ID_MARCA) VALUES (?, ?, ?)", id + 6, "MODELO " + id, id + 5);
		String codigo = "N" + id;
		int produto = ViewProdutoBusinessTest.produto(codigo, "" + id, 3);
		Banco.executar("INSERT INTO TTABELA_PRECOI (ID, ID_TAB_PRECO, ID_PRODUTO, VLR_PRODUTO) VALUES (?, 1, ?, 9.5)", produto + 19, produto + 7);
		try {
			// The models grid is filtered by MARCA, a column of the brand table. Column 1 of the
			// row found must be this run's model.
			Consulta modelos = new ConsultaBusiness("ModeloBusiness").getConsulta(0, 5, "MARCA", "MARCA " + id);
			assertEquals("MODELO " + id + " 1.0", modelos.getRegistros().get(0).getCols()[1] + " " + modelos.getTotalizadores().get(0).getTotal());
			// The assertions expect the stock row at produto + 13, its column 3 to hold quantity
			// 3, and the product to be found by the text CAMISETA and its code.
			Consulta estoque = new ConsultaBusiness("EstoqueBusiness").getConsulta(0, 5, "PRODUTO", "CAMISETA " + codigo);
			assertEquals((produto + 13) + " 3.0 1.0", estoque.getRegistros().get(0).getCols()[0] + " " + estoque.getRegistros().get(0).getCols()[3] + " "
					+ estoque.getTotalizadores().get(0).getTotal());
			// The assertions expect the product id at produto + 7. The view is filtered first by
			// NCM, which the helper was given as id, and then by ID.
			Consulta produtos = new ConsultaBusiness("ViewProdutoBusiness").getConsulta(0, 5, "NCM", "" + id);
			assertEquals((produto + 7) + " " + codigo + " 1.0", produtos.getRegistros().get(0).getCols()[0] + " " + produtos.getRegistros().get(0).getCols()[1]
					+ " " + produtos.getTotalizadores().get(0).getTotal());
			assertEquals(1, new ConsultaBusiness("ViewProdutoBusiness").getConsulta(0, 5, "ID", "" + (produto + 7)).getRegistros().size());
		} finally {
			Banco.executar("DELETE FROM TTABELA_PRECOI WHERE ID=?", produto + 19);
			ViewProdutoBusinessTest.apaga(produto);
			Banco.executar("DELETE FROM TMODELO WHERE ID=?", id + 6);
			Banco.executar("DELETE FROM TMARCA WHERE ID=?", id + 5);
		}
	}

	/** How many more rows the grid's total counts than it lists with all its rows on one page. */
	private static double alemDaGrade(Consulta grade) {
		return grade.getTotalizadores().get(0).getTotal() - grade.getRegistros().size();
	}

	@Test
	public void oTotalContaSoAsLinhasQueAGradeMostra() throws Exception {
		// Ids start at 900,000,000 plus up to 999,999, and the country code uses the last five
		// digits.
		int id = 900000000 + (int) (System.nanoTime() % 1000000);
		Municipio cidade = new Municipio(0, "CIDADE " + id, "SP", 0);
		cidade.setPais(new Pais("P" + id % 100000));
		new MunicipioBusiness().gravar(cidade);
		Grade grade = new Grade();
		grade.setDescricao("GRADE " + id);
		new GradeBusiness().gravar(grade);
		SubGrade subGrade = new SubGrade();
		subGrade.setDescricao("SUB " + id);
		subGrade.setGrade(grade);
		new SubGradeBusiness().gravar(subGrade);
		new GradeBusiness().deletar(grade.getId());
		TipoDocumento tipo = new TipoDocumento();
		tipo.setDescricao("TIPO " + id);
		new TipoDocumentoBusiness().gravar(tipo);
		Documento documento = new Documento();
		documento.setDescricao("DOC " + id);
		documento.setTipoDocumento(tipo);
		new DocumentoBusiness().gravar(documento);
		new TipoDocumentoBusiness().deletar(tipo.getId());
		// a service order saved from the form with no service type (TIPOSERVICO 0)
		Banco.executar("INSERT INTO TDAV_SERVICOS (ID, NR_OS, ID_CLIENTE, ID_FUNCIONARIO, ID_TIPO_SERVICO, STATUS) VALUES (?, 1, 1, 1, 0, 0)", id);
		try {
			// A page size of 100,000 puts every row on one page, so the total must equal the row
			// count exactly. The delta is 0.
			assertEquals(0, alemDaGrade(new MunicipioBusiness().getConsulta(0, 100000, "", "")), 0);
			assertEquals(0, alemDaGrade(new SubGradeBusiness().getConsulta(0, 100000, "", "")), 0);
			assertEquals(0, alemDaGrade(new DocumentoBusiness().getConsulta(0, 100000, "", "")), 0);
			assertEquals(0, alemDaGrade(new OrdemServicoBusiness().getConsulta(0, 100000, "", "")), 0);
			// The same must hold with a filter on NR_OS.
			assertEquals(0, alemDaGrade(new OrdemServicoBusiness().getConsulta(0, 100000, "NR_OS", "1")), 0);
		} finally {
			Banco.executar("DELETE FROM TDAV_SERVICOS WHERE ID=?", id);
			new DocumentoBusiness().deletar(documento.getId());
			new SubGradeBusiness().deletar(subGrade.getId());
			new MunicipioBusiness().deletar(cidade.getId());
		}
	}
}
