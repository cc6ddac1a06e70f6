// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item: its title, icon, whether it goes to the action bar, and its event. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
