package model.business.conhecimentoFrete;

/**
 * Freight bill (CT-e) that a ConhecimentoFreteNota belongs to.
 */
public class ConhecimentoFrete {
}
