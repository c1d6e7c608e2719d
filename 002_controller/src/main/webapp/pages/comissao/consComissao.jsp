<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.financeiro.ComissaoBusiness, model.business.financeiro.Comissao" %>
<html>
<head><title>Comissões</title></head>
<body>
<h1>Comissões</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Comissao">
  <input type="hidden" name="action" value="gravar">
  <p>Cod. (0 = nova): <input name="ID" value="0" size="5"> Empresa (cod.): <input name="EMPRESA" value="1" size="5">
     Descrição: <input name="DESCRICAO"> Tipo: <input name="TIPO" value="0" size="3"> Origem: <input name="ORIGEM" value="3" size="3"></p>
  <p>Vendedor (cod.): <input name="VENDEDOR" size="5"> Cliente (cod.): <input name="CLIENTE" size="5">
     Documento: <input name="DOCUMENTO" size="10"> Série: <input name="SERIE" size="3">
     Lançamento: <input name="DTHRLANCAMENTO" size="16"> (dd/mm/aaaa hh:mm)</p>
  <p>Base: <input name="VLRBASE" size="8"> % Comissão: <input name="PERCCOMISSAO" size="6"> Comissão: <input name="VLRCOMISSAO" size="8">
     Qtd. produto: <input name="QTDPRODUTO" value="0" size="6"> % Rateio: <input name="PCRATEIO" value="100" size="6"></p>
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Descrição</th><th>Documento</th><th>Vendedor</th><th>Lançamento</th><th>Base</th><th>%</th><th>Comissão</th><th></th></tr>
<% for (Comissao c : new ComissaoBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getDescricao() %></td><td><%= c.getDocumento() %></td>
      <td><%= c.getVendedor() == null ? "" : c.getVendedor().getNomeRazao() %></td><td><%= c.getDtHrLancamento() %></td>
      <td><%= c.getVlrBase() %></td><td><%= c.getPercComissao() %></td><td><%= c.getVlrComissao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Comissao&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
