/*
 * Pages, searches and maps rows of the TDOCUMENTOS table into Documento objects, and writes and
 * deletes them through the SQL and helpers inherited from ConnectionFactory. Every read runs
 * through getRegistros, which replaces the inherited query cursor, and getObjeto then reads
 * whatever row that cursor is on, so a cursor must be positioned before it is called. Each
 * document's type is resolved with a separate TipoDocumentoDAO lookup for each row. buscar and
 * buscarTodos close the connection in a finally block, so it is released on success, on an empty
 * result and on an exception.
 */
package model.dao.ged;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.ged.Documento;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Funcoes;
import sys.util.Tipo;

public class DocumentoDAO extends ConnectionFactory implements ICadastro {

    /**
     * The inherited SQL fields set here are used by buscar, buscarTodos, gravar and deletar; the
     * order of the ? placeholders decides the order in which values must be passed to executa.
     */
    public DocumentoDAO() {
        selectSQL = "SELECT ID, DESCRICAO, AUTOR, ID_TIPO_DOCUMENTO, VERSAO, LOCALIZACAO,OBSERVACAO,PALAVRAS_CHAVE, MODELO_DOCUMENTO, DTHR_REGISTRO, DTHR_ULTIMA_ALTERACAO FROM TDOCUMENTOS";
        insertSQL = "INSERT INTO TDOCUMENTOS(ID, DESCRICAO, AUTOR, ID_TIPO_DOCUMENTO, VERSAO, LOCALIZACAO,OBSERVACAO,PALAVRAS_CHAVE, MODELO_DOCUMENTO, DTHR_REGISTRO, DTHR_ULTIMA_ALTERACAO) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TDOCUMENTOS WHERE ID=?";
        updateSQL = "UPDATE TDOCUMENTOS SET DESCRICAO=?, AUTOR=?, ID_TIPO_DOCUMENTO=?, VERSAO=?, LOCALIZACAO=?, OBSERVACAO=?, PALAVRAS_CHAVE=?, MODELO_DOCUMENTO=?, DTHR_REGISTRO=?, DTHR_ULTIMA_ALTERACAO=? WHERE ID=?";
    }
    
