/*
 * Tests the product registry Business and DAO classes by saving, reading back, searching,
 * exporting and deleting records. Some parent rows such as grades, suppliers and price tables are
 * inserted directly through Banco. Products come from ViewProdutoBusinessTest.produto. The tests
 * here expect that product id + 7 is its stock item in company 1, and that the product has
 * code-based GTIN, reference, description and group. Ids and texts come from unico(), and finally
 * blocks delete child rows before their parents.
 */
package controller.produto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Base64;

import org.junit.Test;

import controller.contagemEstoque.ContagemEstoqueBusiness;
import controller.contagemEstoque.ContagemEstoqueItemBusiness;
import controller.estoque.MovEstoqueBusiness;
import controller.grade.GradeBusiness;
import controller.grupoProduto.GrupoProdutoComplBusiness;
import controller.grade.SubGradeBusiness;
import controller.servlet.Banco;
import controller.tipoServico.TipoServicoBusiness;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.contagemEstoque.ContagemEstoque;
import model.business.contagemEstoque.ContagemEstoqueItem;
import model.business.empresa.Empresa;
import model.business.estoque.MovimentoEstoque;
import model.business.cotacao.Fornecedor;
import model.business.grade.Grade;
import model.business.grade.SubGrade;
import model.business.produto.ClassFiscal;
import model.business.produto.Departamento;
import model.business.produto.ItemEstoque;
import model.business.produto.LocalEstoque;
import model.business.grupoProduto.GrupoProdutoCompl;
import model.business.produto.Anp;
import model.business.produto.Lote;
import model.business.produto.Modelo;
import model.business.produto.Produto;
import model.business.produto.ProdutoAdicional;
import model.business.produto.ProdutoComposicao;
import model.business.produto.ProdutoFornecedor;
import model.business.produto.ProdutoSerial;
import model.business.produto.Referencia;
import model.business.produto.SituacaoTributaria;
import model.business.produto.TabelaServico;
import model.business.produto.TextoAdicionalNf;
import model.business.produto.TipoItem;
import model.business.produto.ViewProduto;
import model.business.tipoServico.TipoServico;
import model.dao.produto.ClassFiscalDAO;
import model.dao.produto.DepartamentoDAO;
import model.dao.produto.LocalEstoqueDAO;
import model.dao.produto.ModeloDAO;
import model.dao.produto.SituacaoTributariaDAO;

/**
 * Save and read back through the Business classes that no controller reaches.
 */
public class CadastrosProdutoBusinessTest {

	/**
	 * The remainder is below 1000000000 in size, so adding 1000000 still fits in int. The value
	 * changes on every call.
	 */
	private static int unico() {
		return (int) (1000000 + System.nanoTime() % 1000000000);
	}

	@Test
	public void tabelaServicoLeAsAliquotasGravadas() throws Exception {
		TabelaServico tabela = new TabelaServico();
		// The modulo keeps the code to at most four digits.
		tabela.setCodigo("" + unico() % 10000);
		tabela.setDescricao("SERVICO DE TESTE");
		tabela.setAliqImp(4.5);
		tabela.setAliqNac(13.45);
		new TabelaServicoBusiness().gravar(tabela);

		TabelaServico lida = new TabelaServicoBusiness().buscar(tabela.getId());
		assertEquals(4.5, lida.getAliqImp(), 0.001);
		assertEquals(13.45, lida.getAliqNac(), 0.001);
		new TabelaServicoBusiness().deletar(tabela.getId());
	}

	@Test
	public void referenciaLidaTrazASubGradeEPodeSerGravadaDeNovo() throws Exception {
		Grade grade = new Grade();
		grade.setDescricao("TAMANHO " + unico());
		new GradeBusiness().gravar(grade);
		SubGrade subGrade = new SubGrade();
		subGrade.setDescricao("P " + unico());
		subGrade.setGrade(grade);
		new SubGradeBusiness().gravar(subGrade);
		Produto produto = new Produto();
		// Only the id of the product that was created is kept. The Produto object carries nothing
		// else into the reference.
		produto.setId(ViewProdutoBusinessTest.produto("R" + unico() % 10000000, "96081000", 0));
		Referencia referencia = new Referencia();
		referencia.setGrade(grade);
		referencia.setSubGrade(subGrade);
		referencia.setProduto(produto);
		referencia.setReferencia("REF" + unico());
		referencia.setAtivo(1);
		new ReferenciaBusiness().gravar(referencia);

		Referencia lida = new ReferenciaBusiness().buscar(referencia.getId());
		assertEquals(subGrade.getDescricao(), lida.getSubGrade().getDescricao());
		// The grid is searched by sub-grade description. Columns 1, 2 and 3 are the grade, the
		// sub-grade and the reference text.
		Linha linha = new ReferenciaBusiness().getConsulta(0, 5, "SUBGRADE", subGrade.getDescricao()).getRegistros().get(0);
		assertEquals(grade.getDescricao() + " " + subGrade.getDescricao() + " " + referencia.getReferencia(),
				linha.getCols()[1] + " " + linha.getCols()[2] + " " + linha.getCols()[3]);
		lida.setProduto(produto);
		// A record that was read back is saved again with ativo changed to 0. The next read has to
		// show the change.
		lida.setAtivo(0);
		new ReferenciaBusiness().gravar(lida);
		assertEquals(0, new ReferenciaBusiness().buscar(referencia.getId()).getAtivo());
		new ReferenciaBusiness().deletar(referencia.getId());
		ViewProdutoBusinessTest.apaga(produto.getId());
	}

