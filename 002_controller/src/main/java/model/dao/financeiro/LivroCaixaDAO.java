/*
 * Stores and loads cash book entries in TLIVRO_CAIXA through the JDBC helpers inherited from
 * ConnectionFactory. Each entry refers to a company, entity, account, document type, financial
 * history, bank and payment condition, and only their ids are stored. gravar and buscar take their
 * SQL from VFX_DB.TLIVRO_CAIXA, while deletar and buscarTodos use the strings set in the
 * constructor. getObjeto maps the current row of the inherited query field into a LivroCaixa, so
 * it depends on a query already positioned on a row.
 */
package model.dao.financeiro;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.financeiro.LivroCaixa;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class LivroCaixaDAO extends ConnectionFactory implements ICadastro {

    /**
     * Sets the inherited SQL strings. The insert lists 26 columns with 26 placeholders, and the
     * update binds ID last.
     */
    public LivroCaixaDAO() {
        super();
        this.selectSQL = "SELECT * FROM TLIVRO_CAIXA";
        this.insertSQL = "INSERT INTO TLIVRO_CAIXA "
                + "(ID, ID_EMPRESA, DOCUMENTO, SERIE, PARCELA, ID_ENTIDADE, "
                + "DT_HR_LANCAMENTO, TIPO_MOVIMENTO, VLR_MOVIMENTO,"
                + "VLR_JUROS, VLR_MULTA, VLR_DESCONTO, ID_CONTA,"
                + "ID_TIPO_DOCUMENTO, ID_HISTORICO_FINANCEIRO, LANC_MANUAL,"
                + "DT_CADASTRO, DESCRICAO, IDBANCO, CONCILIACAO, NR_CHEQUE,"
                + "CHECKNUM, FITID, ID_CONDICAO_PAGTO, VL_TACA_OP,PC_TAXA_OP) "
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?)";
        this.deleteSQL = "DELETE FROM TLIVRO_CAIXA WHERE ID=?";
        this.updateSQL = "UPDATE TLIVRO_CAIXA SET "
                + "ID_EMPRESA=?, DOCUMENTO=?, SERIE=?, PARCELA=?, ID_ENTIDADE=?,"
                + "DT_HR_LANCAMENTO=?, TIPO_MOVIMENTO=?, VLR_MOVIMENTO=?,"
                + "VLR_JUROS=?, VLR_MULTA=?, VLR_DESCONTO=?, ID_CONTA=?,"
                + "ID_TIPO_DOCUMENTO=?, ID_HISTORICO_FINANCEIRO=?, LANC_MANUAL=?, "
                + "DT_CADASTRO=?, DESCRICAO=?, IDBANCO=?,"
                + "CONCILIACAO=?, NR_CHEQUE=?, CHECKNUM=?, FITID=?,"
                + "ID_CONDICAO_PAGTO=?, VL_TACA_OP=?, PC_TAXA_OP=?  WHERE ID=?";
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        LivroCaixa objeto = (LivroCaixa) value;
        if (objeto.getId() == 0) {
            objeto.setId(this.getID("TLIVRO_CAIXA"));
            // The 26 arguments are bound by position, in the same order as the column list of the
            // constructor's insertSQL, with the new id first; reordering one shifts every later
            // value into the wrong column.
            this.executa(VFX_DB.TLIVRO_CAIXA.getInsertSQL(),
                    objeto.getId(),
                    objeto.getEmpresa().getId(),
                    objeto.getDocumento(),
                    objeto.getSerie(),
                    objeto.getParcela(),
                    objeto.getEntidade().getId(),
                    objeto.getDtHrLancamento(),
                    objeto.getTipoMovimento(),
                    objeto.getVlrMovimento(),
                    objeto.getVlrJuros(),
                    objeto.getVlrMulta(),
                    objeto.getVlrDesconto(),
                    objeto.getConta().getId(),
                    objeto.getTipoPagamento().getId(),
                    objeto.getHistoricoFinanceiro().getId(),
                    objeto.getLancManual(),
                    objeto.getDtCadastro(),
                    objeto.getDescricao(),
                    objeto.getBanco().getId(),
                    objeto.getConciliacao(),
                    objeto.getNrCheque(),
                    objeto.getCheckNum(),
                    objeto.getFitid(),
                    objeto.getCondicaoPagamento().getId(),
                    objeto.getVlTaxaOp(),
                    objeto.getPcTaxaOp()
            );

        } else {
            // The id goes to getUpdateSQL instead of being bound, so only the 25 column values
            // follow, starting with the company id.
            this.executa(VFX_DB.TLIVRO_CAIXA.getUpdateSQL(objeto.getId()),
                    objeto.getEmpresa().getId(),
                    objeto.getDocumento(),
                    objeto.getSerie(),
                    objeto.getParcela(),
                    objeto.getEntidade().getId(),
                    objeto.getDtHrLancamento(),
                    objeto.getTipoMovimento(),
                    objeto.getVlrMovimento(),
                    objeto.getVlrJuros(),
                    objeto.getVlrMulta(),
                    objeto.getVlrDesconto(),
                    objeto.getConta().getId(),
                    objeto.getTipoPagamento().getId(),
                    objeto.getHistoricoFinanceiro().getId(),
                    objeto.getLancManual(),
                    objeto.getDtCadastro(),
                    objeto.getDescricao(),
                    objeto.getBanco().getId(),
                    objeto.getConciliacao(),
                    objeto.getNrCheque(),
                    objeto.getCheckNum(),
                    objeto.getFitid(),
                    objeto.getCondicaoPagamento().getId(),
                    objeto.getVlTaxaOp(),
                    objeto.getPcTaxaOp()
            );

        }
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<LivroCaixa> buscarTodos() {
        try {
            query = this.getRegistros(this.selectSQL);
            ArrayList<LivroCaixa> lista = new ArrayList<LivroCaixa>();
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
    public LivroCaixa getObjeto() throws SQLException {
        LivroCaixa objeto = new LivroCaixa();
        objeto.setId(query.getInt("ID"));
        objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
        objeto.setDocumento(query.getString("DOCUMENTO"));
        objeto.setSerie(query.getString("SERIE"));
        objeto.setParcela(query.getInt("PARCELA"));
        objeto.getEntidade().setId(query.getInt("ID_ENTIDADE"));
        objeto.setDtHrLancamento(query.getTimestamp("DT_HR_LANCAMENTO"));
        objeto.setTipoMovimento(query.getInt("TIPO_MOVIMENTO"));
        objeto.setVlrMovimento(query.getDouble("VLR_MOVIMENTO"));
        objeto.setVlrJuros(query.getDouble("VLR_JUROS"));
        objeto.setVlrMulta(query.getDouble("VLR_MULTA"));
        objeto.setVlrDesconto(query.getDouble("VLR_DESCONTO"));
        objeto.getConta().setId(query.getInt("ID_CONTA"));
        objeto.getTipoPagamento().setId(query.getInt("ID_TIPO_DOCUMENTO"));
        objeto.getHistoricoFinanceiro().setId(query.getInt("ID_HISTORICO_FINANCEIRO"));
        objeto.setLancManual(query.getInt("LANC_MANUAL"));
        objeto.setDtCadastro(query.getTimestamp("DT_CADASTRO"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.getBanco().setId(query.getInt("IDBANCO"));
        objeto.setConciliacao(query.getInt("CONCILIACAO"));
        objeto.setNrCheque(query.getString("NR_CHEQUE"));
        objeto.setCheckNum(query.getString("CHECKNUM"));
        objeto.setFitid(query.getString("FITID"));
        objeto.getCondicaoPagamento().setId(query.getInt("ID_CONDICAO_PAGTO"));
        objeto.setVlTaxaOp(query.getDouble("VL_TAXA_OP"));
        objeto.setPcTaxaOp(query.getDouble("PC_TAXA_OP"));
        return objeto;
    }

    @Override
    public LivroCaixa buscar(int id) {
        LivroCaixa objeto;
        try {
            query = this.getRegistros(VFX_DB.TLIVRO_CAIXA.getSelectSQL(0), id);
            if (!query.next()) {
                return null;
            }
            objeto = getObjeto();
            } catch (SQLException e) {
            e.printStackTrace();
            return null;
        } finally {
            this.closeConnection();
        }
        return objeto;
    }

}
