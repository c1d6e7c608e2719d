/*
 * Stores the complements of a product group in TGRUPO_PRODUTOS_COMPL, each linked to a group by
 * ID_GRUPO. It offers save, delete, single lookup, a full list and the per-group list
 * buscarComplementos, which the group DAO calls to fill in each group's complements. All reads
 * share the private getObjeto, which maps the current row of the inherited query, and each closes
 * the connection in a finally block.
 */
package model.dao.grupoProduto;

import java.util.ArrayList;

import model.business.grupoProduto.GrupoProdutoCompl;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

public class GrupoProdutoComplDAO extends ConnectionFactory{
    
    public GrupoProdutoComplDAO() {
        
        selectSQL = "SELECT ID,ID_GRUPO, DESCRICAO FROM TGRUPO_PRODUTOS_COMPL";
        
        insertSQL = "INSERT INTO TGRUPO_PRODUTOS_COMPL(ID, DESCRICAO, ID_GRUPO) VALUES(?, ?, ?)";
        
        deleteSQL = "DELETE FROM TGRUPO_PRODUTOS_COMPL WHERE ID=?";
        
        updateSQL =  "UPDATE TGRUPO_PRODUTOS_COMPL SET DESCRICAO=?, ID_GRUPO=? WHERE ID=?";
    }

    public Resposta deletar(Object id) throws Exception{
        return Resposta.getResposta(
            executa(deleteSQL, id)
        );
    }
    
    /**
     * An id of 0 inserts the record, with a fresh id from getID written back to the object; any
     * other id updates it. The insert binds ID, DESCRICAO, ID_GRUPO and the update binds
     * DESCRICAO, ID_GRUPO, ID, each in placeholder order.
     */
    public Resposta gravar(Object value) throws Exception{
        GrupoProdutoCompl objeto =  ((GrupoProdutoCompl)value);
        
        if(objeto.getId() ==0){
            objeto.setId( getID("TGRUPO_PRODUTOS_COMPL") );
            
            executa(insertSQL,  
                objeto.getId(),
                objeto.getDescricao(),
                objeto.getIdGrupo()
            );
        }
        else{
            executa(updateSQL, 
                objeto.getDescricao(),
                objeto.getIdGrupo(),
                objeto.getId()
            );
        }
        
        return Resposta.getResposta(true);
    }

    public GrupoProdutoCompl buscar(int id) throws Exception{
        try{
            // The inner join returns the group id under the alias ID_GRUPO. If the complement's
            // group no longer exists, no row comes back and buscar returns null.
            query = getRegistros(
                "SELECT GPC.ID, GPC.DESCRICAO, GP.ID AS ID_GRUPO FROM TGRUPO_PRODUTOS_COMPL GPC " +
                "INNER JOIN TGRUPO_PRODUTOS GP ON GP.ID=GPC.ID_GRUPO WHERE GPC.ID=?", id);
            if(!query.next())
                return null;
            return getObjeto();
        }
        finally{
            closeConnection();
        }
    }
    
    public ArrayList<GrupoProdutoCompl> buscarTodos() throws Exception{
        ArrayList<GrupoProdutoCompl> lista = new ArrayList<GrupoProdutoCompl>();
        try{
            query = getRegistros(selectSQL);
            while(query.next())
                lista.add(getObjeto());
            return lista;
        }
        finally{
            closeConnection();
        }
    }
    
    /**
     * Valid only after query.next() has returned true, since it reads the columns of the current
     * row.
     */
    private GrupoProdutoCompl getObjeto() throws Exception{
        GrupoProdutoCompl objeto =  new GrupoProdutoCompl();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setIdGrupo(query.getInt("ID_GRUPO"));
        return objeto;
    }
    
    /**
     * Returns an empty list when the group has no complements.
     */
    public ArrayList<GrupoProdutoCompl> buscarComplementos(int idGrupo) throws Exception{
        
        ArrayList<GrupoProdutoCompl> lista =  new ArrayList<GrupoProdutoCompl>();
        
        try{
            query = getRegistros(selectSQL+" WHERE ID_GRUPO=?", idGrupo);
            while(query.next())
                lista.add(getObjeto());
            return lista;
        }
        finally{
            closeConnection();
        }
    }
}
