/*
 * Reads and writes financial history records in THISTORICO_FINANCEIRO through the JDBC helpers
 * inherited from ConnectionFactory. The constructor fills the inherited SQL strings, and the other
 * methods run them. buscar, buscarTodos and getConsulta load results into the inherited query
 * field. getObjeto maps that field's current row into a HistoricoFinanceiro, so it only works
 * while a query is positioned on a row. getConsulta builds a paged listing with a column layout
 * and a record-count total.
 */
package model.dao.financeiro;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Funcoes;
import sys.util.Tipo;

public class HistoricoFinanceiroDAO extends ConnectionFactory implements ICadastro {

    /**
     * Sets the inherited SQL templates; gravar binds its arguments in the column order written
     * here, and the update takes ID as its last parameter.
     */
    public HistoricoFinanceiroDAO() {
        super();
        this.selectSQL = "SELECT ID, CODIGO, DESCRICAO, ID_HISTORICO_RAIZ, GERA_FINANCEIRO, TIPO, GERA_COMISSAO FROM THISTORICO_FINANCEIRO";
        this.insertSQL = "INSERT INTO THISTORICO_FINANCEIRO"
                + "(ID, CODIGO, DESCRICAO,TIPO, GERA_COMISSAO, GERA_FINANCEIRO) "
                + "VALUES"
                + "(?, ?, ?, ?, ?, ?)";
        this.deleteSQL = "DELETE FROM THISTORICO_FINANCEIRO WHERE ID=?";
        this.updateSQL = "UPDATE THISTORICO_FINANCEIRO"
                + " SET "
                + " CODIGO=?,"
                + " DESCRICAO=?,"
                + " TIPO=?,"
                + " GERA_COMISSAO=?,"
                + " GERA_FINANCEIRO=?"
                + " WHERE"
                + " ID=?";
    }

    /**
     * Returns one page of rows plus a total. idxPag is sent as the SKIP value, so it counts rows,
     * not pages: numberRows 20 and idxPag 40 give rows 41 to 60. A filter applies only when both
     * campo and valorBusca are non-empty. valorBusca is uppercased and passed as-is to LIKE, so
     * any wildcards must come from the caller.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "ID", Tipo.CODIGO));
        colunas.add(new Coluna("CODIGO", "Cod.", Tipo.TEXTO, false));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is inserted into the SQL text, so only plain column names are accepted
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo de busca inválido: " + campo);
            }
            query = this.getRegistros(String.format("SELECT FIRST %s SKIP %s ID, CODIGO, DESCRICAO FROM THISTORICO_FINANCEIRO WHERE %s LIKE ?",
                    numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = this.getRegistros(String.format("SELECT FIRST %s SKIP %s ID, CODIGO, DESCRICAO FROM THISTORICO_FINANCEIRO",
                    numberRows, idxPag));
        }
        ArrayList<Linha> registros = new ArrayList<Linha>();
        // Each Linha takes its cells from getObjetos for the listed columns while query sits on
        // the current row.
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 1;
        // The count repeats the page query's filter so the total covers every matching row, not
        // only this page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = this.getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM THISTORICO_FINANCEIRO WHERE THISTORICO_FINANCEIRO.%s like ?",
                    campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = this.getCountRegistros("THISTORICO_FINANCEIRO");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            this.closeConnection();
        }
        return value;
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public HistoricoFinanceiro buscar(int id) throws Exception {
        HistoricoFinanceiro objeto;
        try {
            query = this.getRegistros(this.selectSQL + " WHERE ID=?", id);
            if (!query.next()) {
                return null;
            }
            objeto = getObjeto();
        } finally {
            this.closeConnection();
        }
        return objeto;
    }

    @Override
    public ArrayList<HistoricoFinanceiro> buscarTodos() {
        try {
            query = this.getRegistros(this.selectSQL);
            ArrayList<HistoricoFinanceiro> lista = new ArrayList<HistoricoFinanceiro>();
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            this.closeConnection();
        }
        return null;
    }

    @Override
    public HistoricoFinanceiro getObjeto() throws SQLException {
        HistoricoFinanceiro objeto = new HistoricoFinanceiro();
        objeto.setId(query.getInt("ID"));
        objeto.setCodigo(query.getString("CODIGO"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setGeraFinanceiro(Funcoes.strToInt(query.getString("GERA_FINANCEIRO")));
        objeto.setGeraComissao(Funcoes.strToInt(query.getString("GERA_COMISSAO")));
        objeto.setTipo(Funcoes.strToInt(query.getString("TIPO")));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        HistoricoFinanceiro objeto = (HistoricoFinanceiro) value;
        if (objeto.getId() == 0) {
            objeto.setId(this.getID("THISTORICO_FINANCEIRO"));
            executa(insertSQL, objeto.getId(),
                    objeto.getCodigo(),
                    objeto.getDescricao(),
                    objeto.getTipo(),
                    objeto.getGeraComissao(),
                    objeto.getGeraFinanceiro());

        } else {
            executa(updateSQL, objeto.getCodigo(),
                    objeto.getDescricao(),
                    objeto.getTipo(),
                    objeto.getGeraComissao(),
                    objeto.getGeraFinanceiro(),
                    objeto.getId());
        }
        System.out.println(objeto.getGeraComissao());
        System.out.println(objeto.getGeraFinanceiro());
        // Success is reported whenever no exception escapes; the result of executa is not checked.
        return Resposta.getResposta(true);
    }
}
