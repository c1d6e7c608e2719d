/*
 * Saves, updates, reads, searches and deletes CFOPs, invoice operations and invoice cancel reasons
 * through their Business classes. Descriptions and codes use nanoTime, so each run's rows can be
 * found alone.
 */
package controller.emissaoNf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import controller.cfop.NaturezaOperacaoBusiness;
import model.business.cfop.NaturezaOperacao;
import model.business.consulta.Consulta;
import model.business.emissaoNf.MotivoCancelamentoNf;
import model.business.emissaoNf.OperacaoNf;
import model.business.financeiro.HistoricoFinanceiro;

/**
 * The CFOPs, the invoice operations and the cancel reasons, through their Business classes.
 */
public class CadastrosFiscaisTest {

	@Test
	public void cfopGravaAlteraLeEDeleta() throws Exception {
		NaturezaOperacaoBusiness business = new NaturezaOperacaoBusiness();
		NaturezaOperacao cfop = new NaturezaOperacao();
		String codigo = "" + System.nanoTime() % 1000000000;
		cfop.setCfop(codigo);
		cfop.setDescricao("VENDA");
		cfop.setTributarIcms(1);
		// The first gravar gives the CFOP an id. The second gravar, with the new description, must
		// update that row.
		business.gravar(cfop);

		cfop.setDescricao("VENDA DE MERCADORIA");
		business.gravar(cfop);
		NaturezaOperacao lida = business.buscar(cfop.getId());
		assertEquals(codigo, lida.getCfop());
		assertEquals("VENDA DE MERCADORIA", lida.getDescricao());
		assertEquals(1, lida.getTributarIcms());

		// The grid is filtered by the unique code, so both the row count and the total must be 1.
		Consulta consulta = business.getConsulta(0, 10, "cfop", codigo);
		assertEquals(1, consulta.getRegistros().size());
		assertEquals(1, consulta.getTotalizadores().get(0).getTotal(), 0);

		business.deletar(cfop.getId());
		// Once the row is deleted, buscar returns null.
		assertNull(business.buscar(cfop.getId()));
	}

	@Test
	public void operacaoGravaEApareceNaConsultaDasOperacoes() throws Exception {
		OperacaoNfBusiness business = new OperacaoNfBusiness();
		OperacaoNf operacao = new OperacaoNf();
		String descricao = "OPERACAO " + System.nanoTime();
		operacao.setDescricao(descricao);
		operacao.setTipoOperacao(2);
		// The operation refers to CFOP 3 and history 5 by id alone. Only the ids are read back.
		operacao.setCfopPadrao(new NaturezaOperacao());
		operacao.getCfopPadrao().setId(3);
		operacao.setHistoricoPadrao(new HistoricoFinanceiro(5));
		operacao.setCst("060");
		operacao.setMensagemSimplesAprov("APROVEITAMENTO");
		business.gravar(operacao);
		// A second operation, whose CFOP has no id set and whose history is 4, is read through
		// buscarTodos. This checks that the list path fills in the history too.
		OperacaoNf outra = new OperacaoNf();
		outra.setDescricao("OUTRA " + descricao);
		outra.setCfopPadrao(new NaturezaOperacao());
		outra.setHistoricoPadrao(new HistoricoFinanceiro(4));
		business.gravar(outra);

		OperacaoNf lida = business.buscar(operacao.getId());
		assertEquals(descricao, lida.getDescricao());
		assertEquals(2, lida.getTipoOperacao());
		assertEquals(3, lida.getCfopPadrao().getId());
		assertEquals(5, lida.getHistoricoPadrao().getId());
		assertEquals("060", lida.getCst());
		assertEquals("APROVEITAMENTO", lida.getMensagemSimplesAprov());
		// get() throws if the list lacks the saved operation, which fails the test.
		OperacaoNf daLista = business.buscarTodos().stream().filter(o -> o.getId() == outra.getId()).findFirst().get();
		assertEquals(outra.getDescricao(), daLista.getDescricao());
		assertEquals(4, daLista.getHistoricoPadrao().getId());
		Consulta consulta = business.getConsulta(0, 10, "descricao", descricao);
		assertEquals(1, consulta.getRegistros().size());
		// Column 1 of the operations grid holds the description.
		assertEquals(descricao, consulta.getRegistros().get(0).getCols()[1]);
		assertEquals(1, consulta.getTotalizadores().get(0).getTotal(), 0);
	}

	@Test
	public void motivoDeCancelamentoGravaLeEDeleta() throws Exception {
		MotivoCancelamentoNfBusiness business = new MotivoCancelamentoNfBusiness();
		MotivoCancelamentoNf motivo = new MotivoCancelamentoNf();
		motivo.setDescricao("ERRO DE DIGITACAO " + System.nanoTime());
		business.gravar(motivo);
		assertEquals(motivo.getDescricao(), business.buscar(motivo.getId()).getDescricao());
		business.deletar(motivo.getId());
		assertNull(business.buscar(motivo.getId()));
	}

	@Test(expected = IllegalArgumentException.class)
	public void consultaRecusaCampoQueNaoEhNomeDeColuna() throws Exception {
		// A filter field that is not a plain column name must raise IllegalArgumentException, so
		// text like this never reaches the query.
		new MotivoCancelamentoNfBusiness().getConsulta(0, 10, "ID OR 1=1", "1");
	}
}
