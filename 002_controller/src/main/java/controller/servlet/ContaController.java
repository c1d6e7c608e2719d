/*
 * Saves or deletes a bank account record (Conta) from a posted form, choosing the branch by the
 * action parameter. On save the account is tied to the company of the logged-in user, read from
 * the session attribute paramUserAuth, rather than to a company sent by the form. After saving,
 * the business layer's message is put in the session. The user then goes to the listing on success
 * or back to the edit form on failure.
 */
package controller.servlet;

import controller.financeiro.ContaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.empresa.Empresa;
import model.business.financeiro.Conta;
import model.business.resposta.Resposta;
import model.business.usuario.UsuarioEmpresa;
import model.dao.financeiro.ContaDAO;

import sys.util.Funcoes;

public class ContaController implements BusinessLogic {

    @Override
    public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {

        synchronized (this) {

            String action = request.getParameter("action");
            Conta objeto = new Conta();
            ContaBusiness business = new ContaBusiness();
            Resposta resposta = null;
            // Read before the branch is chosen; a session without paramUserAuth leaves this null,
            // and the save branch then throws at getEmpresa.
            UsuarioEmpresa usuarioEmpresa = (UsuarioEmpresa) request.getSession().getAttribute("paramUserAuth");

            if (action.equals("gravar")) {

                objeto.setId(Integer.parseInt(request.getParameter("ID")));
                objeto.setEmpresa(new Empresa(usuarioEmpresa.getEmpresa().getId()));
                objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
                // SEQUENCIA comes from the form when present, and the next value is asked from
                // ContaDAO only when the parameter is absent. An empty string therefore still
                // reaches Integer.parseInt and throws NumberFormatException.
                objeto.setSequencia(Integer.parseInt((request.getParameter("SEQUENCIA") != null) ? request.getParameter("SEQUENCIA") : new ContaDAO().getSequencia()));
                objeto.setConvenio(request.getParameter("CONVENIO").toUpperCase());
                objeto.setNossoNumero(request.getParameter("NOSSONUMERO").toUpperCase());
                objeto.setCarteira(request.getParameter("CARTEIRA").toUpperCase());
                objeto.setAgencia(request.getParameter("AGENCIA").toUpperCase());
                objeto.setNumeroConta(request.getParameter("NUMEROCONTA").toUpperCase());
                objeto.setDigitoConta(request.getParameter("DIGITOCONTA").toUpperCase());
                objeto.setCodBanco(request.getParameter("CODBANCO").toUpperCase());
                objeto.setTarifaCobranca(Funcoes.strToDouble(request.getParameter("TARIFACOBRANCA")));
                // An empty DIGITOAGENCIA becomes 0, but an absent parameter is passed to
                // Integer.parseInt as null and throws NumberFormatException; the same rule applies
                // to DIGITOCEDENTE below.
                objeto.setDigitoAgencia(!"".equals(request.getParameter("DIGITOAGENCIA")) ? Integer.parseInt(request.getParameter("DIGITOAGENCIA")) : 0);
                objeto.setCodigoCedente(request.getParameter("CODIGOCEDENTE"));
                objeto.setDigitoCedente(!"".equals(request.getParameter("DIGITOCEDENTE")) ? Integer.parseInt(request.getParameter("DIGITOCEDENTE")) : 0);
                objeto.setInstrucoes(request.getParameter("INSTRUCOES"));
                objeto.setTipoCobranca(Integer.parseInt(request.getParameter("TIPOCOBRANCA")));
                // STATUS is read as a checkbox: any value, even an empty one, gives 1, and only
                // absence gives 0.
                objeto.setStatus(Integer.parseInt((request.getParameter("STATUS") != null) ? "1" : "0"));
                objeto.setModalidade(request.getParameter("MODALIDADE"));
                objeto.setLayoutBoleto(Integer.parseInt((request.getParameter("LAYOUTBOLETO") != null) ? request.getParameter("LAYOUTBOLETO") : "0"));

                resposta = business.gravar(objeto);

                // The message is stored on both outcomes, so whichever page follows can show it.
                request.getSession().setAttribute("msg", resposta.getMsg());

                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/conta/consConta.jsp");
                } else {
                    response.sendRedirect(request.getContextPath() + "/pages/conta/cadConta.jsp");
                }

            } else if (action.equals("deletar")) {

                business = new ContaBusiness();
                resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));

                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/conta/consConta.jsp");
                }

            }
        }
    }
}
