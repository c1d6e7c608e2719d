// Stand-in for the department printers: a javax.print service that writes to files (see below).
package stubs.impressora;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

/**
 * Stand-in for the department printers (javax.print), registered through
 * META-INF/services/javax.print.PrintServiceLookup. Any printer name asked for is a printer that
 * appends what it gets to the file NAME.txt in the folder of the system property impressoras.dir
 * (default: java.io.tmpdir/impressoras); the default printer is named "padrao". Raw bytes are
 * written as they come, text in UTF-8.
 */
public class ImpressoraArquivo extends PrintServiceLookup {

	public static Path pasta() {
		return Paths.get(System.getProperty("impressoras.dir", System.getProperty("java.io.tmpdir") + "/impressoras"));
	}

	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		// Any printer name asked for gets a printer here. A real PrintServiceLookup returns only
		// printers that exist, and an empty array when none matches.
		Attribute nome = attributes == null ? null : attributes.get(PrinterName.class);
		return new PrintService[] { new Impressora(nome == null ? "padrao" : nome.toString()) };
	}

	@Override
	public PrintService[] getPrintServices() {
		return getPrintServices(null, null);
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	@Override
	public PrintService getDefaultPrintService() {
		return new Impressora("padrao");
	}

	static class Impressora implements PrintService {
		private final String nome;

		Impressora(String nome) {
			this.nome = nome;
		}

		public String getName() { return nome; }
		public DocPrintJob createPrintJob() { return new Trabalho(this); }
		public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) { }
		public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) { }
		public PrintServiceAttributeSet getAttributes() { return new HashPrintServiceAttributeSet(new PrinterName(nome, null)); }
		public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) { return category.cast(getAttributes().get(category)); }
		public DocFlavor[] getSupportedDocFlavors() { return new DocFlavor[] { DocFlavor.BYTE_ARRAY.AUTOSENSE, DocFlavor.STRING.TEXT_PLAIN }; }
		/**
		 * Every flavor is reported as supported, even ones outside the two listed above, whereas a
		 * real service answers false for a flavor it cannot print.
		 */
		public boolean isDocFlavorSupported(DocFlavor flavor) { return true; }
		public Class<?>[] getSupportedAttributeCategories() { return new Class<?>[0]; }
		public boolean isAttributeCategorySupported(Class<? extends Attribute> category) { return false; }
		public Object getDefaultAttributeValue(Class<? extends Attribute> category) { return null; }
		public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) { return null; }
		public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) { return false; }
		public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) { return null; }
		public ServiceUIFactory getServiceUIFactory() { return null; }
	}

	static class Trabalho implements DocPrintJob {
		private final Impressora impressora;

		Trabalho(Impressora impressora) {
			this.impressora = impressora;
		}

		public PrintService getPrintService() { return impressora; }
		public PrintJobAttributeSet getAttributes() { return new HashPrintJobAttributeSet(); }
		/**
		 * Listeners are dropped, so no print job events are ever delivered, unlike a real print
		 * job.
		 */
		public void addPrintJobListener(PrintJobListener listener) { }
		public void removePrintJobListener(PrintJobListener listener) { }
		public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) { }
		public void removePrintJobAttributeListener(PrintJobAttributeListener listener) { }

		public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
			try {
				Files.createDirectories(pasta());
				try (OutputStream saida = new FileOutputStream(pasta().resolve(impressora.getName() + ".txt").toFile(), true)) {
					Object dados = doc.getPrintData();
					if (dados instanceof byte[]) {
						saida.write((byte[]) dados);
					} else if (dados instanceof InputStream) {
						((InputStream) dados).transferTo(saida);
					} else {
						saida.write(dados.toString().getBytes(StandardCharsets.UTF_8));
					}
				}
			} catch (Exception e) {
				throw new PrintException(e);
			}
		}
	}
}
