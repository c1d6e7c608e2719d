/*
 * Lists entity statuses; each ordinal equals a getStrSituacao code.
 */
package model.business.entidade;

public enum SituacaoEntidade {

    INATIVO,
    ATIVO,
    BLOQUEADO,
    PROTESTADO,
    PENDENCIA
}
