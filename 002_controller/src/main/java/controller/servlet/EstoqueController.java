/*
 * Records and deletes stock movements according to the action parameter, under the instance lock.
 * On 'gravar' it builds a MovimentoEstoque from the form and from the logged-in user's company,
 * and saves it. A failed save sends no redirect. On 'deletar' it removes a movement by ID, sets
 * the session attributes msg and tipoMsg, and redirects to the stock listing.
 */
package controller.servlet;

import controller.estoque.MovEstoqueBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.estoque.MovimentoEstoque;
import model.business.produto.ViewProduto;
import model.business.resposta.Resposta;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class EstoqueController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			MovEstoqueBusiness business = null;
			
			if (action.equals("gravar")) {
				
				MovimentoEstoque objeto = new MovimentoEstoque();
				
				// Requires a UsuarioEmpresa under the session key paramUserAuth; its company id is
				// stamped on the movement further down.
				UsuarioEmpresa usuarioEmpresa = (UsuarioEmpresa) request.getSession().getAttribute("paramUserAuth");

				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));		
				// ':00' is appended to EMISSAO before conversion, so a value ending in '14:30' is
				// parsed as '14:30:00'.
				objeto.setData(Funcoes.strToTimeStamp(request.getParameter("EMISSAO") + ":00"));
								
				// Only the product id taken from idProdEmpresa is set, through the ViewProduto
				// constructor.
				objeto.setProduto(new ViewProduto(Funcoes.strToInt(request.getParameter("idProdEmpresa"))));
				
				objeto.setTipoMovimento(Integer.parseInt(request.getParameter("TIPO")));
				
				// movement type 0 is an outflow, stored as a negative quantity
				if (  objeto.getTipoMovimento() == 0  ) {
					// With TIPO 0 and QTDADE '5' the stored quantity is -5.0; any other TIPO value
					// keeps it at 5.0.
					objeto.setQtdade(-1 * Funcoes.strToDouble(request.getParameter("QTDADE")));	
				} else {
					objeto.setQtdade(Funcoes.strToDouble(request.getParameter("QTDADE")));
				}
				
				objeto.setIdEmpresa(usuarioEmpresa.getEmpresa().getId());
				
				objeto.setObservacao(request.getParameter("OBS"));
				
				business = new MovEstoqueBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/estoque/consEstoque.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new MovEstoqueBusiness();
				Resposta resposta = null;
								
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));					
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");

						response.sendRedirect(request.getContextPath()
								+ "/pages/estoque/consEstoque.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");

					response.sendRedirect(request.getContextPath()
							+ "/pages/estoque/consEstoque.jsp");
				}
			}
		}
	}
}
