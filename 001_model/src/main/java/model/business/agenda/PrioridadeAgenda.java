/*
 * Three priority constants; their declared order fixes their ordinals 0 to 2.
 */
package model.business.agenda;

public enum PrioridadeAgenda {
	BAIXA, NORMAL, ALTA
}
