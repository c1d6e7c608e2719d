/*
 * Saves and lists the phone and e-mail contacts of an entity in TENTIDADE_CONTATO. A row is
 * matched by the pair of ID_ENTIDADE and TIPO_FONE: gravar looks that pair up, then updates the
 * row it finds or inserts a new one with an id from GEN_ENTIDADE_CONTATO. The list overload of
 * gravar saves a whole set for one entity. Reads go through buscar and getObjeto, which share the
 * inherited query field.
 */
package model.dao.entidade;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.entidade.EntidadeContato;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class EntidadeContatoDAO extends ConnectionFactory implements ICadastro {

    public EntidadeContatoDAO() {
        insertSQL = "INSERT INTO TENTIDADE_CONTATO (ID, ID_ENTIDADE, FONE, RAMAL, CONTATO, TIPO_FONE, EMAIL, ID_SETOR, DATA_NASCIMENTO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);";
        updateSQL = "UPDATE TENTIDADE_CONTATO SET ID_ENTIDADE=?, FONE=?, RAMAL=?, CONTATO=?, TIPO_FONE=?, EMAIL=?, ID_SETOR=?, DATA_NASCIMENTO=? WHERE ID=?;";
        deleteSQL = "DELETE FROM TENTIDADE_CONTATO WHERE ID=?;";
        selectSQL = "SELECT ID, ID_ENTIDADE, FONE, RAMAL, CONTATO, TIPO_FONE, EMAIL, ID_SETOR, DATA_NASCIMENTO FROM TENTIDADE_CONTATO";
    }

    /**
     * Returns every contact of the entity in the order the database gives, or an empty list when
     * there are none.
     */
    @Override
    public ArrayList<EntidadeContato> buscar(int idEntidade) throws Exception {
        ArrayList<EntidadeContato> lista = new ArrayList<>();
        try {
            query = getRegistros(selectSQL+" WHERE ID_ENTIDADE=?", idEntidade);
            while (query.next()) {
                lista.add(getObjeto());
            }
        } finally{
            closeConnection();
        }
        return lista;
    }

    /**
     * getInt turns a NULL RAMAL, TIPO_FONE or ID_SETOR into 0, and a NULL date comes back as null.
     */
    @Override
    public EntidadeContato getObjeto() throws Exception {
        EntidadeContato objeto = new EntidadeContato();
        objeto.setId(query.getInt("ID"));
        objeto.setIdEntidade(query.getInt("ID_ENTIDADE"));
        objeto.setFone(query.getString("FONE"));
        objeto.setRamal(query.getInt("RAMAL"));
        objeto.setContato(query.getString("CONTATO"));
        objeto.setTipo(query.getInt("TIPO_FONE"));
        objeto.setEmail(query.getString("EMAIL"));
        objeto.setIdSetor(query.getInt("ID_SETOR"));
        objeto.setDataNascimento(query.getDate("DATA_NASCIMENTO"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        EntidadeContato objeto = (EntidadeContato) value;
        // The caller's id is overwritten: the row is matched on entity and phone type, so two
        // contacts with the same entity and type share one row. For example, saving two contacts
        // of TIPO_FONE 1 for entity 5 leaves one row holding the later one.
        objeto.setId(existeEntContato  (objeto.getIdEntidade(), objeto.getTipo()));
        if (objeto.getId()==0) {
            objeto.setId(getGenerator("GEN_ENTIDADE_CONTATO"));
            // An idSetor of 0 is sent as NULL, on both the insert and the update.
            executa(insertSQL,
                    objeto.getId(),
                    objeto.getIdEntidade(),
                    objeto.getFone(),
                    objeto.getRamal(),
                    objeto.getContato(),
                    objeto.getTipo(),
                    objeto.getEmail(),
                    (objeto.getIdSetor() == 0 ? null : objeto.getIdSetor()),
                    objeto.getDataNascimento());
        } else {
            executa(updateSQL,
                    objeto.getIdEntidade(),
                    objeto.getFone(),
                    objeto.getRamal(),
                    objeto.getContato(),
                    objeto.getTipo(),
                    objeto.getEmail(),
                    (objeto.getIdSetor() == 0 ? null : objeto.getIdSetor()),
                    objeto.getDataNascimento(),
                    objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    /**
     * Returns 0 when no row exists. An SQLException is rethrown, so the contact is not saved.
     */
    private int existeEntContato(int idEntidade, int tipo) {
        try {
            query = getRegistros("SELECT ID FROM TENTIDADE_CONTATO WHERE ID_ENTIDADE=? AND TIPO_FONE=?;", idEntidade, tipo);
            if (query.next()) {
                return query.getInt("ID");
            }
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        } finally {
            closeConnection();
        }
        return 0;
    }

    /**
     * Sets idEntidade on each contact before saving it, so contacts built before their entity had
     * an id still get linked to it. A null list does nothing.
     */
    public void gravar(int idEntidade, ArrayList<EntidadeContato> contatos) throws Exception {
        if (contatos != null) {
            for (EntidadeContato contato : contatos) {
                contato.setIdEntidade(idEntidade);
                // This call resolves to gravar(Object), which saves a single contact, and each
                // contact runs its own lookup and write.
                gravar(contato);
            }
        }
    }

    @Override
    public ArrayList<?> buscarTodos() throws Exception {
        return null;
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return null;
    }
}
