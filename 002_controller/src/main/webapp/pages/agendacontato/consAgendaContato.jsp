<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.agenda.AgendaBusiness, model.business.agenda.Agenda" %>
<html>
<head><title>Agenda de contatos</title></head>
<body>
<h1>Agenda de contatos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<p><a href="<%= request.getContextPath() %>/pages/agendacontato/cadAgendaContato.jsp">Novo</a></p>
<table border="1">
  <tr><th>Cod.</th><th>Emissão</th><th>Funcionário</th><th>Cliente</th><th>Descrição</th><th>Situação</th></tr>
<% for (Agenda a : new AgendaBusiness().buscarTodos()) { %>
  <tr><td><%= a.getId() %></td><td><%= a.getEmissao() %></td><td><%= a.getFuncionario().getNomeRazao() %></td>
      <td><%= a.getEntidade().getNomeRazao() %></td><td><%= a.getObs() %></td><td><%= a.getStrSituacao() %></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
