<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.produto.LocalEstoqueBusiness, model.business.produto.LocalEstoque" %>
<html>
<head><title>Locais de estoque</title></head>
<body>
<h1>Locais de estoque</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="LocalEstoque">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Código: <input name="CODIGO" value="">
  Descrição: <input name="DESCRICAO" value="">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Código</th><th>Descrição</th><th></th></tr>
<% for (LocalEstoque o : new LocalEstoqueBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getCodigo() %></td><td><%= o.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=LocalEstoque&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
