<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.regiao.RegiaoBusiness, model.business.regiao.Regiao" %>
<html>
<head><title>Regiões</title></head>
<body>
<h1>Regiões</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Regiao">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Descrição: <input name="DESCRICAO"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th></th></tr>
<% for (Regiao o : new RegiaoBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Regiao&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
