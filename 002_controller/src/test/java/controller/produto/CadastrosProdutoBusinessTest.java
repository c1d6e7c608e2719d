package controller.produto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Base64;

import org.junit.Test;

import controller.contagemEstoque.ContagemEstoqueBusiness;
import controller.contagemEstoque.ContagemEstoqueItemBusiness;
import controller.grade.GradeBusiness;
import controller.grupoProduto.GrupoProdutoComplBusiness;
import controller.grade.SubGradeBusiness;
import controller.tipoServico.TipoServicoBusiness;
import model.business.consulta.Consulta;
import model.business.contagemEstoque.ContagemEstoque;
import model.business.contagemEstoque.ContagemEstoqueItem;
import model.business.empresa.Empresa;
import model.business.cotacao.Fornecedor;
import model.business.grade.Grade;
import model.business.grade.SubGrade;
import model.business.produto.ItemEstoque;
import model.business.grupoProduto.GrupoProdutoCompl;
import model.business.produto.Anp;
import model.business.produto.Lote;
import model.business.produto.Produto;
import model.business.produto.ProdutoAdicional;
import model.business.produto.ProdutoComposicao;
import model.business.produto.ProdutoFornecedor;
import model.business.produto.ProdutoSerial;
import model.business.produto.Referencia;
import model.business.produto.TabelaServico;
import model.business.produto.TextoAdicionalNf;
import model.business.produto.TipoItem;
import model.business.tipoServico.TipoServico;

/**
 * Save and read back through the Business classes that no controller reaches.
 */
public class CadastrosProdutoBusinessTest {

	private static int unico() {
		return (int) (1000000 + System.nanoTime() % 1000000000);
	}

	@Test
	public void tabelaServicoLeAsAliquotasGravadas() throws Exception {
		TabelaServico tabela = new TabelaServico();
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
		produto.setId(unico());
		Referencia referencia = new Referencia();
		referencia.setGrade(grade);
		referencia.setSubGrade(subGrade);
		referencia.setProduto(produto);
		referencia.setReferencia("REF" + unico());
		referencia.setAtivo(1);
		new ReferenciaBusiness().gravar(referencia);

		Referencia lida = new ReferenciaBusiness().buscar(referencia.getId());
		assertEquals(subGrade.getDescricao(), lida.getSubGrade().getDescricao());
		lida.setProduto(produto);
		lida.setAtivo(0);
		new ReferenciaBusiness().gravar(lida);
		assertEquals(0, new ReferenciaBusiness().buscar(referencia.getId()).getAtivo());
		new ReferenciaBusiness().deletar(referencia.getId());
	}

	@Test
	public void itemDaContagemGuardaOIdDoProdutoEASuaQuantidade() throws Exception {
		ContagemEstoque contagem = new ContagemEstoque();
		Empresa empresa = new Empresa();
		empresa.setId(1);
		contagem.setEmpresa(empresa);
		new ContagemEstoqueBusiness().gravar(contagem);
		int produto = unico();
		new ContagemEstoqueItemBusiness().atualiza(contagem.getId(), produto, 5);

		ContagemEstoqueItem item = new ContagemEstoqueItem();
		item.setIdCntEstoque(contagem.getId());
		item.setItemEstoque(new ItemEstoque(produto));
		item.setQtdade(7);
		new ContagemEstoqueItemBusiness().gravar(item);
		assertEquals(7, new ContagemEstoqueItemBusiness().buscar(contagem.getId(), produto).getQtdade(), 0.001);

		new ContagemEstoqueItemBusiness().deletar(contagem.getId(), produto);
		new ContagemEstoqueBusiness().deletar(contagem.getId());
		assertNull(new ContagemEstoqueBusiness().buscar(contagem.getId()));
	}

	@Test
	public void loteGravadoPodeSerLidoEAlterado() throws Exception {
		Lote lote = new Lote();
		Produto produto = new Produto();
		produto.setId(unico());
		lote.setProduto(produto);
		lote.setNrLote("L" + unico());
		lote.setQtdLote(10);
		new LoteBusiness().gravar(lote);
		assertNotNull(new LoteBusiness().buscar(lote.getId()));
		lote.setQtdDisp(4);
		new LoteBusiness().gravar(lote);
		new LoteBusiness().deletar(lote.getId());
		assertNull(new LoteBusiness().buscar(lote.getId()));
	}

	@Test
	public void fotoDoProdutoAdicionalVoltaEmBase64() throws Exception {
		ProdutoAdicional adicional = new ProdutoAdicional();
		adicional.setIdProduto(unico());
		adicional.setCaracteristicas("ALGODAO");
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

		TipoItem tipo = new TipoItemBusiness().buscar("10");
		new TipoItemBusiness().gravar(tipo);
		assertEquals("OUTROS INSUMOS", new TipoItemBusiness().buscar("10").getDescricao());

		GrupoProdutoCompl complemento = new GrupoProdutoCompl();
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
		texto.setDescricao(tipo.getDescricao());
		new TextoAdicionalNfBusiness().gravar(texto);

		Consulta consulta = new TextoAdicionalNfBusiness().getConsulta(0, 10, "DESCRICAO", "%" + texto.getDescricao() + "%");
		assertEquals(1, consulta.getRegistros().size());
		assertEquals(true, new TipoServicoBusiness().loadStream().toString("UTF-8").contains(tipo.getDescricao()));
		new TipoServicoBusiness().deletar(tipo.getId());
		new TextoAdicionalNfBusiness().deletar(texto.getId());
	}

	@Test(expected = IllegalArgumentException.class)
	public void consultaRecusaCampoQueNaoEUmNomeDeColuna() throws Exception {
		new TabelaServicoBusiness().getConsulta(0, 10, "DESCRICAO; DROP", "X");
	}
}
