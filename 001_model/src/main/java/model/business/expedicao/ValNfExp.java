/*
 * Checks an invoice against its expedition by item count alone.
 */
package model.business.expedicao;

public class ValNfExp {

  public ValNfExp() {
  }

  /**
   * Valida se a nota fiscal tem o mesmo número de itens da expedição
   *
   * @param nf
   */
  public boolean validar(NotaFiscal nf) {
    // teste para numero de items
    if (nf.getItems().size() == nf.getExpedicao().getItems().size()) {
      for (int i = 0; i < nf.getItems().size(); i++) {

      }
      // Equal counts, for example 3 and 3, give true; 3 against 2 gives false.
      return true;
    }
    return false;
  }
}
