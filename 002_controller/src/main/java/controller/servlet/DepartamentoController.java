/*
 * Saves or deletes a product department, chosen by the action parameter, and redirects to the
 * department listing on success. The business object and an empty Departamento are created up
 * front and shared by both branches. The save path maps printer settings from the form, and the
 * delete path reports its result through the session attributes msg and tipoMsg.
 */
package controller.servlet;

import controller.produto.DepartamentoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.produto.Departamento;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class DepartamentoController implements BusinessLogic {

    @Override
    public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {

        synchronized (this) {

            String action = request.getParameter("action");
            DepartamentoBusiness business = new DepartamentoBusiness();
            Departamento objeto = new Departamento();
            Resposta resposta = null;


            if (action.equals("gravar")) {

                objeto.setId(Integer.parseInt(request.getParameter("ID")));
                objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
                objeto.setNomeImpressora(request.getParameter("NOMEIMPRESSORA").toUpperCase());
                // TIPOIMPRESSORA is the ordinal of the enum constant: 0 selects the first value of
                // TipoImpressoraDepto, and a number outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                objeto.setTipoImpressora(Departamento.TipoImpressoraDepto.values()[Integer.parseInt(request.getParameter("TIPOIMPRESSORA"))]);
                // Without IDXIMPRESSORA in the request, the index is stored as -1.
                objeto.setIdxImpressora(Integer.parseInt((request.getParameter("IDXIMPRESSORA") != null) ? request.getParameter("IDXIMPRESSORA") : "-1"));

                resposta = business.gravar(objeto);
                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/departamento/consDepartamento.jsp");
                }
            } else if (action.equals("deletar")) {
                try {
                    resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
                    if (resposta.isRetorno()) {
                        request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
                        request.getSession().setAttribute("tipoMsg", "success");
                        response.sendRedirect(request.getContextPath() + "/pages/departamento/consDepartamento.jsp");
                    }
                } catch (Exception e) {
                    request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
                    request.getSession().setAttribute("tipoMsg", "danger");
                    response.sendRedirect(request.getContextPath() + "/pages/departamento/consDepartamento.jsp");
                }
            }
        }
    }
}
