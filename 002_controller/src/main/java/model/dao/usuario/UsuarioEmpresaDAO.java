/*
 * Resolves which company a user may work in, using the permission table joined to company, user
 * and entity. Each lookup leaves one (company, user) row in query. getObjeto then builds the pair
 * by loading the company through EmpresaDAO and the user through UsuarioDAO.
 */
package model.dao.usuario;

import java.sql.SQLException;

import model.business.usuario.UsuarioEmpresa;
import model.dao.empresa.EmpresaDAO;
import model.dao.factory.ConnectionFactory;

import sys.util.BsCript;

public class UsuarioEmpresaDAO extends ConnectionFactory {

    public UsuarioEmpresaDAO() {
        // DISTINCT keeps a single row per company-user pair, even when the joins repeat it.
        selectSQL = "SELECT"
                + " DISTINCT PU.ID_EMPRESA, PU.ID_USUARIO"
                + " FROM TPERM_USU_EMP PU"
                + " INNER JOIN TEMPRESAS_GRUPO_EMPRESARIAL EMP ON (PU.ID_EMPRESA = EMP.ID)"
                + " INNER JOIN TUSUARIOS USU ON (USU.ID = PU.ID_USUARIO)"
                + " INNER JOIN TENTIDADE FUN ON (USU.ID_ENTIDADE = FUN.ID)";
    }

    /**
     * Defaults to company id 1.
     */
    public UsuarioEmpresa logar(String usuario, String senha) throws Exception {
        return logar(usuario, senha, 1);
    }

    public UsuarioEmpresa logar(String usuario, String senha, int idEmp) throws Exception {
        try {
            query = getRegistros(new StringBuilder(selectSQL).append(" WHERE")
                    .append(" (USU.LOGIN=?)").append(" AND")
                    .append(" (USU.SENHA=?)").append(" AND")
                    .append(" (EMP.ID=?);").toString(),
                    usuario.toUpperCase(),
                    BsCript.criptografa(senha),
                    idEmp);
            if (!query.next()) {
                throw new SQLException("Falha de autenticacao!");
            }
            return getObjeto();
        } catch (Exception e) {
            throw new Exception("Falha de autenticacao!");
        } finally {
            closeConnection();
        }
    }

    private UsuarioEmpresa getObjeto() throws Exception {
        UsuarioEmpresa objeto = new UsuarioEmpresa();
        objeto.setEmpresa(new EmpresaDAO().buscar(query.getInt("ID_EMPRESA")));
        // UsuarioDAO.buscar throws if the user row is missing, and that error surfaces from the
        // caller's catch as an authentication failure.
        objeto.setUsuario(new UsuarioDAO().buscar(query.getInt("ID_USUARIO")));
        return objeto;
    }

    /**
     * Matches the CNPJ_CPF of the user's linked entity. If several rows match, only the first one
     * is used.
     */
    public UsuarioEmpresa buscarDOC(String value) throws Exception {
        System.out.println(String.format("buscarDOC() >> value = %s", value));
        try {
            query = getRegistros(new StringBuilder(selectSQL).append(" WHERE")
                    .append(" (FUN.CNPJ_CPF=?)").toString(),
                    value);

            if (!query.next()) {
                throw new SQLException("Falha de autenticacao!");
            }
            return getObjeto();
        } catch (Exception e) {
            // Unlike logar, this appends the original message after the generic text.
            throw new Exception(new StringBuilder("Falha de autenticacao!\n\r").append(e.getMessage()).toString());
        } finally {
            closeConnection();
        }
    }
}