	@Test
	public void referenciaBuscadaPeloIdEPelaReferenciaComOTotalDaBusca() throws Exception {
		Produto produto = new Produto();
		produto.setId(ViewProdutoBusinessTest.produto("G" + unico() % 10000000, "96081000", 0));
		Grade grade = new Grade();
		// The grade and sub-grade ids are the product id plus 5 and plus 6. That makes them unique
		// per run without going through GradeBusiness.
		grade.setId(produto.getId() + 5);
		SubGrade subGrade = new SubGrade();
		subGrade.setId(produto.getId() + 6);
		Banco.executar("INSERT INTO TGRADE (ID, DESCRICAO) VALUES (?, 'COR')", grade.getId());
		Banco.executar("INSERT INTO TSUB_GRADE (ID, DESCRICAO, ID_GRADE) VALUES (?, 'AZUL', ?)", subGrade.getId(), grade.getId());
		Referencia[] referencias = new Referencia[2];
		for (int i = 0; i < referencias.length; i++) {
			referencias[i] = new Referencia();
			referencias[i].setGrade(grade);
			referencias[i].setSubGrade(subGrade);
			referencias[i].setProduto(produto);
			referencias[i].setReferencia("REF" + unico());
			new ReferenciaBusiness().gravar(referencias[i]);
		}
		try {
			Consulta porId = new ReferenciaBusiness().getConsulta(0, 5, "ID", "" + referencias[1].getId());
			Consulta porReferencia = new ReferenciaBusiness().getConsulta(0, 5, "REFERENCIA", referencias[0].getReferencia());
			// The ID search finds the second reference and the REFERENCIA search finds the first.
			// Each count is 1.0, so the total counts only the matched rows and not both
			// references.
			assertEquals(referencias[1].getReferencia() + " 1.0 " + referencias[0].getReferencia() + " 1.0",
					porId.getRegistros().get(0).getCols()[3] + " " + porId.getTotalizadores().get(0).getTotal() + " "
							+ porReferencia.getRegistros().get(0).getCols()[3] + " " + porReferencia.getTotalizadores().get(0).getTotal());
			assertNotNull(new model.dao.referencia.ReferenciaDAO().buscar(referencias[0].getId()));
		} finally {
			for (Referencia referencia : referencias) {
				new ReferenciaBusiness().deletar(referencia.getId());
			}
			Banco.executar("DELETE FROM TSUB_GRADE WHERE ID=?", subGrade.getId());
			Banco.executar("DELETE FROM TGRADE WHERE ID=?", grade.getId());
			ViewProdutoBusinessTest.apaga(produto.getId());
		}
	}

	@Test
	public void itemDaContagemGuardaOIdDoProdutoEASuaQuantidade() throws Exception {
		ContagemEstoque contagem = new ContagemEstoque();
		Empresa empresa = new Empresa();
		empresa.setId(1);
		contagem.setEmpresa(empresa);
		new ContagemEstoqueBusiness().gravar(contagem);
		int produto = unico();
		// atualiza writes 5 for this count and product. The gravar below then stores 7 under the
		// same key, and 7 is what is read.
		new ContagemEstoqueItemBusiness().atualiza(contagem.getId(), produto, 5);

		ContagemEstoqueItem item = new ContagemEstoqueItem();
		item.setIdCntEstoque(contagem.getId());
		item.setItemEstoque(new ItemEstoque(produto));
		item.setQtdade(7);
		new ContagemEstoqueItemBusiness().gravar(item);
		assertEquals(7, new ContagemEstoqueItemBusiness().buscar(contagem.getId(), produto).getQtdade(), 0.001);

		// The item is deleted by its count and product key before the count itself is deleted.
		new ContagemEstoqueItemBusiness().deletar(contagem.getId(), produto);
		new ContagemEstoqueBusiness().deletar(contagem.getId());
		assertNull(new ContagemEstoqueBusiness().buscar(contagem.getId()));
	}

