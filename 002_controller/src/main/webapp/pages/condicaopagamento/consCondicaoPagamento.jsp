<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.condicaoPagamento.CondicaoPagamentoBusiness, model.business.condicaoPagamento.CondicaoPagamento" %>
<html>
<head><title>Condições de Pagamento</title></head>
<body>
<h1>Condições de Pagamento</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="CondPagto">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Descrição: <input name="DESCRICAO">
  Parcelas: <input name="NR_PARCELAS" value="1" size="3">
  % Acréscimo: <input name="PACRESCIMO" value="0" size="6">
  Despesas: <input name="VLR_DESPESAS" value="0" size="8">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Parcelas</th><th>% Acréscimo</th><th>Despesas</th><th></th></tr>
<% for (CondicaoPagamento c : new CondicaoPagamentoBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getDescricao() %></td><td><%= c.getNrParcelas() %></td>
      <td><%= c.getPcAcrescimo() %></td><td><%= c.getVlrDespesa() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=CondPagto&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
