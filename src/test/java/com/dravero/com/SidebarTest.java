/*
 * Drives the menu's sidebar through input dispatched to the activity, rather than by calling its
 * methods. touch builds one-pointer motion events at window coordinates, and tap, key and drag
 * each send a whole gesture. Each helper then idles the looper, so the slide and its events finish
 * before the asserts. Taps aim at the centre of a view found with getLocationInWindow; drags run
 * along y 300 with one move half way.
 */
package com.dravero.com;

import static com.dravero.com.FrmmenuTest.idle;
import static com.dravero.com.FrmmenuTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sidebar of the menu screen, driven by taps, keys and drags delivered to the activity. */
@RunWith(RobolectricTestRunner.class)
public class SidebarTest {
	static void touch(frmmenu activity, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and the event time are the same, and the meta state is 0.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	static void tap(frmmenu activity, View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// A 100 by 50 view at (20, 30) is tapped at (70, 55).
		touch(activity, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
		touch(activity, MotionEvent.ACTION_UP, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
		idle();
	}

	static void key(frmmenu activity, int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle();
	}

	static void drag(frmmenu activity, float fromX, float toX) {
		touch(activity, MotionEvent.ACTION_DOWN, fromX, 300);
		// The half-way move, 77.5 for a drag from 5 to 150, lets the drag start before the final
		// move carries the panel to toX.
		touch(activity, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300);
		touch(activity, MotionEvent.ACTION_MOVE, toX, 300);
		touch(activity, MotionEvent.ACTION_UP, toX, 300);
		idle();
	}

	@Test
	public void buttonTogglesTheSidebarAndTheShadowFollowsItsEdge() throws Exception {
		frmmenu activity = start();
		View panel = activity._slidingsidebar.getSidebarPanel().getObject(), shadow = activity._shadowimage.getObject();
		tap(activity, activity._sidebar_button.getObject());
		assertEquals(activity._slidingsidebar.getSidebarContent().getWidth(), panel.getLeft());
		// The shadow's right edge touches the panel's left edge.
		assertEquals(panel.getLeft() - shadow.getWidth(), shadow.getLeft());
		assertTrue(shadow.isShown());
		tap(activity, activity._sidebar_button.getObject());
		assertEquals(0, panel.getLeft());
		assertFalse(activity._slidingsidebar._sidebarisopen());
	}

	@Test
	public void menuKeyTogglesTheSidebar() throws Exception {
		frmmenu activity = start();
		// The menu key opens a closed sidebar and closes an open one.
		key(activity, KeyEvent.KEYCODE_MENU);
		assertTrue(activity._slidingsidebar._sidebarisopen());
		key(activity, KeyEvent.KEYCODE_MENU);
		assertFalse(activity._slidingsidebar._sidebarisopen());
	}

	@Test
	public void backClosesAnOpenSidebarElseFinishes() throws Exception {
		frmmenu activity = start();
		key(activity, KeyEvent.KEYCODE_MENU);
		// Back on an open sidebar only closes it; a second back, with the sidebar closed, finishes
		// the activity.
		key(activity, KeyEvent.KEYCODE_BACK);
		assertFalse(activity._slidingsidebar._sidebarisopen());
		assertFalse(activity.isFinishing());
		key(activity, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyADragFromTheLeftEdgeOpensTheSidebar() throws Exception {
		frmmenu activity = start();
		// A down at x 100 is too far from the left edge to be tracked, so the panel does not move.
		drag(activity, 100, 250);
		assertFalse(activity._slidingsidebar._sidebarisopen());
		// A down at x 5 lies within the edge width, and the release opens the sidebar, so the 145
		// px travel passes half its width here.
		drag(activity, 5, 150);
		assertTrue(activity._slidingsidebar._sidebarisopen());
		assertEquals(activity._slidingsidebar.getSidebarContent().getWidth(), activity._slidingsidebar.getSidebarPanel().getLeft());
		// The drag went over a caption label, which must not take it as a click.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
