/*
 * Base class for data-access objects. It keeps a JDBC connection and the latest statement and
 * result set as instance fields shared with subclasses, plus one static database configuration
 * shared by every instance. Subclasses set the SQL templates, call getRegistros or executa, read
 * rows from query, and call closeConnection when done; executa and existeRegistro close for them.
 * getConnection reopens a closed connection, so one instance can serve several calls in sequence.
 */
package model.dao.factory;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.jdbc.ConfigSGBD;

import sys.util.ConfigUtil;
import sys.util.Funcoes;
import sys.util.Tipo;

public class ConnectionFactory {

     /**
      * Loaded by setConn on first connection and kept for the JVM; reset and clear null it so the
      * next connection reads the configuration again.
      */
     private static ConfigSGBD configSGBD;

     private Connection         conn     = null;
     /**
      * Subclasses assign each new result set here, replacing the previous one; closeConnection
      * closes only the one held at that moment.
      */
     protected ResultSet        query    = null;
     protected ResultSetMetaData metaData = null;
     /**
      * Overwritten by every executa and getRegistros call.
      */
     protected PreparedStatement script  = null;

     protected String selectSQL = "";
     protected String insertSQL = "";
     protected String updateSQL = "";
     protected String deleteSQL = "";

     public ConnectionFactory() {
          super();
     }

     /**
      * Returns a new instance each time; conn is per instance, so connections are not shared
      * between instances.
      */
     public static ConnectionFactory getInstance() {
          return new ConnectionFactory();
     }

     public static void reset() {
          configSGBD = null;
     }

     public static void clear() {
          configSGBD = null;
     }

     /**
      * Opens a connection when none exists or the last one was closed; if no configuration can be
      * read, conn stays null and null is returned.
      */
     public Connection getConnection() throws SQLException {
          System.out.println("getConnection()");
          if (conn == null) {
               setConn();
          } else if (conn.isClosed()) {
               setConn();
          }

          return conn;
     }

     private void setConn() throws SQLException {
          System.out.println("setConn()");
          if (configSGBD == null) {
               configSGBD = ConfigUtil.lerConfiguracao();
          }

          if (configSGBD != null) {
               // Carregando Driver JDBC...
               try {
                    // The driver's getUrl value is loaded as a class name so the JDBC driver
                    // registers itself; a missing class is rethrown as SQLException.
                    Class.forName(configSGBD.getDriverJDBC().getUrl());
               } catch (ClassNotFoundException ex) {
                    throw new SQLException(ex);
               }

               // Criando conexão com a base de dados...
               conn = DriverManager.getConnection(String.format("jdbc:%s://%s:%s/%s", configSGBD.getDriverJDBC().getSGBD(), configSGBD.getUrl(), configSGBD.getPorta(), configSGBD.getBanco() + configSGBD.getFlag()), configSGBD.getUsuario(), configSGBD.getSenha());

               // With auto-commit each statement commits as it runs, so separate executa calls are
               // not grouped into one transaction.
               conn.setAutoCommit(true);
               conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
          }
     }

     public ConfigSGBD getConfigSGBD() {
          System.out.println("getConfigSGBD()");
          return configSGBD;
     }

     /**
      * Closes in the order result set, statement, connection. Exceptions are printed, not
      * rethrown, and the next getConnection sees the closed connection and opens a new one.
      */
     protected void closeConnection() {
          System.out.println("closeConnection()");
          try {
               if ((query != null)) {
                    query.close();
               }

               if ((script != null)) {
                    script.close();
               }

               if ((conn != null)) {
                    conn.close();
               }
          } catch (Exception e) {
               System.out.println("Erro ao fechar conexao.");
               e.printStackTrace();
          }
     }

     /**
      * Reads the current row by column name in the order of colunas, so values[i] belongs to
      * colunas.get(i).
      */
     protected Object[] getObjetos(ArrayList<Coluna> colunas) throws Exception {

          Object[] values = new Object[colunas.size()];

          for (int i = 0; i < values.length; i++) {
               values[i] = query.getObject(colunas.get(i).getCampo());
          }

          return values;
     }

     /**
      * Returns 0 if no row comes back; the table name goes into the SQL text as given.
      */
     protected int getCountRegistros(String tabela) throws SQLException {
          System.out.println("getCountRegistros()");

          ResultSet rs = getConnection().createStatement().executeQuery(String.format("SELECT COALESCE(COUNT(*), 0) FROM %s;", tabela));
          int retorno = 0;

          try {
               if (rs.next()) {
                    retorno = rs.getInt(1);
               }

               return retorno;
          } finally {
               rs.close();
          }
     }

     /**
      * Next ID is MAX(ID)+1: an empty table gives 0+1 = 1, and a highest ID of 7 gives 8. The
      * connection opened here stays open for the executa that follows.
      */
     protected int getID(String tabela) throws SQLException {
          System.out.println("getID()");

          ResultSet rs = getConnection().createStatement().executeQuery(String.format("SELECT COALESCE(MAX(ID), 0)+1 FROM %s;", tabela));
          int retorno = 0;

          try {
               if (rs.next()) {
                    retorno = rs.getInt(1);
               }

               return retorno;
          } finally {
               rs.close();
          }
     }

     /**
      * Advances the named generator by one and returns its new value, read through RDB$DATABASE.
      */
     protected int getGenerator(String generator) throws SQLException {
          System.out.println("getGenerator()");

          ResultSet rs = getConnection().createStatement().executeQuery(String.format("SELECT GEN_ID(%s, 1) FROM RDB$DATABASE;", generator));
          int retorno = 0;

          try {
               if (rs.next()) {
                    retorno = rs.getInt(1);
               }

               return retorno;
          } finally {
               rs.close();
          }
     }

