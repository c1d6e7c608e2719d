/*
 * Declares an empty public class with no fields or methods.
 */
package model.business.permissao;

public class Acao {

}
