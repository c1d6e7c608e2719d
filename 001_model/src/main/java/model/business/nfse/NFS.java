package model.business.nfse;

import java.io.Serializable;

/**
 * Service invoice (NFS-e) that a ContaCliente (nfsRef) or a ContasReceber (ID_NFS) refers to by its
 * id.
 */
public class NFS implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
