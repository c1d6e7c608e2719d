/*
 * Checks CEP, Texto.formatar and CNPJ masks: filling from the left or from the right, letters and
 * digits in their places, and a SysException for wrong length or characters that don't fit the
 * mask.
 */
package sys.formatadores;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sys.exception.SysException;

public class FormatadoresTest {

	@Test
	public void cepCompletoESimples() {
		assertEquals("59.375-000", CEP.formatar("59375000", false));
		// With false the CEP gets the full mask with a dot; with true the dot is left out.
		assertEquals("59375-000", CEP.formatar("59375000", true));
	}

	@Test(expected = SysException.class)
	public void cepComTamanhoErradoFalha() {
		CEP.formatar("5937500", false);
	}

	@Test
	public void textoFormataNasDuasDirecoes() {
		assertEquals("123.456", Texto.formatar("123456", "999.999", true));
		// With false the digits fill the mask from the right, so the five digits leave its first
		// place unused.
		assertEquals("12.345", Texto.formatar("12345", "999.999", false));
		// Mixed masks keep letters and digits in their places and insert the literal '-' between
		// them.
		assertEquals("AB-12X", Texto.formatar("AB12X", "AA-99D", true));
		assertEquals("11.222.333/0001-81", CNPJ.formatar("11222333000181"));
	}

	@Test
	public void textoForaDoFormatoFalha() {
		// A letter where a digit is due, one digit too many, and a separator already in the input
		// must each raise SysException.
		for (String[] caso : new String[][] {{"12a", "999"}, {"1234", "999"}, {"123-456", "999.999"}}) {
			try {
				Texto.formatar(caso[0], caso[1], true);
				throw new AssertionError(caso[0]);
			} catch (SysException e) {
				assertEquals(false, e.getMessage().contains("\u00c3"));
			}
		}
	}

	@Test
	public void textoQuePassaDaMascaraFalhaNasDuasDirecoes() {
		for (boolean direcao : new boolean[] {true, false}) {
			try {
				// "1234" has four digits and both masks have three places, so filling fails
				// whichever side it starts from.
				Texto.formatar("1234", direcao ? "99.9" : "9.99", direcao);
				throw new AssertionError(direcao);
			} catch (SysException e) {
				// esperado
			}
		}
	}
}
