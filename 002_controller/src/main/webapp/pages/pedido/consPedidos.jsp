<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.pedidoVenda.PedidoVendaBusiness, model.business.pedidoVenda.PedidoVenda, sys.util.Funcoes, sys.util.Tipo" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>Pedidos de Venda</title></head>
<body>
<h1>Pedidos de Venda</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%-- resetarPedido answers nothing: it runs in this frame, then the form page opens --%>
<iframe name="acao" style="display:none" onload="if (this.contentWindow.location.href != 'about:blank') location.href = '<%= ctx %>/pages/pedido/cadPedido.jsp'"></iframe>
<p><a target="acao" href="<%= ctx %>/controle?business=PedidoVenda&action=resetarPedido&id=0">Novo pedido</a></p>
<table border="1">
  <tr><th>ID</th><th>Número/Série</th><th>Emissão</th><th>Cliente</th><th>Total</th><th>Situação</th><th></th><th></th></tr>
<% for (PedidoVenda p : new PedidoVendaBusiness().buscarTodos()) { %>
  <tr><td><%= p.getId() %></td><td><%= p.getStrNumSer() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.DATA_HORA, p.getDtHrEmissao()) %></td>
      <td><%= p.getCliente().getNomeRazao() == null ? "" : p.getCliente().getNomeRazao() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.MOEDA, p.getVlTotal()) %></td>
      <td><%= p.getStatus() == 0 ? "Em Aberto" : p.getStatus() == 1 ? "Faturado" : "Cancelado" %></td>
      <td><a target="acao" href="<%= ctx %>/controle?business=PedidoVenda&action=resetarPedido&id=<%= p.getId() %>">Abrir</a></td>
      <td><a href="<%= ctx %>/controle?business=PedidoVenda&action=deletar&ID=<%= p.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/pages/index.jsp">Início</a></p>
</body>
</html>
