/*
 * Saves or deletes a Municipio from request parameters, holding a lock on the controller. Save
 * builds the object, looks up its Pais by id, stamps the current time and hands it to
 * MunicipioBusiness. Delete passes the ID to the same business class. It turns both a success and
 * any exception into a session msg and tipoMsg before redirecting to the list page.
 */
package controller.servlet;

import controller.municipio.MunicipioBusiness;
import controller.pais.PaisBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.municipio.Municipio;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

@SuppressWarnings("serial")
public class MunicipioController implements BusinessLogic{

	public void execute(HttpServletRequest request,HttpServletResponse response)throws Exception{
		synchronized(this){
			String action = request.getParameter("action");
			Municipio objeto = null;
			MunicipioBusiness business = null;
			if(action.equals("gravar")){
				
				objeto = new Municipio();
				
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				// Text fields absent from the request stay null; present ones are upper-cased.
				objeto.setNome(request.getParameter("CIDADE")!=null?request.getParameter("CIDADE").toUpperCase():null);
				objeto.setUf(request.getParameter("UF")!=null?request.getParameter("UF").toUpperCase():null);				
				objeto.setCodIBGE(request.getParameter("CODIBGE")!=null?Funcoes.strToInt(request.getParameter("CODIBGE")):null);				
				// PAIS must be sent: an empty string leaves the country null, and any other value
				// must parse as an int and is looked up through PaisBusiness.
				objeto.setPais(!request.getParameter("PAIS").equals("")?new PaisBusiness().buscar(Integer.parseInt(request.getParameter("PAIS"))):null);
				objeto.setDtHrAtualizacao(Funcoes.getCurrentTimestamp());
				objeto.setDDD(request.getParameter("DDD")!=null?request.getParameter("DDD").toUpperCase():null);
				objeto.setCodTom(Funcoes.strToInt(request.getParameter("CODIGO_TOM")!=null?request.getParameter("CODIGO_TOM"):null));

				business = new MunicipioBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if(resposta.isRetorno()){
					response.sendRedirect(request.getContextPath()+"/pages/municipio/"+"consMunicipio.jsp");
				}

			}else if(action.equals("deletar")){

				business = new MunicipioBusiness();
				Resposta resposta = null;
				try{
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));			
					if(resposta.isRetorno()){
						request.getSession().setAttribute("msg","ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg","success");
						response.sendRedirect(request.getContextPath()+"/pages/municipio/"+"consMunicipio.jsp");
					}
				}catch(Exception e){
					request.getSession().setAttribute("msg","EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg","danger");
					response.sendRedirect(request.getContextPath()+"/pages/municipio/"+"consMunicipio.jsp");
				}
			}
		}
	}
}
