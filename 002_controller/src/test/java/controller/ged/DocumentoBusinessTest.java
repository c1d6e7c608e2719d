package controller.ged;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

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
		doc.setVersao("2");
		new DocumentoBusiness().gravar(doc);

		Documento lido = new DocumentoBusiness().buscar(doc.getId());
		assertEquals(doc.getDescricao(), lido.getDescricao());
		assertEquals("ANA", lido.getAutor());
		assertEquals("2", lido.getVersao());
		assertEquals(tipo.getDescricao(), lido.getTipoDocumento().getDescricao());
		assertEquals(doc.getDtHrRegistro(), lido.getDtHrRegistro());
		assertEquals(doc.getId(), ((Number) new DocumentoBusiness().getConsulta(0, 10, "DESCRICAO", doc.getDescricao()).getRegistros().get(0).getCols()[0]).intValue());
	}
}
