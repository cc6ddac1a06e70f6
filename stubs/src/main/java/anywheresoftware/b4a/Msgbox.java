// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a;

import android.app.Dialog;

/** Keeps the modal dialog that is open, so that a pausing activity can close it. */
public class Msgbox {
	/** True while the program, not the user, closes the dialog. */
	public static boolean isDismissing;
	/** The modal dialog now shown, or null. */
	public static Dialog open;

	public static void dismiss(boolean dismissing) {
		if (open == null)
			return;
		isDismissing = dismissing;
		open.dismiss();
	}
}
