<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.sistema.TerminalBusiness, model.business.sistema.Terminal" %>
<html>
<head><title>Terminais</title></head>
<body>
<h1>Terminais</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Terminal">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Nome: <input name="NOME"> MAC: <input name="MAC"> IP: <input name="IP"> SO: <input name="SO"><br>
  Usuário do sistema: <input name="USUSISTEMA"> Servidor (1 = sim): <input name="SERVIDOR" value="0" size="2">
  Acesso de (dd/mm/aaaa hh:mm): <input name="HRACESSOINI"> até: <input name="HRACESSOFIM">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Nome</th><th>MAC</th><th>IP</th><th>SO</th><th>Usuário</th><th>Servidor</th><th></th></tr>
<% for (Terminal o : new TerminalBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getNomeTerminal() %></td><td><%= o.getTerminal() %></td><td><%= o.getIp() %></td>
      <td><%= o.getSo() %></td><td><%= o.getUsuarioSistema() %></td><td><%= o.getServidor() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Terminal&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
