/*
 * Saves or deletes a company record, chosen by the action parameter, and redirects to the company
 * listing when the business layer reports success. Saving upper-cases every text field from the
 * request, including e-mail and home page. It loads the full municipality and line-of-business
 * records through their DAOs by ID before calling EmpresaBusiness.gravar.
 */
package controller.servlet;

import controller.empresa.EmpresaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.empresa.Empresa;
import model.business.resposta.Resposta;
import model.dao.municipio.MunicipioDAO;
import model.dao.ramoAtividade.RamoAtividadeDAO;

import sys.util.Funcoes;

public class EmpresaController implements BusinessLogic {

    @Override
    public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Calls on one controller instance are serialized, so concurrent saves through it run in
        // sequence.
        synchronized (this) {

            String action = request.getParameter("action");
            EmpresaBusiness business = null;
            Resposta resposta = null;

            if (action.equals("gravar")) {

                Empresa objeto = new Empresa();

                objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
                objeto.setSequencia(Funcoes.strToInt(request.getParameter("SEQUENCIA")));
                // Each of these text parameters is dereferenced by toUpperCase, so the form must
                // send every one of them, possibly empty; a missing field throws
                // NullPointerException.
                objeto.setNomeRazao((request.getParameter("NOMERAZAO")).toUpperCase());
                objeto.setNomeFant((request.getParameter("NOMEFANT")).toUpperCase());
                objeto.setCnpj((request.getParameter("CNPJ")).toUpperCase());
                objeto.setIe((request.getParameter("IE")).toUpperCase());
                objeto.setTelefone((request.getParameter("TELEFONE")).toUpperCase());
                objeto.setCnae((request.getParameter("CNAE")).toUpperCase());
                objeto.setCrt(Funcoes.strToInt(request.getParameter("CRT")));
                objeto.setCelular((request.getParameter("CELULAR")).toUpperCase());
                objeto.setBairro((request.getParameter("BAIRRO")).toUpperCase());
                objeto.setCep((request.getParameter("CEP")).toUpperCase());
                objeto.setComplemento((request.getParameter("COMPLEMENTO")).toUpperCase());
                objeto.setEmail((request.getParameter("EMAIL")).toUpperCase());
                objeto.setEndereco((request.getParameter("ENDERECO")).toUpperCase());
                objeto.setFax((request.getParameter("FAX")).toUpperCase());
                objeto.setHomePage((request.getParameter("HOMEPAGE")).toUpperCase());
                // The municipality is fetched here, inside the synchronized block, so a slow
                // lookup delays every other request on this instance.
                objeto.setMunicipio(new MunicipioDAO().buscar(Funcoes.strToInt(request.getParameter("MUNICIPIO"))));
                objeto.setNumero((request.getParameter("NUMERO")).toUpperCase());
                objeto.setRntrc((request.getParameter("RNTRC")).toUpperCase());
                objeto.setRamoAtividade(new RamoAtividadeDAO().buscar(Funcoes.strToInt(request.getParameter("RAMOATIVIDADE"))));

                business = new EmpresaBusiness();
                resposta = business.gravar(objeto);
                // A failed save sends no redirect from this method.
                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/empresa/consEmpresa.jsp");
                }
            } else if (action.equals("deletar")) {
                business = new EmpresaBusiness();
                // Delete has no exception handling; errors from deletar propagate to the caller of
                // execute.
                resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/empresa/consEmpresa.jsp");
                }
            }
        }
    }
}
