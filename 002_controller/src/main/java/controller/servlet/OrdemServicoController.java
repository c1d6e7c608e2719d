/*
 * Edits a service order kept in the session under paramOrdemServico and saves it through
 * OrdemServicoBusiness. resetarPedido seeds the session with a new order for the logged-in user's
 * employee, or with one loaded by id. addItem and delItem then change its lines in place. gravar
 * copies the header form fields onto the order, resolves each referenced record by id, and saves
 * it. deletar calls mudarStatus on the order instead of a delete, and all work runs under the
 * controller's own lock.
 */
package controller.servlet;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.entidade.EntidadeBusiness;
import controller.equipamento.EquipamentoBusiness;
import controller.ordemServico.OrdemServicoBusiness;
import controller.produto.ProdutoBusiness;
import controller.produto.ViewProdutoBusiness;
import controller.tabelaPreco.TabelaPrecoBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;
import controller.tipoServico.TipoServicoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.ordemServico.OrdemServico;
import model.business.ordemServico.OrdemServicoItem;
import model.business.resposta.Resposta;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

@SuppressWarnings("serial")
public class OrdemServicoController implements BusinessLogic{

	private OrdemServico ordemServico = null;
	private UsuarioEmpresa usuarioEmpresa = null;
	private Resposta resposta = null;
	private OrdemServicoBusiness business = null;

