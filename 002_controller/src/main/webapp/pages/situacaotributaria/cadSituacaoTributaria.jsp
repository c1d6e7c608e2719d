<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Situação tributária</title></head>
<body>
<h1>Situação tributária</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="SituacaoTributaria">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="<%= request.getParameter("ID") == null ? "0" : request.getParameter("ID") %>">
  Descrição: <input name="DESCRICAO">
  Alíquota: <input name="ALIQUOTA" value="0,00">
  <button>Gravar</button>
</form>
<p><a href="<%= request.getContextPath() %>/pages/situacaotributaria/consSituacaoTributaria.jsp">Situações tributárias</a></p>
</body>
</html>
