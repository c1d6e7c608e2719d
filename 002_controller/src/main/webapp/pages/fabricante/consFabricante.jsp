<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.fabricante.FabricanteBusiness, model.business.fabricante.Fabricante" %>
<html>
<head><title>Fabricantes</title></head>
<body>
<h1>Fabricantes</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Fabricante">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Nome: <input name="NOME" value="">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Nome</th><th></th></tr>
<% for (Fabricante o : new FabricanteBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getNome() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Fabricante&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
