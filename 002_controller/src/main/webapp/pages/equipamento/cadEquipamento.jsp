<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.util.ArrayList, controller.equipamento.TipoInfoEquipamentoBusiness, model.business.equipamento.TipoInfoEquipamento" %>
<html>
<head><title>Equipamento</title></head>
<body>
<h1>Equipamento</h1>
<p><%= session.getAttribute("msg") == null ? "" : session.getAttribute("msg") %></p>
<form method="post" action="<%= request.getContextPath() %>/controle">
  <input type="hidden" name="business" value="Equipamento">
  <input type="hidden" name="action" value="gravar">
  Cod.: <input name="ID" value="0"><br>
  Apelido: <input name="APELIDO"><br>
  Marca: <input name="MARCA"><br>
  Modelo: <input name="MODELO"><br>
  Cliente (cod.): <input name="ENTIDADE"><br>
<% ArrayList<TipoInfoEquipamento> tipos = new TipoInfoEquipamentoBusiness().buscarTodos();
   for (int i = 0; i < tipos.size(); i++) { %>
  <%= tipos.get(i).getCampo() %>: <input name="DADOSEXTRAS<%= i %>"><br>
<% } %>
  <button>Gravar</button>
</form>
<p><a href="<%= request.getContextPath() %>/pages/equipamento/consEquipamento.jsp">Equipamentos</a></p>
</body>
</html>
