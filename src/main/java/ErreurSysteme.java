/**
 * Checked exception that only carries a message, so callers must catch or declare it.
 */
public class ErreurSysteme extends Exception {
	
	public ErreurSysteme(String message) {
		super(message);
	}

}
