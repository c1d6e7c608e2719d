<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>ERP</title></head>
<body>
<h1>ERP</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<ul>
  <li><a href="<%= request.getContextPath() %>/pages/agendacontato/consAgendaContato.jsp">AgendaContato</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/cargo/consCargo.jsp">Cargo</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/categoriatarefa/consCategoriaTarefa.jsp">CategoriaTarefa</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/classificacaofiscal/consClassificacaoFiscal.jsp">ClassificacaoFiscal</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/classificacaotarefa/consClassificacaoTarefa.jsp">ClassificacaoTarefa</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/cliente/consClientes.jsp">Clientes</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/comissao/consComissao.jsp">Comissao</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/condicaopagamento/consCondicaoPagamento.jsp">CondicaoPagamento</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/conta/consConta.jsp">Conta</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/contacliente/consContaCliente.jsp">ContaCliente</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/contaspagar/consContasPagar.jsp">ContasPagar</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/contasreceber/consContasReceber.jsp">ContasReceber</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/departamento/consDepartamento.jsp">Departamento</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/empresa/consEmpresa.jsp">Empresa</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/equipamento/consEquipamento.jsp">Equipamento</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/estoque/consEstoque.jsp">Estoque</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/fabricante/consFabricante.jsp">Fabricante</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/grade/consGrade.jsp">Grade</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/grupo/consGrupo.jsp">Grupo</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/historicofinanceiro/consHistoricoFinanceiro.jsp">HistoricoFinanceiro</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/linha/consLinha.jsp">Linha</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/localestoque/consLocalEstoque.jsp">LocalEstoque</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/marca/consMarca.jsp">Marca</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/modelo/consModelo.jsp">Modelo</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/motivocontato/consMotivoContato.jsp">MotivoContato</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/municipio/consMunicipio.jsp">Municipio</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/orcamentovenda/consOrcamentoVenda.jsp">OrcamentoVenda</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/ordemservico/consOrdemServico.jsp">OrdemServico</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/pais/consPais.jsp">Pais</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/pedido/consPedidos.jsp">Pedidos</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/pedidocompra/consPedidoCompra.jsp">PedidoCompra</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/planometa/consPlanoMeta.jsp">PlanoMeta</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/prazoentrega/consPrazoEntrega.jsp">PrazoEntrega</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/produto/consProdutos.jsp">Produtos</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/ramoatividade/consRamoAtividade.jsp">RamoAtividade</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/regiao/consRegiao.jsp">Regiao</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/setor/consSetor.jsp">Setor</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/situacaotributaria/consSituacaoTributaria.jsp">SituacaoTributaria</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/subGrade/consSubGrade.jsp">SubGrade</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/tabelapreco/consTabelaPreco.jsp">TabelaPreco</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/terminal/consTerminal.jsp">Terminal</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/tipopagamento/consTipoPagamento.jsp">TipoPagamento</a></li>
  <li><a href="<%= request.getContextPath() %>/pages/unidademedida/consUnidadeMedida.jsp">UnidadeMedida</a></li>
</ul>
<p><a href="<%= request.getContextPath() %>/controle?business=Usuario&action=sair">Sair</a></p>
<p>AutoClick: <a href="<%= request.getContextPath() %>/pages/sites.jsp">Sites</a>
 | <a href="<%= request.getContextPath() %>/controle?business=autoclick.UserAutoClick&action=sair">Sair</a></p>
</body>
</html>
