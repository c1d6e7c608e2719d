/*
 * Data access for product batches (TLOTE_PRODUTO), following the same pattern as the other
 * cadastro DAOs. The constructor sets the inherited SQL strings. Read methods fill the inherited
 * query field through getRegistros and then map its current row with getObjeto or getObjetos.
 * getConsulta returns a page of rows plus a total that respects the same optional LIKE filter.
 * gravar chooses between insert and update depending on whether the object's id is still 0.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.Lote;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class LoteDAO extends ConnectionFactory implements ICadastro{

    public LoteDAO() {
        selectSQL = "SELECT ID, ID_PRODUTO, NR_LOTE, DT_VAL, DT_FAB, STATUS, QTD_LOTE, PMC, RESPONSAVEL, QTD_DISP, DT_EMISSAO FROM TLOTE_PRODUTO";
        insertSQL = "INSERT INTO TLOTE_PRODUTO(ID,  ID_PRODUTO, NR_LOTE, DT_VAL, DT_FAB, STATUS, QTD_LOTE, PMC, RESPONSAVEL, QTD_DISP, DT_EMISSAO) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TLOTE_PRODUTO WHERE ID=?";
        updateSQL = "UPDATE TLOTE_PRODUTO SET  ID_PRODUTO=?, NR_LOTE=?, DT_VAL=?, DT_FAB=?, STATUS=?, QTD_LOTE=?, PMC=?, RESPONSAVEL=?, QTD_DISP=?, DT_EMISSAO=? WHERE ID=?";
    }

    /**
     * The grid exposes only the ID column. numberRows and idxPag become Firebird's FIRST and SKIP,
     * so 5 and 10 return rows 11 to 15.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);

        try {
        // A filter is applied only when both campo and valorBusca are non-empty.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is a column name inserted into the SQL text, so only identifiers are accepted
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo de busca invalido");
            }
            // campo becomes the upper-cased column name after passing the \w+ check. valorBusca is
            // upper-cased and bound to LIKE as given, so any wildcards must come from the caller.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID,ID_PRODUTO, NR_LOTE, DT_VAL, DT_FAB, STATUS, QTD_LOTE, PMC, RESPONSAVEL, QTD_DISP, DT_EMISSAO FROM TLOTE_PRODUTO WHERE %s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  ID, ID_PRODUTO, NR_LOTE, DT_VAL, DT_FAB, STATUS, QTD_LOTE, PMC, RESPONSAVEL, QTD_DISP, DT_EMISSAO FROM TLOTE_PRODUTO");
        }

        ArrayList<Linha> registros = new ArrayList<>();
        Linha linha;
        while (query.next()) {
            linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        int countRegistros = 0;
        // The count query uses the same WHERE clause as the page query, so the total covers all
        // matching batches, not only the page returned.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(TLOTE_PRODUTO.ID) AS CONT FROM TLOTE_PRODUTO WHERE %s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TLOTE_PRODUTO");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Lote buscar(int id) throws Exception {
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
    public Lote getObjeto() throws Exception {
        Lote objeto = new Lote();
        objeto.setId(query.getInt("ID"));
        objeto.setProduto(new ProdutoDAO().buscar(query.getInt("ID_PRODUTO")));
        objeto.setNrLote(query.getString("NR_LOTE"));
        objeto.setDtVal(query.getDate("DT_VAL"));
        objeto.setDtFab(query.getTimestamp("DT_FAB"));
        objeto.setStatus(query.getInt("STATUS"));
        objeto.setQtdLote(query.getDouble("QTD_LOTE"));
        objeto.setPmc(query.getDouble("PMC"));
        objeto.setResponsavel(query.getString("RESPONSAVEL"));
        objeto.setQtdDisp(query.getDouble("QTD_DISP"));
        objeto.setDtEmissao(query.getTimestamp("DT_EMISSAO"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Lote objeto = (Lote) value;
        // An id of 0 means the batch is new. getID supplies the id for TLOTE_PRODUTO, and it is
        // stored in the object before the insert runs.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TLOTE_PRODUTO"));
            executa(insertSQL, objeto.getId(), objeto.getProduto() != null ? objeto.getProduto().getId() : null,
                    objeto.getNrLote(), objeto.getDtVal(), objeto.getDtFab(), objeto.getStatus(), objeto.getQtdLote(),
                    objeto.getPmc(), objeto.getResponsavel(), objeto.getQtdDisp(), objeto.getDtEmissao());
        } else {
            executa(updateSQL, objeto.getProduto() != null ? objeto.getProduto().getId() : null,
                    objeto.getNrLote(), objeto.getDtVal(), objeto.getDtFab(), objeto.getStatus(), objeto.getQtdLote(),
                    objeto.getPmc(), objeto.getResponsavel(), objeto.getQtdDisp(), objeto.getDtEmissao(), objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ArrayList<Lote> buscarTodos() throws Exception {
        ArrayList<Lote> lista = new ArrayList<>();
        // The finally block closes the connection after the loop, whether it completes or throws.
        try {
            query = getRegistros(this.selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }
}
