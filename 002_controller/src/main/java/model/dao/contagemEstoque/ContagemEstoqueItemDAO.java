/*
 * Reads and writes the counted quantity of each product in a stock count, keyed by the pair of
 * count id and product id. It also looks up a product together with its count row and current
 * balance. Every read fills the inherited query field, steps it with next(), maps the current row
 * and closes the connection in a finally block. gravar picks insert or update by first calling
 * buscar, which opens and closes its own connection before the write. The lookups by code or id
 * return the product even when it has not been counted yet.
 */
package model.dao.contagemEstoque;

import java.util.ArrayList;

import model.business.contagemEstoque.ContagemEstoqueItem;
import model.business.produto.ItemEstoque;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

public class ContagemEstoqueItemDAO extends ConnectionFactory {

  /**
   * The four statements fill inherited fields that the other methods use. buscar and buscarTodos
   * build on selectSQL, and gravar and deletar use the other three, so a column change here
   * affects all of them.
   */
  public ContagemEstoqueItemDAO() {
    this.selectSQL =
        "SELECT ID_CNT_ESTOQUE, ID_PRODUTO, QTDADE FROM TCONTAGEM_ESTOQUEI";

    this.insertSQL =
        "INSERT INTO TCONTAGEM_ESTOQUEI(ID_CNT_ESTOQUE, ID_PRODUTO, QTDADE) VALUES(?, ?, ?)";

    this.deleteSQL = "DELETE FROM TCONTAGEM_ESTOQUEI WHERE ID_CNT_ESTOQUE=? AND ID_PRODUTO=?";

    this.updateSQL =
        "UPDATE TCONTAGEM_ESTOQUEI SET QTDADE=? WHERE ID_CNT_ESTOQUE=? AND ID_PRODUTO=?";
  }

  /**
   * Returns the item for one count and product pair, or null when no row matches; only the first
   * row is mapped.
   */
  public ContagemEstoqueItem buscar(int idCnt, int idProdEmp) throws Exception {
    try {
      this.query =
          getRegistros(selectSQL + " WHERE ID_CNT_ESTOQUE=? AND ID_PRODUTO=?", idCnt, idProdEmp);

      if (!query.next()) return null;

      return getObjeto();
    } finally {
      closeConnection();
    }
  }

  /**
   * Maps the row that query currently points at, so it must run only after next() has returned
   * true. The product is carried as an ItemEstoque that holds just its id.
   */
  private ContagemEstoqueItem getObjeto() throws Exception {
    ContagemEstoqueItem objeto = new ContagemEstoqueItem();

    objeto.setIdCntEstoque(query.getInt("ID_CNT_ESTOQUE"));
    objeto.setItemEstoque(new ItemEstoque(query.getInt("ID_PRODUTO")));
    objeto.setQtdade(query.getDouble("QTDADE"));

    return objeto;
  }

  /**
   * Upsert in two steps. When buscar finds no row for the pair, the three values are bound in
   * insert order; otherwise the quantity goes first, because updateSQL sets QTDADE before its two
   * key placeholders. The returned Resposta is built from true rather than from the value executa
   * gives back.
   */
  public Resposta gravar(ContagemEstoqueItem objeto) throws Exception {
    if (buscar(objeto.getIdCntEstoque(), objeto.getItemEstoque().getId()) == null)
      executa(
          insertSQL,
          objeto.getIdCntEstoque(),
          objeto.getItemEstoque().getId(),
          objeto.getQtdade());
    else
      executa(
          updateSQL,
          objeto.getQtdade(),
          objeto.getIdCntEstoque(),
          objeto.getItemEstoque().getId());

    return Resposta.getResposta(true);
  }

  /**
   * Deletes the one row of the pair; the Resposta reflects the boolean that executa returns.
   */
  public Resposta deletar(Object id, int produto) throws Exception {
    return Resposta.getResposta(executa(deleteSQL, id, produto));
  }

  /**
   * Lists every row of the table across all counts, in the order the database returns them; an
   * empty table gives an empty list, not null.
   */
  public ArrayList<ContagemEstoqueItem> buscarTodos() throws Exception {
    ArrayList<ContagemEstoqueItem> lista = new ArrayList<>();
    try {
      this.query = getRegistros(selectSQL);

      while (query.next()) {
        lista.add(getObjeto());
      }

      return lista;
    } finally {
      closeConnection();
    }
  }

