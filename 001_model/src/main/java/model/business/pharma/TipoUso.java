package model.business.pharma;

/**
 * The type of use of a Receita. No file names a constant of it yet.
 */
public enum TipoUso {
}
