/*
 * Runs as a standalone program that scans a fixed string for the first "01" pair and prints the
 * characters that follow it.
 */
package sys.util;

public class DataMatrixUtil {

    public static void main(String[] args) {
        String code = "0107898357410015713321098765432117032011031621123456789012310123ABC";
        System.out.println(code.indexOf("01"));

        boolean _flagGTIN = false;
        boolean _flagFab = false;
        boolean _flagVal = false;
        boolean _flagLote = false;
        boolean _flagSerial = false;

        int n = 0;

        // Cada identificador de aplicação ocupa 2 posições
        for (int i = 0; i < code.length() - 1; i++) {

            n = i;

            // Here "01" sits at i=0, so n=2, substring(2, 16) prints 14 characters, i jumps to 16,
            // and _flagGTIN blocks any later match.
            if (code.substring(i,n+2).equals("01") && !_flagGTIN) {

                n += 2;

                System.out.println(code.substring(2, n + 14));

                i = n+14;

                _flagGTIN = true;

                code.substring(2, n + 14);
            }
        }
    }
}
