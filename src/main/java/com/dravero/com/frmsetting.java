/*
 * An activity with no screen of its own; getObject returns its class.
 */
package com.dravero.com;

import android.app.Activity;

/** A screen that the menu starts. */
public class frmsetting extends Activity {
	public static Class<?> getObject() {
		return frmsetting.class;
	}
}
