/*
 * Saves or deletes an accounts receivable entry from a posted form, chosen by the action
 * parameter. Saving fills a ContasReceber from the request and wraps client, account, payment type
 * and financial history as ID-only objects. It takes both the company and the seller from the
 * logged-in user stored in the session under paramUserAuth. Deleting has no exception handling, so
 * a failed delete propagates out of execute.
 */
package controller.servlet;

import controller.financeiro.ContasReceberBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.entidade.ViewEntidade;
import model.business.financeiro.Conta;
import model.business.financeiro.ContasReceber;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.resposta.Resposta;
import model.business.tipoPagamento.TipoPagamento;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class ContasReceberController implements BusinessLogic {

    @Override
    public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {

        synchronized (this) {

            String action = request.getParameter("action");
            ContasReceberBusiness business = null;
            Resposta resposta = null;

            if (action.equals("gravar")) {

                ContasReceber objeto = new ContasReceber();

                // Must be present in the session, because both setEmpresa and setVendedor below
                // dereference it.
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
                // CLIENTE, TIPOPAGAMENTO, HISTORICOFINANCEIRO, PARCELA and SITUACAO are parsed
                // with Integer.parseInt. Each must be a numeric string, or the save throws
                // NumberFormatException before reaching the business layer.
                objeto.setCliente(new ViewEntidade(Integer.parseInt(request.getParameter("CLIENTE"))));
                // An empty CONTA yields a Conta with no ID set, while a missing CONTA parameter
                // reaches parseInt as null and throws.
                objeto.setConta((!"".equals(request.getParameter("CONTA"))) ? new Conta(Integer.parseInt(request.getParameter("CONTA"))) : new Conta());
                objeto.setTipoPagamento(new TipoPagamento(Integer.parseInt(request.getParameter("TIPOPAGAMENTO"))));
                objeto.setEmpresa(usuarioEmpresa.getEmpresa());
                objeto.setHistoricoFinanceiro(new HistoricoFinanceiro(Integer.parseInt(request.getParameter("HISTORICOFINANCEIRO"))));
                objeto.setParcela(Integer.parseInt(request.getParameter("PARCELA")));
                // The seller is the employee linked to the logged-in user, not a value from the
                // form.
                objeto.setVendedor(usuarioEmpresa.getUsuario().getFuncionario());
                objeto.setSituacao(Integer.parseInt(request.getParameter("SITUACAO")));

                business = new ContasReceberBusiness();
                resposta = business.gravar(objeto);
                // Only a successful save redirects to the listing.
                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/contasreceber/consContasReceber.jsp");
                }
            } else if (action.equals("deletar")) {
                business = new ContasReceberBusiness();
                // An exception from deletar is not caught here and leaves execute to its caller.
                resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
                if (resposta.isRetorno()) {
                    response.sendRedirect(request.getContextPath() + "/pages/contasreceber/consContasReceber.jsp");
                }
            }
        }
    }
}
