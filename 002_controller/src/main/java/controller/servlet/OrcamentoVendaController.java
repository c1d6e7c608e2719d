/*
 * Edits a sales quote kept in the session under paramOrcamentoVenda, then saves or deletes it
 * through OrcamentoVendaBusiness. resetarPedido comes first: it puts either a new quote, holding
 * the logged-in user's employee, or a loaded one into the session. addItem and delItem then read
 * the quote from the session without a null check. addItem edits an existing line or appends a new
 * one, delItem flags a line as cancelled, and gravar sets the id and company and saves the whole
 * object. All work runs under the controller's own lock because intermediate values pass through
 * instance fields.
 */
package controller.servlet;

import controller.entidade.EntidadeBusiness;
import controller.orcamentoVenda.OrcamentoVendaBusiness;
import controller.prazoEntrega.PrazoEntregaBusiness;
import controller.produto.ProdutoBusiness;
import controller.produto.ViewProdutoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.orcamentoVenda.OrcamentoVenda;
import model.business.orcamentoVenda.OrcamentoVendaItem;
import model.business.resposta.Resposta;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

@SuppressWarnings("serial")
public class OrcamentoVendaController implements BusinessLogic{

	/**
	 * These instance fields carry state between the steps of execute and are only touched inside
	 * its synchronized block.
	 */
	private OrcamentoVenda orcamentoVenda = null;
	private UsuarioEmpresa usuarioEmpresa = null;
	private Resposta resposta = null;
	private OrcamentoVendaBusiness business = null;

