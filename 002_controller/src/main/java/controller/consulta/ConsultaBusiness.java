/*
 * Routes a generic paged search to the business class named by a string. The constructor stores
 * the name, and getConsulta converts it with EConsulta.valueOf and switches on the constant to
 * call that class's search with the same four arguments. Each call builds a new target object, so
 * the stored name is the only state. Most keys map to a class of the same name, but several entity
 * keys share ViewEntidadeBusiness and pick one of its per-kind queries.
 */
package controller.consulta;

import controller.agenda.MotivoContatoBusiness;
import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.empresa.EmpresaBusiness;
import controller.entidade.ViewEntidadeBusiness;
import controller.equipamento.EquipamentoBusiness;
import controller.estoque.EstoqueBusiness;
import controller.financeiro.ContaBusiness;
import controller.financeiro.HistoricoFinanceiroBusiness;
import controller.grade.GradeBusiness;
import controller.grupoProduto.GrupoProdutoBusiness;
import controller.linhaProduto.LinhaProdutoBusiness;
import controller.municipio.MunicipioBusiness;
import controller.pais.PaisBusiness;
import controller.pedidoVenda.PedidoVendaItemBusiness;
import controller.prazoEntrega.PrazoEntregaBusiness;
import controller.produto.AnpBusiness;
import controller.produto.ClassFiscalBusiness;
import controller.produto.DepartamentoBusiness;
import controller.produto.LocalEstoqueBusiness;
import controller.produto.MarcaBusiness;
import controller.produto.ModeloBusiness;
import controller.produto.SituacaoTributariaBusiness;
import controller.produto.TabelaServicoBusiness;
import controller.produto.TextoAdicionalNfBusiness;
import controller.produto.TipoItemBusiness;
import controller.produto.ViewProdutoBusiness;
import controller.ramoAtividade.RamoAtividadeBusiness;
import controller.tabelaPreco.TabelaPrecoBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;
import controller.tipoServico.TipoServicoBusiness;

import model.business.consulta.Consulta;

/**
 * Declared final, so routing can only be changed by editing the switch below.
 */
public final class ConsultaBusiness {

    /**
     * Holds the key chosen at construction; the empty default is always replaced by the
     * constructor, and since the field is not final, code in this package could reassign it before
     * a call.
     */
    String business = "";

    /**
     * No check happens here, so a name matching no EConsulta constant is accepted and only fails
     * once getConsulta runs.
     */
    public ConsultaBusiness(String business) {
        this.business = business;
    }

    /**
     * Example: new ConsultaBusiness("PaisBusiness").getConsulta(0, 20, campo, valor) resolves to
     * EConsulta.PaisBusiness and returns new PaisBusiness().getConsulta(0, 20, campo, valor); the
     * four arguments are forwarded untouched to whichever target is picked.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        // valueOf needs the exact, case-sensitive constant name: a null key throws
        // NullPointerException and an unknown one throws IllegalArgumentException, both before any
        // search runs. Adding a key needs both a constant in EConsulta and a case here.
        switch (EConsulta.valueOf(business)) {
            case MunicipioBusiness:
                return new MunicipioBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case ModeloBusiness:
                return new ModeloBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case EquipamentoBusiness:
                return new EquipamentoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case TipoItemBusiness:
                return new TipoItemBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            // RamoAtivadadeBusiness and RamoAtividadeBusiness are separate constants that reach
            // the same RamoAtividadeBusiness search, so either key gives the same result.
            case RamoAtivadadeBusiness:
                return new RamoAtividadeBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case GrupoProdutoBusiness:
                return new GrupoProdutoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case LinhaProdutoBusiness:
                return new LinhaProdutoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case ClassFiscalBusiness:
                return new ClassFiscalBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case GradeBusiness:
                return new GradeBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case PaisBusiness:
                return new PaisBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            // The Funcionario, Cliente, Motorista, Representante, Contabilidade, ViewEntidade,
            // Transportadora and Fornecedor keys all go to ViewEntidadeBusiness, each through its
            // own query method rather than a getConsulta.
            case FuncionarioBusiness:
                return new ViewEntidadeBusiness().getConsultaFuncionarios(idxPag, numberRows, campo, valorBusca);
            case ClienteBusiness:
                return new ViewEntidadeBusiness().getConsultaClientes(idxPag, numberRows, campo, valorBusca);
            case LocalEstoqueBusiness:
                return new LocalEstoqueBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case MotoristaBusiness:
                return new ViewEntidadeBusiness().getConsultaMotoristas(idxPag, numberRows, campo, valorBusca);
            case RepresentanteBusiness:
                return new ViewEntidadeBusiness().getConsultaRepresentates(idxPag, numberRows, campo, valorBusca);
            case ContabilidadeBusiness:
                return new ViewEntidadeBusiness().getConsultaContabilidade(idxPag, numberRows, campo, valorBusca);
            case CondicaoPagamentoBusiness:
                return new CondicaoPagamentoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case TipoServicoBusiness:
                return new TipoServicoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case TipoPagamentoBusiness:
                return new TipoPagamentoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case EmpresaBusiness:
                return new EmpresaBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case ViewProdutoBusiness:
                // Unlike the other targets, ViewProdutoBusiness takes two extra int arguments,
                // fixed here at 1 and 1 for every call through this router.
                return new ViewProdutoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca,1,1);
            case ViewEntidadeBusiness:
                return new ViewEntidadeBusiness().getConsultaEntidades(idxPag, numberRows, campo, valorBusca);
            case TransportadoraBusiness:
                return new ViewEntidadeBusiness().getConsultaTransportadoras(idxPag, numberRows, campo, valorBusca);
            case SituacaoTributariaBusiness:
                return new SituacaoTributariaBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case PedidoVendaItemBusiness:
                return new PedidoVendaItemBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case RamoAtividadeBusiness:
                return new RamoAtividadeBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case MotivoContatoBusiness:
                return new MotivoContatoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case EstoqueBusiness:
                return new EstoqueBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case FornecedorBusiness:
                return new ViewEntidadeBusiness().getConsultaFornecedores(idxPag, numberRows, campo, valorBusca);
            case HistoricoFinanceiroBusiness:
                return new HistoricoFinanceiroBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case ContaBusiness:
                return new ContaBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case PrazoEntregaBusiness:
                return new PrazoEntregaBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case TabelaServicoBusiness:
                return new TabelaServicoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case TextoAdicionalNfBusiness:
                return new TextoAdicionalNfBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case TabelaPrecoBusiness:
                return new TabelaPrecoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case MarcaBusiness:
                return new MarcaBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case AnpBusiness:
                return new AnpBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            case DepartamentoBusiness:
                return new DepartamentoBusiness().getConsulta(idxPag, numberRows, campo, valorBusca);
            // Only EConsulta.ProdutoBusiness has no case, so that key, and any constant later
            // added to the enum without a matching case, ends here and the method returns null.
            default:
                break;
        }
        return null;
    }

}
