/*
 * Checked application error that carries a message or wraps a cause.
 */
package ibase.webitm.utility;

public class ITMException extends Exception {

	private static final long serialVersionUID = 1L;

	public ITMException(String message) {
		super(message);
	}

	public ITMException(Exception cause) {
		super(cause);
	}

}
