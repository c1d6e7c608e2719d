<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Entrar</title></head>
<body>
<h1>Entrar</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Usuario">
  <input type="hidden" name="action" value="logar">
  Usuário: <input name="usuario"> Senha: <input type="password" name="senha">
  Empresa: <input name="empresa" value="1" size="3"> <button>Entrar</button>
</form>
<%
	String[][] logins = { { "sms.UserMsg", "SMS" }, { "cotacao.UserCotacao", "Cotação (fornecedor)" },
			{ "autoclick.UserAutoClick", "AutoClick" }, { "comercial.UserCom", "Comercial" } };
	for (String[] login : logins) {
%>
<h2><%= login[1] %></h2>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="<%= login[0] %>">
  <input type="hidden" name="action" value="logar">
  Usuário: <input name="usuario"> Senha: <input type="password" name="senha"> <button>Entrar</button>
</form>
<% } %>
<p><a href="<%= request.getContextPath() %>/pages/cadastro.jsp">Novo usuário</a></p>
</body>
</html>
