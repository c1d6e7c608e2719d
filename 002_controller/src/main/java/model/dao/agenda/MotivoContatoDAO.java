/*
 * Maintains the contact-reason table TMOTIVO_CONTATO through the inherited connection helpers. It
 * also builds a paged, optionally filtered grid of that table as a Consulta with a row total. The
 * constructor's SQL strings drive buscar, buscarTodos, gravar and deletar, while getConsulta and
 * loadStream write their own SELECTs. All reads go through the shared query field, and getObjeto
 * maps it one row at a time.
 */
package model.dao.agenda;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.agenda.MotivoContato;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class MotivoContatoDAO extends ConnectionFactory implements ICadastro{

    public MotivoContatoDAO() {
        this.selectSQL = "SELECT ID, DESCRICAO FROM TMOTIVO_CONTATO";
        this.insertSQL = "INSERT INTO TMOTIVO_CONTATO(ID, DESCRICAO) VALUES(?, ?)";
        this.deleteSQL = "DELETE FROM TMOTIVO_CONTATO WHERE ID=?";
        this.updateSQL = "UPDATE TMOTIVO_CONTATO SET DESCRICAO=? WHERE ID=?";
    }
    
    
    /**
     * Pages with the FIRST/SKIP clause: numberRows is the page size and idxPag the number of rows
     * skipped, so idxPag 20 with numberRows 10 returns rows 21 to 30. An empty campo or valorBusca
     * lists without a filter. Both must be non-null, because equals is called on them.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        Consulta value = new Consulta();

        ArrayList <Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);

        // Index 0 points at the ID column in colunas, the field that identifies each grid row.
        value.setIdxFieldId(0);
        try {
        if (valorBusca.equals("") || campo.equals("")) {
            this.query = getRegistros(
                String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TMOTIVO_CONTATO",  numberRows, idxPag)
                );
        } else {
            // campo is placed in the SQL text, so only plain column names are accepted
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo inv\u00e1lido: " + campo);
            }
            // The search value is uppercased and compared with LIKE exactly as given, so any
            // wildcards come from the caller; for example "VIS%" matches descriptions starting
            // with VIS.
            this.query = getRegistros(
                String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TMOTIVO_CONTATO WHERE TMOTIVO_CONTATO.%s like ?",  numberRows, idxPag, campo.toUpperCase()),
                    valorBusca.toUpperCase()
                );
        }
        
        // Each Linha is built while the cursor sits on its row, using the same colunas list that
        // describes the grid.
        ArrayList<Linha> registros = new ArrayList<>();
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        int countRegistros = 0;

        // The total counts every matching row, not just the current page, so a filtered search
        // reports only the rows that pass the same LIKE condition. The column name was already
        // checked above, because both branches use the same test.
        if (valorBusca.equals("") || campo.equals("")) {
            countRegistros = super.getCountRegistros("TMOTIVO_CONTATO"); 
        } else {
            this.query = getRegistros(String.format("SELECT COUNT(TMOTIVO_CONTATO.ID) AS CONT FROM TMOTIVO_CONTATO WHERE TMOTIVO_CONTATO.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            this.query.next();
            
            countRegistros = this.query.getInt("CONT");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            this.closeConnection();
        }
    }

    @Override
    public MotivoContato buscar(int id) throws Exception {
        try {
            this.query = getRegistros(this.selectSQL + " WHERE ID=?", id);
            if (!this.query.next()) return null;
            return getObjeto();
        } finally {
            this.closeConnection();
        }
    }

    @Override
    public MotivoContato getObjeto() throws Exception {
        MotivoContato objeto = new MotivoContato();
        objeto.setId(this.query.getInt("ID"));
        objeto.setDescricao(this.query.getString("DESCRICAO"));
        return objeto;
    }

    /**
     * A zero id inserts with a fresh key from getID, which is written back into the object; any
     * other id updates the description. The answer is true whenever no exception is thrown.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        MotivoContato objeto = (MotivoContato) value;
        if (objeto.getId() == 0) {
            objeto.setId(super.getID("TMOTIVO_CONTATO"));
            this.executa(this.insertSQL,
                         objeto.getId(),
                         objeto.getDescricao());
        }else{
              this.executa(this.updateSQL,
                         objeto.getDescricao(),
                         objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    @Override
    public ArrayList<MotivoContato> buscarTodos() throws Exception {
        ArrayList<MotivoContato> lista = new ArrayList<MotivoContato>();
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
     * Exports every reason as an ID;DESCRICAO record, whatever timestamp is passed.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        
        try {
            this.query = this.getRegistros("SELECT ID, DESCRICAO FROM TMOTIVO_CONTATO");
            while (this.query.next()) {
                writer.writeRecord(new String[]{ 
                    Funcoes.getFmtValue(Tipo.INTEIRO, this.query.getInt("ID")),
                    Funcoes.getFmtValue(Tipo.TEXTO, this.query.getString("DESCRICAO"))
                });
            }
            writer.endRecord();
            writer.close();
        } finally {
            this.closeConnection();
        }

        return stream;
    }

}
