/*
 * Pairs one client with one terminal. Each getter creates an empty object when its field is null,
 * so neither getter ever returns null.
 */
package model.business.central;

public class UsuarioCentral{
	private ClienteCentral cliente = null;
	private ClienteTerminal terminal = null;

	public ClienteCentral getCliente() {
		if(cliente == null)
			cliente = new ClienteCentral();
		return cliente;
	}
	public void setCliente(ClienteCentral cliente) {
		this.cliente = cliente;
	}
	public ClienteTerminal getTerminal() {
		if(terminal == null)
			terminal = new ClienteTerminal();
		return terminal;
	}
	public void setTerminal(ClienteTerminal terminal) {
		this.terminal = terminal;
	}
}
