<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.tabelaPreco.TabelaPrecoBusiness, model.business.tabelaPreco.TabelaPreco, model.business.usuario.UsuarioEmpresa" %>
<html>
<head><title>Tabelas de Preço</title></head>
<body>
<h1>Tabelas de Preço</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<% UsuarioEmpresa usuarioEmpresa = (UsuarioEmpresa) session.getAttribute("paramUserAuth");
   if (usuarioEmpresa == null) { %>
<p><a href="<%= request.getContextPath() %>/index.jsp">Entre no sistema</a> para ver as tabelas da sua empresa.</p>
<% } else { %>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="TabelaPreco">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = nova): <input name="ID" value="0" size="5"> Seq.: <input name="SEQUENCIA" value="1" size="3">
  Descrição: <input name="DESCRICAO"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Seq.</th><th>Descrição</th><th></th></tr>
<% for (TabelaPreco t : new TabelaPrecoBusiness().buscarTodos(usuarioEmpresa.getEmpresa().getId())) { %>
  <tr><td><%= t.getId() %></td><td><%= t.getSeq() %></td><td><%= t.getDescricao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=TabelaPreco&action=deletar&ID=<%= t.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<% } %>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
