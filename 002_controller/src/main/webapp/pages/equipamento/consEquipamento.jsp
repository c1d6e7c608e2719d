<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.equipamento.EquipamentoBusiness, model.business.equipamento.Equipamento, model.business.equipamento.DadosEquipamento" %>
<html>
<head><title>Equipamentos</title></head>
<body>
<h1>Equipamentos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<p><a href="<%= request.getContextPath() %>/pages/equipamento/cadEquipamento.jsp">Novo</a></p>
<table border="1">
  <tr><th>Cod.</th><th>Apelido</th><th>Marca</th><th>Modelo</th><th>Cliente</th><th>Dados</th><th></th></tr>
<% for (Equipamento e : new EquipamentoBusiness().buscarTodos()) { %>
  <tr><td><%= e.getId() %></td><td><%= e.getApelido() %></td><td><%= e.getMarca() %></td><td><%= e.getModelo() %></td>
      <td><%= e.getEntidade() == null ? "" : e.getEntidade().getNomeRazao() %></td>
      <td><% for (DadosEquipamento d : e.getDados()) { %><%= d.getTipoInfo() == null ? "" : d.getTipoInfo().getCampo() %>: <%= d.getValor() %><br><% } %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Equipamento&action=deletar&ID=<%= e.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
