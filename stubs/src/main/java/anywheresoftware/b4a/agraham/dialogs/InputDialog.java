// A small replacement, for this project, of the B4A dialogs library's custom dialog; written
// from frmmenu's calls.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	/** A modal dialog that shows a view of the caller's. */
	public static class CustomDialog {
		private FrameLayout frame;
		private int result;

		public void AddView(View view, int left, int top, int width, int height) {
			if (frame == null)
				frame = new FrameLayout(view.getContext());
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
			lp.setMargins(left, top, 0, 0);
			frame.addView(view, lp);
		}

		/**
		 * Shows the dialog with a button for each text that is not empty, and returns once it is
		 * closed: DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE, or BUTTON_NEUTRAL for cancel or
		 * when the program closes it.
		 */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
			DialogInterface.OnClickListener pressed = (dialog, which) -> result = which;
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setView(frame).setCancelable(false);
			if (positive.length() > 0)
				builder.setPositiveButton(positive, pressed);
			if (cancel.length() > 0)
				builder.setNeutralButton(cancel, pressed);
			if (negative.length() > 0)
				builder.setNegativeButton(negative, pressed);
			if (icon != null)
				builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			result = DialogInterface.BUTTON_NEUTRAL;
			AlertDialog dialog = builder.create();
			dialog.show();
			Msgbox.open = dialog;
			// A nested message loop on the main thread runs until the dialog is closed.
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (dialog.isShowing()) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					break;
				message.getTarget().dispatchMessage(message);
			}
			Msgbox.open = null;
			return result;
		}
	}
}