	@Test
	public void itemNovoDaContagemGravadoPeloGravar() throws Exception {
		ContagemEstoque contagem = new ContagemEstoque();
		Empresa empresa = new Empresa();
		empresa.setId(1);
		contagem.setEmpresa(empresa);
		new ContagemEstoqueBusiness().gravar(contagem);
		int produto = unico();
		ContagemEstoqueItem item = new ContagemEstoqueItem();
		item.setIdCntEstoque(contagem.getId());
		item.setItemEstoque(new ItemEstoque(produto));
		item.setQtdade(3);
		try {
			new ContagemEstoqueItemBusiness().gravar(item);
			assertEquals(3, new ContagemEstoqueItemBusiness().buscar(contagem.getId(), produto).getQtdade(), 0.001);
			new ContagemEstoqueItemBusiness().deletar(contagem.getId(), produto);
		} finally {
			new ContagemEstoqueBusiness().deletar(contagem.getId());
		}
	}

	@Test
	public void itensParaContagemTrazemOsDadosDoProduto() throws Exception {
		String codigo = "C" + unico() % 10000000;
		int produto = ViewProdutoBusinessTest.produto(codigo, "96081000", 8);
		try {
			ItemEstoque item = null;
			for (ItemEstoque i : new ContagemEstoqueBusiness().getListaItemsEstoque(1)) {
				// The loop keeps the last stock item whose id is the product id + 7, which is the
				// company-1 row for this product.
				item = i.getId() == produto + 7 ? i : item;
			}
			// Everything is derived from the code. For code C1234, the GTIN is 7891234, the
			// reference REFC1234, the description CAMISETA C1234 and the group GRUPO C1234, with
			// unit UN and stock 8.0.
			assertEquals(codigo + " 789" + codigo.substring(1) + " REF" + codigo + " CAMISETA " + codigo + " GRUPO " + codigo + " UN 8.0",
					item.getCodigo() + " " + item.getGtin() + " " + item.getReferencia() + " " + item.getDescricao() + " " + item.getGrupo()
							+ " " + item.getUnidade() + " " + item.getSaldo());
		} finally {
			ViewProdutoBusinessTest.apaga(produto);
		}
	}

	@Test
	public void itemDaContagemBuscadoPeloIdDoProdutoNaEmpresa() throws Exception {
		// A second product with stock 1 is created. It has no counted row, so its lookup can only
		// come from the stock items of the company.
		int primeiro = ViewProdutoBusinessTest.produto("B" + unico() % 10000000, "96081000", 1);
		String codigo = "D" + unico() % 10000000;
		int produto = ViewProdutoBusinessTest.produto(codigo, "96081000", 8);
		ContagemEstoque contagem = new ContagemEstoque();
		Empresa empresa = new Empresa();
		empresa.setId(1);
		contagem.setEmpresa(empresa);
		new ContagemEstoqueBusiness().gravar(contagem);
		new ContagemEstoqueItemBusiness().atualiza(contagem.getId(), produto + 7, 5);
		try {
			// The counted item brings its quantity 5 from atualiza, and the product's description
			// and stock of 8.0.
			ContagemEstoqueItem contado = new ContagemEstoqueItemBusiness().getItemCntEstoque(contagem.getId(), produto + 7);
			assertEquals((produto + 7) + " CAMISETA " + codigo + " 5.0 8.0", contado.getItemEstoque().getId() + " "
					+ contado.getItemEstoque().getDescricao() + " " + contado.getQtdade() + " " + contado.getItemEstoque().getSaldo());
			// The uncounted product is still found by its stock-item id, primeiro + 7.
			assertEquals(primeiro + 7, new ContagemEstoqueItemBusiness().getItemCntEstoque(contagem.getId(), primeiro + 7).getItemEstoque().getId());
		} finally {
			new ContagemEstoqueItemBusiness().deletar(contagem.getId(), produto + 7);
			new ContagemEstoqueBusiness().deletar(contagem.getId());
			ViewProdutoBusinessTest.apaga(primeiro);
			ViewProdutoBusinessTest.apaga(produto);
		}
	}

