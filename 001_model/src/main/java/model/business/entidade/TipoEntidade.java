/*
 * Lists entity kinds such as client, supplier, carrier and driver.
 */
package model.business.entidade;

public enum TipoEntidade {
    
    CLIENTE,
    CLIENTEREP,
    FORNECEDOR,
    TRANSPORTADORA,
    FUNCIONARIO,
    REPRESENTANTE,
    MOTORISTA,
    CONTABILIDADE,
    ENTIDADE,
    OUTROS
}
