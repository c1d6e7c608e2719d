/*
 * Turns a posted form into a ContaCliente and either saves it or deletes one by ID, selected by
 * the action parameter, then redirects to the account listing page. Saving builds the object from
 * request fields and loads client, equipment, service type and seller through their business
 * classes by ID. It then hands the object to ContaClienteBusiness.gravar. Deleting reports its
 * outcome through the session attributes msg and tipoMsg.
 */
package controller.servlet;

import controller.contaCliente.ContaClienteBusiness;
import controller.entidade.ViewEntidadeBusiness;
import controller.equipamento.EquipamentoBusiness;
import controller.tipoServico.TipoServicoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.contaCliente.ContaCliente;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class ContaClienteController implements BusinessLogic {

    @Override
    public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Calls to execute on the same controller instance run one at a time, so two requests
        // through one instance never interleave their save or delete.
        synchronized (this) {

            String action = request.getParameter("action");
            ContaClienteBusiness business = null;
            Resposta resposta = null;

            // The action parameter must be present: a request without it throws
            // NullPointerException here, and any value other than gravar or deletar does nothing.
            if (action.equals("gravar")) {

                ContaCliente objeto = new ContaCliente();

                objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
                objeto.setNrConta((request.getParameter("NRCONTA")).toUpperCase());
                objeto.setDtHrEmissao(Funcoes.strToTimeStamp((request.getParameter("DTEMISSAO")).toUpperCase()));
                objeto.setDtHrFechamento(Funcoes.strToTimeStamp(request.getParameter("DTFECHAMENTO")));
                objeto.setCliente(new ViewEntidadeBusiness().buscar(Funcoes.strToInt(request.getParameter("CLIENTE"))));
                objeto.setEquipamento(new EquipamentoBusiness().buscar(Funcoes.strToInt(request.getParameter("EQUIPAMENTO"))));
                objeto.setTipoServico(new TipoServicoBusiness().buscar(Funcoes.strToInt(request.getParameter("TIPOSERVICO"))));
                objeto.setVendedor(new ViewEntidadeBusiness().buscar(Funcoes.strToInt(request.getParameter("VENDEDOR"))));

                business = new ContaClienteBusiness();
                resposta = business.gravar(objeto);
                // Only a successful result redirects; when retorno is false this method writes
                // nothing to the response.
                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/contacliente/consContaCliente.jsp");
                }
            } else if (action.equals("deletar")) {
                business = new ContaClienteBusiness();
                resposta = null;
                try {
                    resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
                    if (resposta.isRetorno()) {
                        request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
                        request.getSession().setAttribute("tipoMsg", "success");
                        response.sendRedirect(request.getContextPath() + "/pages/contacliente/consContaCliente.jsp");
                    }
                } catch (Exception e) {
                    request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
                    request.getSession().setAttribute("tipoMsg", "danger");
                    response.sendRedirect(request.getContextPath() + "/pages/contacliente/consContaCliente.jsp");
                }
            }
        }
    }
}