  /**
   * Same effect as gravar in one statement: the row matching the count id and product id is
   * updated, or one is inserted if none matches, so no prior read is needed.
   */
  public Resposta atualiza(int idCntEstoque, int idProdEmp, double qtd) throws Exception {
    String atualiza =
        "UPDATE OR INSERT INTO TCONTAGEM_ESTOQUEI (ID_CNT_ESTOQUE, ID_PRODUTO, QTDADE) VALUES (?, ?, ?) MATCHING (ID_CNT_ESTOQUE, ID_PRODUTO);";
    return Resposta.getResposta(executa(atualiza, idCntEstoque, idProdEmp, qtd), "Registro atualizado!");
  }

  /**
   * Looks up a product by code within the company that owns the given count. A null code throws on
   * length(), and the finally block still closes the connection.
   */
  public ContagemEstoqueItem getItemCntEstoque(int idCntEstoque, String codProduto)
      throws Exception {
    try {
      // The code's length picks the column it is matched against: a 13-character code is compared
      // with CODIGO_EAN, while a 6-character code falls through to the CODIGO_BARRAS query below.
      if (codProduto.length() >= 8) {
        // The count tables are right-joined to the company's products, so every matching product
        // comes back. When the product has no item in the given count, or the count has a
        // FECHAMENTO value, the count columns are null; getInt and getDouble read these as 0,
        // giving an item with count id 0 and quantity 0.
        String cEAN =
            "SELECT CEI.ID_CNT_ESTOQUE, PE.ID AS ID_PRODUTO, P.CODIGO_BARRAS AS CODIGO, P.CODIGO_EAN AS GTIN,"
                + " P.APELIDO AS REFERENCIA, P.DESCRICAO, GP.DESCRICAO AS GRUPO,"
                + " CEI.QTDADE AS QTD_CNT, P.UNI_MED AS UNIDADE, E.SALDO AS QTD_ATUAL FROM TCONTAGEM_ESTOQUEI CEI"
                + " INNER JOIN TCONTAGEM_ESTOQUE CE ON (CE.ID = CEI.ID_CNT_ESTOQUE AND CEI.ID_CNT_ESTOQUE=? AND CE.FECHAMENTO IS NULL)"
                + " RIGHT JOIN TPRODUTOS_EMPRESA PE ON (PE.ID = CEI.ID_PRODUTO)"
                + " INNER JOIN TPRODUTOS P ON (P.ID = PE.ID_PRODUTO AND P.CODIGO_EAN like ?)"
                + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
                + " INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
                + " WHERE PE.ID_EMPRESA = (SELECT ID_EMPRESA FROM TCONTAGEM_ESTOQUE WHERE ID=?)";

        // The count id is bound twice, once for the join and once for the company subquery. The
        // code goes to LIKE as it is, so it matches by pattern only if the caller includes
        // wildcards.
        this.query = getRegistros(cEAN, idCntEstoque, codProduto, idCntEstoque);

        // Only the first matching row is used; null when no product of that company matches the
        // code.
        if (query.next()) {
          ContagemEstoqueItem objeto = new ContagemEstoqueItem();

          objeto.setIdCntEstoque(query.getInt("ID_CNT_ESTOQUE"));
          objeto.setQtdade(query.getDouble("QTD_CNT"));

          ItemEstoque item = new ItemEstoque();
          item.setId(query.getInt("ID_PRODUTO"));
          item.setCodigo(query.getString("CODIGO"));
          item.setGtin(query.getString("GTIN"));
          item.setReferencia(query.getString("REFERENCIA"));
          item.setDescricao(query.getString("DESCRICAO"));
          item.setGrupo(query.getString("GRUPO"));
          item.setUnidade(query.getString("UNIDADE"));
          item.setSaldo(query.getDouble("QTD_ATUAL"));

          objeto.setItemEstoque(item);

          return objeto;
        } else return null;
      }

      // Same query as the branch above, except that the code is compared against CODIGO_BARRAS.
      String cBarras =
          "SELECT CEI.ID_CNT_ESTOQUE, PE.ID AS ID_PRODUTO, P.CODIGO_BARRAS AS CODIGO, P.CODIGO_EAN AS GTIN,"
              + " P.APELIDO AS REFERENCIA, P.DESCRICAO, GP.DESCRICAO AS GRUPO,"
              + " CEI.QTDADE AS QTD_CNT, P.UNI_MED AS UNIDADE, E.SALDO AS QTD_ATUAL FROM TCONTAGEM_ESTOQUEI CEI"
              + " INNER JOIN TCONTAGEM_ESTOQUE CE ON (CE.ID = CEI.ID_CNT_ESTOQUE AND CEI.ID_CNT_ESTOQUE=? AND CE.FECHAMENTO IS NULL)"
              + " RIGHT JOIN TPRODUTOS_EMPRESA PE ON (PE.ID = CEI.ID_PRODUTO)"
              + " INNER JOIN TPRODUTOS P ON (P.ID = PE.ID_PRODUTO AND P.CODIGO_BARRAS like ?)"
              + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
              + " INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
              + " WHERE PE.ID_EMPRESA = (SELECT ID_EMPRESA FROM TCONTAGEM_ESTOQUE WHERE ID=?)";

      this.query = getRegistros(cBarras, idCntEstoque, codProduto, idCntEstoque);

      if (!query.next()) return null;

      ContagemEstoqueItem objeto = new ContagemEstoqueItem();

      objeto.setIdCntEstoque(query.getInt("ID_CNT_ESTOQUE"));
      objeto.setQtdade(query.getDouble("QTD_CNT"));

      ItemEstoque item = new ItemEstoque();
      item.setId(query.getInt("ID_PRODUTO"));
      item.setCodigo(query.getString("CODIGO"));
      item.setGtin(query.getString("GTIN"));
      item.setReferencia(query.getString("REFERENCIA"));
      item.setDescricao(query.getString("DESCRICAO"));
      item.setGrupo(query.getString("GRUPO"));
      item.setUnidade(query.getString("UNIDADE"));
      item.setSaldo(query.getDouble("QTD_ATUAL"));

      objeto.setItemEstoque(item);

      return objeto;

    } finally {
      closeConnection();
    }
  }

