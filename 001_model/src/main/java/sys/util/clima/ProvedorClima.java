/*
 * Contract for sources that return the weather entries for a locality id.
 */
package sys.util.clima;

import java.util.Collection;

public interface ProvedorClima {
	public Collection<Clima> prover(String idLocalidade);
}
