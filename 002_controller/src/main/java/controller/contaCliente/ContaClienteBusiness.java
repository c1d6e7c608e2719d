/*
 * Gives the controller layer one entry point for customer accounts. Nearly every method builds a
 * fresh ContaClienteDAO or ContaClienteItemDAO and returns its result unchanged, so no state is
 * kept between calls and any DAO exception reaches the caller. enviaImpress has its own logic: it
 * loads an account, gets all departments from DepartamentoBusiness and the account's items per
 * department from ContaClienteItemBusiness, formats a text ticket for each department that has
 * items, prints it through PrinterUtil and then marks those items as printed. executaImp prints a
 * free text block and turns any failure into a Resposta instead of throwing.
 */
package controller.contaCliente;

import controller.produto.DepartamentoBusiness;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.contaCliente.ContaCliente;
import model.business.contaCliente.ContaClienteItem;
import model.business.produto.Departamento;
import model.business.produto.ProdutoComposicao;
import model.business.resposta.Resposta;
import model.dao.contaCliente.ContaClienteDAO;
import model.dao.contaCliente.ContaClienteItemDAO;
import model.dao.produto.ViewProdutoDAO;

import sys.util.Funcoes;
import sys.util.PrinterUtil;
import sys.util.Tipo;

public class ContaClienteBusiness {

