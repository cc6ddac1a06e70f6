// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Has no members in this stub, unlike B4A's, which offers typefaces.
 */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
}