	@Test
	public void itemDaContagemBuscadoPeloCodigoNaEmpresaDaContagem() throws Exception {
		// A shorter code is used here, at most six digits after the letter.
		String codigo = "E" + unico() % 1000000;
		int produto = ViewProdutoBusinessTest.produto(codigo, "96081000", 8);
		// A company-2 stock row with id product + 6 is added for the same product, so each company
		// has its own stock item.
		Banco.executar("INSERT INTO TPRODUTOS_EMPRESA (ID, ID_EMPRESA, ID_PRODUTO) VALUES (?, 2, ?)", produto + 6, produto);
		ContagemEstoque[] contagens = {new ContagemEstoque(), new ContagemEstoque()};
		String achados = "";
		try {
			for (int empresa = 1; empresa <= 2; empresa++) {
				contagens[empresa - 1].setEmpresa(new Empresa(empresa));
				new ContagemEstoqueBusiness().gravar(contagens[empresa - 1]);
				// Each count looks the product up by code and by GTIN. Company 1 resolves both to
				// product + 7 and company 2 to product + 6.
				achados += new ContagemEstoqueItemBusiness().getItemCntEstoque(contagens[empresa - 1].getId(), codigo).getItemEstoque().getId() + " "
						+ new ContagemEstoqueItemBusiness().getItemCntEstoque(contagens[empresa - 1].getId(), "789" + codigo.substring(1)).getItemEstoque().getId() + " ";
			}
			assertEquals((produto + 7) + " " + (produto + 7) + " " + (produto + 6) + " " + (produto + 6) + " ", achados);
		} finally {
			for (ContagemEstoque contagem : contagens) {
				new ContagemEstoqueBusiness().deletar(contagem.getId());
			}
			ViewProdutoBusinessTest.apaga(produto);
		}
	}

	@Test
	public void gradeDosFornecedoresDoProdutoFiltradaPeloFornecedor() throws Exception {
		String codigo = "F" + unico() % 10000000;
		Produto produto = new Produto();
		produto.setId(ViewProdutoBusinessTest.produto(codigo, "96081000", 0));
		Fornecedor fornecedor = new Fornecedor();
		// The supplier id is the product id + 11 and is inserted with SQL, so it is unique per
		// run.
		fornecedor.setId(produto.getId() + 11);
		Banco.executar("INSERT INTO TFORNECEDORES (ID, NOMEFORNECEDOR) VALUES (?, ?)", fornecedor.getId(), "TECIDOS " + codigo);
		ProdutoFornecedor oferta = new ProdutoFornecedor();
		oferta.setFornecedor(fornecedor);
		oferta.setProduto(produto);
		oferta.setVlrUltCompra(12.3);
		new ProdutoFornecedorBusiness().gravar(oferta);
		try {
			Linha linha = new ProdutoFornecedorBusiness().getConsulta(0, 5, "FORNECEDOR", "TECIDOS " + codigo).getRegistros().get(0);
			// Columns 1, 2 and 3 of the supplier grid are the product description, the supplier
			// name and the last purchase value.
			assertEquals("CAMISETA " + codigo + " TECIDOS " + codigo + " 12.3", linha.getCols()[1] + " " + linha.getCols()[2] + " " + linha.getCols()[3]);
		} finally {
			new ProdutoFornecedorBusiness().deletar(oferta.getId());
			Banco.executar("DELETE FROM TFORNECEDORES WHERE ID=?", fornecedor.getId());
			ViewProdutoBusinessTest.apaga(produto.getId());
		}
	}

	@Test
	public void gradeDosFornecedoresTotalizaSoOsBuscadosEBuscaPeloCodigoDeBarras() throws Exception {
		String codigo = "H" + unico() % 10000000;
		Produto produto = new Produto();
		produto.setId(ViewProdutoBusinessTest.produto(codigo, "96081000", 0));
		ProdutoFornecedor[] ofertas = new ProdutoFornecedor[2];
		for (int i = 0; i < ofertas.length; i++) {
			Fornecedor fornecedor = new Fornecedor();
			// Suppliers 0 and 1 get ids + 11 and + 12, names "TECIDOS 0" or "TECIDOS 1" before the
			// code, barcodes B0 or B1 before the code, and values 10 and 11.
			fornecedor.setId(produto.getId() + 11 + i);
			Banco.executar("INSERT INTO TFORNECEDORES (ID, NOMEFORNECEDOR) VALUES (?, ?)", fornecedor.getId(), "TECIDOS " + i + codigo);
			ofertas[i] = new ProdutoFornecedor();
			ofertas[i].setFornecedor(fornecedor);
			ofertas[i].setProduto(produto);
			ofertas[i].setCodigoBarras("B" + i + codigo);
			ofertas[i].setVlrUltCompra(10 + i);
			new ProdutoFornecedorBusiness().gravar(ofertas[i]);
		}
		try {
			Consulta porFornecedor = new ProdutoFornecedorBusiness().getConsulta(0, 5, "FORNECEDOR", "TECIDOS 1" + codigo);
			Consulta porCodigo = new ProdutoFornecedorBusiness().getConsulta(0, 5, "CODIGO_BARRAS", "B0" + codigo);
			// Searching supplier 1 gives 11.0 with a count of 1.0. Searching barcode B0 gives 10.0
			// with a count of 1.0.
			assertEquals("11.0 1.0 10.0 1.0", porFornecedor.getRegistros().get(0).getCols()[3] + " " + porFornecedor.getTotalizadores().get(0).getTotal()
					+ " " + porCodigo.getRegistros().get(0).getCols()[3] + " " + porCodigo.getTotalizadores().get(0).getTotal());
		} finally {
			for (ProdutoFornecedor oferta : ofertas) {
				new ProdutoFornecedorBusiness().deletar(oferta.getId());
				Banco.executar("DELETE FROM TFORNECEDORES WHERE ID=?", oferta.getFornecedor().getId());
			}
			ViewProdutoBusinessTest.apaga(produto.getId());
		}
	}

