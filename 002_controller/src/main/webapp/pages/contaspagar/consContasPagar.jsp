<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="controller.financeiro.ContasPagarBusiness, model.business.financeiro.ContasPagar" %>
<html>
<head><title>Contas a Pagar</title></head>
<body>
<h1>Contas a Pagar</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="ContasPagar">
  <input type="hidden" name="action" value="gravar">
  <p>Cod. (0 = novo): <input name="ID" value="0" size="5"> Descrição: <input name="DESCRICAO">
     Documento: <input name="DOCUMENTO" size="10"> Série: <input name="SERIE" size="3"> Parcela: <input name="PARCELA" value="1" size="3"></p>
  <p>Fornecedor (cod.): <input name="FORNECEDOR" size="5"> Conta (cod.): <input name="CONTA" size="5">
     Tipo de pagamento (cod.): <input name="TIPOPAGAMENTO" size="5"> Histórico (cod.): <input name="HISTORICOFINANCEIRO" size="5">
     Despesa de veículo (cod.): <input name="VEICULO" value="0" size="5"></p>
  <p>Emissão: <input name="DTEMISSAO" size="10"> Vencimento: <input name="DTVENCIMENTO" size="10"> Pagamento: <input name="DTPAGAMENTO" size="10"> (dd/mm/aaaa)</p>
  <p>Parcela: <input name="VLRPARCELA" size="8"> Multa: <input name="VLRMULTA" value="0" size="8"> Juros: <input name="VLRJUROS" value="0" size="8">
     Desconto: <input name="VLRDESCONTO" value="0" size="8"> Pago: <input name="VLRPAGO" value="0" size="8"></p>
  <button>Gravar</button>
</form>
<table border="1">
  <tr><th>Cod.</th><th>Documento</th><th>Parcela</th><th>Descrição</th><th>Fornecedor</th><th>Vencimento</th><th>Valor</th><th>Despesa de veículo</th><th></th></tr>
<% for (ContasPagar c : new ContasPagarBusiness().buscarTodos()) { %>
  <tr><td><%= c.getId() %></td><td><%= c.getDocumento() %></td><td><%= c.getParcela() %></td><td><%= c.getDescricao() %></td>
      <td><%= c.getFornecedor().getId() %></td><td><%= c.getDtVencto() %></td><td><%= c.getVlParcela() %></td><td><%= c.getVeiculoDespesa().getId() %></td>
      <td><a href="<%= request.getContextPath() %>/controle?business=ContasPagar&action=deletar&ID=<%= c.getId() %>">Excluir</a></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/pages/index.jsp">Início</a></p>
</body>
</html>
