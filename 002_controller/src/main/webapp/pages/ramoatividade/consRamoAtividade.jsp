<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.ramoAtividade.RamoAtividadeBusiness, model.business.ramoAtividade.RamoAtividade" %>
<html>
<head><title>Ramos de atividade</title></head>
<body>
<h1>Ramos de atividade</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="RamoAtividade">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Descrição: <input name="DESCRICAO"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th></th></tr>
<% for (RamoAtividade o : new RamoAtividadeBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=RamoAtividade&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
