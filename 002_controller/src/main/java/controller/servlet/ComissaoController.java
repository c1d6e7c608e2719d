/*
 * Builds a Comissao from the form and saves it, or deletes one by ID, through ComissaoBusiness.
 * Either path redirects to the listing only on success and writes no session message. Before the
 * save, the empresa, vendedor and cliente are loaded by id through EmpresaBusiness and
 * ViewEntidadeBusiness, so each of those lookups runs before gravar.
 */
package controller.servlet;

import controller.empresa.EmpresaBusiness;
import controller.entidade.ViewEntidadeBusiness;
import controller.financeiro.ComissaoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.financeiro.Comissao;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class ComissaoController implements BusinessLogic {
		
	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			String action = request.getParameter("action");

			ComissaoBusiness business = null;

			// Salvo Alteração ou Inclusão
			if (action.equals("gravar")) {
				Comissao objeto = new Comissao();

				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				objeto.setEmpresa(new EmpresaBusiness().buscar(Integer.parseInt(request.getParameter("EMPRESA"))));
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				objeto.setVendedor(new ViewEntidadeBusiness().buscar( Funcoes.strToInt(request.getParameter("VENDEDOR"))));
				objeto.setCliente(new ViewEntidadeBusiness().buscar(Funcoes.strToInt(request.getParameter("CLIENTE"))));				
				objeto.setVlrBase(Funcoes.strToDouble(request.getParameter("VLRBASE")));				
				objeto.setVlrComissao(Funcoes.strToDouble(request.getParameter("VLRCOMISSAO")));				
				objeto.setPercComissao(Funcoes.strToDouble(request.getParameter("PERCCOMISSAO")));				
				objeto.setTipo(Funcoes.strToInt(request.getParameter("TIPO")));				
				// DTHRLANCAMENTO gets ":00" appended for seconds, and the resulting timestamp is
				// reused unchanged as the commission date.
				objeto.setDtHrLancamento(Funcoes.strToTimeStamp(request.getParameter("DTHRLANCAMENTO")+":00"));				
				objeto.setDtHrComissao(objeto.getDtHrLancamento());				
				objeto.setSerie(request.getParameter("SERIE").toUpperCase());				
				objeto.setDocumento(request.getParameter("DOCUMENTO").toUpperCase());				
				// Records entered through this form carry no receivable and no product, so both
				// references are set to null.
				objeto.setContasAReceber(null);
				objeto.setProduto(null);
				// Optional fields fall back to fixed strings when they are absent from the
				// request: ORIGEM to "3", QTDPRODUTO to "0,0" and PCRATEIO to "100". Each is still
				// converted by Funcoes, so the fallbacks pass through the same parsing as posted
				// values.
				objeto.setOrigem(Funcoes.strToInt(request.getParameter("ORIGEM")!=null?request.getParameter("ORIGEM"):"3"));	
				objeto.setQtdProduto(Funcoes.strToDouble(request.getParameter("QTDPRODUTO")!=null?request.getParameter("QTDPRODUTO"):"0,0"));				
				objeto.setPcRateio(Funcoes.strToDouble(request.getParameter("PCRATEIO")!=null?request.getParameter("PCRATEIO"):"100")); 	
								
				business = new ComissaoBusiness();
								
				Resposta resposta = business.gravar(objeto);

				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath() + "/pages/comissao/consComissao.jsp");
				}

			} else if (action.equals("deletar")) {
				business = new ComissaoBusiness();
				
				
				
				// Deletion needs only the ID; no related records are looked up here.
				Resposta resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath() + "/pages/comissao/consComissao.jsp");
				}
			}
		}
	}
}
