/*
 * Builds a purchase order from the posted form fields and hands it to PedidoCompraBusiness for
 * saving when the action parameter is 'gravar'. The logged-in UsuarioEmpresa is read from the
 * session attribute 'paramUserAuth' and supplies the order's company. The result message goes into
 * the session as 'msg', and the browser is redirected to the purchase order list page.
 */
package controller.servlet;

import controller.pedidoCompra.PedidoCompraBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.entidade.Entidade;
import model.business.pedidoCompra.PedidoCompra;
import model.business.resposta.Resposta;
import model.business.tipoPagamento.TipoPagamento;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class PedidoCompraController implements BusinessLogic{

	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// Locks on the controller instance, so concurrent calls on the same instance run this body
		// one at a time.
		synchronized(this) {
			
			String action = request.getParameter("action");
		
			if( action.equals("gravar") ) {

				UsuarioEmpresa usuarioEmpresa = (UsuarioEmpresa) request.getSession().getAttribute("paramUserAuth");
				PedidoCompra objeto = new PedidoCompra();
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				objeto.setDataEmissao(Funcoes.strToTimeStamp(request.getParameter("DATAEMISSAO")));
				// Supplier, buyer, payment type and payment condition are new objects that hold
				// only the submitted id; nothing is loaded for them here.
				objeto.setFornecedor(new Entidade());
				objeto.getFornecedor().setId(Funcoes.strToInt(request.getParameter("FORNECEDOR")));
				objeto.setComprador(new Entidade());
				objeto.getComprador().setId(Funcoes.strToInt(request.getParameter("COMPRADOR")));
				objeto.setTipoPagamento(new TipoPagamento());
				objeto.getTipoPagamento().setId(Funcoes.strToInt(request.getParameter("TIPOPAGAMENTO")));
				objeto.setCondicaoPagamento(new CondicaoPagamento());
				objeto.getCondicaoPagamento().setId(Funcoes.strToInt(request.getParameter("CONDICAOPAGAMENTO")));
				objeto.setEmpresa(usuarioEmpresa.getEmpresa());
				objeto.setObs(request.getParameter("OBS"));
				objeto.setContato(request.getParameter("CONTATO").toUpperCase());
				objeto.setLiberado(request.getParameter("LIBERADO"));
				objeto.setSituacao(request.getParameter("SITUACAO"));
				objeto.setVlrProdutos(Funcoes.strToDouble(request.getParameter("VLRPRODUTOS")));
				objeto.setVlrDesconto(Funcoes.strToDouble(request.getParameter("VLRDESCONTO")));
				objeto.setVlrAcrescimo(Funcoes.strToDouble(request.getParameter("VLRACRESCIMO")));
				objeto.setVlrTotal(Funcoes.strToDouble(request.getParameter("VLRTOTAL")));

				Resposta resposta = new PedidoCompraBusiness().gravar(objeto);
				// The redirect below happens whether or not saving succeeded; only the 'msg' text
				// tells the outcome.
				request.getSession().setAttribute("msg", resposta.getMsg());
				response.sendRedirect(request.getContextPath() + "/pages/pedidocompra/consPedidoCompra.jsp");
			}
		}
		
	}

}
