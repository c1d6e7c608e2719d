/*
 * Implements ProvedorClima by passing each locality id straight to Climatempo.obterClima and
 * returning its result.
 */
package sys.util.clima.climatempo;

import java.util.Collection;

import sys.util.clima.Clima;
import sys.util.clima.ProvedorClima;

public class ClimatempoProvedor implements ProvedorClima {
	public Collection<Clima> prover(String idLocalidade) {
		return Climatempo.obterClima(idLocalidade);
	}
}
