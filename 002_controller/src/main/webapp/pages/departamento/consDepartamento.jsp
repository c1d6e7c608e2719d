<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.produto.DepartamentoBusiness, model.business.produto.Departamento" %>
<html>
<head><title>Departamentos</title></head>
<body>
<h1>Departamentos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Departamento">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Descrição: <input name="DESCRICAO" value="">
  Impressora: <input name="NOMEIMPRESSORA" value="">
  Tipo de impressora (índice): <input name="TIPOIMPRESSORA" value="0">
  Índice da impressora: <input name="IDXIMPRESSORA" value="0">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Impressora</th><th></th></tr>
<% for (Departamento o : new DepartamentoBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getDescricao() %></td><td><%= o.getNomeImpressora() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Departamento&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
