/*
 * Renders a sales order and its company as a fixed-width document of 140 columns, either as HTML
 * with each line in its own pre block or as plain text. The constructor stores the order and
 * company and sets the width. getReport first calls the superclass with the output type and then
 * sets the markup tags for HTML or TXT. It then appends, in order, the header, customer, item
 * table, totals, payment and delivery data, notes and a closing notice to the inherited value
 * buffer, which it returns. Lines are padded to colLinha through Format helpers, and the column
 * widths are chosen to add up to that width.
 */
package model.business.pedidoVenda;

import model.business.empresa.Empresa;
import model.business.relatorio.SysReport;
import model.business.relatorio.TipoSaidaRelatorio;

import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.fmt.Format;

/** 
 * Documento auxiliar de venda - pedido
 */
public class RelPedido  extends SysReport
{
	private static final long serialVersionUID = 1L;

	/**
	 * The order and company are held by reference and read only when getReport runs. That method
	 * also calls atualizaTotalizadores on the order, which changes its totals.
	 */
	private PedidoVenda pedido;
	private Empresa empresa;
	
	public RelPedido(PedidoVenda pedido, Empresa empresa) 
	{
		this.pedido  = pedido;
		this.empresa = empresa;
		// Inherited line width used by every padded line and separator. 140 matches the sum of the
		// item table's column widths.
		colLinha    = 140;
	}
	
	public StringBuilder getReport(TipoSaidaRelatorio tipo) 
	{
		// The superclass call runs before the tag assignments below, so for HTML and TXT those
		// assignments are the values used for the rest of the method.
		super.getReport(tipo);
		// Any other output type keeps the tags as they stand after the superclass call.
		switch (tipo) 
		{
			case HTML:
			{
				// Each line becomes its own pre block in a small monospace font, so the
				// space-padded columns stay aligned in a browser.
				tagIniPre = "<pre style=\"margin-top : 1px ; margin-bottom : 1px ; font-family : courier; font-size : 8px; \">";
				tagnbsp = "&nbsp;";
				tagFimPre = "</pre>";
				tagIniNegrito = "<strong>";
				tagFimNegrito = "</strong>";
				tagHeader = "<html style=\"zoom: 90%\" align=\"center\"><body>";
				tagFooter = "</body></html>";
				break;
			}
			case TXT:
			{
				// For text output only the line terminator is set, to a carriage return; all other
				// tags stay as inherited.
				tagFim = "\r";		
				break;
			}
		}

		// The header tag opens the document, and tagFooter closes it at the end.
		value.append(tagHeader);

		// Cabeçalho		
		value.append(tagIniPre + tagIniNegrito).append(Format.adicionaEspacos(Format.alinhaCentro("DOCUMENTO AUXILIAR DE VENDA - PEDIDO DE VENDA", colLinha), colLinha)).append(tagFimNegrito + tagFimPre).append(tagFim);
		value.append(tagIniPre + tagIniNegrito).append(Format.adicionaEspacos(Format.alinhaCentro("NAO E DOCUMENTO FISCAL - NAO E VALIDO COMO RECIBO E COMO GARANTIA DE MERCADORIA - NAO COMPROVA PAGAMENTO", colLinha), colLinha)).append(tagFimNegrito + tagFimPre).append(tagFim);
		value.append(tagIniPre + tagIniNegrito).append(Format.adicionaEspacos(Format.alinhaCentro("Identificacao do estabelecimento emitente", colLinha), colLinha)).append(tagFimNegrito + tagFimPre).append(tagFim);
		// The company name and CNPJ share one centred line.
		value.append(tagIniPre + tagIniNegrito).append(Format.adicionaEspacos(Format.alinhaCentro(empresa.getNomeRazao() + "  CNPJ: " + empresa.getCnpj(), colLinha), colLinha)).append(tagFimNegrito + tagFimPre).append(tagFim);
		
		// Cliente
		value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);
		value.append(tagIniPre).append(Format.adicionaEspacos(Format.alinhaCentro("Identificacao Destinatario:", colLinha), colLinha)).append(tagFimPre + tagFim);
		// Customer lines are padded to the full width without centring.
		value.append(tagIniPre).append(Format.adicionaEspacos("Cod: " + pedido.getCliente().getId() + "  Nome Razao: " + pedido.getCliente().getNomeRazao(), colLinha)).append(tagFimPre + tagFim);
		value.append(tagIniPre).append(Format.adicionaEspacos("CPF/CNPJ: " + pedido.getCliente().getCpfCnpj() + "  Fone: " + pedido.getCliente().getTelefone(), colLinha)).append(tagFimPre + tagFim);
		// The address parts are joined in this order: street, number, postal code, district, city
		// and state.
		value.append(tagIniPre).append(Format.adicionaEspacos("Endereco: " + pedido.getCliente().getEndereco() + ", " + 
				 pedido.getCliente().getNumero() + "; " + 
				 pedido.getCliente().getCep() + "; " + 
				 pedido.getCliente().getBairro() + "; " +
				 pedido.getCliente().getMunicipio().getNome() + " - " + 
				 pedido.getCliente().getMunicipio().getUf(), colLinha)).append(tagFimPre + tagFim) ;

