<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.financeiro.ContasReceberBusiness, model.business.financeiro.ContasReceber" %>
<html>
<head><title>Contas a Receber</title></head>
<body>
<h1>Contas a Receber</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="ContasReceber">
  <input type="hidden" name="action" value="gravar">
  <p>Cod. (0 = novo): <input name="ID" value="0" size="5"> Descrição: <input name="DESCRICAO">
     Documento: <input name="DOCUMENTO" size="10"> Série: <input name="SERIE" size="3"> Parcela: <input name="PARCELA" value="1" size="3"></p>
  <p>Cliente (cod.): <input name="CLIENTE" size="5"> Conta (cod.): <input name="CONTA" size="5">
     Tipo de pagamento (cod.): <input name="TIPOPAGAMENTO" size="5"> Histórico (cod.): <input name="HISTORICOFINANCEIRO" size="5">
     Situação: <input name="SITUACAO" value="0" size="3"></p>
  <p>Emissão: <input name="DTEMISSAO" size="10"> Vencimento: <input name="DTVENCIMENTO" size="10"> Pagamento: <input name="DTPAGAMENTO" size="10"> (dd/mm/aaaa)</p>
  <p>Parcela: <input name="VLRPARCELA" size="8"> Multa: <input name="VLRMULTA" value="0" size="8"> Juros: <input name="VLRJUROS" value="0" size="8">
     Desconto: <input name="VLRDESCONTO" value="0" size="8"> Pago: <input name="VLRPAGO" value="0" size="8"></p>
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Documento</th><th>Parcela</th><th>Descrição</th><th>Cliente</th><th>Vencimento</th><th>Valor</th><th>Situação</th><th></th></tr>
<% for (ContasReceber c : new ContasReceberBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getDocumento() %></td><td><%= c.getParcela() %></td><td><%= c.getDescricao() %></td>
      <td><%= c.getCliente().getId() %></td><td><%= c.getDtVencto() %></td><td><%= c.getVlParcela() %></td><td><%= c.getSituacao() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=ContasReceber&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
