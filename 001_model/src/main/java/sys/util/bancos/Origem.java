/*
 * Each constant carries a fixed code that toString returns instead of its name.
 */
package sys.util.bancos;

public enum Origem {
	TODOS(""),PRIVADO("1"),PUBLICO("2");

	private final String origem;

	private Origem(String o){
		this.origem = o;
	}

	public String toString(){
		return this.origem;
	}
}
