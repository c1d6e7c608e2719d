<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Motivo de contato</title></head>
<body>
<h1>Motivo de contato</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="MotivoContato">
  <input type="hidden" name="action" value="gravar">
  Cod.: <input name="ID" value="0"><br>
  Descrição: <input name="DESCRICAO"><br>
  <button>Gravar</button>
</form>
<p><a href="<%= request.getContextPath() %>/pages/motivocontato/consMotivoContato.jsp">Motivos de contato</a></p>
</body>
</html>
