/*
 * Base for text reports. getReport fills the protected tag fields for the chosen output type, and
 * subclasses wrap their text in those tags while appending to value.
 */
package model.business.relatorio;

import java.io.Serializable;

abstract public class SysReport implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String tagIniPre = "";
    protected String tagFimPre = "";
    protected String tagIniNegrito = "";
    protected String tagFimNegrito = "";
    protected String tagIni = "";
    protected String tagFim = "";
    protected StringBuilder value = new StringBuilder();
    protected String tagHeader = "";
    protected String tagFooter = "";
    /**
     * Unlike the other tags, tagnbsp starts as null; getReport clears it only for TXT.
     */
    protected String tagnbsp;
    protected int colLinha = 160;

    public StringBuilder getReport(TipoSaidaRelatorio tipo) {
        // Each call starts a new report. HTML sets the pre, bold, header and footer markup. TXT
        // sets tagFim to a carriage return and clears the HTML markup tags. HTML does not reset
        // tagFim, so its value from an earlier call stays in place.
        value = new StringBuilder();
        switch (tipo) {
            case HTML:
                tagIniPre = "<pre style=\"margin-top : 1px ; margin-bottom : 1px ; font-family : courier;\">";
                tagFimPre = "</pre>";
                tagIniNegrito = "<strong>";
                tagFimNegrito = "</strong>";
                tagHeader = "<html style=\"zoom: 90%\" align=\"center\"><body>";
                tagFooter = "</body></html>";
                break;
            case TXT:
                tagIniPre = "";
                tagFimPre = "";
                tagIniNegrito = "";
                tagFimNegrito = "";
                tagHeader = "";
                tagFooter = "";
                tagnbsp = "";
                tagFim = "\r";
                break;
            default:
                break;
        }

        return null;

    }
}
