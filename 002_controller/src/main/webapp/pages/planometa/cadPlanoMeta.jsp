<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Plano de Metas</title></head>
<body>
<h1>Plano de Metas</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="PlanoMeta">
  <input type="hidden" name="action" value="gravar">
  <p>Cod. (0 = novo): <input name="ID" value="0" size="5"> Descrição: <input name="DESCRICAO">
     Tipo: <input name="TIPO" value="0" size="3"></p>
  <p>Emissão: <input name="DTEMISSAO" size="16"> Previsão: <input name="PREVISAO" size="16"> (dd/mm/aaaa hh:mm)
     Mês: <input name="MES" size="2"> Ano: <input name="ANO" size="4"></p>
  <p>Produto (código de barras): <input name="PRODUTO" size="14"> Histórico (cod.): <input name="HISTORICO" size="5"></p>
  <p>Valor previsto: <input name="VLRPREVISTO" value="0" size="10"> Valor atual: <input name="VLRATUAL" value="0" size="10">
     Qtd. prevista: <input name="QTDADEPREVISTA" value="0" size="8"> Qtd. atual: <input name="QTDADEATUAL" value="0" size="8"></p>
  <button>Gravar</button>
</form>
<p><a href="<%= request.getContextPath() %>/pages/planometa/consPlanoMeta.jsp">Planos de metas</a></p>
</body>
</html>
