<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.tipoPagamento.TipoPagamentoBusiness, model.business.tipoPagamento.TipoPagamento" %>
<html>
<head><title>Tipos de Pagamento</title></head>
<body>
<h1>Tipos de Pagamento</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="TipoPagto">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Descrição: <input name="DESCRICAO"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th></th></tr>
<% for (TipoPagamento t : new TipoPagamentoBusiness().buscarTodos()) { %>
  <tr><td><%= t.getId() %></td><td><%= t.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=TipoPagto&action=deletar&ID=<%= t.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
