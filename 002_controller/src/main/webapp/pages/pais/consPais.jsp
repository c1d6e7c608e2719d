<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.pais.PaisBusiness, model.business.pais.Pais" %>
<html>
<head><title>Países</title></head>
<body>
<h1>Países</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Pais">
  <input type="hidden" name="action" value="gravar">
  Cód. BACEN: <input name="ID" size="6"> Nome: <input name="NOME"> Sigla: <input name="SIGLA" size="3">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cód. BACEN</th><th>Nome</th><th>Sigla</th><th></th></tr>
<% for (Pais o : new PaisBusiness().buscarTodos()) { %>
  <tr><td><%= o.getCodBacen() %></td><td><%= o.getNome() %></td><td><%= o.getSigla() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Pais&action=deletar&ID=<%= o.getCodBacen() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
