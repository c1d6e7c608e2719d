<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.contaCliente.ContaClienteBusiness, model.business.contaCliente.ContaCliente" %>
<html>
<head><title>Contas de Cliente</title></head>
<body>
<h1>Contas de Cliente</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="ContaCliente">
  <input type="hidden" name="action" value="gravar">
  <p>Cod. (0 = nova): <input name="ID" value="0" size="5"> Nr. conta: <input name="NRCONTA" size="10">
     Emissão: <input name="DTEMISSAO" size="16"> Fechamento: <input name="DTFECHAMENTO" size="16"> (dd/mm/aaaa hh:mm)</p>
  <p>Cliente (cod.): <input name="CLIENTE" size="5"> Vendedor (cod.): <input name="VENDEDOR" size="5">
     Equipamento (cod.): <input name="EQUIPAMENTO" value="0" size="5"> Tipo de serviço (cod.): <input name="TIPOSERVICO" value="0" size="5"></p>
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Nr. conta</th><th>Emissão</th><th>Cliente</th><th>Total</th><th>Situação</th><th></th></tr>
<% for (ContaCliente c : new ContaClienteBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getNrConta() %></td><td><%= c.getDtHrEmissao() %></td>
      <td><%= c.getCliente().getNomeRazao() == null ? "" : c.getCliente().getNomeRazao() %></td><td><%= c.getVlTotal() %></td><td><%= c.getStatus() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=ContaCliente&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
