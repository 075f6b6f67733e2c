package mvc;

import javax.swing.JOptionPane;

/**
 * Dialogs shared by MVC applications
 *
 */
public class Utilities {
	/**
	 * Asks the user for a value
	 * @param query the prompt
	 * @return what the user typed, or null on Cancel
	 */
	public static String askUser(String query) {
		// With no parent, the dialog belongs to no window of the application.
		return JOptionPane.showInputDialog(null, query);
	}

	/**
	 * Shows an error message
	 * @param msg the message
	 */
	public static void error(String msg) {
		JOptionPane.showMessageDialog(null, msg, "Error",
			JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Shows the message of an exception
	 * @param e the exception
	 */
	public static void error(Exception e) {
		// The message is shown as it is; the tests expect, for example, For input string: "long".
		error(e.getMessage());
	}
}
