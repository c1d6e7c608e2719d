/*
 * Checks SimulaParcelamento on 1000 at 10% over two instalments, in both PRICE and SAC modes, with
 * due dates 30 days apart from today. It also checks the DepositosRecorrentes formulas on small
 * worked values.
 */
package sys.util.financas;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import sys.util.Funcoes;

public class FinancasTest {

	private static List<Parcela> simular(TipoCalc tipo) {
		SimulaParcelamento s = new SimulaParcelamento();
		s.setTipoCalc(tipo);
		s.setValor(1000);
		s.setPercJuros(10);
		s.setNrParcelas(2);
		s.calcular();
		return s.getParcelas();
	}

	private static void conferir(Parcela p, int numero, double valor) {
		assertEquals(numero, p.getNumero());
		assertEquals(valor, p.getValor(), 0.005);
		// Adds half a day (43200000 ms) before dividing by a day (86400000 ms), so the gap rounds
		// to the nearest whole day and a one-hour daylight-saving shift still counts as 30 or 60.
		long dias = (p.getVencimento().getTime() - Funcoes.getCurrentDate().getTime() + 43200000L) / 86400000L;
		assertEquals(30 * numero, dias);
	}

	@Test
	public void simulaParcelamentoPriceESacComVencimentosDe30Dias() {
		List<Parcela> price = simular(TipoCalc.PRICE);
		assertEquals(2, price.size());
		// PRICE has equal instalments: 1000 times 0.1 divided by (1 minus 1.1 to the power -2)
		// gives 576.19 each.
		conferir(price.get(0), 1, 576.19);
		conferir(price.get(1), 2, 576.19);

		List<Parcela> sac = simular(TipoCalc.SAC);
		assertEquals(2, sac.size());
		// SAC amortises 500 each time and adds interest on the open balance: 500 plus 100 is 600,
		// then 500 plus 50 is 550.
		conferir(sac.get(0), 1, 600);
		conferir(sac.get(1), 2, 550);
	}

	@Test
	public void depositosRecorrentesSaldoDepositoEPeriodoMinimo() {
		// With true, two deposits of 100 give 100 times 1.1 plus 100, which is 210; false adds one
		// more period of interest, 210 times 1.1, which is 231.
		assertEquals(210, DepositosRecorrentes.obterSaldo(100, 10, 2, true), 1e-9);
		assertEquals(231, DepositosRecorrentes.obterSaldo(100, 10, 2, false), 1e-9);
		assertEquals(100, DepositosRecorrentes.obterDeposito(231, 10, 2, false), 1e-9);
		assertEquals(100, DepositosRecorrentes.obterDeposito(210, 10, 2, true), 1e-9);
		// With true the balance runs 100, 210, 331, reaching 331 in 3 periods; with false the
		// first period already holds 110, which is at least 105.
		assertEquals(3, DepositosRecorrentes.obterPeriodoMinimo(100, 331, 10, true));
		assertEquals(1, DepositosRecorrentes.obterPeriodoMinimo(100, 105, 10, false));
	}
}
