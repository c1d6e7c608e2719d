/*
 * Saves or deletes a SubGrade from a form post, serialised on the controller instance. A save
 * needs the parent Grade, which is loaded by the GRADE id and attached before
 * SubGradeBusiness.gravar runs. A delete uses ID alone. Success on either path redirects to
 * consSubGrade.jsp, and a delete that throws stores a "danger" message before the same redirect.
 */
package controller.servlet;

import controller.grade.SubGradeBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.grade.SubGrade;
import model.business.resposta.Resposta;
import model.dao.grade.GradeDAO;

import sys.util.Funcoes;

public class SubGradeController implements BusinessLogic {
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception{
		synchronized (this) {
			String action = request.getParameter("action");
            SubGradeBusiness business = null;
            Resposta resposta = null;
            
            if(action.equals("gravar")){
            	SubGrade objeto = new SubGrade();
            	objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
            	objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
            	// The parent grade comes straight from GradeDAO.buscar rather than from a business
            	// class. The SubGrade is saved with whatever that lookup returns for the given id.
            	objeto.setGrade(new GradeDAO().buscar(Funcoes.strToInt(request.getParameter("GRADE"))));
            	
            	business = new SubGradeBusiness();
	            resposta = business.gravar(objeto);
    	        
	            // When gravar reports failure, no redirect is sent and no message is stored.
	            if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/subGrade/consSubGrade.jsp");
	            }
            }
            else if(action.equals("deletar")){
            	business = new SubGradeBusiness();
    	        resposta = null;
				try {
					// A delete refused by an exception, for example because other records still
					// use this one, is reported through the session message in the catch.
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					
    	            if(resposta.isRetorno()){
    	        		request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
    	        		request.getSession().setAttribute("tipoMsg", "success");
    	            	
    	            	response.sendRedirect(request.getContextPath()+"/pages/subGrade/consSubGrade.jsp");
    	            }
				} 
				catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
	        		request.getSession().setAttribute("tipoMsg", "danger");
					response.sendRedirect(request.getContextPath()+"/pages/subGrade/consSubGrade.jsp");
				}
            }
		}
	}
}
