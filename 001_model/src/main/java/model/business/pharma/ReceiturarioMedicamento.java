package model.business.pharma;

import java.io.Serializable;

/**
 * One medicine of a Receita; no file reads or sets a member of it.
 */
public class ReceiturarioMedicamento implements Serializable {

	private static final long serialVersionUID = 1L;
}
