<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.empresa.EmpresaBusiness, model.business.empresa.Empresa" %>
<html>
<head><title>Empresas</title></head>
<body>
<h1>Empresas</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Empresa">
  <input type="hidden" name="action" value="gravar">
  Cod. (0 = nova): <input name="ID" value="0" size="5"><br>
  Sequência: <input name="SEQUENCIA"><br>
  Razão social: <input name="NOMERAZAO"><br>
  Nome fantasia: <input name="NOMEFANT"><br>
  CNPJ: <input name="CNPJ"><br>
  IE: <input name="IE"><br>
  CNAE: <input name="CNAE"><br>
  CRT: <input name="CRT"><br>
  RNTRC: <input name="RNTRC"><br>
  Endereço: <input name="ENDERECO"><br>
  Número: <input name="NUMERO"><br>
  Complemento: <input name="COMPLEMENTO"><br>
  Bairro: <input name="BAIRRO"><br>
  CEP: <input name="CEP"><br>
  Município (cod.): <input name="MUNICIPIO"><br>
  Ramo de atividade (cod.): <input name="RAMOATIVIDADE"><br>
  Telefone: <input name="TELEFONE"><br>
  Celular: <input name="CELULAR"><br>
  Fax: <input name="FAX"><br>
  E-mail: <input name="EMAIL"><br>
  Home page: <input name="HOMEPAGE"><br>
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Razão social</th><th>CNPJ</th><th>Cidade</th><th>Ramo</th><th>Telefone</th><th></th></tr>
<% for (Empresa o : new EmpresaBusiness().buscarTodos()) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getNomeRazao() %></td><td><%= o.getCnpj() %></td>
      <td><%= o.getMunicipio() == null ? "" : o.getMunicipio().getNome() %></td>
      <td><%= o.getRamoAtividade() == null ? "" : o.getRamoAtividade().getDescricao() %></td><td><%= o.getTelefone() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Empresa&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
