/*
 * Turns a product form post into a save or a delete of a Produto. For "gravar" it copies the
 * request parameters into a new Produto, loads the related records (group, line, model, item type,
 * stock location, tax data, service table, NF text, ANP, department) through their business
 * classes, then passes the object to ProdutoBusiness.gravar and redirects to the product listing
 * if the reply reports success. For "deletar" it deletes by ID, leaves a message and its kind in
 * the session and redirects to the same listing.
 */
package controller.servlet;

import controller.grupoProduto.GrupoProdutoBusiness;
import controller.linhaProduto.LinhaProdutoBusiness;
import controller.produto.AnpBusiness;
import controller.produto.ClassFiscalBusiness;
import controller.produto.DepartamentoBusiness;
import controller.produto.LocalEstoqueBusiness;
import controller.produto.ModeloBusiness;
import controller.produto.ProdutoBusiness;
import controller.produto.SituacaoTributariaBusiness;
import controller.produto.TabelaServicoBusiness;
import controller.produto.TextoAdicionalNfBusiness;
import controller.produto.TipoItemBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.produto.Produto;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class ProdutoController implements BusinessLogic {
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Requests to the same controller instance take turns here, so one save or delete at a
		// time runs through it, lookups and redirect included.
		synchronized (this) {
			// A missing action parameter makes action null, and the equals call below then throws
			// NullPointerException. An action other than the two handled falls through with no
			// redirect and nothing written.
			String action = request.getParameter("action");
            ProdutoBusiness business = null;
            Resposta resposta = null;
            
            if(action.equals("gravar")){
        		Produto objeto = new Produto();
            	// The single ID parameter feeds id, code and sequence alike. Without it, id and
            	// sequence are 0 and the code is the text "0".
            	objeto.setId(request.getParameter("ID") != null ? Funcoes.strToInt(request.getParameter("ID")) : 0); 
            	objeto.setCodigo(request.getParameter("ID") != null ? request.getParameter("ID") : "0");
            	objeto.setSequencial(request.getParameter("ID") != null ? Funcoes.strToInt(request.getParameter("ID")) : 0);
            	objeto.setSituacao(Funcoes.strToInt(request.getParameter("SITUACAO")));
            	objeto.setDataCadastro(Funcoes.strToDate(request.getParameter("DATACADASTRO")));
            	// The !"".equals(...) test is true for null too, so an absent GTIN stays null and
            	// an empty one becomes null. The same test guards REFERENCIA, VALIDADE,
            	// TIPOVALIDADE, RECEITA, EXIPI, LOCALESTOQUE and TABELASERVICO.
            	objeto.setGtin(!"".equals(request.getParameter("GTINEAN")) ?request.getParameter("GTINEAN") : null);
            	objeto.setReferencia(!"".equals(request.getParameter("REFERENCIA")) ? request.getParameter("REFERENCIA") : null);
            	objeto.setDescricao(request.getParameter("DESCRICAO"));
            	objeto.setUnidade(request.getParameter("UNIMED"));
            	// Group, line and model are loaded by the integer id the form sends, so the
            	// Produto carries the full related objects rather than bare ids.
            	objeto.setGrupoProduto(request.getParameter("GRUPO") != "" ? new GrupoProdutoBusiness().buscar(Funcoes.strToInt(request.getParameter("GRUPO"))) : null);
            	objeto.setLinhaProduto(request.getParameter("LINHA") != "" ? new LinhaProdutoBusiness().buscar(Funcoes.strToInt(request.getParameter("LINHA"))) : null);
            	objeto.setModelo(request.getParameter("MODELO") != "" ? new ModeloBusiness().buscar(Funcoes.strToInt(request.getParameter("MODELO"))) : null);
            	// Item type is looked up by the raw parameter text, with no integer conversion.
            	objeto.setTipoItem(new TipoItemBusiness().buscar(request.getParameter("TIPOITEM")));
            	// These two lines only write the resolved item type and the CONTROLEESPECIAL
            	// parameter to standard output. CONTROLEESPECIAL is not stored on the product.
            	System.out.println(objeto.getTipoItem());
            	System.out.println(request.getParameter("CONTROLEESPECIAL"));
            	objeto.setTipoProducao(Funcoes.strToInt(request.getParameter("TIPOPRODUCAO")));
            	objeto.setTipoMovEstoque(Funcoes.strToInt(request.getParameter("TIPOMOVESTOQUE")));
            	objeto.setEstoqueMinimo(Funcoes.strToDouble(request.getParameter("ESTOQUEMINIMO") != "" ? request.getParameter("ESTOQUEMINIMO") : "0,00"));
            	// the form sends the stock location code; its id is the first column of the lookup
            	objeto.setLocEstoque(!"".equals(request.getParameter("LOCALESTOQUE")) ? new LocalEstoqueBusiness().buscar(Funcoes.strToInt(new LocalEstoqueBusiness().getConsulta(0, 1, "CODIGO", request.getParameter("LOCALESTOQUE")).getRegistros().get(0).getCols()[0]+"")) : null);
            	// QTCAIXA is parsed only when present, so an absent parameter leaves the box
            	// quantity null rather than zero.
            	objeto.setQtCaixa(request.getParameter("QTCAIXA") != null ? Funcoes.strToDouble(request.getParameter("QTCAIXA")) : null);
            	objeto.setControlaLote(Funcoes.strToInt(request.getParameter("CONTROLALOTE")));
            	objeto.setPesoLiquido(Funcoes.strToDouble(request.getParameter("PESOLIQUIDO") != "" ? request.getParameter("PESOLIQUIDO") : "0,00"));
            	objeto.setPesoBruto(Funcoes.strToDouble(request.getParameter("PESOBRUTO") != "" ? request.getParameter("PESOBRUTO") : "0,00"));
            	objeto.setPesoCubado(Funcoes.strToDouble(request.getParameter("PESOCUBADO") != "" ? request.getParameter("PESOCUBADO") : "0,00"));
            	objeto.setCusto(Funcoes.strToDouble(request.getParameter("CUSTO") != "" ? request.getParameter("CUSTO") : "0,00"));
            	objeto.setCustoMedio(Funcoes.strToDouble(request.getParameter("CUSTOMEDIO") != "" ? request.getParameter("CUSTOMEDIO") : "0,00"));
            	objeto.setPrecoMinimo(Funcoes.strToDouble(request.getParameter("PRECOMINIMO") != "" ? request.getParameter("PRECOMINIMO") : "0,00"));
            	objeto.setBalPesarExportar(Funcoes.strToInt(request.getParameter("PESAREXPORTAR")));
            	objeto.setBalValidade(!"".equals(request.getParameter("VALIDADE"))? request.getParameter("VALIDADE") : null);
            	objeto.setBalTipoValidade(!"".equals(request.getParameter("TIPOVALIDADE")) ? Funcoes.strToInt(request.getParameter("TIPOVALIDADE")) : null);
            	objeto.setBalReceita(!"".equals(request.getParameter("RECEITA")) ? request.getParameter("RECEITA") : null);
            	objeto.setSt(request.getParameter("ST") != "" ? new SituacaoTributariaBusiness().buscar(Funcoes.strToInt(request.getParameter("ST"))) : null);
            	objeto.setClassFiscal(request.getParameter("CLASSFISCAL") != "" ? new ClassFiscalBusiness().buscar(Funcoes.strToInt(request.getParameter("CLASSFISCAL"))) : null);
            	// CSTORIGEM is converted to an integer, while the CST codes below are stored as
            	// the submitted text unchanged.
            	objeto.setCstOrigem(Funcoes.strToInt(request.getParameter("CSTORIGEM")));
            	objeto.setPedirComplementoNf(Funcoes.strToInt(request.getParameter("PEDIRCOMPLEMENTONF")));
            	objeto.setCst(request.getParameter("CST"));
            	objeto.setCstEntrada(request.getParameter("CSTENTRADA"));
            	objeto.setCstIpi(request.getParameter("CSTIPI"));
            	objeto.setCstPis(request.getParameter("CSTPIS"));
            	objeto.setAliqPis(Funcoes.strToDouble(request.getParameter("ALIQPIS") != "" ? request.getParameter("ALIQPIS") : "0,00"));
            	objeto.setAliqCofins(Funcoes.strToDouble(request.getParameter("ALIQCOFINS") != "" ? request.getParameter("ALIQCOFINS") : "0,00"));
            	objeto.setPcRedIcms(Funcoes.strToDouble(request.getParameter("PCREDICMS") != "" ? request.getParameter("PCREDICMS") : "0,00"));
            	objeto.setExIpi(!"".equals(request.getParameter("EXIPI")) ? request.getParameter("EXIPI") : null);
            	objeto.setIpiCompra(Funcoes.strToDouble(request.getParameter("IPICOMPRA") != "" ? request.getParameter("IPICOMPRA") : "0,00"));
            	// The service table is resolved the same two-step way as the stock location: a
            	// CODIGO query on one TabelaServicoBusiness, then a full load by the first column
            	// of the first record on a second instance.
            	objeto.setLst(!"".equals(request.getParameter("TABELASERVICO")) ? new TabelaServicoBusiness().buscar(Funcoes.strToInt(new TabelaServicoBusiness().getConsulta(0, 1, "CODIGO", request.getParameter("TABELASERVICO")).getRegistros().get(0).getCols()[0]+"")) : null);
            	objeto.setTipoStServico(Funcoes.strToInt(request.getParameter("TIPOSTSERVICO")));
            	// Additional NF text, ANP and department have no empty-field guard, so whatever
            	// strToInt returns for a blank or missing value goes straight to buscar.
            	objeto.setTextoAdicionalNf(new TextoAdicionalNfBusiness().buscar(Funcoes.strToInt(request.getParameter("TEXTOADICIONALNF"))));
            	objeto.setAnp(new AnpBusiness().buscar(Funcoes.strToInt(request.getParameter("ANP"))));
            	objeto.setObservacoes(request.getParameter("OBSERVACOES"));
            	objeto.setDepartamento(new DepartamentoBusiness().buscar(Funcoes.strToInt(request.getParameter("DEPARTAMENTO"))));
            	objeto.setFrequencia(request.getParameter("FREQUENCIA"));
            	objeto.setPotencia(request.getParameter("POTENCIA"));
            	objeto.setTensaoPrimaria(request.getParameter("TENSAOPRIMARIA"));
            	objeto.setTensaoSecundaria(request.getParameter("TENSAOSECUNDARIA"));
        		
        		
            	// Every lookup runs before gravar is called, so a lookup that throws ends the
            	// request before the save is attempted.
            	business = new ProdutoBusiness();
	            resposta = business.gravar(objeto);
    	        
	            // If retorno is false, the branch ends without a redirect or any session message.
	            if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/produto/consProdutos.jsp");
	            }
            }
            else if(action.equals("deletar")){
            	business = new ProdutoBusiness();
    	        resposta = null;
				// Any exception from deletar or from the success steps lands in the catch. The
				// catch reports the record as linked to others and still sends the user to the
				// product listing.
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					
    	            if(resposta.isRetorno()){
    	        		// The message and its kind are kept in the session under msg and tipoMsg,
    	        		// so they outlive the redirect that follows.
    	        		request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
    	        		request.getSession().setAttribute("tipoMsg", "success");
    	            	
    	            	response.sendRedirect(request.getContextPath()+"/pages/produto/consProdutos.jsp");
    	            }
				}catch(Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
	        		request.getSession().setAttribute("tipoMsg", "danger");
					response.sendRedirect(request.getContextPath()+"/pages/produto/consProdutos.jsp");
				}
            }
		}
	}
}
