/*
 * Checks Temperatura.converter between the three units, that converting a unit to itself raises
 * SysException, and that Binario encodes and decodes Base64 back to the same bytes.
 */
package sys.conversores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sys.conversores.Temperatura.Unidade;
import sys.exception.SysException;

public class ConversoresTest {

	@Test
	public void temperaturaConverteEntreUnidades() {
		assertEquals(212f, Temperatura.converter(100, Unidade.CELSIUS, Unidade.FAHRENHEIT), 0.001f);
		// 212 °F is 100 °C, which is 373.15 K.
		assertEquals(373.15f, Temperatura.converter(212, Unidade.FAHRENHEIT, Unidade.KELVIN), 0.001f);
		// 273.15 K is 0 °C, which is 32 °F.
		assertEquals(32f, Temperatura.converter(273.15f, Unidade.KELVIN, Unidade.FAHRENHEIT), 0.001f);
	}

	@Test(expected = SysException.class)
	public void temperaturaMesmaUnidadeFalha() {
		Temperatura.converter(10, Unidade.CELSIUS, Unidade.CELSIUS);
	}

	@Test
	public void binarioBase64NosDoisSentidos() {
		byte[] bytes = "SYS Corpore".getBytes();
		// The encoded text comes back followed by \r\n; decoding is given the text without that
		// line break and must yield the original bytes.
		assertEquals("U1lTIENvcnBvcmU=\r\n", Binario.codificarBase64(bytes));
		assertArrayEquals(bytes, Binario.decodificarBase64("U1lTIENvcnBvcmU="));
	}
}
