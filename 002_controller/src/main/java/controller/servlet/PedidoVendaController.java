/*
 * Manages a sales order kept in the session attribute 'paramPedido', choosing the work by the
 * action parameter. 'resetarPedido' puts a new or loaded order there, 'addItem' and 'delItem' edit
 * its item list, and 'gravar' fills the header from the form, validates it and saves it, so an
 * order must be in the session before those three act on it. 'deletar' works on a stored order by
 * id instead. Results reach the user through the session attributes 'msg' and 'tipoMsg' and a
 * redirect.
 */
package controller.servlet;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.entidade.ViewEntidadeBusiness;
import controller.pedidoVenda.PedidoVendaBusiness;
import controller.produto.ViewProdutoBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.pedidoVenda.PedidoVenda;
import model.business.pedidoVenda.PedidoVendaItem;
import model.business.resposta.Resposta;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class PedidoVendaController implements BusinessLogic{
	
	/**
	 * These fields are overwritten on each call; the synchronized block in execute serializes
	 * their use for calls on one controller instance.
	 */
	private PedidoVenda pedidoVenda = null;
	private UsuarioEmpresa usuarioEmpresa = null;
	private Resposta resposta = null;	
	private PedidoVendaBusiness business = null;

	
	public void execute( HttpServletRequest request, HttpServletResponse response ) throws Exception {
		
		
		synchronized(this) {
			
			String action = request.getParameter( "action" );
			
			usuarioEmpresa = (UsuarioEmpresa) request.getSession().getAttribute( "paramUserAuth" );
			
			if( action.equals("gravar") ) {

				// When no order is in the session, nothing is saved and no redirect is sent.
				pedidoVenda = (PedidoVenda) request.getSession().getAttribute("paramPedido");
			
				if (pedidoVenda != null) {
				
					// The price table id is fixed to 1 for every saved order, and a null md5
					// becomes an empty string.
					pedidoVenda.getTabPreco().setId(1);
					pedidoVenda.setMd5( pedidoVenda.getMd5() != null ? pedidoVenda.getMd5() : "" );
					pedidoVenda.setIdEmpresa(usuarioEmpresa.getEmpresa().getId());
					pedidoVenda.setFuncionario(usuarioEmpresa.getUsuario().getFuncionario());
					
					pedidoVenda.setNumero(Integer.parseInt(request.getParameter("HNUMERO")));
					pedidoVenda.setSerie(Integer.parseInt(request.getParameter("HSERIE")));
					pedidoVenda.setDtHrEmissao(Funcoes.strToTimeStamp(request.getParameter("DTEMISSAO") + ":00"));
					pedidoVenda.setStatus(Integer.parseInt(request.getParameter("SITUACAO")));

					// Client, carrier, payment condition and payment type are loaded through their
					// business classes from the submitted ids, rather than built holding only an
					// id.
					pedidoVenda.setCliente( new ViewEntidadeBusiness().buscar(Integer.parseInt(request.getParameter("CLIENTE"))) );
					pedidoVenda.setTransportadora( new ViewEntidadeBusiness().buscar(Integer.parseInt(request.getParameter("TRANSPORTADORA"))) );

					pedidoVenda.setCondPagto( new CondicaoPagamentoBusiness().buscar(Integer.parseInt(request.getParameter("CONDICAOPAGAMENTO"))) );
					pedidoVenda.setTipoPagto( new TipoPagamentoBusiness().buscar(Integer.parseInt(request.getParameter("TIPOPAGAMENTO"))) );

					pedidoVenda.setDtHrPrevisaoEntrega( Funcoes.strToTimeStamp(request.getParameter("PREVISAOENTREGA") + ":00") );
					pedidoVenda.setVlFrete( Funcoes.strToDouble(request.getParameter("VLFRETE")) );					
					
					pedidoVenda.setTipoEntrega( Integer.parseInt(request.getParameter("TIPOENTREGA")) );
					pedidoVenda.setTipoFrete( Integer.parseInt(request.getParameter("TIPOFRETE")) );
					pedidoVenda.setPcDesconto( Funcoes.strToDouble(request.getParameter("PCDESCONTO")) );					
					pedidoVenda.setVlDesconto( Funcoes.strToDouble(request.getParameter("VLDESCONTO")) );					
					
					pedidoVenda.setVlAcrescimo( Funcoes.strToDouble(request.getParameter("VLACRESCIMO")) );					
					pedidoVenda.setPcAcrescimo( Funcoes.strToDouble(request.getParameter("PCACRESCIMO")) );					
					
					pedidoVenda.setVlProdutos( Funcoes.strToDouble(request.getParameter("TOTALPRODUTOS")) );					
					pedidoVenda.setVlTotal( Funcoes.strToDouble(request.getParameter("TOTAL")) );					

					// Saving runs only when validar reports success; otherwise its message is
					// shown and the user goes back to the order form.
					resposta = pedidoVenda.validar();			

					if ( resposta.isRetorno() ) resposta = new PedidoVendaBusiness().gravar( pedidoVenda );
			
					// atribui uma resposta se foi corretamente gravado os dados
					request.getSession().setAttribute( "msg", resposta.getMsg() );			
			
					if ( resposta.isRetorno() ) {
						response.sendRedirect( request.getContextPath() + "/pages/pedido/consPedidos.jsp" );				
					}else {
						response.sendRedirect( request.getContextPath() + "/pages/pedido/cadPedido.jsp" );
					}
				}
			
			}else if (action.equals("addItem")) {
				
				pedidoVenda = (PedidoVenda) request.getSession().getAttribute("paramPedido");
				PedidoVendaItem item = new PedidoVendaItem();
				
				// se o HIINDEX for -1 é pq não estou editando item existente ou seja não fiz duplo click na rows do produto
				
				if( Integer.parseInt(request.getParameter("HIINDEX")) != -1) {
					
					/* funcao de atualizacao de item */
					
					int i = Integer.parseInt(request.getParameter("HIINDEX"));
					
					// ajusta o indice de acordo com a quantidade de ignorados
					
					for( int j = 0; j<= i; j ++) {
						
						// HIINDEX counts only visible, non-cancelled rows, so each cancelled item
						// at or before the target moves i one place right and extends the loop.
						// Example: with items A (cancelled), B and C and HIINDEX 1, j=0 finds A
						// cancelled and sets i=2, j=1 and j=2 find nothing, and item C at index 2
						// is updated.
						if( pedidoVenda.getItems().get(j).getCancelado() != 0) {
							i++;
						}
					}
					
					// The product id comes from the first column of the first row of a barcode
					// lookup on CODPRODUTO, turned into text and parsed as an int.
					pedidoVenda.getItems().get(i).setIdProduto( Integer.parseInt( new ViewProdutoBusiness().getConsulta( 
						0, 1, "CODIGO_BARRAS", request.getParameter("CODPRODUTO"), 1, 1 ).getRegistros().get(0).getCols()[0]+"") );

					// The update path stores code, description and unit in upper case; the insert
					// path below keeps them as typed.
					pedidoVenda.getItems().get(i).setCodProduto(request.getParameter("CODPRODUTO").toUpperCase());
					pedidoVenda.getItems().get(i).setDescricao(request.getParameter("DESCPRODUTO").toUpperCase());
					pedidoVenda.getItems().get(i).setQtd( Double.parseDouble(request.getParameter("QUANTIDADE")) );
					pedidoVenda.getItems().get(i).setUnidade(request.getParameter("UNIMED").toUpperCase());
					pedidoVenda.getItems().get(i).setVlUnit( Double.parseDouble(request.getParameter("VLUNIT")) );
					pedidoVenda.getItems().get(i).setTotalParcial( Double.parseDouble(request.getParameter("VLTOT")) );
					pedidoVenda.getItems().get(i).setMd5( pedidoVenda.getItems().get(i).getMd5() != null ? pedidoVenda.getItems().get(i).getMd5() : "" );
					
				}else {
					
					/** função de inserção de item **/ 
					
					int j = 0, maiorSeq = 0;
					
					// The new item gets one more than the highest seq in the list, cancelled items
					// included: seqs 1 and 3 give 4, and an empty list gives 1.
					for (j=0; j <= pedidoVenda.getItems().size()-1; j++ ) {
						if (pedidoVenda.getItems().get(j).getSeq() > maiorSeq) {
							maiorSeq = pedidoVenda.getItems().get(j).getSeq();
						}	
					}
					
					
					item.setSeq(maiorSeq+1);
					item.setIdProduto( Integer.parseInt( new ViewProdutoBusiness().getConsulta( 
						0, 1, "CODIGO_BARRAS", request.getParameter("CODPRODUTO"), 1, 1 ).getRegistros().get(0).getCols()[0]+"") );
					item.setCodProduto(request.getParameter("CODPRODUTO"));
					item.setDescricao(request.getParameter("DESCPRODUTO"));
					item.setQtd( Double.parseDouble(request.getParameter("QUANTIDADE")) );
					item.setUnidade(request.getParameter("UNIMED"));
					item.setVlUnit( Double.parseDouble(request.getParameter("VLUNIT")) );
					item.setTotalParcial( Double.parseDouble(request.getParameter("VLTOT")) );
					item.setMd5( item.getMd5() != null ? item.getMd5() : "" );
										
					pedidoVenda.getItems().add(item);
				}
				
				// Stores the edited order under 'paramPedido' again.
				request.getSession().setAttribute("paramPedido", pedidoVenda);
				
			}else if (action.equals("delItem")) {
				
				pedidoVenda = (PedidoVenda) request.getSession().getAttribute("paramPedido");
				
				// muda o status do item para cancelado, ou seja 1
				
				int index = Integer.parseInt(request.getParameter("CODITEM"));

				// Deleting only sets cancelado to 1 and leaves the item in the list, so positions
				// and seq numbers stay stable; CODITEM is used directly as the list index.
				pedidoVenda.getItems().get(index).setCancelado(1);
				
				request.getSession().setAttribute("paramPedido", pedidoVenda);
			
			} else if (action.equals("resetarPedido")) {
				
				String id = request.getParameter("id");
			
				// An id of '0' starts a blank order tied to the logged-in user's employee; any
				// other id loads the stored order and replaces whatever order was in the session.
				if ( id.equals("0") ) {
					pedidoVenda = new PedidoVenda();
					pedidoVenda.setFuncionario(usuarioEmpresa.getUsuario().getFuncionario());
				}else {
					business = new PedidoVendaBusiness();
					pedidoVenda = business.buscar(Integer.parseInt(id));
				}
				
				request.getSession().setAttribute("paramPedido", pedidoVenda);				
				
			}else if (action.equals("deletar")) {

				business = new PedidoVendaBusiness();
				
				Resposta resposta = null;
				
				try {
					
					// Deleting calls mudarStatus with status 0; a false result sends no message
					// and no redirect.
					resposta = business.mudarStatus(Funcoes.strToInt(request.getParameter("ID")), 0);
					
					if (resposta.isRetorno()) {
						// atribui uma resposta de sucesso
						request.getSession().setAttribute( "msg", "ALTERAÇÃO EFETUADA COM SUCESSO." );
						request.getSession().setAttribute( "tipoMsg", "success" );
						response.sendRedirect( request.getContextPath() + "/pages/pedido/consPedidos.jsp" );					
					}	
				
				}catch (Exception e) {
					// Any exception from the status change is reported as a blocked deletion, with
					// message type 'danger'.
					request.getSession().setAttribute( "msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO." );
					request.getSession().setAttribute( "tipoMsg", "danger" );
					response.sendRedirect( request.getContextPath() + "/pages/pedido/consPedidos.jsp" );
				}
				
			}else if(action.equals("setTransportadora")) {

			}else if (action.equals("setTipoPagto")) {
				
			}else if (action.equals("setCondPagto")) {
				
			}else if (action.equals("consultaItem")) {
				
			}
			
		}
	}

}