	@Test
	public void localDeEstoqueLidoEGravadoDeNovoGuardaOLocalPai() throws Exception {
		LocalEstoque pai = new LocalEstoque();
		pai.setCodigo("D" + unico() % 10000);
		pai.setDescricao("DEPOSITO");
		new LocalEstoqueBusiness().gravar(pai);
		LocalEstoque local = new LocalEstoque();
		local.setCodigo("P" + unico() % 10000);
		local.setDescricao("PRATELEIRA");
		// The shelf points to the depot as its parent location.
		local.setIdLocEstoque(pai.getId());
		new LocalEstoqueBusiness().gravar(local);
		try {
			LocalEstoque lido = new LocalEstoqueBusiness().buscar(local.getId());
			lido.setDescricao("PRATELEIRA 2");
			new LocalEstoqueBusiness().gravar(lido);
			// Only the description was changed on the record that was read, so the stored parent
			// id has to be the depot's after saving it again.
			assertEquals("" + pai.getId(), Banco.consultar("SELECT ID_LOC_ESTOQUE FROM TLOCALIZACAO_ESTOQUE WHERE ID=?", local.getId()));
		} finally {
			new LocalEstoqueBusiness().deletar(local.getId());
			new LocalEstoqueBusiness().deletar(pai.getId());
		}
	}

	@Test
	public void altGravaOsCamposDoObjetoEmCadaCadastro() throws Exception {
		// Each block saves an empty record through its DAO and then sets fields and calls alt. The
		// columns are read back with SQL, joined by a space.
		String texto = "ALT" + unico();
		Modelo modelo = new Modelo();
		modelo.setDescricao("A");
		new ModeloDAO().gravar(modelo);
		modelo.setDescricao(texto);
		modelo.setIdMarca(modelo.getId() + 3);
		new ModeloDAO().alt(modelo);
		assertEquals(texto + " " + (modelo.getId() + 3), Banco.consultar("SELECT DESCRICAO || ' ' || ID_MARCA FROM TMODELO WHERE ID=?", modelo.getId()));

		Departamento departamento = new Departamento();
		new DepartamentoDAO().gravar(departamento);
		departamento.setDescricao(texto);
		// The test expects NaoFiscal_48 to be stored as 4 in TIPO_IMPRESSORA.
		departamento.setTipoImpressora(Departamento.TipoImpressoraDepto.NaoFiscal_48);
		new DepartamentoDAO().alt(departamento);
		assertEquals(texto + " 4", Banco.consultar("SELECT DESCRICAO || ' ' || TIPO_IMPRESSORA FROM TDEPARTAMENTO WHERE ID=?", departamento.getId()));

		LocalEstoque local = new LocalEstoque();
		new LocalEstoqueDAO().gravar(local);
		local.setCodigo("L1");
		local.setDescricao(texto);
		new LocalEstoqueDAO().alt(local);
		assertEquals("L1 " + texto, Banco.consultar("SELECT CODIGO || ' ' || DESCRICAO FROM TLOCALIZACAO_ESTOQUE WHERE ID=?", local.getId()));

		ClassFiscal classe = new ClassFiscal();
		new ClassFiscalDAO().gravar(classe);
		classe.setNcm("12345678");
		classe.setDescricaoNcm(texto);
		new ClassFiscalDAO().alt(classe);
		assertEquals("12345678 " + texto, Banco.consultar("SELECT NCM || ' ' || DESCRICAO_NCM FROM TCLASSIFICACAO_FISCAL WHERE ID=?", classe.getId()));

		SituacaoTributaria situacao = new SituacaoTributaria();
		new SituacaoTributariaDAO().gravar(situacao);
		situacao.setDescricao(texto);
		new SituacaoTributariaDAO().alt(situacao);
		assertEquals(texto, Banco.consultar("SELECT DESCRICAO FROM TSITUACAO_TRIBUTARIA WHERE ID=?", situacao.getId()));
	}

