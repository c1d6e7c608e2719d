/*
 * Lists the two output types that SysReport.getReport switches on.
 */
package model.business.relatorio;

public enum TipoSaidaRelatorio {

    HTML, TXT

}
