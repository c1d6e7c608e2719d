/*
 * Saves a PlanoMeta record built from the form fields when the action parameter is 'gravar',
 * taking company and employee from the logged-in UsuarioEmpresa in the session. Empty optional
 * fields get defaults: year 0, no history and a fixed placeholder forecast date. After
 * PlanoMetaBusiness.gravar, its message goes to the session as 'msg', and the user is sent to the
 * list page on success or back to the form on failure.
 */
package controller.servlet;

import controller.financeiro.HistoricoFinanceiroBusiness;
import controller.planejamentoVsMeta.PlanoMetaBusiness;
import controller.produto.ViewProdutoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.planejamentoVsMeta.PlanoMeta;
import model.business.resposta.Resposta;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class PlanoMetaController implements BusinessLogic{

	/**
	 * Keeps all state in local variables and has no synchronized block.
	 */
	public void execute( HttpServletRequest request, HttpServletResponse response ) throws Exception{

		
		UsuarioEmpresa usuarioEmpresa = null;
		Resposta resposta = null;				
		
		usuarioEmpresa = (UsuarioEmpresa) request.getSession().getAttribute( "paramUserAuth" );
		
		String action = request.getParameter( "action" );
		
		if( action.equals("gravar") ) {
			
			PlanoMetaBusiness business = new PlanoMetaBusiness();
			PlanoMeta objeto = new PlanoMeta();
			
			objeto.setId( Integer.parseInt( request.getParameter("ID")));
			objeto.setDescricao( request.getParameter("DESCRICAO").toUpperCase() );
			// An empty ANO is stored as 0; any other value has to parse as an int.
			objeto.setAno( "".equals(request.getParameter("ANO")) ? 0 : Integer.parseInt(request.getParameter("ANO")) );
			objeto.setDtEmissao( Funcoes.strToTimeStamp( request.getParameter("DTEMISSAO") + ":00") );
			// The product is looked up by barcode using the PRODUTO value as given, or null when
			// the parameter is absent.
			objeto.setProduto( new ViewProdutoBusiness().buscar("CODIGO_BARRAS", ( (request.getParameter("PRODUTO") != null) ? request.getParameter("PRODUTO"): null ) ) );

			// An empty HISTORICO leaves the history null; otherwise its id is parsed and the
			// record is loaded.
			objeto.setHistorico( ( !"".equals(request.getParameter("HISTORICO")) ? new HistoricoFinanceiroBusiness().buscar( Integer.parseInt( ( (request.getParameter("HISTORICO")) ) ) ) 
					: null ) );
			
			objeto.setMes(Integer.parseInt( request.getParameter("MES") ));			
			
			// An empty PREVISAO is replaced by converting the literal '00/00/0000 00:00:00'; a
			// filled one gets ':00' appended, as DTEMISSAO does.
			objeto.setPrevisao( ( !"".equals(request.getParameter("PREVISAO")) ? Funcoes.strToTimeStamp( request.getParameter("PREVISAO") + ":00" ) : Funcoes.strToTimeStamp("00/00/0000 00:00:00")) );
			objeto.setQtdadeAtual( Funcoes.strToDouble(request.getParameter("QTDADEATUAL")) );
			objeto.setQtdadePrevista( Funcoes.strToDouble(request.getParameter("QTDADEPREVISTA")) );
			objeto.setTipo(Integer.parseInt( request.getParameter("TIPO") ));
			objeto.setVlrAtual( Funcoes.strToDouble(request.getParameter("VLRATUAL")) );
			objeto.setVlrPrevisto( Funcoes.strToDouble(request.getParameter("VLRPREVISTO")) );
			objeto.setEmpresa( usuarioEmpresa.getEmpresa() );
			objeto.setFuncionario( usuarioEmpresa.getUsuario().getFuncionario() );
			
			resposta =  business.gravar( objeto );

		    request.getSession().setAttribute( "msg", resposta.getMsg() );
		    
		    if ( resposta.isRetorno() ) {
				response.sendRedirect( request.getContextPath() + "/pages/planometa/consPlanoMeta.jsp" );
			}else {
				response.sendRedirect( request.getContextPath() + "/pages/planometa/cadPlanoMeta.jsp" );
			}

		}	
	}

}
