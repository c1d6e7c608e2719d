/*
 * Exercises SysReport through a subclass that writes one bold title between pre tags, checking the
 * HTML and TXT tag texts, the line joining of SysList and that a second build starts from an empty
 * value.
 */
package model.business.relatorio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The base through a minimal subclass built as RelFichaCliente and RelPedido build theirs (those
 * are tested with their areas).
 */
public class SysReportTest {

	private static class Rel extends SysReport {
		@Override
		public StringBuilder getReport(TipoSaidaRelatorio tipo) {
			// Must run before the appends: it sets the tag texts for the chosen output type, and
			// the last test shows it also clears earlier content.
			super.getReport(tipo);
			value.append(tagHeader).append(tagIniPre + tagIniNegrito).append("Titulo").append(tagFimNegrito + tagFimPre).append(tagFim);
			return value.append(tagFooter);
		}
	}

	@Test
	public void tagsHtmlETxt() {
		assertEquals("<html style=\"zoom: 90%\" align=\"center\"><body>"
				+ "<pre style=\"margin-top : 1px ; margin-bottom : 1px ; font-family : courier;\"><strong>Titulo</strong></pre>"
				+ "</body></html>", new Rel().getReport(TipoSaidaRelatorio.HTML).toString());
		// In TXT every tag adds nothing except a single line end \r after the title.
		assertEquals("Titulo\r", new Rel().getReport(TipoSaidaRelatorio.TXT).toString());
	}

	@Test
	public void sysListJuntaAsLinhas() throws Exception {
		SysList lista = new SysList(TipoSaidaRelatorio.TXT);
		lista.add("a\r");
		lista.add("b\r");
		// The buffer field is private, so reflection reads it; the added lines appear joined with
		// nothing between them.
		java.lang.reflect.Field buffer = SysList.class.getDeclaredField("buffer");
		buffer.setAccessible(true);
		assertEquals("a\rb\r", buffer.get(lista).toString());
	}

	@Test
	public void relatorioRefeitoEmTxtNaoTrazOHtmlAnterior() {
		// The HTML build leaves content in value; the TXT build after it must not carry any of it
		// over.
		Rel rel = new Rel();
		rel.getReport(TipoSaidaRelatorio.HTML);
		assertEquals("Titulo\r", rel.getReport(TipoSaidaRelatorio.TXT).toString());
	}
}
