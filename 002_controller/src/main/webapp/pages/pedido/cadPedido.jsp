<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="model.business.pedidoVenda.PedidoVenda, model.business.pedidoVenda.PedidoVendaItem, sys.util.Funcoes, sys.util.Tipo" %>
<%
	String ctx = request.getContextPath();
	PedidoVenda p = (PedidoVenda) session.getAttribute("paramPedido");
%>
<html>
<head><title>Pedido de Venda</title></head>
<body>
<h1>Pedido de Venda</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%-- addItem, delItem and resetarPedido answer nothing: they run in this frame and the page reloads --%>
<iframe name="acao" style="display:none" onload="if (this.contentWindow.location.href != 'about:blank') location.reload()"></iframe>
<form method="post" action="<%= ctx %>/controle" target="acao">
  <input type="hidden" name="business" value="PedidoVenda">
  <input type="hidden" name="action" value="resetarPedido">
  Pedido (0 = novo): <input name="id" value="<%= p == null ? 0 : p.getId() %>" size="6"> <button>Abrir</button>
</form>
<% if (p != null) { %>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="PedidoVenda">
  <input type="hidden" name="action" value="gravar">
  Número: <input name="HNUMERO" value="<%= p.getNumero() %>" size="6">
  Série: <input name="HSERIE" value="<%= p.getSerie() %>" size="3">
  Emissão: <input type="datetime-local" name="DTEMISSAO" value="<%= p.getDtHrEmissao() == null ? "" : p.getDtHrEmissao().toString().substring(0, 16).replace(' ', 'T') %>">
  Situação: <select name="SITUACAO">
    <option value="0" <%= p.getStatus() == 0 ? "selected" : "" %>>Em Aberto</option>
    <option value="1" <%= p.getStatus() == 1 ? "selected" : "" %>>Faturado</option>
    <option value="2" <%= p.getStatus() == 2 ? "selected" : "" %>>Cancelado</option>
  </select><br>
  Cliente: <input name="CLIENTE" value="<%= p.getCliente().getId() %>" size="6"> <%= p.getCliente().getNomeRazao() == null ? "" : p.getCliente().getNomeRazao() %>
  Transportadora: <input name="TRANSPORTADORA" value="<%= p.getTransportadora().getId() %>" size="6"><br>
  Condição de pagamento: <input name="CONDICAOPAGAMENTO" value="<%= p.getCondPagto().getId() %>" size="6">
  Tipo de pagamento: <input name="TIPOPAGAMENTO" value="<%= p.getTipoPagto().getId() %>" size="6"><br>
  Previsão de entrega: <input type="datetime-local" name="PREVISAOENTREGA" value="<%= p.getDtHrPrevisaoEntrega() == null ? "" : p.getDtHrPrevisaoEntrega().toString().substring(0, 16).replace(' ', 'T') %>">
  Tipo de entrega: <input name="TIPOENTREGA" value="<%= p.getTipoEntrega() %>" size="3">
  Tipo de frete: <input name="TIPOFRETE" value="<%= p.getTipoFrete() %>" size="3">
  Frete: <input name="VLFRETE" value="<%= p.getVlFrete() %>" size="8"><br>
  % Desconto: <input name="PCDESCONTO" value="<%= p.getPcDesconto() %>" size="6">
  Desconto: <input name="VLDESCONTO" value="<%= p.getVlDesconto() %>" size="8">
  % Acréscimo: <input name="PCACRESCIMO" value="<%= p.getPcAcrescimo() %>" size="6">
  Acréscimo: <input name="VLACRESCIMO" value="<%= p.getVlAcrescimo() %>" size="8"><br>
  Total dos produtos: <input name="TOTALPRODUTOS" value="<%= p.getVlProdutos() %>" size="10">
  Total: <input name="TOTAL" value="<%= p.getVlTotal() %>" size="10">
  <button>Gravar</button>
</form>
<h2>Itens</h2>
<table border="1">
  <tr><th>Seq</th><th>Código</th><th>Descrição</th><th>Qtd</th><th>UN</th><th>Vl. Unit</th><th>Total</th><th></th></tr>
<% int index = 0;
   for (PedidoVendaItem i : p.getItems()) {
	   if (i.getCancelado() == 0) { %>
  <tr><td><%= i.getSeq() %></td><td><%= i.getCodProduto() %></td><td><%= i.getDescricao() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.QTADE, i.getQtd()) %></td><td><%= i.getUnidade() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.MOEDA, i.getVlUnit()) %></td><td><%= Funcoes.getFmtValue(Tipo.MOEDA, i.getTotalParcial()) %></td>
      <td><a target="acao" href="<%= ctx %>/controle?business=PedidoVenda&action=delItem&CODITEM=<%= index %>">Excluir</a></td></tr>
<%     }
	   index++;
   } %>
</table>
<form method="post" action="<%= ctx %>/controle" target="acao">
  <input type="hidden" name="business" value="PedidoVenda">
  <input type="hidden" name="action" value="addItem">
  Linha a alterar (-1 = novo item): <input name="HIINDEX" value="-1" size="3">
  Código de barras: <input name="CODPRODUTO" size="14">
  Descrição: <input name="DESCPRODUTO">
  Qtd: <input name="QUANTIDADE" value="1" size="5">
  UN: <input name="UNIMED" value="UN" size="3">
  Vl. Unit: <input name="VLUNIT" size="8">
  Total: <input name="VLTOT" size="8">
  <button>Adicionar item</button>
</form>
<% } %>
<p><a href="<%= ctx %>/pages/pedido/consPedidos.jsp">Pedidos</a> | <a href="<%= ctx %>/pages/index.jsp">Início</a></p>
</body>
</html>
