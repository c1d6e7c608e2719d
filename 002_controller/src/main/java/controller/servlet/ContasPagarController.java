/*
 * Saves or deletes an accounts payable entry from a posted form, the branch picked by the action
 * parameter. Saving copies text, dates, amounts and foreign-key IDs from the request into a
 * ContasPagar and wraps each referenced record as an object holding only its ID. It takes the
 * company from the logged-in user in the session and passes the result to
 * ContasPagarBusiness.gravar. Deleting reports its outcome to the listing page through the session
 * attributes msg and tipoMsg.
 */
package controller.servlet;

import controller.financeiro.ContasPagarBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.entidade.ViewEntidade;
import model.business.financeiro.Conta;
import model.business.financeiro.ContasPagar;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.frota.VeiculoDespesa;
import model.business.resposta.Resposta;
import model.business.tipoPagamento.TipoPagamento;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class ContasPagarController implements BusinessLogic {

    @Override
    public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Requests through the same controller instance are handled one at a time.
        synchronized (this) {

            String action = request.getParameter("action");
            ContasPagarBusiness business = null;
            Resposta resposta = null;

            if (action.equals("gravar")) {

                ContasPagar objeto = new ContasPagar();

                // The session attribute paramUserAuth must hold the logged-in UsuarioEmpresa; its
                // company becomes the owner of the entry.
                UsuarioEmpresa usuarioEmpresa = (UsuarioEmpresa) request.getSession().getAttribute("paramUserAuth");

                objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
                objeto.setDescricao((request.getParameter("DESCRICAO")).toUpperCase());
                objeto.setDocumento((request.getParameter("DOCUMENTO")).toUpperCase());
                objeto.setDtEmissao(Funcoes.strToDate(request.getParameter("DTEMISSAO")));
                objeto.setDtPagto(Funcoes.strToDate(request.getParameter("DTPAGAMENTO")));
                objeto.setDtVencto(Funcoes.strToDate(request.getParameter("DTVENCIMENTO")));
                objeto.setVlDesconto(Funcoes.strToDouble(request.getParameter("VLRDESCONTO")));
                objeto.setVlJuros(Funcoes.strToDouble(request.getParameter("VLRJUROS")));
                objeto.setSerie(request.getParameter("SERIE"));
                objeto.setVlMulta(Funcoes.strToDouble(request.getParameter("VLRMULTA")));
                objeto.setVlPago(Funcoes.strToDouble(request.getParameter("VLRPAGO")));
                objeto.setVlParcela(Funcoes.strToDouble(request.getParameter("VLRPARCELA")));
                // FORNECEDOR, TIPOPAGAMENTO, HISTORICOFINANCEIRO and PARCELA go straight to
                // Integer.parseInt, so each must be a numeric string; empty or missing values
                // throw NumberFormatException.
                objeto.setFornecedor(new ViewEntidade(Integer.parseInt(request.getParameter("FORNECEDOR"))));
                // An empty CONTA leaves the entry with a blank Conta instead of an ID, while a
                // missing CONTA parameter is not covered by this check and throws in parseInt.
                objeto.setConta((!"".equals(request.getParameter("CONTA"))) ? new Conta(Integer.parseInt(request.getParameter("CONTA"))) : new Conta());
                // A request without VEICULO links the entry to a VeiculoDespesa with ID 0, while
                // an empty VEICULO still reaches parseInt and throws.
                objeto.setVeiculoDespesa(new VeiculoDespesa((request.getParameter("VEICULO") != null) ? Integer.parseInt(request.getParameter("VEICULO")) : 0));
                objeto.setTipoPagamento(new TipoPagamento(Integer.parseInt(request.getParameter("TIPOPAGAMENTO"))));
                objeto.setEmpresa(usuarioEmpresa.getEmpresa());
                objeto.setHistoricoFinanceiro(new HistoricoFinanceiro(Integer.parseInt(request.getParameter("HISTORICOFINANCEIRO"))));
                objeto.setParcela(Integer.parseInt(request.getParameter("PARCELA")));

                business = new ContasPagarBusiness();
                resposta = business.gravar(objeto);
                // Only a successful save redirects; on failure nothing is written to the response
                // here.
                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/contaspagar/consContasPagar.jsp");
                }
            } else if (action.equals("deletar")) {
                business = new ContasPagarBusiness();
                resposta = null;
                try {
                    resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
                    if (resposta.isRetorno()) {
                        request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
                        request.getSession().setAttribute("tipoMsg", "success");
                        response.sendRedirect(request.getContextPath() + "/pages/contaspagar/consContasPagar.jsp");
                    }
                } catch (Exception e) {
                    request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
                    request.getSession().setAttribute("tipoMsg", "danger");
                    response.sendRedirect(request.getContextPath() + "/pages/contaspagar/consContasPagar.jsp");
                }
            }
        }
    }
}
