package controller.equipamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import model.business.equipamento.DadosEquipamento;
import model.business.equipamento.TipoInfoEquipamento;

public class DadosEquipamentoBusinessTest {

	@Test
	public void tipoDeInformacaoGuardaImprimir() throws Exception {
		TipoInfoEquipamento tipo = new TipoInfoEquipamento();
		tipo.setCampo("SERIE " + System.nanoTime());
		tipo.setTipo("TEXTO");
		tipo.setImprimir(true);
		new TipoInfoEquipamentoBusiness().gravar(tipo);

		TipoInfoEquipamento lido = new TipoInfoEquipamentoBusiness().buscar(tipo.getId());
		assertEquals(tipo.getCampo(), lido.getCampo());
		assertTrue(lido.getImprimir());
	}

	@Test
	public void dadosSaoLidosPeloEquipamentoComSeuTipo() throws Exception {
		TipoInfoEquipamento tipo = new TipoInfoEquipamento();
		tipo.setCampo("COR " + System.nanoTime());
		new TipoInfoEquipamentoBusiness().gravar(tipo);
		int idEquipamento = (int) (System.nanoTime() % 1000000000);
		DadosEquipamento dado = new DadosEquipamento();
		dado.setIdEquipamento(idEquipamento);
		dado.setTipoInfo(tipo);
		dado.setValor("AZUL");
		new DadosEquipamentoBusiness().gravar(dado);

		ArrayList<DadosEquipamento> lidos = new DadosEquipamentoBusiness().buscar(idEquipamento);
		assertEquals(1, lidos.size());
		assertEquals("AZUL", lidos.get(0).getValor());
		assertEquals(tipo.getCampo(), lidos.get(0).getTipoInfo().getCampo());
	}
}
