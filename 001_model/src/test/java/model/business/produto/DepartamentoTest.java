/*
 * Checks the toString of a new Departamento with only its description set: fields joined by " - ",
 * an empty piece for the unset text, then the default values.
 */
package model.business.produto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DepartamentoTest {

	@Test
	public void umDepartamentoNovoSemImpressoraSeImprimeComoGrafico() {
		Departamento departamento = new Departamento();
		departamento.setDescricao("BAR");
		assertEquals("0 - BAR -  - Grafico - AvancadoDriverFabricante - 32", departamento.toString());
	}
}
