/*
 * Builds a fixed-width printable sales-order document from an order and its issuing company,
 * appending each row to the text buffer inherited from SysReport. Rows go in this order: company
 * header, customer block, item table, totals, optional discount and surcharge, salesman and total,
 * payment, optional notes and a closing notice. The output type picks the markup: HTML wraps every
 * row in a pre block with inline bold, TXT only changes the line terminator, and user-supplied
 * text is entity-escaped after padding. Printing also mutates the order, because it recalculates
 * the order's totals and stores its final value.
 */
package model.business.pedido;

import model.business.empresa.Empresa;
import model.business.relatorio.SysReport;
import model.business.relatorio.TipoSaidaRelatorio;

import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.fmt.Format;

/**
 * Keeps the order and company given to the constructor; both are read only inside getReport, which
 * must not be given a null for either since their getters are called directly.
 */
public class RelPedido extends SysReport {
    private static final long serialVersionUID = 1L;
    private Pedido pedido;
    private Empresa empresa;

    public RelPedido(Pedido pedido, Empresa empresa){
        this.pedido = pedido;
        this.empresa = empresa;
    }

    /**
     * Calls the base version first and then assigns the markup fields, so these assignments win
     * over whatever the base left in them; every row is then appended to the inherited value
     * buffer, which is what gets returned.
     */
    @Override
    public StringBuilder getReport(TipoSaidaRelatorio tipo) {
        super.getReport(tipo);

        // HTML replaces the pre, bold, header and footer tags, while TXT only sets the row
        // terminator to a carriage return; any other type keeps the inherited tag values
        // unchanged.
        switch (tipo){
            case HTML:
                // padrao HTML
                tagIniPre = "<pre style=\"margin-top : 1px ; margin-bottom : 1px ; font-family : 'Courier New', Courier, monospace;\">";
                tagnbsp = "&nbsp;";
                tagFimPre = "</pre>";
                tagIniNegrito = "<strong>";
                tagFimNegrito = "</strong>";
                tagHeader = "<html style=\"zoom: 85%\" align=\"center\"><body>";
                tagFooter = "</body></html>";
                break;
            case TXT:
                tagFim = "\r";
                break;
            default:
                break;
        }

        // cabecalho
        value.append(tagHeader);
        // Fixed titles are centred and padded to colLinha and skip escaping because their literal
        // text holds none of the characters escapaHtml replaces.
        value.append(tagIniPre+tagIniNegrito).append( Format.adicionaEspacos(Format.alinhaCentro("DOCUMENTO AUXILIAR DE VENDA - PEDIDO DE VENDA", colLinha),colLinha)).append(tagFimNegrito+tagFimPre).append(tagFim);
        value.append(tagIniPre+tagIniNegrito).append( Format.adicionaEspacos(Format.alinhaCentro("NAO E DOCUMENTO FISCAL - NAO E VALIDO COMO RECIBO E COMO GARANTIA DE MERCADORIA - NAO COMPROVA PAGAMENTO", colLinha),colLinha)).append(tagFimNegrito+tagFimPre).append(tagFim);
        value.append(tagIniPre+tagIniNegrito).append( Format.adicionaEspacos(Format.alinhaCentro("Identificacao do estabelecimento emitente",colLinha),colLinha)).append(tagFimNegrito+tagFimPre).append(tagFim);
        // Escaping runs after padding, so widths are measured on the raw text. An entity such as
        // &amp; takes several characters in the string but renders as one, so columns stay aligned
        // in the browser.
        value.append(tagIniPre+tagIniNegrito).append( escapaHtml(tipo, Format.adicionaEspacos(Format.alinhaCentro(empresa.getNomeRazao()+"  CNPJ: "+empresa.getCnpj(),colLinha),colLinha))).append(tagFimNegrito+tagFimPre).append(tagFim);
        // Dashed separator rows are colLinha characters wide, matching the padded width of the
        // text rows.
        value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);
        value.append(tagIniPre).append( Format.adicionaEspacos(Format.alinhaCentro("Identificacao Destinatario:",colLinha),colLinha)).append(tagFimPre).append(tagFim);
        // Customer fields come from stored data, so this row and the next three are passed through
        // escapaHtml.
        value.append(tagIniPre).append( escapaHtml(tipo, Format.adicionaEspacos("Cod: "+pedido.getCliente().getId()+"  Nome Razao: "+pedido.getCliente().getNomeRazao(),colLinha))).append(tagFimPre).append(tagFim);
        value.append(tagIniPre).append( escapaHtml(tipo, Format.adicionaEspacos("CPF/CNPJ: "+pedido.getCliente().getCpfCnpj() + "  Fone: "+pedido.getCliente().getTelefone(),colLinha))).append(tagFimPre).append(tagFim);
        value.append(tagIniPre).append( escapaHtml(tipo, Format.adicionaEspacos("Endereco: " +pedido.getCliente().getEndereco()+", "+pedido.getCliente().getNumero()+"; "+pedido.getCliente().getCep()+"; "+pedido.getCliente().getBairro()+"; "+
                                                               pedido.getCliente().getMunicipio().getNome()+" - "+pedido.getCliente().getMunicipio().getUf(),colLinha))).append(tagFimPre).append(tagFim);
        // The width arguments 20, 14, 33 and 25 add up to 92, so the status text begins after
        // those cells and the whole row is then padded to colLinha.
        value.append(tagIniPre).append( escapaHtml(tipo, Format.adicionaEspacos(Format.adicEspacosDireita("Documento: "+pedido.getNrPedido(),20)+
                                                               Format.adicEspacosEsquerda("Serie: "+pedido.getSerie(),14)+
                                                               Format.adicionaEspacos("",33)+
                                                               Format.alinhaCentro(" Data Emissao: "+Funcoes.timeStampToStrDate(pedido.getDtHrEmissao()),25)+
                                                               "   Situacao: "+pedido.getStrStatus(),colLinha))).append(tagFimPre).append(tagFim);
        value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);
        // The header's width arguments (9, 10, 13, 62, 10, 9, 14, 14, 16) and the item row's (9,
        // 10, 3, 64, 8, 14, 5, 14, 14, 16) both sum to 157, with running totals that meet at 19,
        // 94, 113, 127 and 141 in each row.
        value.append(tagIniPre+tagIniNegrito).append( Format.adicionaEspacos(Format.adicEspacosEsquerda("Seq.", 9)+
                                                                             Format.adicEspacosEsquerda("Codigo", 10)+ Format.adicEspacosEsquerda("Descricao", 13)+
                                                                             Format.adicEspacosEsquerda("CST", 62)+Format.adicEspacosEsquerda("NCM", 10)+Format.adicEspacosEsquerda("UN", 9)+
                                                                             Format.alinhaDir("Qtdade", 14)+Format.alinhaDir("Vl. Unit.", 14)+
                                                                             Format.alinhaDir("Vl. Total.", 16),colLinha)).append(tagFimNegrito+tagFimPre).append(tagFim);
        // An underscore line, not dashes, sets the column header apart from the item rows.
        value.append(tagIniPre).append(Format.replicate("_", colLinha)).append(tagFimPre).append(tagFim);

        // One row per item: the numbers go through Funcoes.getFmtValue (QTADE for quantity,
        // MOEDA_4 for unit and line totals) before being right-aligned, and the whole row is
        // escaped because description, code, NCM and unit are data.
        for (PedidoItem item : pedido.getItems()) {
            value.append(tagIniPre).append( escapaHtml(tipo, Format.adicionaEspacos( Format.adicEspacosEsquerda((Format.alinhaDir(item.getSeq()+"", 7)), 9)+
                                                                    Format.adicEspacosEsquerda(Format.alinhaDir(item.getCodProduto(), 7), 10)+
                                                                    Format.adicionaEspacos("",3)+
                                                                    Format.adicionaEspacos(item.getDescricao(),64)+
                                                                    Format.adicEspacosEsquerda(Format.alinhaDir(""+item.getCst(), 5), 8)+
                                                                    Format.adicEspacosEsquerda(Format.alinhaDir(item.getNcm(), 11), 14)+
                                                                    Format.adicEspacosEsquerda(Format.alinhaDir(item.getUnidade(), 2), 5)+
                                                                    Format.adicEspacosEsquerda(Format.alinhaDir(""+Funcoes.getFmtValue(Tipo.QTADE, item.getQtd()), 11), 14)+
                                                                    Format.adicEspacosEsquerda(Format.alinhaDir(""+Funcoes.getFmtValue(Tipo.MOEDA_4, item.getVlUnit()), 11), 14)+
                                                                    Format.adicEspacosEsquerda(Format.alinhaDir(""+Funcoes.getFmtValue(Tipo.MOEDA_4, item.getTotalParcial()), 13), 16)
                                                                  ,colLinha))).append(tagFimPre+tagFim);
        }

        // Totals must be recalculated before any of the figures below are read. The stored total
        // is then chosen by cobrarSt: with cobrarSt 1 it is getPrecoTotalST, otherwise
        // getPrecoTotal.
        pedido.atualizaTotalizadores();
        pedido.setVlrTotal(pedido.getCobrarSt() == 1 ? pedido.getPrecoTotalST() : pedido.getPrecoTotal() );

        // The totals row that follows has three 32-wide cells, plus a fourth for the ST value only
        // when cobrarSt is 1; it holds formatted numbers only, so it is not escaped.
        value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);
        // totalizadores
        value.append(tagIniPre).append(Format.adicionaEspacos(Format.adicionaEspacos("Vl.Produtos: "+Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlrProdutos() ), 32)+
                                                              Format.adicionaEspacos("Qtd.Pecas: "+Funcoes.getFmtValue(Tipo.QTADE, pedido.getQtdTotalPecas() ), 32)+
                                                              Format.adicionaEspacos("Media.Pecas: "+Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getPrecoPorPeca() ) ,32)+(
                                                              pedido.getCobrarSt() == 1 ? Format.adicionaEspacos("Vlr.ST: "+Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlrIcmsSt() ),32) : "" )
                                                               ,colLinha)).append(tagFimPre+tagFim);

        // desconto
        if (pedido.getVlrDesconto() > 0){
            // Printed only for a discount above zero. The 120 blanks, a 20-wide label and a
            // 15-wide value mirror the total row, so the amounts line up in one column.
            value.append(tagIniPre).append(Format.adicionaEspacos(Format.adicionaEspacos("",120)+
                                                                  Format.alinhaDir("Vl.Desconto: R$", 20)+
                                                                  Format.adicEspacosEsquerda(Format.alinhaDir(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlrDesconto()), 13), 15)
                                                                  ,colLinha)).append(tagFimPre+tagFim);
        }

        // acrescimo
        if (pedido.getVlrAcrescimo() > 0){
            // Same 120/20/15 layout as the discount row; a zero or negative surcharge prints
            // nothing.
            value.append(tagIniPre).append(Format.adicionaEspacos(Format.adicionaEspacos("",120)+
                                                                  Format.alinhaDir("Vl.Acrescimo: R$", 20)+
                                                                  Format.adicEspacosEsquerda(Format.alinhaDir(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlrAcrescimo()), 13), 15)
                                                                  ,colLinha)).append(tagFimPre+tagFim);
        }

        // The total row that follows puts the salesman in the first 120 characters and prints the
        // vlrTotal stored above, aligned with the discount and surcharge amounts.
        value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);

        // total_pedido
        value.append(tagIniPre).append(escapaHtml(tipo, Format.adicionaEspacos( Format.adicionaEspacos("Vendedor: "+pedido.getVendedor().getId()+" - " +
                                                                                                  pedido.getVendedor().getNomeRazao(), 120)+
                                                               Format.alinhaDir("Vl.Total: R$", 20)+
                                                               Format.adicEspacosEsquerda(Format.alinhaDir(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlrTotal()), 13), 15)
                                                               ,colLinha))).append(tagFimPre+tagFim);

        // pagamento
        value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);
        // Payment type and condition share a single pre block, opened here and closed after the
        // condition. Each half is padded to colLinha/2, so with colLinha at 160 each takes 80
        // characters, and an odd width loses one character to integer division.
        value.append(tagIniPre).append(escapaHtml(tipo, Format.adicionaEspacos("Tipo Pagto: "+pedido.getTipoPagto().getId() + " - " +
                                                              pedido.getTipoPagto().getDescricao(), colLinha/2)) );
        value.append(escapaHtml(tipo, Format.adicionaEspacos("Cond.Pagto: "+pedido.getCondPagto().getId() + " - " +
                                                           pedido.getCondPagto().getDescricao(), colLinha/2)) ).append(tagFimPre).append(tagFim);
        // observacoes
        if (pedido.getObservacoes().equals("") == false){
            // Notes print only when non-empty; getObservacoes must not return null, since equals
            // is called on it. A pre block holding only tagnbsp comes first as a spacer row.
            value.append(tagIniPre+tagnbsp+tagFimPre+tagFim+tagIniPre).
                  append(escapaHtml(tipo, Format.adicionaEspacos(Format.adicionaEspacos(Format.adicionaEspacos("Obs.: "+pedido.getObservacoes(),160),colLinha),colLinha))).append(tagFimPre).append(tagFim);
        }

        // Unlike the other rows, this one gets no tagFim, so the footer tag follows it directly.
        value.append(tagIniPre+tagIniNegrito).append( escapaHtml(tipo, Format.adicionaEspacos(Format.alinhaCentro("E VEDADA A AUTENTICACAO DESTE DOCUMENTO, EM CASO DE DVIDAS:"+empresa.getTelefone(),colLinha),colLinha))).append(tagFimNegrito+tagFimPre);

        value.append(tagFooter);

        return value;
    }

    /**
     * Non-HTML output and null are returned unchanged. Otherwise the five HTML-significant
     * characters become entities, so "A&B <X>" becomes "A&amp;B &lt;X&gt;".
     */
    private static String escapaHtml(TipoSaidaRelatorio tipo, String texto) {
        if (tipo != TipoSaidaRelatorio.HTML || texto == null) {
            return texto;
        }
        // The capacity starts at the input length and grows as entities expand the text.
        StringBuilder sb = new StringBuilder(texto.length());
        for (int i = 0; i < texto.length(); i++) {
            char c = texto.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }
}
