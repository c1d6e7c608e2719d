<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.prazoEntrega.PrazoEntregaBusiness, model.business.prazoEntrega.PrazoEntrega" %>
<html>
<head><title>Prazos de Entrega</title></head>
<body>
<h1>Prazos de Entrega</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="PrazoEntrega">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Descrição: <input name="DESCRICAO"> Dias: <input name="NRDIAS" value="0" size="4"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Dias</th><th></th></tr>
<% for (PrazoEntrega p : new PrazoEntregaBusiness().buscarTodos()) { %>
  <tr><td><%= p.getId() %></td><td><%= p.getDescricao() %></td><td><%= p.getNrDias() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=PrazoEntrega&action=deletar&ID=<%= p.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