	public void execute(HttpServletRequest request,HttpServletResponse response)throws Exception{
		synchronized(this){
			String action = request.getParameter("action");
			// The user in paramUserAuth supplies the company for gravar and the employee for a new
			// order.
			usuarioEmpresa = (UsuarioEmpresa)request.getSession().getAttribute("paramUserAuth");
			if(action.equals("gravar")){
				ordemServico = (OrdemServico)request.getSession().getAttribute("paramOrdemServico");
				// Without an order in the session, gravar does nothing and sends no redirect.
				if(ordemServico!=null){
					
					ordemServico.setId(Integer.parseInt(request.getParameter("ID")));
					ordemServico.setEmpresa(usuarioEmpresa.getEmpresa());
					// NROS and the CLIENTE through SITUACAO id parameters go through
					// Integer.parseInt, so each must be present and numeric or an exception stops
					// the request before gravar runs.
					ordemServico.setNrOs(Integer.parseInt(request.getParameter("NROS")));
					ordemServico.setDtHrEmissao(Funcoes.strToDate(request.getParameter("DTHREMISSAO")));
					ordemServico.setCodigoBarras(request.getParameter("CODIGO"));
					// Client and employee are loaded as full entities and stored in their view
					// form through toViewEntidade.
					ordemServico.setCliente(new EntidadeBusiness().buscar(Integer.parseInt(request.getParameter("CLIENTE"))).toViewEntidade());
					ordemServico.setEquipamento(new EquipamentoBusiness().buscar(Integer.parseInt(request.getParameter("EQUIPAMENTO"))));
					ordemServico.setTipoServico(new TipoServicoBusiness().buscar(Integer.parseInt(request.getParameter("TIPOSERVICO"))));
					ordemServico.setFuncionario(new EntidadeBusiness().buscar(Integer.parseInt(request.getParameter("FUNCIONARIO"))).toViewEntidade());
					ordemServico.setTabelaPreco(new TabelaPrecoBusiness().buscar(Integer.parseInt(request.getParameter("TABELAPRECO"))));
					ordemServico.setDescricaoProblema(request.getParameter("DESCRICAOPROBLEMA"));
					ordemServico.setObs(request.getParameter("OBSERVACOES"));
					ordemServico.setTipoPagamento(new TipoPagamentoBusiness().buscar(Integer.parseInt(request.getParameter("TIPOPAGAMENTO"))));
					ordemServico.setCondicaoPagamento(new CondicaoPagamentoBusiness().buscar(Integer.parseInt(request.getParameter("CONDICAOPAGAMENTO"))));
					// The four PC parameters go through Funcoes.strToDouble and become the
					// surcharge and discount values for products and services.
					ordemServico.setVlrAcresProdutos(Funcoes.strToDouble(request.getParameter("PCACRESPRODUTO")));
					ordemServico.setVlrAcresServicos(Funcoes.strToDouble(request.getParameter("PCACRESSERVICO")));
					ordemServico.setVlrDescProdutos(Funcoes.strToDouble(request.getParameter("PCDESCPRODUTO")));
					ordemServico.setVlrDescServicos(Funcoes.strToDouble(request.getParameter("PCDESCSERVICO")));
					ordemServico.setSituacao(Integer.parseInt(request.getParameter("SITUACAO")));
					
					resposta = new OrdemServicoBusiness().gravar(ordemServico);

					// The business message goes into the session whatever the result; success
					// leads to the list page and failure back to the form.
					request.getSession().setAttribute("msg",resposta.getMsg());

					if(resposta.isRetorno()){
						response.sendRedirect(request.getContextPath()+"/pages/ordemservico/"+"consOrdemServico.jsp");
					}else{
						response.sendRedirect(request.getContextPath()+"/pages/ordemservico/"+"cadOrdemServico.jsp");
					}
				}
			}else if(action.equals("addItem")){
				ordemServico = (OrdemServico)request.getSession().getAttribute("paramOrdemServico");
				OrdemServicoItem item = new OrdemServicoItem();
					// HIINDEX -1 appends a new line; otherwise it is a position counted over the
					// lines that are not cancelled.
					if(Integer.parseInt(request.getParameter("HIINDEX")) != -1){
						int i = Integer.parseInt(request.getParameter("HIINDEX"));
						// Maps that position to a list index by adding one for each cancelled line
						// met; since the bound is i itself, lines shifted in by a skip are checked
						// too. Example: for items [A, B cancelled, C] and HIINDEX 1, A keeps i at
						// 1, B raises it to 2 and C keeps it, so C is edited.
						for(int j=0;j<=i;j++){
							if(ordemServico.getItems().get(j).getCancelado() != 0){
								i++;
							}
						}
						
						// The product is found by barcode: the first column of the first row of a
						// one-row view query gives the view record, whose product id then loads
						// the full product.
						ordemServico.getItems().get(i).setProduto(new ProdutoBusiness().buscar(new ViewProdutoBusiness().buscar(Integer.parseInt(""+new ViewProdutoBusiness().getConsulta(0,1,"CODIGO_BARRAS",request.getParameter("CODPRODUTO"),1,1).getRegistros().get(0).getCols()[0])).getIdProduto()));
						ordemServico.getItems().get(i).getProduto().setCodigo(request.getParameter("CODPRODUTO").toUpperCase());
						ordemServico.getItems().get(i).setDescricao(request.getParameter("DESCPRODUTO").toUpperCase());
						ordemServico.getItems().get(i).setQtdade(Double.parseDouble(request.getParameter("QUANTIDADE")));
						ordemServico.getItems().get(i).setUnimed(request.getParameter("UNIMED").toUpperCase());
						ordemServico.getItems().get(i).setVlrUnit(Double.parseDouble(request.getParameter("VLUNIT")));
						ordemServico.getItems().get(i).setVlrTotal(Double.parseDouble(request.getParameter("VLTOT")));
						// A null md5 is replaced by an empty string; an existing one is kept.
						ordemServico.getItems().get(i).setMd5(ordemServico.getItems().get(i).getMd5()!=null?ordemServico.getItems().get(i).getMd5():"");
					}else{
						item.setProduto(new ProdutoBusiness().buscar(new ViewProdutoBusiness().buscar(Integer.parseInt(""+new ViewProdutoBusiness().getConsulta(0,1,"CODIGO_BARRAS",request.getParameter("CODPRODUTO"),1,1).getRegistros().get(0).getCols()[0])).getIdProduto()));
						item.getProduto().setCodigo(request.getParameter("CODPRODUTO").toUpperCase());
						item.setDescricao(request.getParameter("DESCPRODUTO").toUpperCase());
						item.setQtdade(Double.parseDouble(request.getParameter("QUANTIDADE")));
						item.setUnimed(request.getParameter("UNIMED").toUpperCase());
						item.setVlrUnit(Double.parseDouble(request.getParameter("VLUNIT")));
						item.setVlrTotal(Double.parseDouble(request.getParameter("VLTOT")));
						// Applies the same md5 rule as for an edited line, here to the new item
						// before it is appended.
						item.setMd5(item.getMd5()!=null?item.getMd5():"");
						
						System.out.println(item.getProduto().getId());
						System.out.println(item.getProduto().getCodigo());
						System.out.println(item.getDescricao());
						System.out.println(item.getQtdade());
						System.out.println(item.getUnimed());
						System.out.println(item.getVlrUnit());
						System.out.println(item.getVlrTotal());
						System.out.println(item.getMd5());
						System.out.println(item.getServico());
						
						ordemServico.getItems().add(item);
					}
					request.getSession().setAttribute("paramOrdemServico",ordemServico);
			}else if(action.equals("delItem")){
				ordemServico = (OrdemServico)request.getSession().getAttribute("paramOrdemServico");
				// CODITEM indexes the item list directly, with no skip of cancelled lines; the
				// item is kept and only flagged with cancelado 1.
				int index = Integer.parseInt(request.getParameter("CODITEM"));
				ordemServico.getItems().get(index).setCancelado(1);
				request.getSession().setAttribute("paramOrdemServico",ordemServico);
			}else if(action.equals("resetarPedido")){
				String id = request.getParameter("id");
				// Id "0" builds a new order; any other id must parse as an int and loads the saved
				// order.
				if(id.equals("0")){
					ordemServico = new OrdemServico();
					ordemServico.setFuncionario(new EntidadeBusiness().buscar(usuarioEmpresa.getUsuario().getFuncionario().getId()).toViewEntidade());
				}else{
					business = new OrdemServicoBusiness();
					ordemServico = business.buscar(Integer.parseInt(id));
				}
				request.getSession().setAttribute("paramOrdemServico",ordemServico);
			}else if(action.equals("deletar")){
				business = new OrdemServicoBusiness();
				Resposta resposta = null;
				try{
					// Calls mudarStatus with status 2 for the given ID; on success the session
					// gets a success message and the browser goes to the list page.
					resposta = business.mudarStatus(Funcoes.strToInt(request.getParameter("ID")),2);			
					if(resposta.isRetorno()){
						request.getSession().setAttribute("msg","ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg","success");
						response.sendRedirect(request.getContextPath()+"/pages/ordemservico/"+"consOrdemServico.jsp");
					}
				}catch(Exception e){
					request.getSession().setAttribute("msg","EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg","danger");
					response.sendRedirect(request.getContextPath()+"/pages/ordemservico/"+"consOrdemServico.jsp");
				}
			}else if(action.equals("setTransportadora")){
			}else if(action.equals("setTipoPagto")){
			}else if(action.equals("setCondPagto")){
			}else if(action.equals("consultaItem")){
			}
		}
	}
}