	public void execute(HttpServletRequest request,HttpServletResponse response)throws Exception{
		synchronized(this){
			String action = request.getParameter("action");
			// paramUserAuth is read on every call; gravar and resetarPedido with id 0 rely on it
			// being set.
			usuarioEmpresa = (UsuarioEmpresa)request.getSession().getAttribute("paramUserAuth");
			
			if(action.equals("gravar")){
				orcamentoVenda = (OrcamentoVenda)request.getSession().getAttribute("paramOrcamentoVenda");
				// With no quote in the session, gravar does nothing and sends no redirect.
				if(orcamentoVenda!=null){
					
					orcamentoVenda.setId(Integer.parseInt(request.getParameter("ID")));
					orcamentoVenda.setEmpresa(usuarioEmpresa.getEmpresa());
								
					resposta = new OrcamentoVendaBusiness().gravar(orcamentoVenda);

					request.getSession().setAttribute("msg",resposta.getMsg());

					if(resposta.isRetorno()){
						response.sendRedirect(request.getContextPath()+"/pages/orcamentovenda/"+"consOrcamentoVenda.jsp");
					}else{
						response.sendRedirect(request.getContextPath()+"/pages/orcamentovenda/"+"cadOrcamentoVenda.jsp");
					}
				}
			}else if(action.equals("addItem")){
				orcamentoVenda = (OrcamentoVenda)request.getSession().getAttribute("paramOrcamentoVenda");
				OrcamentoVendaItem item = new OrcamentoVendaItem();
					// HIINDEX -1 means a new line; any other value is the line's position among
					// the lines that are not cancelled.
					if(Integer.parseInt(request.getParameter("HIINDEX")) != -1){
						int i = Integer.parseInt(request.getParameter("HIINDEX"));
						// Turns the visible position into a list index by stepping past each
						// cancelled line up to it; the bound grows with i, so lines pulled in by a
						// skip are checked too. Example: for items [A cancelled, B, C] and HIINDEX
						// 1, j=0 raises i to 2 and B and C add nothing, so i=2 edits C, the second
						// visible line.
						for(int j=0;j<=i;j++){
							if(orcamentoVenda.getItems().get(j).getCancelado() != 0){
								i++;
							}
						}
						
						// Finds the product by barcode: the first column of the first row of a
						// one-row CODIGO_BARRAS query is parsed as the view id, and that view
						// record's product id loads the full product.
						orcamentoVenda.getItems().get(i).setProduto(new ProdutoBusiness().buscar(new ViewProdutoBusiness().buscar(Integer.parseInt(""+new ViewProdutoBusiness().getConsulta(0,1,"CODIGO_BARRAS",request.getParameter("CODPRODUTO"),1,1).getRegistros().get(0).getCols()[0])).getIdProduto()));
						orcamentoVenda.getItems().get(i).getProduto().setCodigo(request.getParameter("CODPRODUTO").toUpperCase());
						orcamentoVenda.getItems().get(i).setDescricao(request.getParameter("DESCPRODUTO").toUpperCase());
						orcamentoVenda.getItems().get(i).setQtdade(Double.parseDouble(request.getParameter("QUANTIDADE")));
						orcamentoVenda.getItems().get(i).setUnimed(request.getParameter("UNIMED").toUpperCase());
						orcamentoVenda.getItems().get(i).setVlrUnit(Double.parseDouble(request.getParameter("VLUNIT")));
						orcamentoVenda.getItems().get(i).setVlrTotal(Double.parseDouble(request.getParameter("VLTOT")));
					}else{
						item.setProduto(new ProdutoBusiness().buscar(new ViewProdutoBusiness().buscar(Integer.parseInt(""+new ViewProdutoBusiness().getConsulta(0,1,"CODIGO_BARRAS",request.getParameter("CODPRODUTO"),1,1).getRegistros().get(0).getCols()[0])).getIdProduto()));
						item.getProduto().setCodigo(request.getParameter("CODPRODUTO").toUpperCase());
						item.setDescricao(request.getParameter("DESCPRODUTO").toUpperCase());
						item.setQtdade(Double.parseDouble(request.getParameter("QUANTIDADE")));
						item.setUnimed(request.getParameter("UNIMED").toUpperCase());
						item.setVlrUnit(Double.parseDouble(request.getParameter("VLUNIT")));
						item.setVlrTotal(Double.parseDouble(request.getParameter("VLTOT")));
						
						// Only new lines get a delivery term, and PRAZOENTREGA must parse as an
						// int.
						item.setPrazoEntrega(new PrazoEntregaBusiness().buscar(Integer.parseInt(request.getParameter("PRAZOENTREGA"))));
						
						System.out.println(item.getProduto().getId());
						System.out.println(item.getProduto().getCodigo());
						System.out.println(item.getDescricao());
						System.out.println(item.getQtdade());
						System.out.println(item.getUnimed());
						System.out.println(item.getVlrUnit());
						System.out.println(item.getVlrTotal());
						System.out.println(item.getServico());
						System.out.println(item.getPrazoEntrega().getDescricao());
						
						orcamentoVenda.getItems().add(item);
					}
					// The quote is stored back in the session so the edits carry over to the next
					// request.
					request.getSession().setAttribute("paramOrcamentoVenda",orcamentoVenda);
			}else if(action.equals("delItem")){
				orcamentoVenda = (OrcamentoVenda)request.getSession().getAttribute("paramOrcamentoVenda");
				// CODITEM is used as a raw list index, without the cancelled-line skip done in
				// addItem; the line stays in the list, flagged with cancelado 1.
				int index = Integer.parseInt(request.getParameter("CODITEM"));
				orcamentoVenda.getItems().get(index).setCancelado(1);
				request.getSession().setAttribute("paramOrcamentoVenda",orcamentoVenda);
			}else if(action.equals("resetarPedido")){
				String id = request.getParameter("id");
				// Id "0" starts a fresh quote; any other value must parse as an int and loads that
				// quote.
				if(id.equals("0")){
					orcamentoVenda = new OrcamentoVenda();
					orcamentoVenda.setFuncionario(new EntidadeBusiness().buscar(usuarioEmpresa.getUsuario().getFuncionario().getId()));
				}else{
					business = new OrcamentoVendaBusiness();
					orcamentoVenda = business.buscar(Integer.parseInt(id));
				}
				request.getSession().setAttribute("paramOrcamentoVenda",orcamentoVenda);
			}else if(action.equals("deletar")){
				business = new OrcamentoVendaBusiness();
				Resposta resposta = null;
				// A false result shows the business message as danger; an exception is shown as a
				// delete blocked by a linked record.
				try{
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));			
					if(resposta.isRetorno()){
						request.getSession().setAttribute("msg","ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg","success");
						response.sendRedirect(request.getContextPath()+"/pages/orcamentovenda/"+"consOrcamentoVenda.jsp");
					}else{
						request.getSession().setAttribute("msg",resposta.getMsg());
						request.getSession().setAttribute("tipoMsg","danger");
						response.sendRedirect(request.getContextPath()+"/pages/orcamentovenda/"+"consOrcamentoVenda.jsp");
					}
				}catch(Exception e){
					request.getSession().setAttribute("msg","EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg","danger");
					response.sendRedirect(request.getContextPath()+"/pages/orcamentovenda/"+"consOrcamentoVenda.jsp");
				}
			}
		}
	}
}
