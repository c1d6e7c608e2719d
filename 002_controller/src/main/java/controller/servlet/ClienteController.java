/*
 * Saves or deactivates a client. gravar reuses the ViewEntidade cached in the session under
 * "cliente", or starts a new one with the logged-in user's funcionario as representative. It then
 * overwrites the object with the form fields, validates it, and saves through EntidadeBusiness
 * only when validation passes, returning to the listing on success or to the form otherwise.
 * deletar does not remove the row; it calls mudarStatus with 0 and reports the outcome through msg
 * and tipoMsg.
 */
package controller.servlet;

import controller.entidade.EntidadeBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.entidade.ViewEntidade;
import model.business.municipio.Municipio;
import model.business.regiao.Regiao;
import model.business.resposta.Resposta;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class ClienteController implements BusinessLogic {
	/**
	 * Per-call state is kept in fields; the synchronized block keeps concurrent calls on one
	 * instance from mixing them.
	 */
	private ViewEntidade cliente = null;
	private UsuarioEmpresa usuarioEmpresa = null;
	private Resposta resposta = null; 
	
	@SuppressWarnings("deprecation")
	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			String action = request.getParameter("action"); 
			
			// The user is read from the session attribute paramUserAuth on every call, but it is
			// used only when no cached client exists.
			usuarioEmpresa = (UsuarioEmpresa)request.getSession().getAttribute("paramUserAuth");
			
			if (action.equals("gravar")) {
				// Any property this method does not set keeps its value from the session copy.
				cliente = (ViewEntidade) request.getSession().getAttribute("cliente");
				if(cliente==null){
					cliente = new ViewEntidade();
					cliente.setIdRepresentante(usuarioEmpresa.getUsuario().getFuncionario().getId());
				}
 
				cliente.setId(Funcoes.strToInt(request.getParameter("ID")));
				cliente.setEhCliente(1);
				cliente.setNomeRazao(request.getParameter("NOMERAZAO").toUpperCase());
				cliente.setNomeFant(request.getParameter("NOMEFANT").toUpperCase());
				cliente.setCpfCnpj(request.getParameter("CPFCNPJ").toUpperCase());
				cliente.setRgIe(request.getParameter("RGIE").toUpperCase());
				// A non-empty DTCAD gets ":00" appended as a seconds part before conversion. An
				// empty one is passed to strToTimeStamp unchanged as "".
				cliente.setDtCad(Funcoes.strToTimeStamp((!"".equals(request.getParameter("DTCAD")))?request.getParameter("DTCAD")+":00":""));				
				cliente.setDtAtualizacao(Funcoes.getCurrentTimestamp());
				Regiao regiao = new Regiao();
				regiao.setId(Funcoes.strToInt(request.getParameter("REGIAO")));
				cliente.setRegiao(regiao);
				Municipio municipio = new Municipio();
				municipio.setId(Funcoes.strToInt(request.getParameter("MUNICIPIO")));
				cliente.setMunicipio(municipio);
				cliente.setCep(request.getParameter("CEP").toUpperCase());
				cliente.setBairro(request.getParameter("BAIRRO").toUpperCase());
				cliente.setEndereco(request.getParameter("ENDERECO").toUpperCase());
				cliente.setNumero(request.getParameter("NUMERO").toUpperCase());
				cliente.setComplemento(request.getParameter("COMPLEMENTO").toUpperCase());
				cliente.setTelefone(request.getParameter("TELEFONE").toUpperCase());
				cliente.setCelular(request.getParameter("CELULAR").toUpperCase());
				cliente.setFax(request.getParameter("FAX").toUpperCase());
				cliente.setEmail(request.getParameter("EMAIL").toUpperCase());
				cliente.setHomePage(request.getParameter("HOMEPAGE").toUpperCase());
				// LOCALDA and LOCALZR are checkboxes: present maps to 1, absent to 0.
				cliente.setLocalDificilAcesso(request.getParameter("LOCALDA") != null ? 1 : 0);
				cliente.setLocalZonaRestrita(request.getParameter("LOCALZR") != null ? 1 : 0);
				cliente.setSituacao(Integer.parseInt(request.getParameter("SITUACAO")));
				
				// Validation runs first, and its Resposta is replaced by the save result only when
				// it passes. The message stored in the session is therefore either the validation
				// error or the save outcome.
				resposta = cliente.validar();
				
				if (resposta.isRetorno()) {
					resposta = new EntidadeBusiness().gravar(cliente);
				}
				
				request.getSession().setAttribute("msg", resposta.getMsg());

				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath() + "/pages/cliente/consClientes.jsp");
				} else {
					response.sendRedirect(request.getContextPath() + "/pages/cliente/cadCliente.jsp");
				}
				
			} else if (action.equals("deletar")) {
				EntidadeBusiness business = new EntidadeBusiness();
				
				Resposta resposta = null;
				
				try {

					// A false retorno shows the message returned by mudarStatus, while any
					// exception shows the fixed interlinked-record message. All three outcomes
					// redirect to the listing.
					resposta = business.mudarStatus(Funcoes.strToInt(request.getParameter("ID")),0);
				    if (resposta.isRetorno()) {
				    	request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
				    	request.getSession().setAttribute("tipoMsg", "success");
				        response.sendRedirect(request.getContextPath() + "/pages/cliente/consClientes.jsp");
				    } else {
				    	request.getSession().setAttribute("msg", resposta.getMsg());
				    	request.getSession().setAttribute("tipoMsg", "danger");
				        response.sendRedirect(request.getContextPath() + "/pages/cliente/consClientes.jsp");
				    }
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
			        response.sendRedirect(request.getContextPath() + "/pages/cliente/consClientes.jsp");
				}			
			}
		}
	}
}
