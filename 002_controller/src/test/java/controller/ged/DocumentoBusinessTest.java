/*
 * Saves document types and documents through their Business classes and reads them back. Reads go
 * by id and through the paged grid, filtered by description or by type description. Names carry
 * clock digits so each test matches only its own rows.
 */
package controller.ged;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

import model.business.consulta.Consulta;
import model.business.ged.Documento;
import model.business.ged.TipoDocumento;

public class DocumentoBusinessTest {

	@Test
	public void documentoGuardaSeuTipoEAutor() throws Exception {
		TipoDocumento tipo = new TipoDocumento();
		tipo.setDescricao("CONTRATO " + System.nanoTime());
		new TipoDocumentoBusiness().gravar(tipo);
		Documento doc = new Documento();
		doc.setDescricao("DOC " + System.nanoTime());
		doc.setAutor("ANA");
		doc.setTipoDocumento(tipo);
		doc.setDtHrRegistro(Timestamp.valueOf("2026-01-02 03:04:05"));
		new DocumentoBusiness().gravar(doc);
		// The second gravar on the saved object must update it: the version read back is "2".
		doc.setVersao("2");
		new DocumentoBusiness().gravar(doc);

		Documento lido = new DocumentoBusiness().buscar(doc.getId());
		assertEquals(doc.getDescricao(), lido.getDescricao());
		assertEquals("ANA", lido.getAutor());
		assertEquals("2", lido.getVersao());
		assertEquals(tipo.getDescricao(), lido.getTipoDocumento().getDescricao());
		assertEquals(doc.getDtHrRegistro(), lido.getDtHrRegistro());
		// Column 0 of the grid row holds the document id.
		assertEquals(doc.getId(), ((Number) new DocumentoBusiness().getConsulta(0, 10, "DESCRICAO", doc.getDescricao()).getRegistros().get(0).getCols()[0]).intValue());
	}

	@Test
	public void consultaFiltraPelaDescricaoDoTipo() throws Exception {
		String nome = "TIPO " + System.nanoTime();
		TipoDocumento manual = new TipoDocumento();
		manual.setDescricao(nome + " MANUAL");
		new TipoDocumentoBusiness().gravar(manual);
		TipoDocumento laudo = new TipoDocumento();
		laudo.setDescricao(nome + " LAUDO");
		new TipoDocumentoBusiness().gravar(laudo);
		Documento doLaudo = new Documento();
		doLaudo.setDescricao("DOC LAUDO");
		doLaudo.setTipoDocumento(laudo);
		new DocumentoBusiness().gravar(doLaudo);
		Documento doManual = new Documento();
		doManual.setDescricao("DOC MANUAL");
		doManual.setTipoDocumento(manual);
		new DocumentoBusiness().gravar(doManual);

		// TIPO_DOCUMENTO filters by the type's description. The manual document shares the name
		// prefix but must not appear.
		Consulta grade = new DocumentoBusiness().getConsulta(0, 10, "TIPO_DOCUMENTO", laudo.getDescricao());
		assertEquals(1, grade.getRegistros().size());
		assertEquals(doLaudo.getId(), ((Number) grade.getRegistros().get(0).getCols()[0]).intValue());
		// Column 3 holds the type description.
		assertEquals(laudo.getDescricao(), grade.getRegistros().get(0).getCols()[3]);
		assertEquals(1, grade.getTotalizadores().get(0).getTotal(), 0);
	}

	@Test
	public void consultaAchaADescricaoEmQualquerCaixa() throws Exception {
		TipoDocumento tipo = new TipoDocumento();
		// Mixed-case names, unlike the other tests' upper-case ones, are passed to the filter
		// unchanged.
		tipo.setDescricao("Recibo " + System.nanoTime());
		new TipoDocumentoBusiness().gravar(tipo);
		Documento doc = new Documento();
		doc.setDescricao("Recibo de aluguel " + System.nanoTime());
		doc.setTipoDocumento(tipo);
		new DocumentoBusiness().gravar(doc);

		Consulta grade = new DocumentoBusiness().getConsulta(0, 10, "DESCRICAO", doc.getDescricao());
		assertEquals(1, grade.getRegistros().size());
		assertEquals(doc.getId(), ((Number) grade.getRegistros().get(0).getCols()[0]).intValue());
		assertEquals(1, grade.getTotalizadores().get(0).getTotal(), 0);
	}
}
