/*
 * Loads, lists, saves and deletes project-plan item rows in table TPROJETO_PLANOI, mapping each
 * row to a ProjetoPlanoItens object. Reads run a query into the inherited query cursor, and
 * getObjeto turns its current row into an object. The connection is closed in a finally block
 * after every read. Inserts and updates take their SQL from VFX_DB.TPROJETO_PLANOI. Deletes use
 * the delete text set in the constructor.
 */
package model.dao.projetoPlano;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlanoItens;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class ProjetoPlanoItensDAO extends ConnectionFactory implements ICadastro {

	/**
	 * Fills the inherited SQL strings. Of these, only selectSQL (read by buscarTodos) and
	 * deleteSQL (read by deletar) are used here, since gravar takes its statements from VFX_DB.
	 */
	public ProjetoPlanoItensDAO() {
		selectSQL = "SELECT * FROM TPROJETO_PLANOI";
		insertSQL = "";
		deleteSQL = "DELETE FROM TPROJETO_PLANOI WHERE ID=?";
		updateSQL = "";
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		// The result of executa is handed to Resposta.getResposta, so the reply reflects whatever
		// executa reports for the delete.
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public Resposta gravar(Object value) throws Exception {	
		ProjetoPlanoItens objeto = (ProjetoPlanoItens) value;
		// An id of 0 marks an item not yet stored. It gets a fresh id from getID for this table,
		// which is written back into the object before the insert, so the caller sees the new id
		// afterwards.
		if(objeto.getId() == 0) {
			objeto.setId(getID("TPROJETO_PLANOI"));
			// Values are bound by position, so their order must match the placeholders of the
			// VFX_DB insert statement exactly. The id comes first, then the related project,
			// product and employee ids taken from the nested objects.
			executa(VFX_DB.TPROJETO_PLANOI.getInsertSQL(), objeto.getId(), objeto.getProjeto().getId(), objeto.getDataHora(), objeto.getSeqItem(), 
					objeto.getProduto().getId(), objeto.getCodProduto(), objeto.getDescProduto(), objeto.getUnidade(), objeto.getQtdade(), 
					objeto.getVlUnit(), objeto.getVlTotal(), objeto.getCancelado(), objeto.getComplemento(), objeto.getFuncionario().getId(),
					objeto.getLargura(), objeto.getAltura(), objeto.getProfundidade(), objeto.getComprimento(), objeto.getExpessura(), 
					objeto.getIdAcabamento(), objeto.getIdTipoAcabamento(), objeto.getIdBordaAcabamento(), objeto.getDescLinha(),
					objeto.getDescGrupo(), objeto.getAcab(), objeto.getTipoAcab(), objeto.getBordaAcab(), objeto.getSituacao(), objeto.getCondicao(), 
					objeto.getTexto(), objeto.getCodAcab(), objeto.getIdAcabIns(), objeto.getAcabIns(), objeto.getSetorDestino(), objeto.getIdSetorDestino(), 
					objeto.getCusto(), objeto.getRaiz(), objeto.getNivel(), objeto.getNrPedidoCompra(), objeto.getNrItemPedidoCompra(), objeto.getControleEspecial());
		}else{
			// For an update, the id goes into building the statement text, not into the bound
			// values. The list is therefore the insert list without its leading id, in the same
			// order.
			executa(VFX_DB.TPROJETO_PLANOI.getUpdateSQL(objeto.getId()), objeto.getProjeto().getId(), objeto.getDataHora(), objeto.getSeqItem(), 
					objeto.getProduto().getId(), objeto.getCodProduto(), objeto.getDescProduto(), objeto.getUnidade(), objeto.getQtdade(), 
					objeto.getVlUnit(), objeto.getVlTotal(), objeto.getCancelado(), objeto.getComplemento(), objeto.getFuncionario().getId(),
					objeto.getLargura(), objeto.getAltura(), objeto.getProfundidade(), objeto.getComprimento(), objeto.getExpessura(), 
					objeto.getIdAcabamento(), objeto.getIdTipoAcabamento(), objeto.getIdBordaAcabamento(), objeto.getDescLinha(),
					objeto.getDescGrupo(), objeto.getAcab(), objeto.getTipoAcab(), objeto.getBordaAcab(), objeto.getSituacao(), objeto.getCondicao(), 
					objeto.getTexto(), objeto.getCodAcab(), objeto.getIdAcabIns(), objeto.getAcabIns(), objeto.getSetorDestino(), objeto.getIdSetorDestino(), 
					objeto.getCusto(), objeto.getRaiz(), objeto.getNivel(), objeto.getNrPedidoCompra(), objeto.getNrItemPedidoCompra(), objeto.getControleEspecial());
		}
		// Success is reported whenever executa returns. A failure reaches the caller only as a
		// thrown exception.
		return Resposta.getResposta(true);
	}

	@Override
	public ArrayList<ProjetoPlanoItens> buscarTodos() {
        try {
            // Reads every row of the table with no filter or paging.
            query = getRegistros(selectSQL);
            ArrayList<ProjetoPlanoItens> lista = new ArrayList<>();
            while(query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } catch(SQLException e) {
            e.printStackTrace();
            return null;
        } finally {
           closeConnection();
        }
	}

	@Override
	public ProjetoPlanoItens getObjeto() throws SQLException {
		ProjetoPlanoItens objeto = new ProjetoPlanoItens();
		objeto.setId(query.getInt("ID"));
		objeto.getProjeto().setId(query.getInt("ID_PROJETO"));
		objeto.setDataHora(query.getTimestamp("DATA_HORA"));
		objeto.setSeqItem(query.getInt("SEQ_ITEM"));
		objeto.getProduto().setId(query.getInt("ID_PRODUTO"));
		objeto.setCodProduto(query.getString("CODIGO_PRODUTO"));
		objeto.setDescProduto(query.getString("DESC_PRODUTO"));
		objeto.setUnidade(query.getString("UNIDADE"));
		objeto.setQtdade(query.getDouble("QTDADE"));
		objeto.setVlUnit(query.getDouble("VLR_UNIT"));
		objeto.setVlTotal(query.getDouble("VLR_TOTAL"));
		objeto.setCancelado(query.getInt("CANCELADO"));
		objeto.setComplemento(query.getString("COMPLEMENTO"));
		objeto.getFuncionario().setId(query.getInt("ID_FUNCIONARIO"));
		objeto.setLargura(query.getDouble("LARGURA"));
		objeto.setAltura(query.getDouble("ALTURA"));
		objeto.setProfundidade(query.getDouble("PROFUNDIDADE"));
		objeto.setComprimento(query.getDouble("COMPRIMENTO"));
		objeto.setExpessura(query.getDouble("EXPESSURA"));
		objeto.setIdAcabamento(query.getInt("ID_ACABAMENTO"));
		objeto.setIdTipoAcabamento(query.getInt("ID_TIPO_ACABAMENTO"));
		objeto.setIdBordaAcabamento(query.getInt("ID_BORDA_ACABAMENTO"));
		objeto.setDescLinha(query.getString("DESC_LINHA"));
		objeto.setDescGrupo(query.getString("DESC_GRUPO"));
		objeto.setAcab(query.getString("ACAB"));
		objeto.setTipoAcab(query.getString("TIPO_ACAB"));
		objeto.setBordaAcab(query.getString("BORDA_ACAB"));
		objeto.setSituacao(query.getInt("SITUACAO"));
		objeto.setCondicao(query.getString("CONDICAO"));
		objeto.setTexto(query.getString("TEXTO"));
		objeto.setCodAcab(query.getString("COD_ACAB"));
		objeto.setIdAcabIns(query.getInt("ID_ACAB_INS"));
		objeto.setAcabIns(query.getString("ACAB_INS"));
		objeto.setSetorDestino(query.getString("SETOR_DESTINO"));
		objeto.setIdSetorDestino(query.getInt("ID_SETOR_DESTINO"));
		objeto.setCusto(query.getDouble("CUSTO"));
		objeto.setRaiz(query.getInt("RAIZ"));
		objeto.setNivel(query.getInt("NIVEL"));
		objeto.setNrPedidoCompra(query.getString("NR_PEDIDO_COMPRA"));
		objeto.setNrItemPedidoCompra(query.getString("NR_ITEM_PEDIDO_COMPRA"));
		objeto.setControleEspecial(query.getString("CONTROLE_ESPECIAL"));
		return objeto;
	}

	@Override
	public ProjetoPlanoItens buscar(int id) {
        try {
            // The id is bound as the single parameter of the select statement that VFX_DB
            // supplies.
            query = getRegistros(VFX_DB.TPROJETO_PLANOI.getSelectSQL(0), id);
            // A null result means either no matching row or a caught SQL error.
            if(!query.next()) {
                return null;
            }else{
                return getObjeto();
            }
        } catch(SQLException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeConnection();
        }
	}
}
