<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="model.dao.factory.ConnectionFactory, model.business.jdbc.ConfigSGBD, sys.util.ConfigUtil" %>
<html>
<head><title>Conexão com a base de dados</title></head>
<body>
<h1>Conexão com a base de dados</h1>
<%
	ConfigSGBD cfg = ConfigUtil.lerConfiguracao();
	String resultado;
	try {
		// settings just written by Conf: the next connection reads them again
		ConnectionFactory.reset();
		java.sql.Connection conn = ConnectionFactory.getInstance().getConnection();
		resultado = conn != null && !conn.isClosed() ? "Conexão aberta com sucesso." : "Sem configuração de conexão.";
		if (conn != null) {
			conn.close();
		}
	} catch (Exception e) {
		resultado = "Falha na conexão: " + e.getMessage();
	}
%>
<p><%= resultado %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Conf">
  <input type="hidden" name="action" value="configBD">
  SGBD: <select name="driverSGBD"><% for (model.business.jdbc.DriverJDBC d : model.business.jdbc.DriverJDBC.values()) { %><option><%= d %></option><% } %></select><br>
  Servidor: <input name="url" value="<%= cfg == null ? "" : cfg.getUrl() %>"><br>
  Porta: <input name="porta" value="<%= cfg == null ? "" : cfg.getPorta() %>"><br>
  Banco: <input name="banco" size="50" value="<%= cfg == null ? "" : cfg.getBanco() %>"><br>
  Usuário: <input name="usuario" value="<%= cfg == null ? "" : cfg.getUsuario() %>"><br>
  Senha: <input type="password" name="senha"><br>
  <button>Gravar e testar</button>
</form>
<p><a href="<%= request.getContextPath() %>/index.jsp">Entrar</a></p>
</body>
</html>
