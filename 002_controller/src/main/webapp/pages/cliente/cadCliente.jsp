<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.regiao.RegiaoBusiness, controller.municipio.MunicipioBusiness, model.business.regiao.Regiao, model.business.municipio.Municipio" %>
<html>
<head><title>Cliente</title></head>
<body>
<h1>Cliente</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Cliente">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Razão social: <input name="NOMERAZAO"><br>
  Nome fantasia: <input name="NOMEFANT"><br>
  CPF/CNPJ: <input name="CPFCNPJ"> RG/IE: <input name="RGIE"><br>
  Data de cadastro (dd/mm/aaaa hh:mm): <input name="DTCAD"><br>
  Região: <select name="REGIAO"><option value="0"></option>
<% for (Regiao r : new RegiaoBusiness().buscarTodos()) { %>    <option value="<%= r.getId() %>"><%= r.getDescricao() %></option>
<% } %>  </select><br>
  Município: <select name="MUNICIPIO"><option value="0"></option>
<% for (Municipio m : new MunicipioBusiness().buscarTodos()) { %>    <option value="<%= m.getId() %>"><%= m.getNome() %> - <%= m.getUf() %></option>
<% } %>  </select><br>
  CEP: <input name="CEP"> Bairro: <input name="BAIRRO"><br>
  Endereço: <input name="ENDERECO"> Número: <input name="NUMERO" size="6"> Complemento: <input name="COMPLEMENTO"><br>
  Telefone: <input name="TELEFONE"> Celular: <input name="CELULAR"> Fax: <input name="FAX"><br>
  E-mail: <input name="EMAIL"> Home page: <input name="HOMEPAGE"><br>
  <label><input type="checkbox" name="LOCALDA"> Local de difícil acesso</label>
  <label><input type="checkbox" name="LOCALZR"> Local em zona restrita</label><br>
  Situação: <select name="SITUACAO"><option value="1">Ativo</option><option value="0">Inativo</option>
    <option value="2">Bloqueado</option><option value="3">Protestado</option><option value="4">Pendência</option></select><br>
  <button>Gravar</button>
</form>
<p><a href="<%= request.getContextPath() %>/pages/cliente/consClientes.jsp">Clientes</a></p>
</body>
</html>