	@Test
	public void exportaOsIdsDosProdutosDasTabelasDoRepresentante() throws Exception {
		int produto = ViewProdutoBusinessTest.produto("E" + unico() % 10000000, "96081000", 0);
		// Price table item product + 19 sits in table product + 17 and refers to stock item
		// product + 7. The next insert links that table to representative product + 15.
		Banco.executar("INSERT INTO TTABELA_PRECOI (ID, ID_TAB_PRECO, ID_PRODUTO, VLR_PRODUTO) VALUES (?, ?, ?, 9.5)", produto + 19, produto + 17, produto + 7);
		Banco.executar("INSERT INTO TREPRESENTANTE_TAB_PRECO (ID_TAB_PRECO, ID_REPRESENTANTE) VALUES (?, ?)", produto + 17, produto + 15);
		try {
			// The export for company 1, representative product + 15, counted from 2000, has to
			// list only the product id and not the stock-item id.
			assertEquals("" + produto, new ProdutoBusiness().loadIdCadProd(1, produto + 15, Timestamp.valueOf("2000-01-01 00:00:00")).toString("UTF-8").trim());
		} finally {
			Banco.executar("DELETE FROM TREPRESENTANTE_TAB_PRECO WHERE ID_REPRESENTANTE=?", produto + 15);
			Banco.executar("DELETE FROM TTABELA_PRECOI WHERE ID=?", produto + 19);
			ViewProdutoBusinessTest.apaga(produto);
		}
	}

	@Test
	public void tipoDeItemNovoGanhaOPrimeiroCodigoLivre() throws Exception {
		TipoItem tipo = new TipoItem();
		// An id of "0" marks a new type. The test expects gravar to give it code 11 and put that
		// code back into the object.
		tipo.setId("0");
		tipo.setDescricao("REVENDA " + unico());
		new TipoItemBusiness().gravar(tipo);
		assertEquals("11 " + tipo.getDescricao(), tipo.getId() + " " + new TipoItemBusiness().buscar(tipo.getId()).getDescricao());
		// The record is deleted with SQL, using the code gravar assigned.
		Banco.executar("DELETE FROM TTIPO_ITEM WHERE ID=?", tipo.getId());
	}

	@Test
	public void gradesDeAnpEDeTipoDeServicoFiltradasEPaginadas() throws Exception {
		Anp diesel = new Anp();
		diesel.setCodigo("" + unico());
		diesel.setDescricao("OLEO DIESEL " + diesel.getCodigo());
		new AnpBusiness().gravar(diesel);
		Anp gasolina = new Anp();
		gasolina.setCodigo("" + unico());
		gasolina.setDescricao("GASOLINA " + gasolina.getCodigo());
		new AnpBusiness().gravar(gasolina);
		TipoServico montagem = new TipoServico();
		montagem.setDescricao("MONTAGEM " + unico());
		new TipoServicoBusiness().gravar(montagem);
		TipoServico pintura = new TipoServico();
		pintura.setDescricao("PINTURA " + unico());
		new TipoServicoBusiness().gravar(pintura);
		try {
			// The pattern starts with % and ends with the diesel code, so only the diesel record
			// matches. Column 1 is its code.
			Consulta anp = new AnpBusiness().getConsulta(0, 10, "DESCRICAO", "%DIESEL " + diesel.getCodigo());
			assertEquals(diesel.getCodigo() + " 1 1.0", anp.getRegistros().get(0).getCols()[1] + " " + anp.getRegistros().size() + " "
					+ anp.getTotalizadores().get(0).getTotal());
			// Page offset 1 with limit 1 returns one row, which needs at least two rows. The two
			// ANP records saved above make sure of that.
			assertEquals(1, new AnpBusiness().getConsulta(1, 1, "", "").getRegistros().size());
			// The first two letters of the description are dropped and replaced with %, so the
			// LIKE still matches only this record.
			Consulta tipos = new TipoServicoBusiness().getConsulta(0, 10, "DESCRICAO", "%" + montagem.getDescricao().substring(2));
			assertEquals(montagem.getDescricao() + " 1 1.0", tipos.getRegistros().get(0).getCols()[1] + " " + tipos.getRegistros().size() + " "
					+ tipos.getTotalizadores().get(0).getTotal());
			assertEquals(1, new TipoServicoBusiness().getConsulta(1, 1, "", "").getRegistros().size());
		} finally {
			new AnpBusiness().deletar(diesel.getId());
			new AnpBusiness().deletar(gasolina.getId());
			new TipoServicoBusiness().deletar(montagem.getId());
			new TipoServicoBusiness().deletar(pintura.getId());
		}
	}

