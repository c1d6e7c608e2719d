<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="model.business.orcamentoVenda.OrcamentoVenda, model.business.orcamentoVenda.OrcamentoVendaItem, sys.util.Funcoes, sys.util.Tipo" %>
<%
	String ctx = request.getContextPath();
	OrcamentoVenda o = (OrcamentoVenda) session.getAttribute("paramOrcamentoVenda");
%>
<html>
<head><title>Orçamento de Venda</title></head>
<body>
<h1>Orçamento de Venda</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%-- addItem, delItem and resetarPedido answer nothing: they run in this frame and the page reloads --%>
<iframe name="acao" style="display:none" onload="if (this.contentWindow.location.href != 'about:blank') location.reload()"></iframe>
<form method="post" action="<%= ctx %>/controle" target="acao">
  <input type="hidden" name="business" value="OrcamentoVenda">
  <input type="hidden" name="action" value="resetarPedido">
  Orçamento (0 = novo): <input name="id" value="<%= o == null ? 0 : o.getId() %>" size="6"> <button>Abrir</button>
</form>
<% if (o != null) { %>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="OrcamentoVenda">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="<%= o.getId() %>">
  Orçamento <%= o.getId() %>, funcionário <%= o.getFuncionario().getId() %> <button>Gravar</button>
</form>
<h2>Itens</h2>
<table border="1">
  <tr><th>Código</th><th>Descrição</th><th>Qtd</th><th>UN</th><th>Vl. Unit</th><th>Total</th><th></th></tr>
<% int index = 0;
   for (OrcamentoVendaItem i : o.getItems()) {
	   if (i.getCancelado() == 0) { %>
  <tr><td><%= i.getProduto().getCodigo() %></td><td><%= i.getDescricao() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.QTADE, i.getQtdade()) %></td><td><%= i.getUnimed() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.MOEDA, i.getVlrUnit()) %></td><td><%= Funcoes.getFmtValue(Tipo.MOEDA, i.getVlrTotal()) %></td>
      <td><a target="acao" href="<%= ctx %>/controle?business=OrcamentoVenda&action=delItem&CODITEM=<%= index %>">Excluir</a></td></tr>
<%     }
	   index++;
   } %>
</table>
<form method="post" action="<%= ctx %>/controle" target="acao">
  <input type="hidden" name="business" value="OrcamentoVenda">
  <input type="hidden" name="action" value="addItem">
  Linha a alterar (-1 = novo item): <input name="HIINDEX" value="-1" size="3">
  Código de barras: <input name="CODPRODUTO" size="14">
  Descrição: <input name="DESCPRODUTO">
  Qtd: <input name="QUANTIDADE" value="1" size="5">
  UN: <input name="UNIMED" value="UN" size="3">
  Vl. Unit: <input name="VLUNIT" size="8">
  Total: <input name="VLTOT" size="8">
  Prazo de entrega: <input name="PRAZOENTREGA" value="0" size="4">
  <button>Adicionar item</button>
</form>
<% } %>
<p><a href="<%= ctx %>/pages/orcamentovenda/consOrcamentoVenda.jsp">Orçamentos</a> | <a href="<%= ctx %>/pages/index.jsp">Início</a></p>
</body>
</html>
