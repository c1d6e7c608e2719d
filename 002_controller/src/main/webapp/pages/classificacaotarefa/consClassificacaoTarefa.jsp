<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.administrativo.tarefa.ClassTarefaBusiness, model.business.administrativo.tarefa.ClassTarefa" %>
<html>
<head><title>Classificações de tarefa</title></head>
<body>
<h1>Classificações de tarefa</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="ClassTarefa">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Descrição: <input name="DESCRICAO"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th></th></tr>
<% for (ClassTarefa c : new ClassTarefaBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=ClassTarefa&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
