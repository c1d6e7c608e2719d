<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.agenda.MotivoContatoBusiness, model.business.agenda.MotivoContato" %>
<html>
<head><title>Motivos de contato</title></head>
<body>
<h1>Motivos de contato</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<p><a href="<%= request.getContextPath() %>/pages/motivocontato/cadMotivoContato.jsp">Novo</a></p>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th></tr>
<% for (MotivoContato m : new MotivoContatoBusiness().buscarTodos()) { %>
  <tr><td><%= m.getId() %></td><td><%= m.getDescricao() %></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
