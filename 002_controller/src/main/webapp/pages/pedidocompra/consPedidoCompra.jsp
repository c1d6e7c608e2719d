<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.pedidoCompra.PedidoCompraBusiness, model.business.pedidoCompra.PedidoCompra, sys.util.Funcoes, sys.util.Tipo" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>Pedidos de Compra</title></head>
<body>
<h1>Pedidos de Compra</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="PedidoCompra">
  <input type="hidden" name="action" value="gravar">
  Pedido (0 = novo): <input name="ID" value="0" size="6">
  Emissão: <input type="datetime-local" name="DATAEMISSAO">
  Fornecedor: <input name="FORNECEDOR" size="6">
  Comprador: <input name="COMPRADOR" size="6">
  Contato: <input name="CONTATO"><br>
  Tipo de pagamento: <input name="TIPOPAGAMENTO" size="6">
  Condição de pagamento: <input name="CONDICAOPAGAMENTO" size="6">
  Liberado: <input name="LIBERADO" value="N" size="2">
  Situação: <input name="SITUACAO" value="A" size="2"><br>
  Produtos: <input name="VLRPRODUTOS" size="10">
  Desconto: <input name="VLRDESCONTO" size="10">
  Acréscimo: <input name="VLRACRESCIMO" size="10">
  Total: <input name="VLRTOTAL" size="10"><br>
  Observações: <input name="OBS" size="60"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>ID</th><th>Emissão</th><th>Fornecedor</th><th>Contato</th><th>Situação</th><th>Total</th></tr>
<% for (PedidoCompra p : new PedidoCompraBusiness().buscarTodos()) { %>
  <tr><td><%= p.getId() %></td><td><%= Funcoes.getFmtValue(Tipo.DATA_HORA, p.getDataEmissao()) %></td>
      <td><%= p.getFornecedor() == null ? "" : p.getFornecedor().getNomeRazao() %></td>
      <td><%= p.getContato() == null ? "" : p.getContato() %></td><td><%= p.getSituacao() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.MOEDA, p.getVlrTotal()) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/pages/index.jsp">Início</a></p>
</body>
</html>
