<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.sms.MsgBusiness, model.business.sms.Msg, model.business.sms.UserMsg, model.business.comercial.UserComercial" %>
<html>
<head><title>SMS</title></head>
<body>
<h1>SMS</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%
	Object user = session.getAttribute("paramUserAuth");
	if (user instanceof UserMsg) {
		UserMsg u = (UserMsg) user;
%>
<p>Usuário: <%= u.getUsuario() %> | <a href="<%= request.getContextPath() %>/pages/cadastro.jsp">Meus dados</a>
 | <a href="<%= request.getContextPath() %>/controle?business=sms.UserMsg&action=sair">Sair</a></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="sms.Msg">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="id" value="0">
  DDD: <input name="ddd" size="3"> Fone: <input name="fone"> Mensagem: <input name="msg" size="60"> <button>Enviar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Emissão</th><th>DDD</th><th>Fone</th><th>Mensagem</th><th>Situação</th></tr>
<% for (Msg m : new MsgBusiness().buscarTodos(u.getId())) { %>
  <tr><td><%= m.getId() %></td><td><%= m.getEmissao() == null ? "" : m.getEmissao() %></td><td><%= m.getDDD() %></td>
      <td><%= m.getFone() %></td><td><%= m.getMsg() %></td><td><%= m.getSituacao() %></td></tr>
<% } %>
</table>
<% } else if (user instanceof UserComercial) { %>
<p>Representante: <%= ((UserComercial) user).getUsuario() %> | <a href="<%= request.getContextPath() %>/pages/cadastro.jsp">Meus dados</a>
 | <a href="<%= request.getContextPath() %>/controle?business=comercial.UserCom&action=sair">Sair</a></p>
<% } else { %>
<p><a href="<%= request.getContextPath() %>/index.jsp">Entrar</a> | <a href="<%= request.getContextPath() %>/pages/cadastro.jsp">Novo usuário</a></p>
<% } %>
</body>
</html>
