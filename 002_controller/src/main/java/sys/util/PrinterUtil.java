package sys.util;

import java.util.ArrayList;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.PrinterName;

/**
 * Prints lines of text through javax.print on the printer service of the given name; an empty
 * name means the default printer. With textoDireto the lines go as raw bytes, as a text printer
 * on LPT takes them; otherwise as plain text for the printer's driver to lay out.
 */
public class PrinterUtil {

    public void print(ArrayList<String> linhas, String nomeImpressora, boolean textoDireto) throws Exception {
        StringBuilder texto = new StringBuilder();
        for (String linha : linhas) {
            texto.append(linha).append("\r\n");
        }
        SimpleDoc doc = textoDireto
                ? new SimpleDoc(texto.toString().getBytes(Const.DEFAULT_CHARSET), DocFlavor.BYTE_ARRAY.AUTOSENSE, null)
                : new SimpleDoc(texto.toString(), DocFlavor.STRING.TEXT_PLAIN, null);
        getImpressora(nomeImpressora).createPrintJob().print(doc, new HashPrintRequestAttributeSet());
    }

    private PrintService getImpressora(String nome) throws Exception {
        PrintService impressora = null;
        if (nome == null || nome.equals("")) {
            impressora = PrintServiceLookup.lookupDefaultPrintService();
        } else {
            PrintService[] lista = PrintServiceLookup.lookupPrintServices(null, new HashAttributeSet(new PrinterName(nome, null)));
            if (lista.length > 0) {
                impressora = lista[0];
            }
        }
        if (impressora == null) {
            throw new Exception("Impressora não encontrada: " + nome);
        }
        return impressora;
    }
}
