<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.cotacao.CompraBusiness, controller.cotacao.CotacaoBusiness, model.business.cotacao.*, java.util.ArrayList" %>
<html>
<head><title>Cotação</title></head>
<body>
<h1>Cotação</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%
	String ctx = request.getContextPath();
	Object user = session.getAttribute("paramUserAuth");
	if (!(user instanceof Fornecedor)) {
%>
<p><a href="<%= ctx %>/index.jsp">Entrar</a></p>
<%
	} else {
		Fornecedor forn = (Fornecedor) user;
		Compra compra = new CompraBusiness().getCompraAberta();
%>
<p>Fornecedor: <%= forn.getCodigo() %> <%= forn.getNome() == null ? "" : forn.getNome() %>
 | <a href="<%= ctx %>/pages/cadastro.jsp">Meus dados</a> | <a href="<%= ctx %>/controle?business=cotacao.UserCotacao&action=sair">Sair</a></p>
<% if (compra == null) { %>
<p>Nenhuma compra aberta para cotação.</p>
<% } else {
		ArrayList<Cotacao> itens = new CotacaoBusiness().buscarTodos(compra.getData(), forn.getCodigo());
%>
<p>Compra de <%= compra.getData() %>, cotação até <%= compra.getDataLimite() == null ? "" : compra.getDataLimite() %></p>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="cotacao.Cotacao">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="dataCompra" value="<%= compra.getData() %>">
  <input type="hidden" name="countItems" value="<%= itens.size() %>">
<table border="1">
  <tr><th>Grupo</th><th>Produto</th><th>Unid.</th><th>Qtde</th><th>Preço</th></tr>
<% for (int i = 0; i < itens.size(); i++) { Cotacao c = itens.get(i); %>
  <tr><td><%= c.getGrupo().getNome() %></td><td><%= c.getCodProduto() %> <%= c.getDescProduto() %></td>
      <td><%= c.getUnidade() == null ? "" : c.getUnidade() %></td><td><%= c.getQtdade() %></td>
      <td><input type="hidden" name="codForn<%= i %>" value="<%= forn.getCodigo() %>">
          <input type="hidden" name="codProd<%= i %>" value="<%= c.getCodProduto() %>">
          <input name="preco<%= i %>" value="<%= c.getPreco() %>" size="8"></td></tr>
<% } %>
</table>
  <button>Gravar preços</button>
</form>
<% } } %>
</body>
</html>
