/*
 * Maps romaneio item rows of TDAV_PRE_VENDA_ROMANEIOI to RomaneioVendaItem objects, each row
 * linking a romaneio id, a pre-sale item id, a quantity and a lot id. Reads fill the inherited
 * query field through getRegistros, map rows with getObjeto and close the connection in finally,
 * while gravar inserts or updates depending on whether the id is 0.
 */
package model.dao.romaneio.venda;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.venda.RomaneioVendaItem;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class RomaneioVendaItemDAO extends ConnectionFactory implements ICadastro {

    public RomaneioVendaItemDAO() {
        selectSQL = "SELECT * FROM TDAV_PRE_VENDA_ROMANEIOI";
        insertSQL = "INSERT INTO TDAV_PRE_VENDA_ROMANEIOI (ID, ID_ROMANEIO, ID_DAV_PRE_VENDAI, QTDADE, ID_LOTE)"
                + " VALUES(?,?,?,?,?)";
        deleteSQL = "DELETE FROM TDAV_PRE_VENDA_ROMANEIOI WHERE ID=?";
        updateSQL = "UPDATE TDAV_PRE_VENDA_ROMANEIOI SET ID_ROMANEIO=?, ID_DAV_PRE_VENDAI=?, QTDADE=?, ID_LOTE=? WHERE ID=?";
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        RomaneioVendaItem objeto = (RomaneioVendaItem) value;
        // An id of 0 means the item is new: a fresh id from getID for this table is set on the
        // object first, so it is both bound as the ID column and visible to the caller.
        // getRomaneioVendaItem() must return a non-null object, since its id fills
        // ID_DAV_PRE_VENDAI.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TDAV_PRE_VENDA_ROMANEIOI"));
            executa(VFX_DB.TDAV_PRE_VENDA_ROMANEIOI.getInsertSQL(),
                    objeto.getId(),
                    objeto.getIdRomaneio(),
                    objeto.getRomaneioVendaItem().getId(),
                    objeto.getQuantiade(),
                    objeto.getIdLote());
        } else {
            // The row id is handed to getUpdateSQL, so only the four column values are bound here.
            executa(VFX_DB.TDAV_PRE_VENDA_ROMANEIOI.getUpdateSQL(objeto.getId()),
                    objeto.getIdRomaneio(),
                    objeto.getRomaneioVendaItem().getId(),
                    objeto.getQuantiade(),
                    objeto.getIdLote());
        }
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<RomaneioVendaItem> buscarTodos() {
        try {
            query = getRegistros(selectSQL);
            ArrayList<RomaneioVendaItem> lista = new ArrayList<>();
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
    }

    @Override
    public RomaneioVendaItem getObjeto() throws SQLException {
        RomaneioVendaItem objeto = new RomaneioVendaItem();
        objeto.setId(query.getInt("ID"));
        objeto.setIdRomaneio(query.getInt("ID_ROMANEIO"));
        // ID_DAV_PRE_VENDAI is stored as the nested object's id; a NULL in any integer column maps
        // to 0 through getInt, and QTDADE is read as a double so fractional quantities are kept.
        objeto.getRomaneioVendaItem().setId(query.getInt("ID_DAV_PRE_VENDAI"));
        objeto.setQuantiade(query.getDouble("QTDADE"));
        objeto.setIdLote(query.getInt("ID_LOTE"));
        return objeto;
    }

    @Override
    public RomaneioVendaItem buscar(int id) {
        try {
            query = getRegistros(VFX_DB.TDAV_PRE_VENDA_ROMANEIOI.getSelectSQL(0), id);
            if (query.next()) {
                return getObjeto();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
        // Returns null when no row matches.
        return null;
    }

}
