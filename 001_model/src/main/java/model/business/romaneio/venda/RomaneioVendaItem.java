/*
 * Holds one line of a sales record: its own id, the owning record's id, a double quantity, a lot
 * id, and a reference to another RomaneioVendaItem.
 */
package model.business.romaneio.venda;

public class RomaneioVendaItem {
	private int id;
	private int idRomaneio;
	private RomaneioVendaItem romaneioVendaItem;
	private double quantiade;
	private int idLote;
	
	public int getId() {
		return id;
	}
	public int getIdRomaneio() {
		return idRomaneio;
	}
	public RomaneioVendaItem getRomaneioVendaItem() {
		// A null field is replaced by a new empty item that is stored. Because toString calls this
		// getter, printing an item fills the field, and the created item shows id 0.
		if (romaneioVendaItem == null){
			romaneioVendaItem = new RomaneioVendaItem();
		}
		return romaneioVendaItem;
	}
	public double getQuantiade() {
		return quantiade;
	}
	public int getIdLote() {
		return idLote;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIdRomaneio(int idRomaneio) {
		this.idRomaneio = idRomaneio;
	}
	public void setRomaneioVendaItem(RomaneioVendaItem romaneioVendaItem) {
		this.romaneioVendaItem = romaneioVendaItem;
	}
	public void setQuantiade(double quantiade) {
		this.quantiade = quantiade;
	}
	public void setIdLote(int idLote) {
		this.idLote = idLote;
	}
	@Override
	public String toString(){
		// Shows the referenced item only by its id, which is 0 for the lazily created empty one.
		return new StringBuilder("ID: ").append(id)
				.append("\nIdRomaneio: ").append(idRomaneio)
				.append("\nRomaneioVendaItem: ").append(getRomaneioVendaItem().getId())
				.append("\nQuantidade: ").append(quantiade)
				.append("\nIdLotes: ").append(idLote).toString();
	}
}
