package model.business.autoclick;

/**
 * Search provider a LogTermoPesquisa ran on.
 */
public class ProvedorBusca {
}
