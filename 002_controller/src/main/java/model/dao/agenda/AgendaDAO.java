/*
 * Stores visit-schedule records in TAGENDA and reads them back as Agenda objects, resolving the
 * visit type, employee and client through TipoVisitaDAO and ViewEntidadeDAO lookups. The SQL texts
 * set in the constructor feed the inherited query and execute helpers. Every read puts its result
 * set in the shared query field, and getObjeto maps whatever row that cursor is on. Visits start
 * with SINCRONIZADO 0, are listed per employee by buscarVisitasPendentes and switched to 1 by
 * setSincronizado. gravar inserts or updates depending on whether the id is 0.
 */
package model.dao.agenda;

import controller.entidade.EntidadeBusiness;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.agenda.Agenda;
import model.business.agenda.SituacaoAgenda;
import model.business.entidade.ViewEntidade;
import model.business.resposta.Resposta;
import model.dao.entidade.ViewEntidadeDAO;
import model.dao.factory.ConnectionFactory;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class AgendaDAO extends ConnectionFactory {

    public AgendaDAO() {
        this.selectSQL = "SELECT ID, EMISSAO, ID_TIPO_VISITA, ID_FUNCIONARIO, ID_ENTIDADE, OBS, TEMPO_ESTIMADO, FONE_ENTIDADE, MAIL_ENTIDADE, NOME_ENTIDADE, PREVISAO, SITUACAO, SINCRONIZADO, VLR_PROPOSTA, LOCAL FROM TAGENDA";
        // gravar binds the fifteen placeholders by position in this column order, starting with
        // ID.
        this.insertSQL = "INSERT INTO TAGENDA (ID, EMISSAO, ID_TIPO_VISITA, ID_FUNCIONARIO, ID_ENTIDADE, OBS, TEMPO_ESTIMADO, FONE_ENTIDADE, MAIL_ENTIDADE, NOME_ENTIDADE, PREVISAO, SITUACAO, SINCRONIZADO, VLR_PROPOSTA, LOCAL) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        this.deleteSQL = "DELETE FROM TAGENDA WHERE ID=?;";
        // ID is the last placeholder here, so gravar passes objeto.getId() after LOCAL.
        this.updateSQL = "UPDATE TAGENDA SET EMISSAO=?, ID_TIPO_VISITA=?, ID_FUNCIONARIO=?, ID_ENTIDADE=?, OBS=?, TEMPO_ESTIMADO=?, FONE_ENTIDADE=?, MAIL_ENTIDADE=?, NOME_ENTIDADE=?, "
                + "PREVISAO=?, SITUACAO=?, SINCRONIZADO=?, VLR_PROPOSTA=?, LOCAL=? WHERE ID=?;";
    }

    public ArrayList<Agenda> buscarTodos() throws Exception {
        ArrayList<Agenda> lista = new ArrayList<Agenda>();
        try {
            this.query = getRegistros(this.selectSQL);
            while (this.query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    /**
     * Makes sure the visit's client is stored under the id found by its CPF/CNPJ. Example: the
     * Agenda carries client id 7, but getIdEntidadeDOC returns 0 (no match) or 12 (another
     * record). In both cases the client is saved with gravar and its id is read again by document,
     * so the returned ViewEntidade carries the stored id. When the lookup already returns 7,
     * nothing is written.
     */
    private ViewEntidade getClienteVisita(Agenda objeto) throws Exception {
        int idCli;
        EntidadeBusiness cliBusiness = new EntidadeBusiness();

        ViewEntidade cliente = objeto.getEntidade();
        idCli = cliBusiness.getIdEntidadeDOC(cliente.getCpfCnpj());

        if ((idCli == 0) || (idCli != cliente.getId())) {
            cliBusiness.gravar(cliente);

            idCli = cliBusiness.getIdEntidadeDOC(cliente.getCpfCnpj());
            cliente.setId(idCli);
        }

        return cliente;
    }

    /**
     * Only clients with an id above 0 go through getClienteVisita. With id 0 the client is not
     * saved and ID_ENTIDADE is written as null. A zero visit id takes the insert branch, which
     * first gets a new key from getID so the object holds its id afterwards; any other id updates
     * that row. Ids of 0 for visit type, employee and client are bound as SQL nulls. The answer
     * carries the visit id formatted as an integer.
     */
    public Resposta gravar(Agenda objeto) throws Exception {

        if (objeto.getEntidade().getId() > 0) {
            ViewEntidade cliente = this.getClienteVisita(objeto);
            objeto.setEntidade(cliente);
        }

        if (objeto.getId() == 0) {
            objeto.setId(getID("TAGENDA"));
            this.executa(insertSQL,
                    objeto.getId(),
                    objeto.getEmissao(),
                    objeto.getTipoVisita().getId() == 0 ? null : objeto.getTipoVisita().getId(),
                    objeto.getFuncionario().getId() == 0 ? null : objeto.getFuncionario().getId(),
                    objeto.getEntidade().getId() == 0 ? null : objeto.getEntidade().getId(),
                    objeto.getObs(),
                    objeto.getTempoEstimado(),
                    objeto.getFoneEnt(),
                    objeto.getMailEnt(),
                    objeto.getNomeEnt(),
                    objeto.getPrevisao(),
                    objeto.getSituacao(),
                    objeto.getSincronizado(),
                    objeto.getVlrProposta(),
                    objeto.getLocal());
        } else {
            this.executa(updateSQL,
                    objeto.getEmissao(),
                    objeto.getTipoVisita().getId() == 0 ? null : objeto.getTipoVisita().getId(),
                    objeto.getFuncionario().getId() == 0 ? null : objeto.getFuncionario().getId(),
                    objeto.getEntidade().getId() == 0 ? null : objeto.getEntidade().getId(),
                    objeto.getObs(),
                    objeto.getTempoEstimado(),
                    objeto.getFoneEnt(),
                    objeto.getMailEnt(),
                    objeto.getNomeEnt(),
                    objeto.getPrevisao(),
                    objeto.getSituacao(),
                    objeto.getSincronizado(),
                    objeto.getVlrProposta(),
                    objeto.getLocal(),
                    objeto.getId());

        }

        return Resposta.getResposta(true, Funcoes.getFmtValue(Tipo.INTEIRO, objeto.getId()));
    }

    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    /**
     * Maps the row the query cursor is on, so callers must call next() first and see true. Each
     * reference column is resolved with a new DAO instance. Because getInt returns 0 for SQL NULL,
     * a visit without a type asks TipoVisitaDAO.buscar for id 0.
     */
    public Agenda getObjeto() throws Exception {
        Agenda objeto = new Agenda();
        objeto.setId(this.query.getInt("ID"));
        objeto.setEmissao(this.query.getTimestamp("EMISSAO"));
        objeto.setPrevisao(this.query.getTimestamp("PREVISAO"));
        objeto.setTipoVisita(new TipoVisitaDAO().buscar(this.query.getInt("ID_TIPO_VISITA")));
        objeto.setFuncionario(new ViewEntidadeDAO().buscar(this.query.getInt("ID_FUNCIONARIO")));
        objeto.setEntidade(new ViewEntidadeDAO().buscar(this.query.getInt("ID_ENTIDADE")));
        objeto.setObs(query.getString("OBS"));
        objeto.setTempoEstimado(query.getString("TEMPO_ESTIMADO"));
        objeto.setFoneEnt(query.getString("FONE_ENTIDADE"));
        objeto.setMailEnt(query.getString("MAIL_ENTIDADE"));
        objeto.setNomeEnt(query.getString("NOME_ENTIDADE"));
        // values()[n].ordinal() gives back n itself, so the raw number is stored, but a SITUACAO
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        objeto.setSituacao(SituacaoAgenda.values()[this.query.getInt("SITUACAO")].ordinal());
        objeto.setSincronizado(this.query.getInt("SINCRONIZADO"));
        objeto.setVlrProposta(this.query.getDouble("VLR_PROPOSTA"));
        objeto.setLocal(query.getString("LOCAL"));
        return objeto;
    }

    /**
     * Returns null when no row has this id; the connection is closed on both paths.
     */
    public Agenda buscar(int id) throws Exception {
        try {
            this.query = getRegistros(this.selectSQL + " WHERE ID=?", new Object[]{Integer.valueOf(id)});
            if (!this.query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    /**
     * Writes every agenda row as a semicolon-separated record. The field order differs from the
     * SELECT: the name comes before phone and mail, and PREVISAO, SITUACAO, SINCRONIZADO and
     * VLR_PROPOSTA are not exported.
     */
    public ByteArrayOutputStream loadStream() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

        try {
            this.query = getRegistros(selectSQL);
            while (this.query.next()) {
                writer.writeRecord(new String[]{
                    Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
                    Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("EMISSAO")),
                    Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TIPO_VISITA")),
                    Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_FUNCIONARIO")),
                    Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_ENTIDADE")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("OBS")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("TEMPO_ESTIMADO")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_ENTIDADE")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("FONE_ENTIDADE")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("MAIL_ENTIDADE")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("LOCAL"))});
            }
        } finally {
            closeConnection();
        }
        writer.endRecord();
        writer.close();

        return stream;
    }

    /**
     * Lists the employee's visits still marked SINCRONIZADO=0. Once setSincronizado sets a visit's
     * flag to 1, it no longer appears here.
     */
    public ArrayList<Agenda> buscarVisitasPendentes(int idFun) throws Exception {
        ArrayList<Agenda> lista = new ArrayList<Agenda>();
        try {
            this.query = getRegistros(this.selectSQL + " WHERE ID_FUNCIONARIO=? AND SINCRONIZADO=0", new Object[]{idFun});
            while (this.query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    public Resposta setSincronizado(int id) throws Exception {
        return Resposta.getResposta(this.executa("UPDATE TAGENDA SET SINCRONIZADO=1 WHERE ID=?", id));
    }
}
