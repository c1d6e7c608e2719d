/*
 * Saves supplier/product prices from a quotation form. For "gravar" it walks the numbered item
 * fields up to countItems, stores each price with the purchase date, then redirects with a success
 * message.
 */
package controller.servlet.cotacao;

import controller.cotacao.CotacaoBusiness;
import controller.servlet.BusinessLogic;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import sys.util.Funcoes;

public class CotacaoController implements BusinessLogic, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			if (request.getParameter("action").equals("gravar")) {
				String strPreco = "0.0";
				double preco = 0.0;
				for (int i = 0; i < Integer.parseInt(request.getParameter("countItems")); i++) {

					// A missing or empty price becomes "0.0", which passes the non-negative check
					// and is saved as zero. Only a price that converts to a negative value skips
					// the item.
					strPreco = (request.getParameter("preco" + i) == null ? "0.0" : request.getParameter("preco" + i));
					strPreco = (strPreco.equals("") ? "0.0" : strPreco);
					preco = Funcoes.strToDouble(strPreco);
					if (preco>=0.0){
						CotacaoBusiness cotaBusiness = new CotacaoBusiness();
						cotaBusiness.gravaPreco(Funcoes.strToDate(request.getParameter("dataCompra")),
							request.getParameter("codForn" + i),
							request.getParameter("codProd" + i),
							preco);
					}
				}
				// The message is set whatever the individual saves returned.
				request.getSession().setAttribute("msg", "Alteracoes efetuadas com sucesso!");
				response.sendRedirect(request.getContextPath() + "/pages/cotacao.jsp");
				return;
			}
		}
	}
}
