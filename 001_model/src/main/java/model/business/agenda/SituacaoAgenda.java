/*
 * Declared order matters: Agenda.getStrSituacao uses these ordinals as indexes.
 */
package model.business.agenda;

public enum SituacaoAgenda {	
EM_ABERTO, CONCLUIDO, CANCELADO, AGENDADO;

}
