<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.planejamentoVsMeta.PlanoMetaBusiness, model.business.planejamentoVsMeta.PlanoMeta" %>
<html>
<head><title>Planos de Metas</title></head>
<body>
<h1>Planos de Metas</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<p><a href="<%= request.getContextPath() %>/pages/planometa/cadPlanoMeta.jsp">Novo plano</a></p>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Mês/Ano</th><th>Vendedor</th><th>Produto</th><th>Previsto</th><th>Atual</th><th>Qtd. prevista</th><th>Qtd. atual</th></tr>
<% for (PlanoMeta p : new PlanoMetaBusiness().buscarTodos()) { %>
  <tr><td><%= p.getId() %></td><td><%= p.getDescricao() %></td><td><%= p.getMes() %>/<%= p.getAno() %></td>
      <td><%= p.getFuncionario() == null ? "" : p.getFuncionario().getNomeRazao() %></td>
      <td><%= p.getProduto() == null ? "" : p.getProduto().getDescricao() %></td>
      <td><%= p.getVlrPrevisto() %></td><td><%= p.getVlrAtual() %></td><td><%= p.getQtdadePrevista() %></td><td><%= p.getQtdadeAtual() %></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