		// The fixed parts take 20, 14, 33 and 20 columns, 87 in all, and the status text follows
		// them within the 140-column line.
		value.append(tagIniPre).
		      append(Format.adicionaEspacos(Format.adicEspacosDireita("Documento: " + pedido.getNumero(), 20) +
						 		           Format.adicEspacosEsquerda("Serie: " + pedido.getSerie(), 14) + 
						 		           Format.adicionaEspacos("", 33) + 
						 		           Format.alinhaCentro("Emissao: " + Funcoes.timeStampToStrDate(pedido.getDtHrEmissao()), 20) + 
						 		           " - Situacao: " + pedido.getStrStatus(), 
			              colLinha)) 
		      .append(tagFimPre + tagFim);

		
		// Itens

		value.append(tagIniPre)
		     .append(Format.replicate("-", colLinha))
		     .append(tagFimPre + tagFim);
		
		// The column widths 4+14+68+4+11+4+9+13+13 add up to exactly 140, so the heading fills the
		// line. The item rows below use the same widths.
		value.append(tagIniPre)
			 .append(tagIniNegrito)
			 .append(Format.adicionaEspacos(Format.adicEspacosDireita("Seq.", 4) +
					 						Format.adicEspacosDireita("Codigo", 14) +
					 						Format.adicEspacosDireita("Descricao", 68) + 
					 						Format.adicEspacosDireita("CST", 4) +
					 						Format.adicEspacosDireita("NCM", 11) +
					 						Format.adicEspacosDireita("UN", 4) + 
					 						Format.alinhaDir("Qtdade", 9) + 
					 						Format.alinhaDir("Vl. Unit.", 13) + 
					 						Format.alinhaDir("Vl. Total.",13), 
			          colLinha)) 
			 .append(tagFimNegrito + tagFimPre + tagFim);
		
		value.append(tagIniPre)
		     .append(Format.replicate("-", colLinha))
		     .append(tagFimPre + tagFim);
		