     /**
      * Passes a null array, so no parameters are bound.
      */
     protected boolean executa(String sql) throws SQLException {
          return executa(sql, null);
     }

     /**
      * Binds values to placeholders 1..n in order, using the SQL type from getType, then runs the
      * update. Once the statement is prepared, finally closes the connection. Zero affected rows
      * raises SQLException, so the method only ever returns true; a binding failure is rethrown as
      * SQLException carrying the driver's message.
      */
     protected boolean executa(String sql, Object... values) throws SQLException {

          System.out.println(String.format("executa >> SQL:\n%s\n", sql));
          script = getConnection().prepareStatement(sql);

          try {
               if (values != null) {
                    for (int i = 0; i < values.length; i++) {

                         System.out.println(String.format("script.setObject(value = %s, type= %s)", values[i], getType(values[i])));
                         try {
                              script.setObject(i + 1, values[i], getType(values[i]));
                              System.out.println("OK");
                         } catch (Exception e) {

                              System.out.println(e.getMessage() + "\n\n" +

                                       "erro type= " + values[i]);

                              throw new SQLException("Erro no mapeamento de campos durante a grava\u00e7\u00e3o de registro na base de dados: " + e.getMessage());
                         }
                    }
               }

               if (script.executeUpdate() <= 0) {
                    throw new SQLException("Nenhum registro afetado ou localizado.");
               }

               System.out.println("script:" + script.toString());
          } finally {
               closeConnection();
          }

          return true;
     }

     /**
      * Both overloads format the ID as an integer and ask existeRegistro for field ID with
      * operator =.
      */
     protected boolean existeID(String table, int id) {
          System.out.println("existeID()");
          return existeRegistro(table, "ID", "=", Funcoes.getFmtValue(Tipo.INTEIRO, id));
     }

     protected boolean existeID(String table, String id) {
          return existeRegistro(table, "ID", "=", Funcoes.getFmtValue(Tipo.INTEIRO, id));
     }

     /**
      * Reports whether any row's field compares true against value. For like, the trimmed value is
      * bound wrapped in %, so "ab" matches any text containing ab. For =, a non-integer is bound
      * as a parameter, while an integer, or any other operator, is appended to the SQL text. Any
      * exception, including a null value, yields false.
      */
     protected boolean existeRegistro(String table, String field, String operador, String value) {
          System.out.println(String.format("existeRegistro() >> table = %s field = %s operador = %s value = %s", table, field, operador, value));

          try {
               value = value.trim();

               // Valores textuais seguem como parametro da consulta
               String sql = String.format("SELECT COALESCE(COUNT(%s), 0) AS CONT FROM %s WHERE %s %s ", field, table, field, operador);

               if (operador.equals("like")) {
                    query = getRegistros(sql + "?;", "%" + value + "%");
               } else if (operador.equals("=") && !Funcoes.ehInteiro(value)) {
                    query = getRegistros(sql + "?;", value);
               } else {
                    query = getRegistros(sql + value + ";");
               }

               query.next();

               if (query.getInt("CONT") > 0) {
                    return true;
               } else {
                    return false;
               }
          } catch (Exception e) {
               return false;
          } finally {
               closeConnection();
          }
     }

     protected ResultSet getRegistros(String sql) throws SQLException {
          return getRegistros(sql, null);
     }

     /**
      * Prepares a scrollable, read-only statement, binds params in order and returns the open
      * result set. It stays open until closeConnection, so the caller reads it first.
      */
     protected ResultSet getRegistros(String sql, Object... params) throws SQLException {
          System.out.println(String.format("getRegistros >> SQL:\n%s\n", sql));
          script = getConnection().prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

          if (params != null) {
               for (int i = 0; i < params.length; i++) {
                    script.setObject(i + 1, params[i], getType(params[i]));
               }
          }

          return script.executeQuery();
     }

     /**
      * Maps by exact runtime class: null gives NULL, and the listed wrappers, java.sql date/time
      * types and byte arrays get their matching type. Any other class, such as Long or
      * java.util.Date, falls back to JAVA_OBJECT.
      */
     private int getType(Object object) {

          if (object == null) {
               return java.sql.Types.NULL;
          }

          else if (object.getClass() == String.class) {
               return java.sql.Types.VARCHAR;
          }

          else if (object.getClass() == Integer.class) {
               return java.sql.Types.INTEGER;
          } else if (object.getClass() == Boolean.class) {
               return java.sql.Types.BOOLEAN;
          }

          else if (object.getClass() == Time.class) {
               return java.sql.Types.TIME;
          }

          else if (object.getClass() == Date.class) {
               return java.sql.Types.DATE;
          }

          else if (object.getClass() == Double.class) {
               return java.sql.Types.DOUBLE;
          } else if (object.getClass() == Integer.class) {
               return java.sql.Types.INTEGER;
          } else if (object.getClass() == Float.class) {
               return java.sql.Types.FLOAT;
          }

          else if (object.getClass() == double.class) {
               return java.sql.Types.DOUBLE;
          } else if (object.getClass() == int.class) {
               return java.sql.Types.INTEGER;
          } else if (object.getClass() == float.class) {
               return java.sql.Types.FLOAT;
          } else if (object.getClass() == boolean.class) {
               return java.sql.Types.BOOLEAN;
          }

          else if (object.getClass() == byte[].class) {
               return java.sql.Types.BINARY;
          } else if (object.getClass() == Byte[].class) {
               return java.sql.Types.BINARY;
          }

          else if (object.getClass() == Timestamp.class) {
               return java.sql.Types.TIMESTAMP;
          }

          return java.sql.Types.JAVA_OBJECT;
     }
}
