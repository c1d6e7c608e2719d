/*
 * Applies a character mask to a string, checking each text character against the mask code at its
 * position and inserting the mask's literal characters between them. The one method walks text and
 * mask either from the start or from the end, keeping one index into each. The mask index advances
 * on every step, while a literal that the text lacks is emitted without consuming a text
 * character. Any mismatch raises SysException, and the result grows by concatenation in the
 * direction of the walk.
 */
package sys.formatadores;

import sys.exception.SysException;

public final class Texto {

	/**
	 * Impede a instanciação desta classe.
	 */
	private Texto() {
		// Throws even when reached through reflection, so the class is used only through its
		// static method.
		throw new AssertionError();
	}

	/**
	 * Formata um texto baseado na máscara e na direção especificada.
	 *
	 * @param texto texto a ser formatado
	 * @param formato máscara ex: 999.999
	 * @param direcao true, da esquerda para a direita ou false, da direita para a esquerda.
	 * @return um texto formatado
         * <pre>
	   Para montar a máscara você poderá usar os caracteres definidos abaixo:
	   9 : qualquer dígito de 0 a 9.
	   A : qualquer caractere alfanumérico.
	   D : dígito de 0 a 9 ou 'X' (dígito verificador); utilizar 'X' em caixa alta.
	   X : qualquer caractere.
	   Os demais caracteres da máscara são inseridos como literais.
	   </pre>
	 */
	public static String formatar(final String texto, final String formato, boolean direcao) {

		// Text longer than the mask is rejected up front; a null texto or formato fails here with
		// NullPointerException.
		if (texto.length() > formato.length()) {
			throw new SysException("Texto maior que o formato!");
		}

		int i = 0, j = 0;
		String textoFormatado = "";
		// After the check above this is always texto.length(), so the forward walk stops when the
		// text runs out and mask literals after the last text character are not appended: "12345"
		// with "999.999" gives "123.45".
		final int len = (texto.length() < formato.length()) ? texto.length() : formato.length();

		// direcao: true da esquerda pra direita e false da direita para esquerda
		if (direcao) {

                    // In this branch i indexes the text and j the mask; the reverse branch swaps
                    // those roles.
                    for (i = 0 ; i < len ; i++) {
                            if (j >= formato.length()) {
                                    throw new SysException("Texto n\u00e3o atende ao formato informado!");
                            }

                            // Caractere do texto igual ao literal da máscara, ex: '.'
                            if (texto.charAt(i) == formato.charAt(j)) {
                                    textoFormatado = textoFormatado + texto.charAt(i);
                                    j++;
                            }
                            /* Tratando dígito numérico. */
                            else if (formato.charAt(j) == '9') {
                                if (texto.charAt(i) < '0' || texto.charAt(i) > '9') {
                                        throw new SysException("Texto n\u00e3o atende ao formato informado! Caracter literal quando deveria haver um num\u00e9rico!");
                                }
                                textoFormatado = textoFormatado + texto.charAt(i);
                                j++;
                            }
                            /* Tratando caracteres alfanuméricos.	  *  regex: [a-zA-Z0-9]  */
                            else if (formato.charAt(j) == 'A') {
                                if ((texto.charAt(i) < 'a' || texto.charAt(i) > 'z')
                                                && (texto.charAt(i) < 'A' || texto.charAt(i) > 'Z')
                                                && (texto.charAt(i) < '0' || texto.charAt(i) > '9')) {

                                        throw new SysException("Texto n\u00e3o atende ao formato informado! Caracter n\u00e3o alfanum\u00e9rico!");
                                }
                                textoFormatado = textoFormatado + texto.charAt(i);
                                j++;
                            }
                            /* Tratando dígito verificador.	  *  regex: [\d|X]  */
                            else if (formato.charAt(j) == 'D') {
                                // Besides digits only an uppercase 'X' is accepted; a lowercase
                                // 'x' throws.
                                if (texto.charAt(i) != 'X' && (texto.charAt(i) < '0' || texto.charAt(i) > '9')) {
                                        throw new SysException("Texto n\u00e3o atende ao formato informado!"
                                                        + " Caracter n\u00e3o atende \u00e0 especifica\u00e7\u00e3o de d\u00edgito verificador!");
                                }
                                textoFormatado = textoFormatado + texto.charAt(i);
                                j++;
                            }
                            /* Para formato = 'X'	  */
                            else if (formato.charAt(j) == 'X') {
                                textoFormatado = textoFormatado + texto.charAt(i);
                                j++;
                            }
                            else {
                                // Literal da máscara: insere e reprocessa o mesmo caractere do texto
                                textoFormatado = textoFormatado + formato.charAt(j);
                                j++;
                                // Undoing i cancels the loop's i++, so "123456" with "999.999"
                                // emits "123", then '.', then compares '4' with the next '9',
                                // giving "123.456"; a different separator already in the text, as
                                // in "123-456", then meets a '9' and throws.
                                i--;
                            }
                        }
		}
		else {
                    // i walks the mask and j the text from their ends and each kept character is
                    // prepended; the loop ends when the text is used up, so "12345" with "999.999"
                    // aligns right as "12.345", and literals before the first text character are
                    // not added.
                    for (i = formato.length() - 1, j = texto.length() - 1 ; j >= 0 ; j--) {
                            if (i < 0) {
                                    throw new SysException("Texto n\u00e3o atende ao formato informado!");
                            }

                            if (texto.charAt(j) == formato.charAt(i)) {
                                    textoFormatado = texto.charAt(j) + textoFormatado;
                                    i--;
                            }
                            else if (formato.charAt(i) == '9') {
                                if (texto.charAt(j) < '0' || texto.charAt(j) > '9') {
                                        throw new SysException("Texto n\u00e3o atende ao formato informado! Caracter literal quando deveria haver um num\u00e9rico!");
                                }
                                textoFormatado = texto.charAt(j) + textoFormatado;
                                i--;
                            }
                            else if (formato.charAt(i) == 'A') {
                                if ((texto.charAt(j) < 'a' || texto.charAt(j) > 'z')
                                                && (texto.charAt(j) < 'A' || texto.charAt(j) > 'Z')
                                                && (texto.charAt(j) < '0' || texto.charAt(j) > '9')) {

                                        throw new SysException("Texto n\u00e3o atende ao formato informado! Caracter n\u00e3o alfanum\u00e9rico!");
                                }
                                textoFormatado = texto.charAt(j) + textoFormatado;
                                i--;
                            }
                            else if (formato.charAt(i) == 'D') {
                                if (texto.charAt(j) != 'X' && (texto.charAt(j) < '0' || texto.charAt(j) > '9')) {
                                        throw new SysException("Texto n\u00e3o atende ao formato informado!"
                                                        + " Caracter n\u00e3o atende \u00e0 especifica\u00e7\u00e3o de d\u00edgito verificador!");
                                }
                                textoFormatado = texto.charAt(j) + textoFormatado;
                                i--;
                            }
                            else if (formato.charAt(i) == 'X') {
                                textoFormatado = texto.charAt(j) + textoFormatado;
                                i--;
                            }
                            else {
                                // The literal is prepended and j++ cancels the loop's j--, so the
                                // same text character is compared with the next mask position to
                                // its left.
                                textoFormatado = formato.charAt(i) + textoFormatado;
                                i--;
                                j++;
                            }
                        }
		}

		// An empty texto enters neither loop and returns an empty string.
		return textoFormatado;
	}

}
