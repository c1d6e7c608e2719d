/*
 * Lists two constants, NENHUM and ENTREGAR, whose ordinals are 0 and 1.
 */
package model.business.entrega;

public enum TipoEntrega {
  NENHUM, ENTREGAR
}
