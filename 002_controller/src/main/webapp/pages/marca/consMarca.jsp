<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.produto.MarcaBusiness, model.business.marcaProduto.MarcaProduto" %>
<html>
<head><title>Marcas</title></head>
<body>
<h1>Marcas</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Marca">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Descrição: <input name="DESCRICAO"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th></th></tr>
<% for (MarcaProduto m : new MarcaBusiness().buscarTodos()) { %>
  <tr><td><%= m.getId() %></td><td><%= m.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Marca&action=deletar&ID=<%= m.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
