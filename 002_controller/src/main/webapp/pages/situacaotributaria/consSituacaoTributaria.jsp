<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.produto.SituacaoTributariaBusiness, model.business.produto.SituacaoTributaria" %>
<html>
<head><title>Situações tributárias</title></head>
<body>
<h1>Situações tributárias</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<p><a href="<%= request.getContextPath() %>/pages/situacaotributaria/cadSituacaoTributaria.jsp">Nova</a></p>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Alíquota</th><th></th></tr>
<% for (SituacaoTributaria o : new SituacaoTributariaBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td><td><%= o.getAliquota() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=SituacaoTributaria&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
