/*
 * Tests the JSON builder of Apoio, its minute key, its date checks and its timestamp parsing.
 */
package sys.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ApoioTest {

	@Test
	public void toJsonParesCampoValor() {
		Apoio apoio = new Apoio();
		assertEquals("{\"a\":\"1\",\"b\":\"2\"}", apoio.toJson(new ArrayList<String>(Arrays.asList("a", "b")),
				new ArrayList<String>(Arrays.asList("1", "2"))));
		// With fewer values than fields, the output stops after the last key's colon and has no
		// closing brace.
		assertEquals("{\"a\":\"1\",\"b\":", apoio.toJson(new ArrayList<String>(Arrays.asList("a", "b")),
				new ArrayList<String>(Arrays.asList("1"))));
	}

	@Test
	public void chaveDoMinutoCorrenteEstaDentroDoDia() {
		String chave = Apoio.getKey("7");
		// The key has seven "|"-separated fields: a four-digit year, the given "7", four numbers
		// of one or two digits, and a final "1.0".
		assertTrue(chave, chave.matches("\\d{4}\\|7\\|\\d{1,2}\\|\\d{1,2}\\|\\d{1,2}\\|\\d{1,2}\\|1\\.0"));
		Apoio apoio = new Apoio();
		// The key just made falls inside the current day. A key from 2000, one with a non-numeric
		// year and too few fields, and null all fall outside it.
		assertTrue(apoio.dataDentroDiaCorrente(chave.split("\\|")));
		assertFalse(apoio.dataDentroDiaCorrente("2000|7|1|1|10|0|1.0".split("\\|")));
		assertFalse(apoio.dataDentroDiaCorrente("x|7|1|1|10".split("\\|")));
		assertFalse(apoio.dataDentroDiaCorrente(null));
	}

	@Test
	public void dataValidaEstrita() {
		Apoio apoio = new Apoio();
		assertTrue(apoio.dataValida("31/12/2024", "dd/MM/yyyy"));
		assertFalse(apoio.dataValida("31/13/2024", "dd/MM/yyyy"));
		assertFalse(apoio.dataValida(null, "dd/MM/yyyy"));
	}

	@Test
	public void timeStampPorTextoEPorHoras() {
		// The text is read as yyyyMMddHHmm, so "202401020330" is 2 January 2024 at 03:30. Text
		// that does not parse gives null.
		assertEquals(Timestamp.valueOf("2024-01-02 03:30:00"), Apoio.getTimeStamp("202401020330"));
		assertNull(Apoio.getTimeStamp("ontem"));
		// Adding one minute before the integer division covers the milliseconds between the call
		// and the clock read. That way two hours ahead still divides to 2.
		long horas = (Apoio.getTimeStamp(2).getTime() - System.currentTimeMillis() + 60000) / 3600000;
		assertEquals(2, horas);
	}

	@Test
	public void timeStampLeAsDozeHorasComoMeioDia() {
		// Hour 12 must come back as 12:30, not as 00:30.
		assertEquals(Timestamp.valueOf("2024-01-02 12:30:00"), Apoio.getTimeStamp("202401021230"));
	}
}
