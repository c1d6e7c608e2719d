/*
 * Declares an empty class with no fields or methods.
 */
package model.business.sistema;

public class Sistema {
}
