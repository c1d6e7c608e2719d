<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.autoclick.SiteBusiness, model.business.autoclick.*" %>
<html>
<head><title>Site</title></head>
<body>
<h1>Site</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%
	String ctx = request.getContextPath();
	Object user = session.getAttribute("paramUserAuth");
	if (!(user instanceof UserAutoClick)) {
%>
<p><a href="<%= ctx %>/index.jsp">Entrar</a></p>
<%
	} else {
		Site site = new Site();
		for (Site s : new SiteBusiness().buscarTodos(((UserAutoClick) user).getId())) {
			if (String.valueOf(s.getId()).equals(request.getParameter("idSite"))) site = s;
		}
%>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="autoclick.Site">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="idSite" value="<%= site.getId() %>">
  Domínio: <input name="dominio" value="<%= site.getDominio() == null ? "" : site.getDominio() %>"><br>
<% for (int i = 1; i <= 10; i++) { String nome = i < 10 ? "termo0" + i : "termo10"; %>
  Termo <%= i %>: <input name="<%= nome %>" value="<%= i <= site.getTermos().size() ? site.getTermos().get(i - 1).getTermo() : "" %>"><br>
<% } %>
  <button>Gravar</button>
</form>
<p><a href="<%= ctx %>/pages/sites.jsp">Sites</a></p>
<% } %>
</body>
</html>
