<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.financeiro.HistoricoFinanceiroBusiness, model.business.financeiro.HistoricoFinanceiro" %>
<html>
<head><title>Históricos Financeiros</title></head>
<body>
<h1>Históricos Financeiros</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="HistoricoFinanceiro">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Descrição: <input name="DESCRICAO">
  Tipo: <input name="TIPO" value="0" size="3">
  <label><input type="checkbox" name="FINANCEIRO"> Gera financeiro</label>
  <label><input type="checkbox" name="COMISSAO"> Gera comissão</label>
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Código</th><th>Descrição</th><th>Tipo</th><th>Financeiro</th><th>Comissão</th><th></th></tr>
<% for (HistoricoFinanceiro h : new HistoricoFinanceiroBusiness().buscarTodos()) { %>
  <tr><td><%= h.getId() %></td><td><%= h.getCodigo() %></td><td><%= h.getDescricao() %></td><td><%= h.getTipo() %></td>
      <td><%= h.getGeraFinanceiro() %></td><td><%= h.getGeraComissao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=HistoricoFinanceiro&action=deletar&ID=<%= h.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
