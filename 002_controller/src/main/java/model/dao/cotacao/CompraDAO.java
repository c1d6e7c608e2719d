/*
 * Reads purchase rows from tcompras into Compra objects, either all of them or the first one whose
 * STATUS is 'C'. Both queries fill the inherited query field, map rows through getObjeto and close
 * the connection in a finally block. The lookup, delete and save methods of ICadastro return null
 * without touching the database.
 */
package model.dao.cotacao;

import java.util.ArrayList;

import model.business.cotacao.Compra;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class CompraDAO extends ConnectionFactory implements ICadastro {

  @Override
  public Object buscar(int id) throws Exception {
    return null;
  }

  /**
   * Maps the row that query currently points at, so next() must have returned true first. The
   * release date and the release time are read from separate columns.
   */
  @Override
  public Compra getObjeto() throws Exception {
    Compra value = new Compra();

    value.setData(query.getDate("DATACOMPRA"));
    value.setStatus(query.getString("STATUS"));
    value.setDataLiberacao(query.getDate("DATALIBERACAOCONSULTA"));
    value.setDataLimite(query.getDate("DATAMAXIMACOTACAO"));
    value.setHoraLiberacao(query.getTime("HORALIBERACAO"));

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
   * Lists every purchase row; an empty table gives an empty list.
   */
  @Override
  public ArrayList<Compra> buscarTodos() throws Exception {
    ArrayList<Compra> lista = new ArrayList<>();
    try {
      this.query =
          getRegistros(
              "SELECT DATACOMPRA, STATUS, DATAMAXIMACOTACAO, DATALIBERACAOCONSULTA, HORALIBERACAO FROM tcompras;");

      while (query.next()) {
        lista.add(getObjeto());
      }

      return lista;
    } finally {
      closeConnection();
    }
  }

  /**
   * Returns null when no row has STATUS 'C'; if several do, only the first row the database
   * returns is mapped.
   */
  public Compra getCompraAberta() throws Exception {
    try {
      this.query =
          getRegistros(
              "SELECT DATACOMPRA, STATUS, DATAMAXIMACOTACAO, DATALIBERACAOCONSULTA, HORALIBERACAO FROM tcompras WHERE STATUS = 'C';");

      if (query.next()) {
        return getObjeto();
      } else return null;
    } finally {
      closeConnection();
    }
  }
}