  /**
   * Looks up a product by its TPRODUTOS_EMPRESA id with the same joins and null-to-zero behaviour
   * as the lookup by code. There is no company filter, so only two values are bound.
   */
  public ContagemEstoqueItem getItemCntEstoque(int idCntEstoque, int idProduto) throws Exception {
    try {
      String busca =
          "SELECT CEI.ID_CNT_ESTOQUE, PE.ID \tAS ID_PRODUTO, P.CODIGO_BARRAS AS CODIGO, P.CODIGO_EAN AS GTIN,"
              + " P.APELIDO AS REFERENCIA, P.DESCRICAO, GP.DESCRICAO AS GRUPO,"
              + " CEI.QTDADE AS QTD_CNT, P.UNI_MED AS UNIDADE, E.SALDO AS QTD_ATUAL FROM TCONTAGEM_ESTOQUEI CEI"
              + " INNER JOIN TCONTAGEM_ESTOQUE CE ON (CE.ID = CEI.ID_CNT_ESTOQUE AND CEI.ID_CNT_ESTOQUE=? AND CE.FECHAMENTO IS NULL)"
              + " RIGHT JOIN TPRODUTOS_EMPRESA PE ON (PE.ID = CEI.ID_PRODUTO)"
              + " INNER JOIN TPRODUTOS P ON (P.ID = PE.ID_PRODUTO)"
              + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
              + " INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
              + " WHERE PE.ID=?";

      this.query = getRegistros(busca, idCntEstoque, idProduto);

      if (!query.next()) return null;

      ContagemEstoqueItem objeto = new ContagemEstoqueItem();

      objeto.setIdCntEstoque(query.getInt("ID_CNT_ESTOQUE"));
      objeto.setQtdade(query.getDouble("QTD_CNT"));

      ItemEstoque item = new ItemEstoque();
      item.setId(query.getInt("ID_PRODUTO"));
      item.setCodigo(query.getString("CODIGO"));
      item.setGtin(query.getString("GTIN"));
      item.setReferencia(query.getString("REFERENCIA"));
      item.setDescricao(query.getString("DESCRICAO"));
      item.setGrupo(query.getString("GRUPO"));
      item.setUnidade(query.getString("UNIDADE"));
      item.setSaldo(query.getDouble("QTD_ATUAL"));

      objeto.setItemEstoque(item);

      return objeto;
    } finally {
      closeConnection();
    }
  }
}
