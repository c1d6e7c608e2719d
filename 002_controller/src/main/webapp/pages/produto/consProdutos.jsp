<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.produto.ProdutoBusiness, model.business.produto.Produto, model.business.usuario.UsuarioEmpresa" %>
<%
	UsuarioEmpresa usuario = (UsuarioEmpresa) session.getAttribute("paramUserAuth");
	int idEmpresa = usuario == null ? 1 : usuario.getEmpresa().getId();
	int idTabPreco = request.getParameter("TABPRECO") == null ? 1 : Integer.parseInt(request.getParameter("TABPRECO"));
%>
<html>
<head><title>Produtos</title></head>
<body>
<h1>Produtos</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Produto">
  <input type="hidden" name="action" value="gravar">
  <input type="hidden" name="ID" value="0">
  Situação (1 ativo): <input name="SITUACAO" value="1"><br>
  Cadastro (dd/MM/yyyy): <input name="DATACADASTRO" value=""><br>
  GTIN/EAN: <input name="GTINEAN" value=""><br>
  Referência: <input name="REFERENCIA" value=""><br>
  Descrição: <input name="DESCRICAO" value=""><br>
  Unidade: <input name="UNIMED" value="UN"><br>
  Grupo (cód.): <input name="GRUPO" value=""><br>
  Linha (cód.): <input name="LINHA" value=""><br>
  Modelo (cód.): <input name="MODELO" value=""><br>
  Tipo de item: <input name="TIPOITEM" value="00"><br>
  <input type="hidden" name="TIPOPRODUCAO" value="0">
  <input type="hidden" name="TIPOMOVESTOQUE" value="0">
  Estoque mínimo: <input name="ESTOQUEMINIMO" value=""><br>
  Local de estoque (código): <input name="LOCALESTOQUE" value=""><br>
  Qtd. por caixa: <input name="QTCAIXA" value="0"><br>
  <input type="hidden" name="CONTROLALOTE" value="0">
  Peso líquido: <input name="PESOLIQUIDO" value=""><br>
  Peso bruto: <input name="PESOBRUTO" value=""><br>
  <input type="hidden" name="PESOCUBADO" value="">
  Custo: <input name="CUSTO" value=""><br>
  <input type="hidden" name="CUSTOMEDIO" value="">
  Preço mínimo: <input name="PRECOMINIMO" value=""><br>
  <input type="hidden" name="PESAREXPORTAR" value="0">
  <input type="hidden" name="VALIDADE" value="">
  <input type="hidden" name="TIPOVALIDADE" value="">
  <input type="hidden" name="RECEITA" value="">
  Situação tributária (cód.): <input name="ST" value=""><br>
  Classificação fiscal (cód.): <input name="CLASSFISCAL" value=""><br>
  CST origem: <input name="CSTORIGEM" value="0"><br>
  <input type="hidden" name="PEDIRCOMPLEMENTONF" value="0">
  CST: <input name="CST" value=""><br>
  <input type="hidden" name="CSTENTRADA" value="">
  <input type="hidden" name="CSTIPI" value="">
  <input type="hidden" name="CSTPIS" value="">
  <input type="hidden" name="ALIQPIS" value="">
  <input type="hidden" name="ALIQCOFINS" value="">
  <input type="hidden" name="PCREDICMS" value="">
  <input type="hidden" name="EXIPI" value="">
  <input type="hidden" name="IPICOMPRA" value="">
  <input type="hidden" name="TABELASERVICO" value="">
  <input type="hidden" name="TIPOSTSERVICO" value="0">
  <input type="hidden" name="TEXTOADICIONALNF" value="0">
  <input type="hidden" name="ANP" value="0">
  Observações: <input name="OBSERVACOES" value=""><br>
  Departamento (cód.): <input name="DEPARTAMENTO" value="0"><br>
  <input type="hidden" name="FREQUENCIA" value="">
  <input type="hidden" name="POTENCIA" value="">
  <input type="hidden" name="TENSAOPRIMARIA" value="">
  <input type="hidden" name="TENSAOSECUNDARIA" value="">
  <button>Gravar</button>
</form>
<form method="get">Tabela de preço: <input name="TABPRECO" value="<%= idTabPreco %>"> <button>Listar</button></form>
<table border="1">
  <tr><th>Cod.</th><th>Código</th><th>Descrição</th><th>Unidade</th><th>Preço</th><th></th></tr>
<% for (Produto o : new ProdutoBusiness().buscarTodos(idEmpresa, idTabPreco)) { %>
  <tr><td><%= o.getId() %></td><td><%= o.getCodigo() %></td><td><%= o.getDescricao() %></td><td><%= o.getUnidade() %></td><td><%= o.getPreco() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=Produto&action=deletar&ID=<%= o.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
