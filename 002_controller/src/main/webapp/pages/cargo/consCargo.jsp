<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.rh.CargoBusiness, model.business.rh.Cargo" %>
<html>
<head><title>Cargos</title></head>
<body>
<h1>Cargos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Cargo">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Descrição: <input name="DESCRICAO"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th></th></tr>
<% for (Cargo o : new CargoBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Cargo&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
