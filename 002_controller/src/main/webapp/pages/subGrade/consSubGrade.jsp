<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.grade.SubGradeBusiness, model.business.grade.SubGrade" %>
<html>
<head><title>Sub-grades</title></head>
<body>
<h1>Sub-grades</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="SubGrade">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Descrição: <input name="DESCRICAO" value="">
  Grade (cód.): <input name="GRADE" value="">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Grade</th><th></th></tr>
<% for (SubGrade o : new SubGradeBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td><td><%= o.getGrade() == null ? "" : o.getGrade().getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=SubGrade&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
