/*
 * An activity with no screen of its own; getObject returns its class.
 */
package com.dravero.com;

import android.app.Activity;

/** A screen that the menu starts. */
public class frmdarbarehma extends Activity {
	public static Class<?> getObject() {
		return frmdarbarehma.class;
	}
}
