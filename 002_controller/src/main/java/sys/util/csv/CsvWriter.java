package sys.util.csv;

import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Writes delimited records; hands on to javacsv's writer.
 */
public class CsvWriter extends com.csvreader.CsvWriter {

	public CsvWriter(OutputStream stream, char delimitador, Charset charset) {
		super(stream, delimitador, charset);
	}
}
