<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.ordemServico.OrdemServicoBusiness, model.business.ordemServico.OrdemServico, sys.util.Funcoes, sys.util.Tipo" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>Ordens de Serviço</title></head>
<body>
<h1>Ordens de Serviço</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%-- resetarPedido answers nothing: it runs in this frame, then the form page opens --%>
<iframe name="acao" style="display:none" onload="if (this.contentWindow.location.href != 'about:blank') location.href = '<%= ctx %>/pages/ordemservico/cadOrdemServico.jsp'"></iframe>
<p><a target="acao" href="<%= ctx %>/controle?business=OrdemServico&action=resetarPedido&id=0">Nova ordem de serviço</a></p>
<table border="1">
  <tr><th>ID</th><th>Número</th><th>Emissão</th><th>Cliente</th><th>Total</th><th>Situação</th><th></th><th></th></tr>
<% for (OrdemServico o : new OrdemServicoBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getNrOs() %></td>
      <td><%= o.getDtHrEmissao() == null ? "" : o.getDtHrEmissao() %></td>
      <td><%= o.getCliente().getNomeRazao() == null ? "" : o.getCliente().getNomeRazao() %></td>
      <td><%= Funcoes.getFmtValue(Tipo.MOEDA, o.getVlrTotal()) %></td>
      <td><%= o.getSituacao() %></td>
      <td><a target="acao" href="<%= ctx %>/controle?business=OrdemServico&action=resetarPedido&id=<%= o.getId() %>">Abrir</a></td>
      <td><a href="<%= ctx %>/controle?business=OrdemServico&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/pages/index.jsp">Início</a></p>
</body>
</html>
