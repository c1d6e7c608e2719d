/*
 * Holds a user profile's capability flags and an optional PerfilAppPAF. The flags start false, and
 * perfilAppPAF stays null until it is set.
 */
package model.business.central;

public class PerfilUsuario {
	/**
	 * ControllerUsuario.cadastraPerfil fills every flag except emiteCF from lines where only "0"
	 * means false.
	 */
	private boolean emiteNFe;
	private boolean emiteCTe;
	private boolean emiteCTeOS;
	private boolean emiteNFSe;
	private boolean emiteNFCe;
	private boolean emiteSAT;
	private boolean emiteCF;
	private boolean possuiTEFIntegrado;
	private boolean possuiConvCard;	
	private PerfilAppPAF perfilAppPAF;
	
	/**
	 * Each constant carries an explicit code equal to its declared position, so value stays fixed
	 * if the constants are reordered, unlike ordinal().
	 */
	public enum PerfilAppPAF {
	    NENHUM(0), BARESREST(1), OFICINA(2), PREVENDA(3), PEDIDO(4), OFICINAPEDIDO(5);
	    /**
	     * Public and not final, so an assignment here changes the code for every use of that
	     * constant across the program.
	     */
	    public int value=0;
	    private PerfilAppPAF(int value){
	    	this.value=value;
	    }
		public int getValue() {
			return value;
		}
		@Override
		public String toString() {
			return super.toString();
		}	    
	}
	
	public PerfilAppPAF getPerfilAppPAF() {
		return perfilAppPAF;
	}
	public void setPerfilAppPAF(PerfilAppPAF perfilAppPAF) {
		this.perfilAppPAF = perfilAppPAF;
	}
	public boolean isEmiteNFe() {
		return emiteNFe;
	}
	public void setEmiteNFe(boolean emiteNFe) {
		this.emiteNFe = emiteNFe;
	}
	public boolean isEmiteCTe() {
		return emiteCTe;
	}
	public void setEmiteCTe(boolean emiteCTe) {
		this.emiteCTe = emiteCTe;
	}
	public boolean isEmiteCTeOS() {
		return emiteCTeOS;
	}
	public void setEmiteCTeOS(boolean emiteCTeOS) {
		this.emiteCTeOS = emiteCTeOS;
	}
	public boolean isEmiteNFSe() {
		return emiteNFSe;
	}
	public void setEmiteNFSe(boolean emiteNFSe) {
		this.emiteNFSe = emiteNFSe;
	}
	public boolean isEmiteNFCe() {
		return emiteNFCe;
	}
	public void setEmiteNFCe(boolean emiteNFCe) {
		this.emiteNFCe = emiteNFCe;
	}
	public boolean isEmiteSAT() {
		return emiteSAT;
	}
	public void setEmiteSAT(boolean emiteSAT) {
		this.emiteSAT = emiteSAT;
	}
	public boolean isPossuiTEFIntegrado() {
		return possuiTEFIntegrado;
	}
	public void setPossuiTEFIntegrado(boolean possuiTEFIntegrado) {
		this.possuiTEFIntegrado = possuiTEFIntegrado;
	}
	public boolean isPossuiConvCard() {
		return possuiConvCard;
	}
	public void setPossuiConvCard(boolean possuiConvCard) {
		this.possuiConvCard = possuiConvCard;
	}

}
