package sys.exception;

/**
 * Unchecked error raised by the sys.* utilities when a value doesn't meet what they expect.
 */
public class SysException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SysException(String msg) {
		super(msg);
	}
}
