<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.consulta.ConsultaBusiness, model.business.consulta.*, sys.util.Funcoes" %>
<%
	// One page of the grid that ConsultaBusiness gives for the EConsulta name in "consulta".
	int linhas = 15;
	String nome = request.getParameter("consulta");
	String params = request.getParameter("params") == null ? "" : request.getParameter("params");
	int pagina = Funcoes.strToInt(request.getParameter("pageIndex"));
	String campo = request.getParameter("campo") == null ? "" : request.getParameter("campo");
	String valor = request.getParameter("valorBusca") == null ? "" : request.getParameter("valorBusca");
	Consulta consulta = new ConsultaBusiness(nome).getConsulta(pagina * linhas, linhas, campo, valor);
	String url = request.getContextPath() + "/consulta/consulta.jsp?consulta=" + nome + "&params=" + params
			+ "&campo=" + campo + "&valorBusca=" + java.net.URLEncoder.encode(valor, "UTF-8") + "&pageIndex=";
%>
<html>
<head><title>Consulta</title></head>
<body>
<h1>Consulta</h1>
<% if (consulta == null) { %>
<p>Nenhum registro.</p>
<% } else { %>
<form method="get" action="<%= request.getContextPath() %>/consulta/consulta.jsp">
  <input type="hidden" name="consulta" value="<%= nome %>">
  <input type="hidden" name="params" value="<%= params %>">
  <input type="hidden" name="pageIndex" value="0">
  <select name="campo">
<% for (Coluna c : consulta.getColunas()) { if (c.isVisivel()) { %>
    <option value="<%= c.getCampo() %>" <%= c.getCampo().equals(campo) ? "selected" : "" %>><%= c.getDescricao() %></option>
<% } } %>
  </select>
  <input name="valorBusca" value="<%= valor %>"> <button>Buscar</button>
</form>
<table border="1">
  <tr><th></th>
<% for (Coluna c : consulta.getColunas()) { if (c.isVisivel()) { %>
    <th><%= c.getDescricao() %></th>
<% } } %>
  </tr>
<% for (Linha l : consulta.getRegistros()) { %>
  <tr><td><a href="<%= request.getContextPath() %>/controle?business=Consulta&requisitante=_consulta&id=<%= l.getCols()[consulta.getIdxFieldId()] %>">Escolher</a></td>
<%   for (int i = 0; i < consulta.getColunas().size(); i++) { Coluna c = consulta.getColunas().get(i); if (c.isVisivel()) { %>
    <td><%= Funcoes.getFmtValue(c.getTipo(), l.getCols()[i]) %></td>
<%   } } %>
  </tr>
<% } %>
</table>
<% for (Totalizador t : consulta.getTotalizadores()) { %>
<p><%= t.getDescricao() %><%= (int) t.getTotal() %></p>
<% } %>
<p>
<% if (pagina > 0) { %><a href="<%= url + (pagina - 1) %>">Anterior</a><% } %>
<% if (consulta.getRegistros().size() == linhas) { %><a href="<%= url + (pagina + 1) %>">Próxima</a><% } %>
</p>
<% } %>
</body>
</html>
