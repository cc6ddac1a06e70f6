/*
 * Runs frmmenu's process globals on the first call only and rethrows a failure unchecked.
 */
package com.dravero.com;

/** The program's main module: it runs the process globals of each module once per process. */
public class main {
	private static boolean processGlobalsRun = false;

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the call, so a call that fails is not retried.
		processGlobalsRun = true;
		try {
			frmmenu._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
