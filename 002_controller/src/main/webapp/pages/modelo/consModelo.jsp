<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.produto.ModeloBusiness, model.business.produto.Modelo" %>
<html>
<head><title>Modelos</title></head>
<body>
<h1>Modelos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Modelo">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Descrição: <input name="DESCRICAO" value="">
  Marca (cód.): <input name="MARCA" value="">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Marca</th><th></th></tr>
<% for (Modelo o : new ModeloBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td><td><%= o.getIdMarca() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Modelo&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
