/*
 * Lists products from TPRODUTOS as ProdutoCotacao objects holding code, barcode and description.
 * buscarTodos fills the inherited query field, maps each row through getObjeto and closes the
 * connection in a finally block. The other ICadastro methods return null without running a query.
 */
package model.dao.cotacao;

import java.util.ArrayList;

import model.business.cotacao.ProdutoCotacao;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ProdutoCotacaoDAO extends ConnectionFactory implements ICadastro {

  @Override
  public Object buscar(int id) throws Exception {
    return null;
  }

  /**
   * Copies only CODIGO, CODIGOBARRAS and DESCRICAO from the current row, so the other columns that
   * buscarTodos selects are read but not kept. Call it only after next() has returned true.
   */
  @Override
  public ProdutoCotacao getObjeto() throws Exception {
    ProdutoCotacao value = new ProdutoCotacao();

    value.setCodigo(query.getInt("CODIGO"));
    value.setCodBarras(query.getString("CODIGOBARRAS"));
    value.setDescricao(query.getString("DESCRICAO"));

    return value;
  }

  @Override
  public Resposta deletar(Object id) throws Exception {
    return null;
  }

  @Override
  public Resposta gravar(Object value) throws Exception {
    return null;
  }

  /**
   * Returns every product in database order; an empty table gives an empty list.
   */
  @Override
  public ArrayList<ProdutoCotacao> buscarTodos() throws Exception {
    ArrayList<ProdutoCotacao> lista = new ArrayList<>();
    try {
      this.query =
          getRegistros(
              "SELECT CODIGO, CODIGOBARRAS, DESCRICAO, CODIGOGRUPO, CODIGOFORNECEDOR, UNIDADE, "
                  + "CUSTO, CUSTOMEDIO, RECEITA, OBS, INGREDIENTEATIVO, DOSAGEM, CLASSIFICACAOFISCAL, "
                  + "COMPLEMENTO, ABILITARRELATORIO, ENVIAR, SALDOESTOQUE, PRECOVENDA FROM TPRODUTOS;");

      while (query.next()) {
        lista.add(getObjeto());
      }

      return lista;
    } finally {
      closeConnection();
    }
  }
}
