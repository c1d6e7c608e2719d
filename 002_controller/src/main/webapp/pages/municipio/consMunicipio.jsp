<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.municipio.MunicipioBusiness, model.business.municipio.Municipio" %>
<html>
<head><title>Municípios</title></head>
<body>
<h1>Municípios</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Municipio">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = novo): <input name="ID" value="0" size="5">
  Cidade: <input name="CIDADE"> UF: <input name="UF" size="2"> Cód. IBGE: <input name="CODIBGE" size="8">
  País (Cód. BACEN): <input name="PAIS" value="1058" size="5"> DDD: <input name="DDD" size="3">
  Cód. TOM: <input name="CODIGO_TOM" size="5"> <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Cidade</th><th>UF</th><th>Cód. IBGE</th><th>País</th><th>DDD</th><th></th></tr>
<% for (Municipio o : new MunicipioBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getNome() %></td><td><%= o.getUf() %></td><td><%= o.getCodIBGE() %></td>
      <td><%= o.getPais() == null ? "" : o.getPais().getCodBacen() %></td><td><%= o.getDDD() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Municipio&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