	@Test
	public void loteEMovimentoDeEstoqueLidosComSuasColunas() throws Exception {
		String codigo = "L" + unico() % 10000000;
		Lote lote = new Lote();
		Produto produto = new Produto();
		produto.setId(ViewProdutoBusinessTest.produto(codigo, "96081000", 0));
		lote.setProduto(produto);
		lote.setNrLote("L" + unico());
		lote.setQtdLote(10);
		lote.setDtVal(Date.valueOf("2027-03-31"));
		lote.setResponsavel("ANA");
		new LoteBusiness().gravar(lote);
		lote.setQtdDisp(4);
		// The second gravar updates the same lot with an available quantity of 4. The read shows
		// both 10.0 and 4.0.
		new LoteBusiness().gravar(lote);
		Lote lido = new LoteBusiness().buscar(lote.getId());
		assertEquals(lote.getNrLote() + " 10.0 4.0 2027-03-31 ANA CAMISETA " + codigo, lido.getNrLote() + " " + lido.getQtdLote() + " "
				+ lido.getQtdDisp() + " " + lido.getDtVal() + " " + lido.getResponsavel() + " " + lido.getProduto().getDescricao());

		MovimentoEstoque movimento = new MovimentoEstoque();
		movimento.setData(Timestamp.valueOf("2026-12-18 00:00:00"));
		// The movement refers to the product through its stock-item id, product + 7.
		movimento.setProduto(new ViewProduto(produto.getId() + 7));
		movimento.setQtdade(3);
		movimento.setTipoMovimento(1);
		movimento.setObservacao("COMPRA");
		movimento.setLote(lote);
		movimento.setIdEmpresa(1);
		movimento.setCusto(2.5);
		new MovEstoqueBusiness().gravar(movimento);
		MovimentoEstoque lidoMov = new MovEstoqueBusiness().buscar(movimento.getId());
		assertEquals("2026-12-18 00:00:00.0 " + (produto.getId() + 7) + " 3.0 1 COMPRA " + lote.getNrLote() + " 1 2.5", lidoMov.getData() + " "
				+ lidoMov.getProduto().getId() + " " + lidoMov.getQtdade() + " " + lidoMov.getTipoMovimento() + " " + lidoMov.getObservacao() + " "
				+ lidoMov.getLote().getNrLote() + " " + lidoMov.getIdEmpresa() + " " + lidoMov.getCusto());
		// The movement is deleted with the stock-item id product + 7, not with the movement's own
		// id.
		new MovEstoqueBusiness().deletar(produto.getId() + 7);
		new LoteBusiness().deletar(lote.getId());
		assertNull(new LoteBusiness().buscar(lote.getId()));
		ViewProdutoBusinessTest.apaga(produto.getId());
	}

	@Test
	public void fotoDoProdutoAdicionalVoltaEmBase64() throws Exception {
		ProdutoAdicional adicional = new ProdutoAdicional();
		adicional.setIdProduto(unico());
		adicional.setCaracteristicas("ALGODAO");
		// The photo is Base64 of four bytes, one of them 0xff. The string read back has to be
		// identical.
		String foto = Base64.getEncoder().encodeToString(new byte[] { 1, 2, 3, (byte) 0xff });
		adicional.setFoto(foto);
		new ProdutoAdicionalBusiness().gravar(adicional);

		assertEquals(foto, new ProdutoAdicionalBusiness().buscar(adicional.getIdProduto()).getFoto());
		new ProdutoAdicionalBusiness().deletar(adicional.getIdProduto());
	}

	@Test
	public void tipoDeServicoGravadoELido() throws Exception {
		TipoServico tipo = new TipoServico();
		tipo.setDescricao("INSTALACAO " + unico());
		new TipoServicoBusiness().gravar(tipo);
		assertEquals(tipo.getDescricao(), new TipoServicoBusiness().buscar(tipo.getId()).getDescricao());
		new TipoServicoBusiness().deletar(tipo.getId());
	}

