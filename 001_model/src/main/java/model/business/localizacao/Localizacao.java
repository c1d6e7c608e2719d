package model.business.localizacao;

/**
 * Held by Sessao only; no file reads or sets a member of it.
 */
public class Localizacao {
}
