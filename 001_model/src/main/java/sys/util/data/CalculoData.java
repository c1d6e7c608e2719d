/*
 * Date arithmetic on java.util.Date through Calendar.
 */
package sys.util.data;

import java.util.Calendar;
import java.util.Date;

public final class CalculoData {
	private CalculoData(){throw new java.lang.AssertionError();}

	/**
	 * Soma dias a uma data; dias negativos voltam no calendário.
	 * @param data data inicial
	 * @param dias quantidade de dias
	 * @return nova data
	 */
	public static Date somarDias(Date data, int dias){
		Calendar cal = Calendar.getInstance();
		cal.setTime(data);
		cal.add(Calendar.DAY_OF_MONTH, dias);
		return cal.getTime();
	}
}