    public ContaClienteBusiness() {
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new ContaClienteDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public ArrayList<ContaCliente> buscarTodos() throws Exception {
        return new ContaClienteDAO().buscarTodos();
    }

    public ContaCliente inserir(ContaCliente cc) throws Exception {
        return new ContaClienteDAO().inserir(cc);
    }

    public ContaCliente alterar(ContaCliente cc) throws Exception {
        return new ContaClienteDAO().alterar(cc);
    }

    public Resposta deletar(int id) throws Exception {
        return new ContaClienteDAO().deletar(id);
    }

    public ContaCliente buscar(int id) throws Exception {
        return new ContaClienteDAO().buscar(id);
    }

    public Resposta mudarStatus(int id, int status) throws Exception {
        return new ContaClienteDAO().mudarStatus(id, status);
    }

    public ContaCliente abreConta(ContaCliente cc) throws Exception{
        return new ContaClienteDAO().abreConta(cc);
    }

    /**
     * The DAO returns a count of matching accounts; any count above zero, such as 1 or 2, becomes
     * a positive Resposta, and zero becomes a negative one.
     */
    public Resposta existeConta(String nrConta) throws Exception{
        return Resposta.getResposta(new ContaClienteDAO().existeConta(nrConta)>0);
    }

    /**
     * Returns a failed Resposta when the account is missing or has no items. Otherwise it reports
     * success once the department loop ends, even if no department returned items. An exception
     * from a lookup or from printing ends the call, and tickets already sent for earlier
     * departments stay printed with their items marked.
     */
    public Resposta enviaImpress(int id) throws Exception{
        PrinterUtil printer = new PrinterUtil();
        ContaCliente cc = new ContaClienteDAO().buscar(id);
        int cols = 32;
        if (cc!=null){
            if (cc.getItems().size()>0){
                ArrayList<Departamento> listaDepto = new DepartamentoBusiness().buscarTodos();
                // one ticket per department, sent to that department's printer
                for (Departamento depto : listaDepto){
                    // Items are fetched again per department rather than split from cc.getItems(),
                    // so what prints depends on the DAO's filter, not on the loaded list.
                    ArrayList<ContaClienteItem> items = new ContaClienteItemBusiness().getListaDepto(cc.getId(), depto.getId());
                    if (items.size()>0){
                        // The ticket width comes from the department's printer setting, and every
                        // separator row is built from it, e.g. 40 columns gives a row of 40 '='
                        // characters.
                        cols = depto.getColunasImpressora();
                        ArrayList<String> texto = new ArrayList<String>();
                        texto.add("");
                        texto.add("");
                        texto.add(Funcoes.replicate("=", cols));
                        texto.add("Conta Cliente:  "+cc.getNrConta());
                        texto.add(Funcoes.replicate("=", cols));
                        texto.add("Emissao: "+Funcoes.getFmtValue(Tipo.DATA_HORA, cc.getDtHrEmissao()));
                        texto.add("  Depto: "+depto.getDescricao());
                        texto.add(Funcoes.replicate("-", cols));
                        texto.add("|  QTD | UN |     DESCRICAO    |");
                        texto.add(Funcoes.replicate("-", cols));
                        String operador = "";
                        for (ContaClienteItem item : items){
                            // Each item takes two lines: quantity and unit first, then the
                            // description passed through Funcoes.alinhaDir at the ticket width.
                            texto.add(" "+Funcoes.getFmtValue(Tipo.QTADE,item.getQtd())+" "+item.getProduto().getUnidade());
                            texto.add(Funcoes.alinhaDir(" "+item.getProduto().getDescricao(),cols));                            
                            // A complement is printed only when it is non-null and non-empty, and
                            // a blank line follows it.
                            if (item.getComplemento()!=null && !item.getComplemento().equals("")){
                                texto.add(item.getComplemento());
                                texto.add("");
                            }
                            // Products with production type "0" also list their insumos from
                            // ViewProdutoDAO, each scaled by the item quantity: 2 units of an item
                            // whose insumo quantity is 0.15 print 0.3.
                            if (item.getProduto().getTipoProducao().equals("0")){
                                ArrayList<ProdutoComposicao> insumos = new ViewProdutoDAO().buscarInsumos(item.getProduto().getIdProduto());
                                if (insumos.size()>0){
                                    // The header appears only when there is at least one insumo,
                                    // but the blank line after the loop is added for every such
                                    // product.
                                    texto.add("Insumos");
                                }
                                for (ProdutoComposicao insumo : insumos){
                                    texto.add(insumo.getCodigo()+" " +
                                            insumo.getDescricao() +" " +
                                            Funcoes.getFmtValue(Tipo.QTADE, item.getQtd()*insumo.getQtdade())+" "+
                                            insumo.getUnidade());
                                }
                                texto.add("");
                            }
                            // Overwritten on each pass, so the footer shows the operator of the
                            // last item in this department's list.
                            operador = item.getOperador();
                        }
                        texto.add(Funcoes.replicate("-", cols));
                        texto.add("Operador: "+operador);
                        texto.add(Funcoes.replicate("-", cols));
                        texto.add(Funcoes.alinhaDir("Impresso em: "+Funcoes.getFmtValue(Tipo.DATA_HORA,Funcoes.getCurrentTimestamp()), cols));
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        texto.add("");
                        // The printer name comes from the department, and the last argument is
                        // true only when its printer type is NaoFiscal_32_TextoDiretoLPT.
                        printer.print(texto,depto.getNomeImpressora(),depto.getTipoImpressora()==Departamento.TipoImpressoraDepto.NaoFiscal_32_TextoDiretoLPT);
                        // Items are marked only after print returns, so an exception from printing
                        // leaves this department's items unmarked; each item is updated with its
                        // own call.
                        for (ContaClienteItem item : items){
                            new ContaClienteItemBusiness().mudaEstadoImpress(cc.getId(), item.getId());
                        }
                    }
                }
                return Resposta.getResposta(true, "Impressao da Conta de Cliente: "+cc.getNrConta()+", efetuada!");
            }else{
                return Resposta.getResposta(false, "Conta de Cliente sem items a serem impresso!");
            }
        }else{
            return Resposta.getResposta(false, "Conta de Cliente não encontrada!");
        }
    }

    public ArrayList<ContaCliente> listarContasClientesAbertas(int idEmpresa) throws Exception{
        return new ContaClienteDAO().listarContasClientesAbertas(idEmpresa);
    }

    public Resposta addItem(ContaClienteItem item) throws Exception{
        return new ContaClienteItemDAO().inserir(item);
    }

    public Resposta cancelaItem(int idConta, int sequencial) throws Exception{
        return new ContaClienteItemDAO().cancelaItem(idConta, sequencial);
    }

    public Resposta setTabPreco(int idConta, int idTabPreco) throws Exception{
        return new ContaClienteDAO().setTabPreco(idConta, idTabPreco);
    }

    public Resposta setTipoPagto(int idConta, int idTipoPagto) throws Exception{
        return new ContaClienteDAO().setTipoPagto(idConta, idTipoPagto);
    }

    public Resposta setTipoServico(int idConta, int idTipoServico) throws Exception{
        return new ContaClienteDAO().setTipoServico(idConta, idTipoServico);
    }

    public Resposta setCliente(int idConta, int idCliente) throws Exception{
        return new ContaClienteDAO().setCliente(idConta, idCliente);
    }

    public Resposta atualizaTotalizadores(ContaCliente cc) throws Exception{
        return new ContaClienteDAO().atualizaTotalizadores(cc);
    }

    public Resposta gravar(ContaCliente contaCliente) throws Exception{
        return new ContaClienteDAO().gravar(contaCliente);
    }

    public ContaCliente buscarConta(String nrConta) throws Exception{        
        return new ContaClienteDAO().buscarConta(nrConta);
    }

    public Resposta atualizaFlagImp(int id, int flag) throws Exception{
        return new ContaClienteDAO().atualizaFlagImp(id, flag);
    }

    public ArrayList<ContaCliente> listarContasCliPendImp(int idEmpresa) throws Exception{
        return new ContaClienteDAO().listarContasCliPendImp(idEmpresa);
    }

    /**
     * Pads the text with three empty lines before it and five after, then sends it with an empty
     * printer name and the flag true.
     */
    public Resposta executaImp(String texto){
        PrinterUtil printer = new PrinterUtil();
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add(texto);
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // Unlike enviaImpress, a printing failure does not throw: its message comes back in a
        // negative Resposta, and success always carries "OK".
        try{
            printer.print(list, "", true);
            return Resposta.getResposta(true, "OK");
        }catch(Exception e){
            return Resposta.getResposta(false, e.getMessage());
        }        
    }
}
