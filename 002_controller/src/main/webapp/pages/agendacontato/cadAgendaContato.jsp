<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Agenda de contatos</title></head>
<body>
<h1>Agenda de contatos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Agenda">
  <input type="hidden" name="action" value="gravar">
  Cod.: <input name="ID" value="0"><br>
  Descrição: <input name="DESCRICAO"><br>
  Funcionário (cod.): <input name="FUNCIONARIO"><br>
  Cliente (cod., vazio se nenhum): <input name="ENTIDADE"><br>
  Lembrete: <input name="LEMBRETE"><br>
  <button>Gravar</button>
</form>
<p><a href="<%= request.getContextPath() %>/pages/agendacontato/consAgendaContato.jsp">Agenda</a></p>
</body>
</html>
