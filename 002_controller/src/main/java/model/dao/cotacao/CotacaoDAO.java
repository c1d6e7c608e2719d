/*
 * Reads and updates supplier price quotes in tcotacoes, each identified by purchase date, supplier
 * code and product code. The two list methods filter by date and supplier and close the connection
 * in a finally block, while gravaPreco writes a single unit price. getObjeto maps the current row
 * of the inherited query field.
 */
package model.dao.cotacao;

import java.sql.Date;
import java.util.ArrayList;

import model.business.cotacao.Cotacao;
import model.business.cotacao.Grupo;
import model.dao.factory.ConnectionFactory;

public class CotacaoDAO extends ConnectionFactory {

  /**
   * Returns every quote line of one supplier for one purchase date, sorted by product description;
   * no match gives an empty list.
   */
  public ArrayList<Cotacao> buscarTodos(Date dataCompra, int codFornecedor) throws Exception {
    ArrayList<Cotacao> lista = new ArrayList<>();
    try {
      this.query =
          getRegistros(
              "SELECT DATACOMPRA, CODIGOFORNECEDOR, CODIGOPRODUTO, PRODUTO, PRECOUNITARIO, QUANTIDADE, UNIDADE, GRUPO "
                  + "FROM tcotacoes WHERE DATACOMPRA = ? AND CODIGOFORNECEDOR = ? ORDER BY PRODUTO ASC;",
              dataCompra,
              codFornecedor);

      while (query.next()) {
        lista.add(getObjeto());
      }

      return lista;
    } finally {
      closeConnection();
    }
  }

  /**
   * Returns the distinct groups of the same quote lines, sorted by name, so ten lines spread over
   * three groups yield three Grupo objects. The query selects only GRUPO, so it builds each Grupo
   * directly instead of using getObjeto.
   */
  public ArrayList<Grupo> buscarTodosGrupos(Date dataCompra, int codFornecedor) throws Exception {
    ArrayList<Grupo> lista = new ArrayList<>();
    try {
      this.query =
          getRegistros(
              "SELECT DISTINCT GRUPO FROM tcotacoes WHERE DATACOMPRA = ? AND CODIGOFORNECEDOR = ? ORDER BY GRUPO ASC;",
              dataCompra,
              codFornecedor);

      while (query.next()) {
        lista.add(new Grupo(query.getString("GRUPO")));
      }

      return lista;
    } finally {
      closeConnection();
    }
  }

  /**
   * Needs the full column list selected by buscarTodos and a row already reached with next(). The
   * supplier code is read as a string here, although buscarTodos filters it with an int.
   */
  public Cotacao getObjeto() throws Exception {
    Cotacao value = new Cotacao();

    value.setDataCompra(query.getDate("DATACOMPRA"));
    value.setCodFornecedor(query.getString("CODIGOFORNECEDOR"));
    value.setCodProduto(query.getString("CODIGOPRODUTO"));
    value.setDescProduto(query.getString("PRODUTO"));
    value.setUnidade(query.getString("UNIDADE"));
    value.setQtdade(query.getDouble("QUANTIDADE"));
    value.setPreco(query.getDouble("PRECOUNITARIO"));
    value.setGrupo(new Grupo(query.getString("GRUPO")));

    return value;
  }

  /**
   * Overwrites the inherited updateSQL field on each call. The price is bound first to match the
   * SET clause, then the three key columns, and the boolean from executa is returned.
   */
  public boolean gravaPreco(Date dataCompra, String codForn, String codProd, double preco)
      throws Exception {
    this.updateSQL =
        "UPDATE tcotacoes SET PRECOUNITARIO=? WHERE DATACOMPRA=? AND CODIGOFORNECEDOR=? AND CODIGOPRODUTO=?;";
    return executa(this.updateSQL, preco, dataCompra, codForn, codProd);
  }
}
