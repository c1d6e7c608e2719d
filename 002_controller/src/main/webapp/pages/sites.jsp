<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.autoclick.SiteBusiness, model.business.autoclick.*" %>
<html>
<head><title>Sites</title></head>
<body>
<h1>Sites</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%
	String ctx = request.getContextPath();
	Object user = session.getAttribute("paramUserAuth");
	if (!(user instanceof UserAutoClick)) {
%>
<p><a href="<%= ctx %>/index.jsp">Entrar</a></p>
<% } else { %>
<p><a href="<%= ctx %>/pages/site.jsp">Novo site</a> | <a href="<%= ctx %>/pages/cadastro.jsp">Meus dados</a>
 | <a href="<%= ctx %>/controle?business=autoclick.UserAutoClick&action=sair">Sair</a></p>
<table border="1">
  <tr><th>Cod.</th><th>Domínio</th><th>Termos</th></tr>
<% for (Site s : new SiteBusiness().buscarTodos(((UserAutoClick) user).getId())) { %>
  <tr><td><%= s.getId() %></td><td><a href="<%= ctx %>/pages/site.jsp?idSite=<%= s.getId() %>"><%= s.getDominio() %></a></td>
      <td><% for (TermoPesquisa t : s.getTermos()) { %><%= t.getTermo() %>; <% } %></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>
