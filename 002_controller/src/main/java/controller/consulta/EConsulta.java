/*
 * Lists the keys ConsultaBusiness accepts: its constructor string is turned into one of these
 * constants by name, so each constant name is the exact text a caller must pass, and renaming a
 * constant changes that text.
 */
package controller.consulta;

public enum EConsulta {

MunicipioBusiness,ModeloBusiness,EquipamentoBusiness,TipoItemBusiness,
RamoAtivadadeBusiness,GrupoProdutoBusiness,LinhaProdutoBusiness,ClassFiscalBusiness,
GradeBusiness,PaisBusiness,FuncionarioBusiness,ClienteBusiness,
LocalEstoqueBusiness,MotoristaBusiness,RepresentanteBusiness,ContabilidadeBusiness,
CondicaoPagamentoBusiness,TipoServicoBusiness,TipoPagamentoBusiness,EmpresaBusiness,
ViewProdutoBusiness,ViewEntidadeBusiness,TransportadoraBusiness,SituacaoTributariaBusiness,
PedidoVendaItemBusiness,RamoAtividadeBusiness,ProdutoBusiness,MotivoContatoBusiness,
EstoqueBusiness,FornecedorBusiness,HistoricoFinanceiroBusiness,ContaBusiness,
PrazoEntregaBusiness,TabelaServicoBusiness,TextoAdicionalNfBusiness,TabelaPrecoBusiness,
MarcaBusiness,AnpBusiness,DepartamentoBusiness;

}