		// Each item prints one row, plus a second row when it has a complement.
		for (PedidoVendaItem item : pedido.getItems()) 
		{
			// Text columns are padded on the right and numbers on the left, so values line up
			// under the right-aligned headings. The total column comes from getTotalParcial, so it
			// is quantity times unit price at print time.
			value.append(tagIniPre)
			     .append(Format.adicionaEspacos(Format.adicEspacosDireita(item.getSeq() + "", 4) + 
				 						        Format.adicEspacosDireita(item.getCodProduto(), 14) +
				 						        Format.adicEspacosDireita(item.getDescricao(), 68, 68) +
				 						        Format.adicEspacosDireita(item.getCst(), 4) +
				 						        Format.adicEspacosDireita(item.getNcm(), 11) + 
				 						        Format.adicEspacosDireita(item.getUnidade(), 4) +
				 						        Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.QTADE, item.getQtd()), 9) + 
				 						        Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.MOEDA_2, item.getVlUnit()), 13) + 
				 						        Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.MOEDA_2, item.getTotalParcial()), 13), 
			               colLinha))
			     .append(tagFimPre + tagFim);
			
			// getComplemento never returns null, so this check needs no null guard. An empty
			// complement adds no row.
			if(!item.getComplemento().equals("")) 
			{
				value.append(tagIniPre)
				     .append(Format.adicionaEspacos(item.getComplemento(), colLinha))
				     .append(tagFimPre + tagFim);					
			}
		}
		
		value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre + tagFim);
				
		// Pagamento
		
		if(pedido.getClassPedido().getId() > 0) 
		{
			// The classification line is printed only when its id is above zero.
			value.append(tagIniPre).append(Format.adicionaEspacos("Class.Pedido: " + pedido.getClassPedido().getId() + " - " + pedido.getClassPedido().getDescricao(), colLinha)).append(tagFimPre + tagFim);
		}
		
		// Totals are recomputed before any of them is printed, so all the figures below agree.
		pedido.atualizaTotalizadores();
		// The seller part is padded to colLinha/2+20 = 90 columns, then a 20-column right-aligned
		// label and a 15-column amount follow, ending at column 125.
		value.append(tagIniPre).
			      append(Format.adicionaEspacos(Format.adicionaEspacos("Vendedor: " + pedido.getFuncionario().getId() + " - " + pedido.getFuncionario().getNomeRazao(), colLinha/2+20) + Format.alinhaDir("Vl.Produtos: R$", 20) + Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlProdutos()), 15), colLinha))
			      .append(tagFimPre + tagFim);
		
		
		
		// The discount, surcharge and freight lines appear only for amounts above zero; a zero or
		// negative amount is left out.
		if(pedido.getVlDesconto() > 0) 
		{
			value.append(tagIniPre).append(Format.adicionaEspacos(Format.adicionaEspacos("", colLinha/2+20) + Format.alinhaDir("Vl.Desconto: R$", 20) + Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlDesconto()), 15), colLinha)).append(tagFimPre + tagFim);
		}
		
		if(pedido.getVlAcrescimo() > 0) 
		{
			value.append(tagIniPre).append(Format.adicionaEspacos(Format.adicionaEspacos("", colLinha/2+20) + Format.alinhaDir("Vl.Acréscimo: R$", 20) + Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlAcrescimo()), 15), colLinha)).append(tagFimPre + tagFim);
		}
		if(pedido.getVlFrete() > 0) 
		{
			value.append(tagIniPre).append(Format.adicionaEspacos(Format.adicionaEspacos("", colLinha/2+20) + Format.alinhaDir("Vl.Frete: R$", 20) + Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlFrete()), 15), colLinha)).append(tagFimPre + tagFim);
		}
		
		// The total line is always printed, in the same 90+20+15 layout as the lines above it.
		value.append(tagIniPre).append(Format.adicionaEspacos(Format.adicionaEspacos("", colLinha/2+20) + Format.alinhaDir("Vl.Total: R$", 20) + Format.adicEspacosEsquerda(Funcoes.getFmtValue(Tipo.MOEDA_2, pedido.getVlTotal()), 15), colLinha)).append(tagFimPre + tagFim);

		// The payment type and payment condition each print their id and description.
		value.append(tagIniPre).append(Format.adicionaEspacos("Tipo Pagto: " + pedido.getTipoPagto().getId() + " - " + pedido.getTipoPagto().getDescricao(), colLinha)).append(tagFimPre + tagFim);
		value.append(tagIniPre).append(Format.adicionaEspacos("Cond.Pagto: " + pedido.getCondPagto().getId() + " - " + pedido.getCondPagto().getDescricao(), colLinha)).append(tagFimPre + tagFim);
		
		// Tipo de entrega do pedido
		value.append(tagIniPre).append(tagFim).append(tagIni).append(Format.adicionaEspacos("Tipo de Entrega: " + pedido.getStrTipoEntrega(), colLinha)).append(tagFimPre + tagFim);
		
		// Tipo de frete do pedido
		value.append(tagIniPre).append(tagFim).append(tagIni).append(Format.adicionaEspacos("Tipo de Frete: " + pedido.getStrTipoFrete(), colLinha)).append(tagFimPre + tagFim);

		// The carrier block appears only for a positive carrier id. The tagnbsp line before it
		// makes a blank spacer line in HTML.
		if(pedido.getTransportadora().getId() > 0) 
		{
			value.append(tagIniPre).
					append(tagnbsp+tagFimPre+tagFim).
					append(tagIniPre).
					append(Format.adicionaEspacos("Transportadora", colLinha)).
					append(tagFimPre + tagFim);
			
			// The carrier id is padded to 5 columns and then to 6 before the name.
			value.append(tagIniPre).
					append(Format.adicionaEspacos("Cod: " + Format.adicEspacosDireita(
							    Format.adicionaEspacos(pedido.getTransportadora().getId() + "", 5), 6) + 
							    "  Nome: " + 
							    pedido.getTransportadora().getNomeRazao(), colLinha)).
					append(tagFimPre + tagFim);
			value.append(tagIniPre).
					append(Format.adicionaEspacos("CPF/CNPJ: " + Format.adicEspacosDireita(pedido.getTransportadora().getCpfCnpj(), 20), colLinha)).
					append(tagFimPre + tagFim);
		}
		
		// The forecast date is formatted first. An empty result means neither the spacer nor the
		// forecast line is printed.
		if (!Funcoes.getFmtValue(Tipo.DATA, pedido.getDtHrPrevisaoEntrega())
				 	.equals("")) 
		{
		    value.append(tagIniPre).
	      			append(tagnbsp+tagFimPre).
	      			append(tagFim).
	      			append(tagIniPre);
		    
		    value.append(Format.adicionaEspacos(
		    		         "Previsao de Entrega : " + 
		    		          Funcoes.getFmtValue(Tipo.DATA, 
		    		        	                  pedido.getDtHrPrevisaoEntrega()), 
		    		         colLinha)).
		    	  append(tagFimPre + tagFim);		
		}
		
		// The notes, with a spacer before them, are printed only when getObs is not empty.
		if (!pedido.getObs().equals(""))
		{
		    value.append(tagIniPre).
		  			append(tagnbsp+tagFimPre).
		  			append(tagFim).
		  			append(tagIniPre);
		    
			value.append(Format.adicionaEspacos(Format.adicionaEspacos("Obs.: " + pedido.getObs(), colLinha), colLinha)).
				  append(tagFimPre + tagFim);
		}
		
		// The closing notice with the company phone is centred and bold. It is followed directly
		// by tagFooter, with no tagFim.
		value.append(tagIniPre + tagIniNegrito).
		 	  append(Format.adicionaEspacos(
		 			  Format.alinhaCentro("E VEDADA A AUTENTICACAO DESTE DOCUMENTO, EM CASO DE DUVIDAS:" + 
		 			                      empresa.getTelefone(), colLinha), 
		 			   colLinha)).
		 	  append(tagFimNegrito + tagFimPre);
		
		value.append(tagFooter);
		// Returns the inherited buffer itself, holding the whole document.
		return value;
	}

}
