/*
 * Converts a float temperature between Celsius, Fahrenheit and Kelvin. Four unit pairs use direct
 * formulas, while the two pairs between Fahrenheit and Kelvin pass through Celsius via nested
 * calls.
 */
package sys.conversores;

import sys.exception.SysException;

public final class Temperatura
{
    public static enum Unidade {
        CELSIUS(1),
        FAHRENHEIT(2),
        KELVIN(3);

        private int unidade;

        private Unidade(int unidade)
        {
            this.unidade = unidade;
        }

        @Override
        public String toString()
        {
            return String.valueOf(unidade);
        }
    }

    private Temperatura()
    {
        throw new AssertionError();
    }

    /**
     * Same-unit pairs and null arguments match no branch and end in `SysException`, so Celsius to
     * Celsius throws instead of returning `valor`.
     */
    public static float converter(float valor, Unidade entrada, Unidade saida)
    {
        if (entrada == Unidade.CELSIUS && saida == Unidade.FAHRENHEIT) {
            // Example: 100 gives 100*9/5+32 = 212. The int literals are promoted to float, so no
            // integer division occurs.
            return ((valor * 9 / 5) + 32);
        }
        else if (entrada == Unidade.CELSIUS && saida == Unidade.KELVIN) {
            return (valor + 273.15f);
        }
        else if (entrada == Unidade.FAHRENHEIT && saida == Unidade.CELSIUS) {
            return ((valor - 32) * 5 / 9);
        }
        else if (entrada == Unidade.FAHRENHEIT && saida == Unidade.KELVIN) {
            // Example: 212 F becomes 100 C, then 373.15 K.
            return converter(converter(valor, Unidade.FAHRENHEIT, Unidade.CELSIUS), Unidade.CELSIUS, Unidade.KELVIN);
        }
        else if (entrada == Unidade.KELVIN && saida == Unidade.CELSIUS) {
            return (valor - 273.15f);
        }
        else if (entrada == Unidade.KELVIN && saida == Unidade.FAHRENHEIT) {
            return converter(converter(valor, Unidade.KELVIN, Unidade.CELSIUS), Unidade.CELSIUS, Unidade.FAHRENHEIT);
        }
        throw new SysException("N\u00e3o foi poss\u00edvel realizar a convers\u00e3o de temperatura solicitada.");
    }
}
