/*
 * Loads, authenticates and updates suppliers stored in tfornecedores. Reads fill the inherited
 * query field, map the current row with getObjeto, close the connection in a finally block and
 * return null when nothing matches. The constructor's selectSQL is used only by buscar; the other
 * reads spell out the same column list themselves.
 */
package model.dao.cotacao;

import java.util.ArrayList;

import model.business.cotacao.Fornecedor;
import model.dao.factory.ConnectionFactory;

public class FornecedorDAO extends ConnectionFactory {

  public FornecedorDAO() {
    selectSQL =
        "SELECT CODIGOFORNECEDOR, NOMEFORNECEDOR, TELEFONE, CELULAR, CONTATO, ENDERECO, "
            + "CIDADE, UF, SENHAACESSO, STATUS, ID FROM tfornecedores";
  }

  /**
   * Returns all suppliers in database order; an empty table gives an empty list.
   */
  public ArrayList<Fornecedor> buscarTodos() throws Exception {
    ArrayList<Fornecedor> lista = new ArrayList<>();
    try {
      this.query =
          getRegistros(
              "SELECT CODIGOFORNECEDOR, NOMEFORNECEDOR, TELEFONE, CELULAR, CONTATO, ENDERECO, "
                  + "CIDADE, UF, SENHAACESSO, STATUS, ID FROM tfornecedores;");

      while (query.next()) {
        lista.add(getObjeto());
      }

      return lista;
    } finally {
      closeConnection();
    }
  }

  /**
   * Looks up by the ID column, not by CODIGOFORNECEDOR, and maps only the first row.
   */
  public Fornecedor buscar(int id) throws Exception {
    try {
      this.query = getRegistros(selectSQL + " WHERE ID=?", id);

      if (!query.next()) return null;

      return getObjeto();
    } finally {
      closeConnection();
    }
  }

  /**
   * Reads the row that query points at, so it must be advanced with next() first. All eleven
   * selected columns are copied, including SENHAACESSO and STATUS.
   */
  private Fornecedor getObjeto() throws Exception {
    Fornecedor value = new Fornecedor();

    value.setId(query.getInt("ID"));
    value.setCodigo(query.getInt("CODIGOFORNECEDOR"));
    value.setNome(query.getString("NOMEFORNECEDOR"));
    value.setTelefone(query.getString("TELEFONE"));
    value.setCelular(query.getString("CELULAR"));
    value.setContato(query.getString("CONTATO"));
    value.setEndereco(query.getString("ENDERECO"));
    value.setCidade(query.getString("CIDADE"));
    value.setUf(query.getString("UF"));
    value.setSenha(query.getString("SENHAACESSO"));
    value.setStatus(query.getString("STATUS"));

    return value;
  }

  /**
   * Returns the supplier whose code and access password both equal the given strings. Null means
   * no row has that pair.
   */
  public Fornecedor autenticar(String codigo, String senha) throws Exception {
    try {
      this.query =
          getRegistros(
              "SELECT CODIGOFORNECEDOR, NOMEFORNECEDOR, TELEFONE, CELULAR, CONTATO, ENDERECO, "
                  + "CIDADE, UF, SENHAACESSO, STATUS, ID FROM tfornecedores WHERE CODIGOFORNECEDOR=? AND SENHAACESSO=?;",
              codigo,
              senha);

      if (!query.next()) return null;

      return getObjeto();
    } finally {
      closeConnection();
    }
  }

  /**
   * Updates the supplier found by CODIGOFORNECEDOR, binding values in the order of the SET clause
   * with the code last. ID and STATUS are not written, and the boolean from executa is returned.
   */
  public boolean gravar(Fornecedor objeto) throws Exception {
    this.updateSQL =
        "UPDATE tfornecedores SET NOMEFORNECEDOR=?, TELEFONE=?, CELULAR=?, CONTATO=?, "
            + "ENDERECO=?, CIDADE=?, UF=?, SENHAACESSO=? WHERE CODIGOFORNECEDOR = ?;";

    return executa(
        updateSQL,
        objeto.getNome(),
        objeto.getTelefone(),
        objeto.getCelular(),
        objeto.getContato(),
        objeto.getEndereco(),
        objeto.getCidade(),
        objeto.getUf(),
        objeto.getSenha(),
        objeto.getCodigo());
  }
}
