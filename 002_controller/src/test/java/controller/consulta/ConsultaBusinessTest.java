package controller.consulta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import controller.agenda.MotivoContatoBusiness;
import model.business.agenda.MotivoContato;
import model.business.consulta.Consulta;

public class ConsultaBusinessTest {

	@Test
	public void gradeFiltradaPeloCampoComTotalDaBusca() throws Exception {
		MotivoContato motivo = new MotivoContato();
		motivo.setDescricao("GRADE " + System.nanoTime());
		new MotivoContatoBusiness().gravar(motivo);

		Consulta grade = new ConsultaBusiness("MotivoContatoBusiness").getConsulta(0, 15, "descricao", motivo.getDescricao());
		assertEquals(1, grade.getRegistros().size());
		assertEquals(motivo.getId(), grade.getRegistros().get(0).getCols()[grade.getIdxFieldId()]);
		assertEquals(1, (int) grade.getTotalizadores().get(0).getTotal());
	}

	@Test
	public void gradeSemFiltroVemPaginada() throws Exception {
		Consulta grade = new ConsultaBusiness("EquipamentoBusiness").getConsulta(0, 1, "", "");
		assertTrue(grade.getRegistros().size() <= 1);
		assertTrue(grade.getTotalizadores().get(0).getTotal() >= grade.getRegistros().size());
	}

	@Test
	public void todoNomeRoteadoDaSuaGrade() throws Exception {
		int grades = 0;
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
		assertNull(new ConsultaBusiness("ProdutoBusiness").getConsulta(0, 15, "", ""));
		assertThrows(IllegalArgumentException.class, () -> new ConsultaBusiness("Nada").getConsulta(0, 15, "", ""));
	}
}
