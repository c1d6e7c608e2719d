<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.administrativo.tarefa.CategoriaTarefaBusiness, model.business.administrativo.tarefa.CategoriaTarefa" %>
<html>
<head><title>Categorias de tarefa</title></head>
<body>
<h1>Categorias de tarefa</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="CategoriaTarefa">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Descrição: <input name="DESCRICAO">
  <label><input type="checkbox" name="TRIBUTAVEL"> Tributável</label>
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Tributável</th><th></th></tr>
<% for (CategoriaTarefa c : new CategoriaTarefaBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getDescricao() %></td><td><%= c.getTributavel() == 1 ? "Sim" : "Não" %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=CategoriaTarefa&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
