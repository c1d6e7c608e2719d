<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.entidade.ViewEntidadeBusiness, model.business.consulta.*" %>
<html>
<head><title>Clientes</title></head>
<body>
<h1>Clientes</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<p><a href="<%= request.getContextPath() %>/pages/cliente/cadCliente.jsp">Novo cliente</a></p>
<% Consulta consulta = new ViewEntidadeBusiness().getConsultaClientes(0, 500, "", ""); %>
<table border="1">
  <tr><% for (Coluna c : consulta.getColunas()) { %><th><%= c.getDescricao() %></th><% } %><th></th></tr>
<% for (Linha l : consulta.getRegistros()) { %>
  <tr><% for (Object v : l.getCols()) { %><td><%= v == null ? "" : v %></td><% } %>
      <td><a href="<%= request.getContextPath() %>/controle?business=Cliente&action=deletar&ID=<%= l.getCols()[consulta.getIdxFieldId()] %>">Excluir</a></td></tr>
<% } %>
</table>
<% for (Totalizador t : consulta.getTotalizadores()) { %><p><%= t.getDescricao() %><%= t.getTotal() %></p><% } %>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
