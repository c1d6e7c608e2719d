<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.produto.ClassFiscalBusiness, model.business.produto.ClassFiscal" %>
<html>
<head><title>Classificações fiscais</title></head>
<body>
<h1>Classificações fiscais</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="ClassFiscal">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  NCM: <input name="NCM" value="">
  Descrição: <input name="DESCNCM" value="">
  Alíq. importados: <input name="ALIQIMP" value="0,00">
  Alíq. nacionais: <input name="ALIQNAC" value="0,00">
  Legenda: <input name="LEGENDA" value="">
  EX: <input name="EX" value="">
  Alíq. IPI: <input name="ALIQIPI" value="0,00">
  Tributa IPI: <input type="checkbox" name="TRIBIPI" value="1">
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>NCM</th><th>Descrição</th><th>IPI</th><th></th></tr>
<% for (ClassFiscal o : new ClassFiscalBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getNcm() %></td><td><%= o.getDescricaoNcm() %></td><td><%= o.getAliqIPI() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=ClassFiscal&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
