<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.orcamentoVenda.OrcamentoVendaBusiness, model.business.orcamentoVenda.OrcamentoVenda, sys.util.Funcoes, sys.util.Tipo" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>Orçamentos de Venda</title></head>
<body>
<h1>Orçamentos de Venda</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%-- resetarPedido answers nothing: it runs in this frame, then the form page opens --%>
<iframe name="acao" style="display:none" onload="if (this.contentWindow.location.href != 'about:blank') location.href = '<%= ctx %>/pages/orcamentovenda/cadOrcamentoVenda.jsp'"></iframe>
<p><a target="acao" href="<%= ctx %>/controle?business=OrcamentoVenda&action=resetarPedido&id=0">Novo orçamento</a></p>
<table border="1">
  <tr><th>ID</th><th>Número</th><th>Emissão</th><th>Cliente</th><th></th><th></th></tr>
<% for (OrcamentoVenda o : new OrcamentoVendaBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getNrOrcamento() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.DATA_HORA, o.getDtHrEmissao()) %></td>
      <td><%= o.getCliente().getId() %></td>
      <td><a target="acao" href="<%= ctx %>/controle?business=OrcamentoVenda&action=resetarPedido&id=<%= o.getId() %>">Abrir</a></td>
      <td><a href="<%= ctx %>/controle?business=OrcamentoVenda&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/pages/index.jsp">Início</a></p>
</body>
</html>
