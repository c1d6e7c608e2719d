<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Conta</title></head>
<body>
<h1>Conta</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Conta">
  <input type="hidden" name="action" value="gravar">
  <p>Cod. (0 = nova): <input name="ID" value="0" size="5"></p>
  <p>Descrição: <input name="DESCRICAO"></p>
  <p>Banco: <input name="CODBANCO" size="5"> Agência: <input name="AGENCIA" size="8"> Dígito: <input name="DIGITOAGENCIA" size="2">
     Conta: <input name="NUMEROCONTA" size="12"> Dígito: <input name="DIGITOCONTA" size="2"></p>
  <p>Convênio: <input name="CONVENIO"> Nosso número: <input name="NOSSONUMERO"> Carteira: <input name="CARTEIRA" size="5">
     Modalidade: <input name="MODALIDADE" size="5"></p>
  <p>Cedente: <input name="CODIGOCEDENTE"> Dígito: <input name="DIGITOCEDENTE" size="2"></p>
  <p>Tarifa de cobrança: <input name="TARIFACOBRANCA" value="0" size="8"> Tipo de cobrança: <input name="TIPOCOBRANCA" value="0" size="3">
     Layout do boleto: <input name="LAYOUTBOLETO" value="0" size="3"> <label><input type="checkbox" name="STATUS" checked> Ativa</label></p>
  <p>Instruções:<br><textarea name="INSTRUCOES" rows="3" cols="60"></textarea></p>
  <button>Gravar</button>
</form>
<p><a href="<%= request.getContextPath() %>/pages/conta/consConta.jsp">Contas</a></p>
</body>
</html>
