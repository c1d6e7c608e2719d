/*
 * Maintains the visit-type table TTIPO_VISITA and provides the lookup that AgendaDAO uses to
 * attach a TipoVisita to each visit it reads. The constructor's SQL strings serve buscar,
 * buscarTodos, gravar, deletar and loadStream, while getConsulta runs its own SELECT. Every read
 * puts its result set in the shared query field, and getObjeto maps the current row of it.
 */
package model.dao.agenda;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.agenda.TipoVisita;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class TipoVisitaDAO extends ConnectionFactory {

    public TipoVisitaDAO() {
        this.selectSQL = "SELECT ID, DESCRICAO FROM TTIPO_VISITA";
        this.insertSQL = "INSERT INTO TTIPO_VISITA(ID, DESCRICAO) VALUES(?, ?)";
        this.deleteSQL = "DELETE FROM TTIPO_VISITA WHERE ID=?";
        this.updateSQL = "UPDATE TTIPO_VISITA SET DESCRICAO=? WHERE ID=?";
    }

    /**
     * The grid always holds every row of TTIPO_VISITA, and the single totalizer takes its count
     * from getCountRegistros on the same table.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();

        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);

        try {
        this.query = getRegistros("SELECT ID, DESCRICAO FROM TTIPO_VISITA");
        ArrayList<Linha> registros = new ArrayList<Linha>();
        while (this.query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }

        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;

        countRegistros = super.getCountRegistros("TTIPO_VISITA");

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            this.closeConnection();
        }
    }

    public ArrayList<TipoVisita> buscarTodos() throws Exception {
        ArrayList<TipoVisita> lista = new ArrayList<TipoVisita>();
        try {
            this.query = getRegistros(this.selectSQL);
            while (this.query.next()) {
                lista.add(getObjeto());
            }

            return lista;
        } finally {
            this.closeConnection();
        }
    }

    /**
     * A zero id means a new type: the key comes from getID and is stored on the object before the
     * insert. Any other id updates only DESCRICAO.
     */
    public Resposta gravar(Object value) throws Exception {

        TipoVisita objeto = (TipoVisita) value;

        if (objeto.getId() == 0) {
            objeto.setId(super.getID("TTIPO_VISITA"));
            this.executa(this.insertSQL,
                    objeto.getId(),
                    objeto.getDescricao());
        } else {
            this.executa(this.updateSQL,
                    objeto.getDescricao(),
                    objeto.getId());
        }

        return Resposta.getResposta(true);
    }

    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    /**
     * Reads the row the cursor is on, so the caller must have called next() and seen true.
     */
    public TipoVisita getObjeto() throws SQLException {
        TipoVisita objeto = new TipoVisita();
        objeto.setId(this.query.getInt("ID"));
        objeto.setDescricao(this.query.getString("DESCRICAO"));
        return objeto;
    }

    /**
     * Returns null when the id is absent. AgendaDAO passes 0 here for visits whose type column is
     * NULL.
     */
    public TipoVisita buscar(int id) throws Exception {
        try {
            this.query = getRegistros(this.selectSQL + " WHERE ID=?", new Object[]{id});
            if (!this.query.next()) {
                return null;
            }

            return getObjeto();
        } finally {
            this.closeConnection();
        }
    }

    /**
     * Writes each type as an ID;DESCRICAO record, with the same separator and charset as the other
     * exports in this package.
     */
    public ByteArrayOutputStream loadStream() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

        try {
            this.query = getRegistros(this.selectSQL);
            while (this.query.next()) {
                writer.writeRecord(new String[]{
                    Funcoes.getFmtValue(Tipo.INTEIRO, this.query.getInt("ID")),
                    Funcoes.getFmtValue(Tipo.TEXTO, this.query.getString("DESCRICAO"))
                });
            }
            writer.endRecord();
            writer.close();

            return stream;
        } finally {
            this.closeConnection();
        }
    }

    /**
     * Delegates to loadStream(), so the timestamp has no effect on the export.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        return loadStream();
    }

}
