/*
 * Handles equipment form posts, choosing the branch from the action parameter, with the whole body
 * held under the instance lock so concurrent calls on one instance run one at a time. On 'gravar'
 * it builds an Equipamento from the request, including its extra data rows, and saves it through
 * EquipamentoBusiness. It then redirects to the listing on success or back to the form on failure.
 * On 'deletar' it removes the equipment's extra data rows and then the equipment itself. Any other
 * action value sends no response here.
 */
package controller.servlet;

import controller.entidade.ViewEntidadeBusiness;
import controller.equipamento.DadosEquipamentoBusiness;
import controller.equipamento.EquipamentoBusiness;
import controller.equipamento.TipoInfoEquipamentoBusiness;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.equipamento.DadosEquipamento;
import model.business.equipamento.Equipamento;
import model.business.equipamento.TipoInfoEquipamento;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class EquipamentoController implements BusinessLogic {
	
	@Override
	public void execute(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			EquipamentoBusiness business = new EquipamentoBusiness();
			Equipamento objeto = new Equipamento();
			Resposta resposta = null;
			
			if (action.equals("gravar")) {
				objeto.setId(Integer.parseInt(request.getParameter("ID")));
				objeto.setApelido(request.getParameter("APELIDO").toUpperCase());
				objeto.setMarca(request.getParameter("MARCA").toUpperCase());
				objeto.setModelo(request.getParameter("MODELO").toUpperCase());
				// The linked entity is fetched by the integer in ENTIDADE; Integer.parseInt throws
				// NumberFormatException on a missing or non-numeric value.
				objeto.setEntidade(new ViewEntidadeBusiness().buscar(Integer.parseInt(request.getParameter("ENTIDADE"))));
				
				objeto.setDados(new DadosEquipamentoBusiness().buscar(objeto.getId()));
				
				int i = 0;
				
				// If rows already exist for this id, they are updated in place; otherwise one new
				// row is created per info type. In both cases row i reads field DADOSEXTRAS i, so
				// the form must list its fields in the same order as the list being filled.
				if ( objeto.getDados().size() > 0 ) {
					
					// empty fields clear the stored value
					for ( i = 0; i <= objeto.getDados().size() - 1; i++) {
						
						objeto.getDados().get(i).setValor( !"".equals(request.getParameter("DADOSEXTRAS" + i)) ? request.getParameter("DADOSEXTRAS" + i).toUpperCase( ) : null  );
					}
					
				} else {
					
					ArrayList<TipoInfoEquipamento> tipoInfo = new TipoInfoEquipamentoBusiness().buscarTodos();
					
					for ( i = 0; i <= tipoInfo.size() - 1; i++) {
						
						DadosEquipamento dados = new DadosEquipamento();						
						
						dados.setIdEquipamento(objeto.getId());
						// With three info types, DADOSEXTRAS0 pairs with tipoInfo.get(0) and
						// DADOSEXTRAS2 with tipoInfo.get(2); on this path an empty field is stored
						// as an empty string, not null.
						dados.setValor(request.getParameter("DADOSEXTRAS" + i).toUpperCase());
						dados.setTipoInfo(tipoInfo.get(i));
						
						objeto.getDados().add(dados);
					}
					
				}				
				
				resposta = business.gravar(objeto);				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/equipamento/consEquipamento.jsp");
				} else {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/equipamento/cadEquipamento.jsp");
				}
			} else if( action.equals("deletar" ) ) {					
				
				ArrayList<DadosEquipamento> dadosequip = new DadosEquipamentoBusiness().buscar(Integer.parseInt(request.getParameter("ID")));
				
				// Each extra data row is deleted before the equipment, outside the try block, so
				// an exception here reaches the caller without any session message.
				for (DadosEquipamento dadosequipam : dadosequip) {
					new DadosEquipamentoBusiness().deletar(dadosequipam.getId());					
				}
					
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));					
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						
						response.sendRedirect(request.getContextPath()
								+ "/pages/equipamento/consEquipamento.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
	
					response.sendRedirect(request.getContextPath()
							+ "/pages/equipamento/consEquipamento.jsp");
				}				
			}
		}
	}
	
}
