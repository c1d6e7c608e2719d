/*
 * Reads and writes manufacturer records in table TFABRICANTE through ConnectionFactory's shared
 * connection, statement and result-set fields. The constructor fills the inherited SQL templates.
 * The read methods run a query, turn the current rows into objects or column arrays, and close the
 * connection in finally. The write methods rely on executa closing it.
 */
package model.dao.fabricante;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.fabricante.Fabricante;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class FabricanteDAO extends ConnectionFactory implements ICadastro {

     
     /**
      * Placeholder order matters: gravar binds ID then NOME for the insert, and NOME then ID for
      * the update.
      */
     public FabricanteDAO() {
          super();

          selectSQL = "SELECT ID, NOME FROM TFABRICANTE";
          insertSQL = "INSERT INTO TFABRICANTE(ID, NOME) VALUES(?, ?)";
          deleteSQL = "DELETE FROM TFABRICANTE WHERE ID=?";
          updateSQL = "UPDATE TFABRICANTE SET NOME=? WHERE ID=?";
     }

     /**
      * Returns one grid page: the column layout, up to numberRows rows after skipping idxPag rows,
      * and a total-count totalizer. idxPag is a row offset, so numberRows 10 with idxPag 20 yields
      * rows 21 to 30. Filtering needs both campo and valorBusca non-empty; a null in either throws
      * NullPointerException.
      */
     public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
          
          Consulta value = new Consulta();

          ArrayList<Coluna> colunas = new ArrayList<Coluna>();

          colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
          colunas.add(new Coluna("NOME", "Nome", Tipo.TEXTO));

          value.setColunas(colunas);
          value.setIdxFieldId(0);

          try {
          if (!valorBusca.equals("") && !campo.equals("")) {
               // The field name is checked against colunas before it enters the SQL text. The
               // search value is uppercased and bound as the LIKE pattern unchanged, so any %
               // wildcards must already be in valorBusca.
               query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, NOME FROM TFABRICANTE WHERE TFABRICANTE.%s like ?", numberRows, idxPag, getCampoBusca(colunas, campo)), valorBusca.toUpperCase());
          } else {
               query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  ID, NOME FROM TFABRICANTE");
          }

          // Carregando dados...
          ArrayList<Linha> registros = new ArrayList<Linha>();

          while (query.next()) {
               Linha linha = new Linha();
               // Copies the row into an array now, because the result set is closed in finally
               // before the Consulta is used.
               linha.setCols(getObjetos(colunas));

               registros.add(linha);
          }

          value.setRegistros(registros);

          // Adicionando totalizadores...
          Totalizador totalizador = new Totalizador();
          totalizador.setDescricao("Total de Registros: ");
          totalizador.setOrdem(0);

          int countRegistros = 0;
          // Counts with the same filter as the page query, so the total covers every match and not
          // just the page.
          if (!valorBusca.equals("") && !campo.equals("")) {
               query = getRegistros(String.format("SELECT COUNT(TFABRICANTE.ID) AS CONT FROM TFABRICANTE WHERE TFABRICANTE.%s like ?", getCampoBusca(colunas, campo)), valorBusca.toUpperCase());
               query.next();
               countRegistros = query.getInt("CONT");
          } else {
               countRegistros = getCountRegistros("TFABRICANTE");
          }

          totalizador.setTotal(countRegistros);
          value.getTotalizadores().add(totalizador);

          return value;
          } finally {
               closeConnection();
          }
     }

     /**
      * Matches ignoring case, so "nome" yields "NOME"; a name outside colunas throws
      * IllegalArgumentException before any SQL is built.
      */
     private String getCampoBusca(ArrayList<Coluna> colunas, String campo) {
          for (Coluna coluna : colunas) {
               if (coluna.getCampo().equalsIgnoreCase(campo)) {
                    return coluna.getCampo();
               }
          }
          throw new IllegalArgumentException("Campo de busca invalido: " + campo);
     }

     @Override
     public Fabricante buscar(int id) throws Exception {
          try {
               query = getRegistros(selectSQL + " WHERE ID=?", id);

               if (!query.next()) {
                    return null;
               }

               return getObjeto();
          } finally {
               closeConnection();
          }
     }

     @Override
     public Fabricante getObjeto() throws Exception {

          Fabricante objeto = new Fabricante();

          objeto.setId(query.getInt("ID"));
          objeto.setNome(query.getString("NOME"));

          return objeto;
     }

     @Override
     public Resposta gravar(Object value) throws Exception {

          Fabricante objeto = (Fabricante) value;

          if (objeto.getId() == 0) {
               objeto.setId(getID("TFABRICANTE"));
               executa(insertSQL, objeto.getId(), objeto.getNome());
          } else {
               executa(updateSQL, objeto.getNome(), objeto.getId());
          }

          return Resposta.getResposta(true);
     }

     @Override
     public Resposta deletar(Object id) throws Exception {
          return Resposta.getResposta(executa(deleteSQL, id));
     }

     @Override
     public ArrayList<Fabricante> buscarTodos() throws Exception {

          ArrayList<Fabricante> lista = new ArrayList<Fabricante>();

          try {
               query = getRegistros(selectSQL);

               while (query.next()) {
                    lista.add(getObjeto());
               }

               return lista;
          } finally {
               closeConnection();
          }
     }

}
