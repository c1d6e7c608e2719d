<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.estoque.EstoqueBusiness, model.business.estoque.Estoque" %>
<html>
<head><title>Estoque</title></head>
<body>
<h1>Estoque</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Estoque">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Data (dd/MM/yyyy HH:mm): <input name="EMISSAO" value="">
  Produto (cód.): <input name="idProdEmpresa" value="">
  Tipo (0 saída, 1 entrada): <input name="TIPO" value="1">
  Quantidade: <input name="QTDADE" value="">
  Obs.: <input name="OBS" value="">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Saldo</th><th></th></tr>
<% for (Estoque o : new EstoqueBusiness().buscarTodos()) { %>
  <tr><td><%= o.getIdProdEmp() %></td><td><%= o.getSaldo() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Estoque&action=deletar&ID=<%= o.getIdProdEmp() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
