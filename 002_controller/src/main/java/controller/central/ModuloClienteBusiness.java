/*
 * Passes each ModuloCliente operation to a new ModuloClienteDAO created on every call, returning
 * its result unchanged and letting its exceptions propagate, so no state is kept between calls.
 */
package controller.central;

import java.util.ArrayList;
import java.util.List;

import model.business.central.ModuloCliente;
import model.business.resposta.Resposta;
import model.dao.central.ModuloClienteDAO;

public class ModuloClienteBusiness {
    
    public boolean registraDispositivo(ModuloCliente modulo){
        boolean registrado = false;
        return registrado;
    }
    
    public ArrayList<ModuloCliente> buscarTodos() throws Exception {
        return new ModuloClienteDAO().buscarTodos();
    }

    public ModuloCliente buscar(int idModulo) throws Exception {
        return new ModuloClienteDAO().buscar(idModulo);
    }

    /**
     * Takes a client id, whereas buscar and deletar take a module id.
     */
    public List<ModuloCliente> buscarModulos(int idCliente) throws Exception {
        return new ModuloClienteDAO().buscarModulos(idCliente);
    }
    
    public Resposta gravar(ModuloCliente moduloCliente) throws Exception {
        return new ModuloClienteDAO().gravar(moduloCliente);
    }

    public Resposta deletar(int idModulo) throws Exception {
        return new ModuloClienteDAO().deletar(idModulo);
    }
    
    /**
     * Writes one module and ignores the returned Resposta, then reads back a client's modules;
     * exceptions are printed, not rethrown.
     */
    public static void main(String[] args) {
        ModuloCliente modulo = new ModuloCliente();
        modulo.setIdCliente(65);
        modulo.setCodModulo(55);
        modulo.setStatus(85);
        ModuloClienteBusiness business = new ModuloClienteBusiness();
        List<ModuloCliente> m = new ArrayList<>();
        try {
            business.gravar(modulo);
            // The saved module has client id 65 but this read asks for client 1, so the printed
            // list need not contain it.
            m = business.buscarModulos(1);
            for (int i = 0; i < m.size(); i++) {
                System.out.println(m.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
