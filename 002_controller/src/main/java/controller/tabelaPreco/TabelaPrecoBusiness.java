/*
 * Each method makes one call on a fresh TabelaPrecoDAO and returns its value as is; no state is
 * kept between calls. getConsulta, buscar, gravar and deletar receive no company id, so any
 * scoping they get is the DAO's.
 */
package controller.tabelaPreco;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.business.tabelaPreco.TabelaPreco;
import model.dao.tabelaPreco.TabelaPrecoDAO;

/**
 * Pass-through to TabelaPrecoDAO; each call builds its own DAO. Lists and exports are per company.
 */
public class TabelaPrecoBusiness {

    /**
     * Only idEmpresa is forwarded; the DAO decides order and filtering.
     */
    public ArrayList<TabelaPreco> buscarTodos(int idEmpresa) throws Exception {
        return new TabelaPrecoDAO().buscarTodos(idEmpresa);
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new TabelaPrecoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public TabelaPreco buscar(int id) throws Exception {
        return new TabelaPrecoDAO().buscar(id);
    }

    public Resposta gravar(TabelaPreco tabelaPreco) throws Exception {
        return new TabelaPrecoDAO().gravar(tabelaPreco);
    }

    public Resposta deletar(int id) throws Exception {
        return new TabelaPrecoDAO().deletar(id);
    }

    /**
     * The export is returned whole, in memory, as the ByteArrayOutputStream the DAO filled.
     */
    public ByteArrayOutputStream loadStream(int idEmpresa) throws Exception {
        return new TabelaPrecoDAO().loadStream(idEmpresa);
    }

    /** Only the tables tied to the representative idFun in TREPRESENTANTE_TAB_PRECO. */
    public ByteArrayOutputStream loadStream(int idEmpresa, int idFun) throws Exception {
        // Same export, narrowed further; both ids go to the DAO unchanged.
        return new TabelaPrecoDAO().loadStream(idEmpresa, idFun);
    }
}