	@Test
	public void serialComposicaoEFornecedorDeUmProduto() throws Exception {
		Produto produto = new Produto();
		// Only a random id is set. No product row is created for the serial, the composition or
		// the supplier link.
		produto.setId(unico());
		ProdutoSerial serial = new ProdutoSerial();
		serial.setProduto(produto);
		serial.setNrSerial("SN" + unico());
		new ProdutoSerialBusiness().gravar(serial);
		assertEquals(serial.getNrSerial(), new ProdutoSerialBusiness().buscar(serial.getId()).getNrSerial());
		new ProdutoSerialBusiness().deletar(serial.getId());

		ProdutoComposicao composicao = new ProdutoComposicao();
		composicao.setIdProdutoPai(produto.getId());
		composicao.setIdProdutoFilho(unico());
		composicao.setQtdade(2.5);
		new ProdutoComposicaoBusiness().gravar(composicao);
		assertEquals(2.5, new ProdutoComposicaoBusiness().buscar(composicao.getId()).getQtdade(), 0.001);
		new ProdutoComposicaoBusiness().deletar(composicao.getId());

		ProdutoFornecedor fornecedor = new ProdutoFornecedor();
		fornecedor.setFornecedor(new Fornecedor());
		fornecedor.setProduto(produto);
		fornecedor.setVlrUltCompra(12.3);
		new ProdutoFornecedorBusiness().gravar(fornecedor);
		// reading it back goes through cotacao.FornecedorDAO (another part); deleting finds the row
		assertEquals(true, new ProdutoFornecedorBusiness().deletar(fornecedor.getId()).isRetorno());
	}

	@Test
	public void registrosFiscaisDoProdutoGravadosELidos() throws Exception {
		Anp anp = new Anp();
		anp.setCodigo("" + unico());
		anp.setDescricao("GASOLINA");
		new AnpBusiness().gravar(anp);
		assertEquals(anp.getCodigo(), new AnpBusiness().buscar(anp.getId()).getCodigo());
		new AnpBusiness().deletar(anp.getId());

		TextoAdicionalNf texto = new TextoAdicionalNf();
		texto.setDescricao("DOCUMENTO EMITIDO POR ME " + unico());
		new TextoAdicionalNfBusiness().gravar(texto);
		assertEquals(texto.getDescricao(), new TextoAdicionalNfBusiness().buscar(texto.getId()).getDescricao());
		new TextoAdicionalNfBusiness().deletar(texto.getId());

		// Type "10" is read and saved unchanged. Its description has to stay "OUTROS INSUMOS".
		TipoItem tipo = new TipoItemBusiness().buscar("10");
		new TipoItemBusiness().gravar(tipo);
		assertEquals("OUTROS INSUMOS", new TipoItemBusiness().buscar("10").getDescricao());

		GrupoProdutoCompl complemento = new GrupoProdutoCompl();
		// A random group id means buscarComplementos returns only the complement saved here.
		complemento.setIdGrupo(unico());
		complemento.setDescricao("TAMANHO");
		new GrupoProdutoComplBusiness().gravar(complemento);
		assertEquals(1, new GrupoProdutoComplBusiness().buscarComplementos(complemento.getIdGrupo()).size());
		new GrupoProdutoComplBusiness().deletar(complemento.getId());
	}

	@Test
	public void consultaFiltradaPorUmCampoEExportacaoCsv() throws Exception {
		TipoServico tipo = new TipoServico();
		tipo.setDescricao("MONTAGEM " + unico());
		new TipoServicoBusiness().gravar(tipo);
		TextoAdicionalNf texto = new TextoAdicionalNf();
		// The text gets the same unique description as the service type, so a single run value
		// serves both the search and the export check.
		texto.setDescricao(tipo.getDescricao());
		new TextoAdicionalNfBusiness().gravar(texto);

		// Wrapping the description in % still gives exactly one row, because the description is
		// unique.
		Consulta consulta = new TextoAdicionalNfBusiness().getConsulta(0, 10, "DESCRICAO", "%" + texto.getDescricao() + "%");
		assertEquals(1, consulta.getRegistros().size());
		assertEquals(true, new TipoServicoBusiness().loadStream().toString("UTF-8").contains(tipo.getDescricao()));
		new TipoServicoBusiness().deletar(tipo.getId());
		new TextoAdicionalNfBusiness().deletar(texto.getId());
	}

	@Test(expected = IllegalArgumentException.class)
	public void consultaRecusaCampoQueNaoEUmNomeDeColuna() throws Exception {
		// A field with ";" and a second word is refused with IllegalArgumentException.
		new TabelaServicoBusiness().getConsulta(0, 10, "DESCRICAO; DROP", "X");
	}
}
