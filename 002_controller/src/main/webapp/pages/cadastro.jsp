<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="model.business.sms.UserMsg, model.business.comercial.UserComercial, model.business.cotacao.Fornecedor, model.business.autoclick.UserAutoClick" %>
<%!
	private static String v(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
%>
<html>
<head><title>Cadastro</title></head>
<body>
<h1>Cadastro</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<%
	String ctx = request.getContextPath();
	Object user = session.getAttribute("paramUserAuth");
	if (user instanceof Fornecedor) {
		Fornecedor f = (Fornecedor) user;
%>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="cotacao.FornecedorCotacao">
  <input type="hidden" name="action" value="gravar">
  Nome: <input name="nome" value="<%= v(f.getNome()) %>"><br>
  Contato: <input name="contato" value="<%= v(f.getContato()) %>"><br>
  Telefone: <input name="telefone" value="<%= v(f.getTelefone()) %>"> Celular: <input name="celular" value="<%= v(f.getCelular()) %>"><br>
  Endereço: <input name="endereco" value="<%= v(f.getEndereco()) %>"><br>
  Cidade: <input name="cidade" value="<%= v(f.getCidade()) %>"> UF: <input name="estado" size="2" value="<%= v(f.getUf()) %>"><br>
  Senha: <input type="password" name="senha"> Repita: <input type="password" name="rsenha"><br>
  <button>Gravar</button>
</form>
<p><a href="<%= ctx %>/pages/cotacao.jsp">Cotação</a></p>
<% } else if (user instanceof UserAutoClick) {
		UserAutoClick u = (UserAutoClick) user;
%>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="autoclick.UserAutoClick">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="oper" value="<%= u.getId() > 0 ? "edita" : "novoCadastro" %>">
  E-mail: <input name="email" value="<%= v(u.getEmail()) %>"> Nome: <input name="usuario" value="<%= v(u.getNome()) %>"><br>
  Senha: <input type="password" name="senha"> Repita: <input type="password" name="rsenha"> <button>Gravar</button>
</form>
<p><a href="<%= ctx %>/pages/sites.jsp">Sites</a></p>
<% } else if (user instanceof UserMsg || user instanceof UserComercial) {
		String business = user instanceof UserMsg ? "sms.UserMsg" : "comercial.UserCom";
		String email = user instanceof UserMsg ? ((UserMsg) user).getEmail() : "";
		String usuario = user instanceof UserMsg ? ((UserMsg) user).getUsuario() : ((UserComercial) user).getUsuario();
%>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="<%= business %>">
  <input type="hidden" name="action" value="gravar">
  E-mail: <input name="email" value="<%= v(email) %>"> Usuário: <input name="usuario" value="<%= v(usuario) %>"><br>
  Senha: <input type="password" name="senha"> Repita: <input type="password" name="rsenha"> <button>Gravar</button>
</form>
<p><a href="<%= ctx %>/pages/sms.jsp">SMS</a></p>
<% } else {
		String[][] novos = { { "sms.UserMsg", "novo", "", "SMS" }, { "comercial.UserCom", "novo", "", "Comercial" },
				{ "autoclick.UserAutoClick", "gravar", "novoCadastro", "AutoClick" } };
		for (String[] n : novos) {
%>
<h2><%= n[3] %></h2>
<form method="post" action="<%= ctx %>/controle">
  <input type="hidden" name="business" value="<%= n[0] %>">
  <input type="hidden" name="action" value="<%= n[1] %>">
  <input type="hidden" name="oper" value="<%= n[2] %>">
  E-mail: <input name="email"> Usuário: <input name="usuario"><br>
  Senha: <input type="password" name="senha"> Repita: <input type="password" name="rsenha"> <button>Cadastrar</button>
</form>
<% } } %>
<p><a href="<%= ctx %>/index.jsp">Entrar</a></p>
</body>
</html>
