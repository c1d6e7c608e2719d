<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.unidadeMedida.UnidadeMedidaBusiness, model.business.unidadeMedida.UnidadeMedida" %>
<html>
<head><title>Unidades de medida</title></head>
<body>
<h1>Unidades de medida</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="UnidadeMedida">
  <input type="hidden" name="action" value="gravar">
  Unidade: <input name="UNIMED" value="">
  Descrição: <input name="DESCRICAO" value="">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Unidade</th><th>Descrição</th><th></th></tr>
<% for (UnidadeMedida o : new UnidadeMedidaBusiness().buscarTodos()) { %>
  <tr><td><%= o.getUnidade() %></td><td><%= o.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=UnidadeMedida&action=deletar&UNIMED=<%= o.getUnidade() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
