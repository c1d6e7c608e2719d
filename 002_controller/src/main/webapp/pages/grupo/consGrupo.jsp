<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.grupoProduto.GrupoProdutoBusiness, model.business.grupoProduto.GrupoProduto" %>
<html>
<head><title>Grupos de produtos</title></head>
<body>
<h1>Grupos de produtos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="GrupoProduto">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Descrição: <input name="DESCRICAO" value="">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th></th></tr>
<% for (GrupoProduto o : new GrupoProdutoBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=GrupoProduto&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
