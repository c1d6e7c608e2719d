/*
 * Checks CNPJ and PIS/PASEP check digits on masked input, rejects a wrong last digit and a
 * truncated CNPJ, and checks that the sys.util.cpfcnpj generators yield values of the right shape.
 */
package sys.validadores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidadoresTest {

	@Test
	public void cnpjValidoEInvalido() {
		assertTrue(CNPJ.isValido("11.222.333/0001-81"));
		assertFalse(CNPJ.isValido("11.222.333/0001-82"));
		assertFalse(CNPJ.isValido("11.222.333/0001"));
	}

	@Test
	public void pisPasepValidoEInvalido() {
		assertTrue(PISPASEP.isValido("120.30456.78-2"));
		assertFalse(PISPASEP.isValido("120.30456.78-3"));
	}

	@Test
	public void cpfECnpjGeradosPassamNaValidacao() {
		// For the base 111444777 the two check digits come back together as "35".
		assertEquals("35", sys.util.cpfcnpj.CPF.gerarDigitoVerificador("111444777"));
		String cpf = sys.util.cpfcnpj.CPF.gerar();
		assertTrue(cpf.matches("\\d{11}"));
		String cnpj = sys.util.cpfcnpj.CNPJ.gerar();
		assertTrue(cnpj.matches("\\d{2}\\.\\d{3}\\.\\d{3}/\\d{4}-\\d{2}"));
		// A generated CNPJ, mask included, must pass the validator of the other package.
		assertTrue(CNPJ.isValido(cnpj));
	}
}
