package model.business.pedido;

/**
 * The order type that picks the ICMS-ST rate in Pedido. value is the code kept in
 * TPEDIDO_VENDA.TIPO_PEDIDO; 0, which a NULL column also reads as, is ATACADO, the type a new
 * Pedido starts with.
 */
public enum TipoPedido {
	ATACADO(0), VAREJO(1), S_ATACADO(2);

	private int value;

	private TipoPedido(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Returns null for a code no constant has.
	 */
	public static TipoPedido getValue(int value) {
		for (TipoPedido tipo : values()) {
			if (tipo.value == value) {
				return tipo;
			}
		}
		return null;
	}
}
