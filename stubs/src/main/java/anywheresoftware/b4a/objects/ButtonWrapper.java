// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a.objects;

/** A button from a layout; frmmenu uses only what it has as a label. */
public class ButtonWrapper extends LabelWrapper {
}
