<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="model.business.ordemServico.OrdemServico, model.business.ordemServico.OrdemServicoItem, sys.util.Funcoes, sys.util.Tipo" %>
<%
	String ctx = request.getContextPath();
	OrdemServico o = (OrdemServico) session.getAttribute("paramOrdemServico");
%>
<html>
<head><title>Ordem de Serviço</title></head>
<body>
<h1>Ordem de Serviço</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%-- addItem, delItem and resetarPedido answer nothing: they run in this frame and the page reloads --%>
<iframe name="acao" style="display:none" onload="if (this.contentWindow.location.href != 'about:blank') location.reload()"></iframe>
<form method="post" action="<%= ctx %>/controle" target="acao">
  <input type="hidden" name="business" value="OrdemServico">
  <input type="hidden" name="action" value="resetarPedido">
  Ordem (0 = nova): <input name="id" value="<%= o == null ? 0 : o.getId() %>" size="6"> <button>Abrir</button>
</form>
<% if (o != null) { %>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="OrdemServico">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="<%= o.getId() %>">
  Número: <input name="NROS" value="<%= o.getNrOs() %>" size="6">
  Emissão: <input type="date" name="DTHREMISSAO" value="<%= o.getDtHrEmissao() == null ? "" : o.getDtHrEmissao() %>">
  Código: <input name="CODIGO" value="<%= o.getCodigoBarras() == null ? "" : o.getCodigoBarras() %>">
  Situação: <input name="SITUACAO" value="<%= o.getSituacao() %>" size="3"><br>
  Cliente: <input name="CLIENTE" value="<%= o.getCliente().getId() %>" size="6">
  Funcionário: <input name="FUNCIONARIO" value="<%= o.getFuncionario().getId() %>" size="6">
  Equipamento: <input name="EQUIPAMENTO" value="<%= o.getEquipamento().getId() %>" size="6">
  Tipo de serviço: <input name="TIPOSERVICO" value="<%= o.getTipoServico().getId() %>" size="6">
  Tabela de preço: <input name="TABELAPRECO" value="<%= o.getTabelaPreco().getId() %>" size="6"><br>
  Tipo de pagamento: <input name="TIPOPAGAMENTO" value="<%= o.getTipoPagamento().getId() %>" size="6">
  Condição de pagamento: <input name="CONDICAOPAGAMENTO" value="<%= o.getCondicaoPagamento().getId() %>" size="6"><br>
  Acréscimo produtos: <input name="PCACRESPRODUTO" value="<%= o.getVlrAcresProdutos() %>" size="8">
  Acréscimo serviços: <input name="PCACRESSERVICO" value="<%= o.getVlrAcresServicos() %>" size="8">
  Desconto produtos: <input name="PCDESCPRODUTO" value="<%= o.getVlrDescProdutos() %>" size="8">
  Desconto serviços: <input name="PCDESCSERVICO" value="<%= o.getVlrDescServicos() %>" size="8"><br>
  Problema: <textarea name="DESCRICAOPROBLEMA"><%= o.getDescricaoProblema() == null ? "" : o.getDescricaoProblema() %></textarea>
  Observações: <textarea name="OBSERVACOES"><%= o.getObs() == null ? "" : o.getObs() %></textarea>
  <button>Gravar</button>
</form>
<h2>Itens</h2>
<table border="1">
  <tr><th>Código</th><th>Descrição</th><th>Qtd</th><th>UN</th><th>Vl. Unit</th><th>Total</th><th></th></tr>
<% int index = 0;
   for (OrdemServicoItem i : o.getItems()) {
	   if (i.getCancelado() == 0) { %>
  <tr><td><%= i.getProduto().getCodigo() %></td><td><%= i.getDescricao() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.QTADE, i.getQtdade()) %></td><td><%= i.getUnimed() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.MOEDA, i.getVlrUnit()) %></td><td><%= Funcoes.getFmtValue(Tipo.MOEDA, i.getVlrTotal()) %></td>
      <td><a target="acao" href="<%= ctx %>/controle?business=OrdemServico&action=delItem&CODITEM=<%= index %>">Excluir</a></td></tr>
<%     }
	   index++;
   } %>
</table>
<form method="post" action="<%= ctx %>/controle" target="acao">
  <input type="hidden" name="business" value="OrdemServico">
  <input type="hidden" name="action" value="addItem">
  Linha a alterar (-1 = novo item): <input name="HIINDEX" value="-1" size="3">
  Código de barras: <input name="CODPRODUTO" size="14">
  Descrição: <input name="DESCPRODUTO">
  Qtd: <input name="QUANTIDADE" value="1" size="5">
  UN: <input name="UNIMED" value="UN" size="3">
  Vl. Unit: <input name="VLUNIT" size="8">
  Total: <input name="VLTOT" size="8">
  <button>Adicionar item</button>
</form>
<% } %>
<p><a href="<%= ctx %>/pages/ordemservico/consOrdemServico.jsp">Ordens de serviço</a> | <a href="<%= ctx %>/pages/index.jsp">Início</a></p>
</body>
</html>
