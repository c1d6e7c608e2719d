/*
 * Sets raw values on a Cep and checks the getters: the number comes back as 59375-000 despite the
 * dot it was given, and place names come back upper-cased without accents.
 */
package sys.util.cep;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CepTest {

	@Test
	public void getterMascaraONumeroENormalizaOsTextos() {
		Cep cep = new Cep();
		cep.setCep("59.375000");
		cep.setBairro("São José");
		cep.setCidade("Currais Novos");
		cep.setUf("rn");
		cep.setResultado("1");
		assertEquals("59375-000", cep.getCep());
		assertEquals("SAO JOSE", cep.getBairro());
		assertEquals("CURRAIS NOVOS", cep.getCidade());
		assertEquals("RN", cep.getUf());
		assertEquals("1", cep.getResultado());
	}
}
