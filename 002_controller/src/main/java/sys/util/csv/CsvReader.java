package sys.util.csv;

import java.io.FileNotFoundException;

/**
 * Reads delimited records from a file; hands on to javacsv's reader.
 */
public class CsvReader extends com.csvreader.CsvReader {

	public CsvReader(String arquivo) throws FileNotFoundException {
		super(arquivo);
	}
}
