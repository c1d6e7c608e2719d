<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.financeiro.ContaBusiness, model.business.financeiro.Conta" %>
<html>
<head><title>Contas</title></head>
<body>
<h1>Contas</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<p><a href="<%= request.getContextPath() %>/pages/conta/cadConta.jsp">Nova conta</a></p>
<table border="1">
  <tr><th>Cod.</th><th>Seq.</th><th>Descrição</th><th>Banco</th><th>Agência</th><th>Conta</th><th>Ativa</th><th></th></tr>
<% for (Conta c : new ContaBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getSequencia() %></td><td><%= c.getDescricao() %></td><td><%= c.getCodBanco() %></td>
      <td><%= c.getAgencia() %></td><td><%= c.getNumeroConta() %>-<%= c.getDigitoConta() %></td><td><%= c.getStatus() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Conta&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
