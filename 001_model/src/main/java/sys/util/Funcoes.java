package sys.util;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import sys.util.fmt.Format;

/**
 * Conversions between the text of forms and reports and the values of the entities: numbers and
 * dates read in the Brazilian form, and values formatted for display by Tipo.
 */
public final class Funcoes {

	private static final String[] FORMATOS_DATA = { "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
			"yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm", "yyyy-MM-dd'T'HH:mm", "dd/MM/yyyy", "yyyy-MM-dd", "HH:mm:ss" };

	private Funcoes() {
	}

	/**
	 * The value as text for display: money with two (MOEDA_4: four) decimals, quantities with
	 * three, dates as dd/MM/yyyy, SIM_NAO as SIM for 1 or true. Null gives an empty string.
	 */
	public static String getFmtValue(Tipo tipo, Object value) {
		if (value == null) {
			return "";
		}
		switch (tipo) {
		case INTEIRO:
		case CODIGO:
			return value instanceof Number ? String.valueOf(((Number) value).longValue()) : value.toString().trim();
		case MOEDA:
		case MOEDA_2:
		case NUMERICO:
			return Const.DECIMAL_FORMAT.format(toDouble(value));
		case MOEDA_4:
			return new DecimalFormat("###,###,##0.0000", Const.REAL).format(toDouble(value));
		case QTADE:
			return new DecimalFormat("###,###,##0.000", Const.REAL).format(toDouble(value));
		case DATA:
			return new SimpleDateFormat("dd/MM/yyyy").format(value);
		case HORA:
			return new SimpleDateFormat("HH:mm").format(value);
		case DATA_HORA:
			return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(value);
		case SIM_NAO:
			return "1".equals(value.toString()) || Boolean.TRUE.equals(value) ? "SIM" : "N\u00c3O";
		default:
			return value.toString();
		}
	}

	private static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : strToDouble(value.toString());
	}

	/**
	 * Whole number of the text; empty, null or not a number gives 0.
	 */
	public static int strToInt(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Number of the text, in the Brazilian form ("1.234,56") or with a decimal point ("1234.56");
	 * empty, null or not a number gives 0.
	 */
	public static double strToDouble(String value) {
		try {
			String numero = value.trim();
			if (numero.contains(",")) {
				numero = numero.replace(".", "").replace(',', '.');
			}
			return Double.parseDouble(numero);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * The instant the text gives, in dd/MM/yyyy or yyyy-MM-dd form with or without the time, or a
	 * time alone; empty or unreadable text gives null.
	 */
	public static Timestamp strToTimeStamp(String value) {
		Date data = parse(value);
		return data == null ? null : new Timestamp(data.getTime());
	}

	public static java.sql.Date strToDate(String value) {
		Date data = parse(value);
		return data == null ? null : new java.sql.Date(data.getTime());
	}

	private static Date parse(String value) {
		if (value == null) {
			return null;
		}
		String texto = value.trim();
		int fracao = texto.indexOf('.', texto.indexOf(':') + 1);
		if (texto.indexOf(':') > 0 && fracao > 0) {
			texto = texto.substring(0, fracao);
		}
		for (String formato : FORMATOS_DATA) {
			SimpleDateFormat sdf = new SimpleDateFormat(formato);
			sdf.setLenient(false);
			try {
				Date data = sdf.parse(texto);
				if (sdf.format(data).length() == texto.length()) {
					return data;
				}
			} catch (ParseException e) {
				// tenta o próximo formato
			}
		}
		return null;
	}

	public static String timeStampToStrDate(Timestamp value) {
		return getFmtValue(Tipo.DATA, value);
	}

	public static Timestamp getCurrentTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	public static java.sql.Date getCurrentDate() {
		return new java.sql.Date(System.currentTimeMillis());
	}

	public static Time getCurrentTime() {
		return new Time(System.currentTimeMillis());
	}

	/**
	 * The values as text joined by " - "; a null shows as an empty string.
	 */
	public static String concatena(Object... values) {
		StringBuilder texto = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			texto.append(i == 0 ? "" : " - ").append(values[i] == null ? "" : values[i]);
		}
		return texto.toString();
	}

	public static String ArrayToStr(Object[] values) {
		return values == null ? "" : concatena(values);
	}

	public static String replicate(String texto, int vezes) {
		return Format.replicate(texto, vezes);
	}

	/**
	 * Spaces before the text up to tamanho, so the text ends at the right margin.
	 */
	public static String alinhaDir(String texto, int tamanho) {
		return Format.alinhaDir(texto, tamanho);
	}

	/**
	 * Puts the characters of the value in the places of '#' of the mask, keeping its other
	 * characters: "12345678" with "#####-####" gives "12345-678".
	 */
	public static String setMascara(String value, String mascara) {
		StringBuilder texto = new StringBuilder();
		int j = 0;
		for (int i = 0; i < mascara.length() && j < value.length(); i++) {
			texto.append(mascara.charAt(i) == '#' ? value.charAt(j++) : mascara.charAt(i));
		}
		return texto.toString();
	}

	public static boolean ehInteiro(String value) {
		return value != null && value.trim().matches("-?\\d+");
	}
}
