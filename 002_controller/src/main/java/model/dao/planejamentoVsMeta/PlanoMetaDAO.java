/*
 * Maps rows of TPLANO_METAS to PlanoMeta objects and back, using the SQL strings, the shared query
 * cursor and the connection helpers inherited from ConnectionFactory. Reads go through
 * getRegistros, which leaves its result in query. getObjeto then builds one PlanoMeta from the row
 * that query points at, so it may only be called after query.next() has returned true. getConsulta
 * builds a paged, optionally filtered grid with a record-count total, and gravar chooses insert or
 * update from the id.
 */
package model.dao.planejamentoVsMeta;

import controller.empresa.EmpresaBusiness;
import controller.entidade.ViewEntidadeBusiness;
import controller.financeiro.HistoricoFinanceiroBusiness;
import controller.produto.ViewProdutoBusiness;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.planejamentoVsMeta.PlanoMeta;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class PlanoMetaDAO extends ConnectionFactory implements ICadastro{

    /**
     * The column order in each string fixes the parameter order that gravar must pass: the insert
     * takes ID first, and the update takes ID last for its WHERE clause.
     */
    public PlanoMetaDAO() {
        selectSQL="SELECT ID, ID_EMPRESA, DATA_EMISSAO, ID_PRODUTO, ID_FUNCIONARIO,PREVISAO,VLR_PREVISTO,VLR_ATUAL,QTDADE_PREVISTA, QTDADE_ATUAL, DESCRICAO,ID_HISTORICO,TIPO, ANO, MES FROM TPLANO_METAS";
        insertSQL="INSERT INTO TPLANO_METAS(ID, ID_EMPRESA, DATA_EMISSAO,ID_PRODUTO,ID_FUNCIONARIO,PREVISAO,VLR_PREVISTO,VLR_ATUAL,QTDADE_PREVISTA,QTDADE_ATUAL,DESCRICAO,ID_HISTORICO,TIPO, ANO, MES) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL="DELETE FROM TPLANO_METAS WHERE ID=?";
        updateSQL="UPDATE TPLANO_METAS SET ID_EMPRESA=?, DATA_EMISSAO=?, ID_PRODUTO=?, ID_FUNCIONARIO=?,PREVISAO=?,VLR_PREVISTO=?,VLR_ATUAL=?,QTDADE_PREVISTA=?, QTDADE_ATUAL=?, DESCRICAO=?,ID_HISTORICO=?,TIPO=?, ANO=?, MES=? WHERE ID=?";
    }

    /**
     * idxPag is a row offset, not a page number, because it goes straight into SKIP: idxPag=20
     * with numberRows=10 returns rows 21 to 30 of the join. A filter is applied only when campo
     * and valorBusca are both non-empty.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.",Tipo.CODIGO));
        colunas.add(new Coluna("ID_FUNCIONARIO", "ID_FUNCIONARIO",Tipo.TEXTO,false));
        colunas.add(new Coluna("FUNCIONARIO", "FUNCIONARIO",Tipo.TEXTO));
        colunas.add(new Coluna("PREVISAO", "Previsão", Tipo.DATA_HORA));
        colunas.add(new Coluna("VLR_PREVISTO", "Vl. Previsto", Tipo.TEXTO));
        colunas.add(new Coluna("QTDADE_PREVISTA", "Qtd. Prevista", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO","Descrição",Tipo.TEXTO));
        value.setColunas(colunas);

        // 0 is the position of the ID column in colunas.
        value.setIdxFieldId(0);
        //o campo de busca entra no SQL como identificador, por isso só aceita nomes de coluna
        if (!valorBusca.equals("") && !campo.equals("") && !campo.matches("[A-Za-z0-9_.]+")) {
            throw new IllegalArgumentException("Campo de busca inválido");
        }
        try {
        //pegando os registros da página atual
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is upper-cased and spliced in as an identifier, so a qualified name such as
            // FU.NOME_RAZAO can reach the joined entity table. valorBusca is bound as a parameter
            // and upper-cased, and no % is added, so a partial match needs the caller to supply
            // the wildcards.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s PM.ID,PM.ID_FUNCIONARIO, FU.NOME_RAZAO AS FUNCIONARIO,PM.PREVISAO, PM.VLR_PREVISTO, PM.QTDADE_PREVISTA, PM.DESCRICAO FROM TPLANO_METAS PM INNER JOIN TENTIDADE FU ON FU.ID=PM.ID_FUNCIONARIO WHERE %s like ?", numberRows,idxPag,campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s PM.ID,PM.ID_FUNCIONARIO, FU.NOME_RAZAO AS FUNCIONARIO,PM.PREVISAO, PM.VLR_PREVISTO, PM.QTDADE_PREVISTA,PM.DESCRICAO FROM TPLANO_METAS PM INNER JOIN TENTIDADE FU ON FU.ID=PM.ID_FUNCIONARIO", numberRows,idxPag));
        }
        ArrayList<Linha> registros = new ArrayList<Linha>();
        while (query.next()) {
            Linha linha = new Linha();
            // Runs once per row while query sits on it; colunas is passed in so the values are
            // read by the same names as the SELECT list.
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        //inserindo o totalizador
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        //pegando o total de registros
        int countRegistros = 1;
        if (!valorBusca.equals("") && !campo.equals("")) {
            // The count repeats the page query's join and filter without FIRST/SKIP, so the total
            // covers every matching row, not just this page; COUNT yields one row, so a single
            // next() is enough.
            query = getRegistros(String.format("SELECT COUNT(PM.ID) AS CONT FROM TPLANO_METAS PM INNER JOIN TENTIDADE FU ON FU.ID=PM.ID_FUNCIONARIO WHERE %s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            // The unfiltered case counts by table name alone through getCountRegistros.
            countRegistros = this.getCountRegistros("TPLANO_METAS");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            // Runs after both queries, including when one of them throws.
            closeConnection();
        }
    }

    @Override
    public ArrayList<PlanoMeta> buscarTodos() throws Exception {
      ArrayList<PlanoMeta> lista = new ArrayList<PlanoMeta>();
        try {
            query = getRegistros(selectSQL);

            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    @Override
    public PlanoMeta getObjeto() throws Exception {
    // Reads all 15 columns of selectSQL, so it works only on results of selectSQL and not on the
    // narrower getConsulta page query. The four foreign keys become full objects through separate
    // Business lookups, made once per row.
    PlanoMeta objeto = new PlanoMeta();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setDtEmissao(query.getTimestamp("DATA_EMISSAO"));
        objeto.setFuncionario(new ViewEntidadeBusiness().buscar(query.getInt("ID_FUNCIONARIO")));
        // getInt returns 0 for SQL NULL, so an empty ID_HISTORICO or ID_PRODUTO reaches buscar as
        // 0.
        objeto.setHistorico(new HistoricoFinanceiroBusiness().buscar(query.getInt("ID_HISTORICO")));
        objeto.setEmpresa(new EmpresaBusiness().buscar(query.getInt("ID_EMPRESA")));
        objeto.setPrevisao(query.getTimestamp("PREVISAO"));
        objeto.setProduto(new ViewProdutoBusiness().buscar(query.getInt("ID_PRODUTO")));
        objeto.setQtdadeAtual(query.getDouble("QTDADE_ATUAL"));
        objeto.setQtdadePrevista(query.getDouble("QTDADE_PREVISTA"));
        objeto.setTipo(query.getInt("TIPO"));
        objeto.setAno(query.getInt("ANO"));
        objeto.setMes(query.getInt("MES"));
        objeto.setVlrAtual(query.getDouble("VLR_ATUAL"));
        objeto.setVlrPrevisto(query.getDouble("VLR_PREVISTO"));
        return objeto;
    }

    @Override
    public PlanoMeta buscar(int id) throws Exception {
       try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            // Only the first matching row is read; when no row matches, the method returns null
            // instead of throwing.
            if (query.next()) {
                return getObjeto();
                
            } else {
                return null;
            }
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
      PlanoMeta objeto = (PlanoMeta)value;
        // An id of 0 marks a new record. getID supplies the next id for the table, and that id is
        // stored on the object before the insert, so the caller sees the assigned id.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TPLANO_METAS"));
            // Empresa and funcionario are dereferenced directly, so both must be set; produto and
            // historico may be null and are then written as NULL.
            executa(insertSQL, objeto.getId(),
                    objeto.getEmpresa().getId(),
                    objeto.getDtEmissao(),
                    (objeto.getProduto()==null?null:objeto.getProduto().getId()),
                    objeto.getFuncionario().getId(),
                    objeto.getPrevisao(),
                    objeto.getVlrPrevisto(),
                    objeto.getVlrAtual(),
                    objeto.getQtdadePrevista(),
                    objeto.getQtdadeAtual(),
                    objeto.getDescricao(),
                    (objeto.getHistorico()!=null?objeto.getHistorico().getId():null),
                    objeto.getTipo(),
                    objeto.getAno(),
                    objeto.getMes());
        } else {
            executa(updateSQL, objeto.getEmpresa().getId(),
                    objeto.getDtEmissao(),
                    (objeto.getProduto()==null?null:objeto.getProduto().getId()),
                    objeto.getFuncionario().getId(),
                    objeto.getPrevisao(),
                    objeto.getVlrPrevisto(),
                    objeto.getVlrAtual(),
                    objeto.getQtdadePrevista(),
                    objeto.getQtdadeAtual(),
                    objeto.getDescricao(),
                    (objeto.getHistorico()!=null?objeto.getHistorico().getId():null),
                    objeto.getTipo(),
                    objeto.getAno(),
                    objeto.getMes(),
                    objeto.getId());
        }
        // Reports success once executa returns; a failure only shows up as an exception.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // Unlike gravar, this Resposta carries executa's own result.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

}