    /**
     * idxPag is a row offset, not a page number: idxPag 20 with numberRows 10 gives FIRST 10 SKIP
     * 20, which returns rows 21 to 30 in Firebird-style paging.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO) );
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO) );
        colunas.add(new Coluna("AUTOR", "Autor", Tipo.TEXTO) );
        colunas.add(new Coluna("TIPO_DOCUMENTO", "Tipo do Documento", Tipo.TEXTO) );
        colunas.add(new Coluna("VERSAO", "Versão", Tipo.TEXTO) );
        colunas.add(new Coluna("LOCALIZACAO", "Localização", Tipo.TEXTO) );
        colunas.add(new Coluna("OBSERVACAO", "Observaçãp", Tipo.TEXTO) );
        colunas.add(new Coluna("PALAVRAS_CHAVE", "Palavras Chaves", Tipo.TEXTO) );
        colunas.add(new Coluna("MODELO_DOCUMENTO", "Modelo do Documento", Tipo.TEXTO) );
        colunas.add(new Coluna("DTHR_REGISTRO", "Registro", Tipo.DATA_HORA) );
        colunas.add(new Coluna("DTHR_ULTIMA_ALTERACAO", "Ultima Alteração", Tipo.DATA_HORA) );
        value.setColunas(colunas);
        // Index 0 marks the ID column, the first entry in colunas, as the record key.
        value.setIdxFieldId(0);
        try {
        // Filtering happens only when both campo and valorBusca are non-empty; a null argument
        // throws NullPointerException from equals.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo goes into the SQL text, so only plain column names are accepted
            if (!campo.matches("[A-Za-z_][A-Za-z0-9_]*")) {
                throw new IllegalArgumentException("Campo de busca inválido: " + campo);
            }
            if(campo.equals("TIPO_DOCUMENTO")) {
                campo = "TTIPO_DOCUMENTO.DESCRICAO";
            }
            else {
                // Both joined tables have ID and DESCRICAO columns, so the name is qualified with
                // its table to keep it unambiguous.
                campo = "TDOCUMENTOS."+campo;
            }
            // valorBusca is uppercased and bound as the like parameter without changes, so any %
            // wildcard must come from the caller; for example, "rel%" becomes "REL%".
            query = getRegistros(
                    String.format("SELECT FIRST %s SKIP %s  TDOCUMENTOS.ID, TDOCUMENTOS.DESCRICAO, AUTOR, ID_TIPO_DOCUMENTO, TTIPO_DOCUMENTO.DESCRICAO AS TIPO_DOCUMENTO, VERSAO, LOCALIZACAO,OBSERVACAO,PALAVRAS_CHAVE, MODELO_DOCUMENTO, DTHR_REGISTRO, DTHR_ULTIMA_ALTERACAO FROM TDOCUMENTOS INNER JOIN TTIPO_DOCUMENTO ON TTIPO_DOCUMENTO.ID=TDOCUMENTOS.ID_TIPO_DOCUMENTO WHERE UPPER(%s) like ?", numberRows, idxPag, campo.toUpperCase()),
                    valorBusca.toUpperCase()
            );
        }
        else {
            query = getRegistros(
                    "SELECT FIRST "+numberRows+" SKIP "+idxPag+"  TDOCUMENTOS.ID, TDOCUMENTOS.DESCRICAO, AUTOR, ID_TIPO_DOCUMENTO, TTIPO_DOCUMENTO.DESCRICAO AS TIPO_DOCUMENTO, VERSAO, LOCALIZACAO,OBSERVACAO,PALAVRAS_CHAVE, MODELO_DOCUMENTO, DTHR_REGISTRO, DTHR_ULTIMA_ALTERACAO FROM TDOCUMENTOS INNER JOIN TTIPO_DOCUMENTO ON TTIPO_DOCUMENTO.ID=TDOCUMENTOS.ID_TIPO_DOCUMENTO "
            );
        }
        ArrayList<Linha> registros = new ArrayList<>();
        // One Linha is built for each fetched row, while the cursor is positioned on it.
        while(query.next()) {        
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));        
            registros.add(linha);
        }        
        value.setRegistros(registros);        
        //totalizadores
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;
        // By this point campo already carries its table prefix, so it is still non-empty and the
        // count takes the same filtered branch as the page query.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(
                    String.format("SELECT COUNT(TDOCUMENTOS.ID) AS CONT FROM TDOCUMENTOS INNER JOIN TTIPO_DOCUMENTO ON TTIPO_DOCUMENTO.ID=TDOCUMENTOS.ID_TIPO_DOCUMENTO WHERE UPPER(%s) like ?", campo.toUpperCase()),
                    valorBusca.toUpperCase()
            );
            // A COUNT query always returns exactly one row, so the result of next() is not
            // checked.
            query.next();
            countRegistros = query.getInt("CONT");
        }
        else {
            query = getRegistros("SELECT COUNT(TDOCUMENTOS.ID) AS CONT FROM TDOCUMENTOS INNER JOIN TTIPO_DOCUMENTO ON TTIPO_DOCUMENTO.ID=TDOCUMENTOS.ID_TIPO_DOCUMENTO");
            query.next();
            countRegistros = query.getInt("CONT");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);        
        return value;
        } finally {
            closeConnection();
        }
    }
    @Override
    public Documento buscar(int id) throws Exception {
        // Returns null when no row has the given id.
        try {
            query = getRegistros(
                    selectSQL+" WHERE ID=?",
                    id
            );
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }
    
    @Override
    public Documento getObjeto() throws Exception {
        // Precondition: query must already be on a row; this method does not advance the cursor.
        Documento objeto = new Documento();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setAutor(query.getString("AUTOR"));
        TipoDocumentoDAO tdDAO = new TipoDocumentoDAO();
        // Each row triggers one extra query to load its type; a null or non-numeric
        // ID_TIPO_DOCUMENTO makes parseInt throw NumberFormatException.
        objeto.setTipoDocumento(tdDAO.buscar(Integer.parseInt(query.getString("ID_TIPO_DOCUMENTO"))));
        objeto.setVersao(query.getString("VERSAO"));
        objeto.setObservacao(query.getString("OBSERVACAO"));
        objeto.setPalavrasChave(query.getString("PALAVRAS_CHAVE"));
        objeto.setDtHrRegistro(Funcoes.strToTimeStamp(query.getString("DTHR_REGISTRO")));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Documento objeto = (Documento) value;        
        // An id of 0 marks a new record: a fresh id from getID is stored on the passed object
        // before the insert, so the caller sees the assigned id. Values follow the column lists;
        // LOCALIZACAO, MODELO_DOCUMENTO and DTHR_ULTIMA_ALTERACAO have no field in Documento.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TDOCUMENTOS"));
            executa(
                insertSQL,
                objeto.getId(),
                objeto.getDescricao(),
                objeto.getAutor(),
                objeto.getTipoDocumento().getId(),
                objeto.getVersao(),
                null,
                objeto.getObservacao(),
                objeto.getPalavrasChave(),
                null,
                objeto.getDtHrRegistro(),
                null
            );
        }
        else {
            executa(
                updateSQL,
                objeto.getDescricao(),
                objeto.getAutor(),
                objeto.getTipoDocumento().getId(),
                objeto.getVersao(),
                null,
                objeto.getObservacao(),
                objeto.getPalavrasChave(),
                null,
                objeto.getDtHrRegistro(),
                null,
                objeto.getId()
            );
        }
        // The response is always true; a failure can only show up as an exception from executa.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // The id is bound as the only parameter of deleteSQL, and the response reflects what
        // executa returns.
        return Resposta.getResposta(executa(deleteSQL, id));
    }
    @Override
    public ArrayList<Documento> buscarTodos() throws Exception {
        ArrayList<Documento> lista = new ArrayList<>();
        try {
            // Rows are mapped in the order the database returns them; an empty table gives an
            // empty list, not null.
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
