// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a;

/** An activity that takes the menu items of its module. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
