/*
 * Robolectric tests that build the menu activity through its lifecycle and drive it through its
 * public fields and views. launch and start set the activity up and idle the main looper, so
 * posted work and the sidebar's slides finish before any check. assertStarted pops the next
 * started intent and compares either its component class or its action and data. The exit dialog
 * tests depend on order: a button press is posted to BA.handler before the click that opens the
 * dialog, because the dialog's Show runs a nested loop that returns only once the posted press
 * closes it.
 */
package com.dravero.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The menu screen as Android starts it: its list, its caption panels, the exit dialog, its life. */
@RunWith(RobolectricTestRunner.class)
public class FrmmenuTest {
	/**
	 * The uris that the rate and collection entries open, compared as "action uri" strings in
	 * assertStarted.
	 */
	static final String RATE = "bazaar://details?id=com.dravero.com";
	static final String COLLECTION = "bazaar://collection?slug=by_author&aid=exampleauthor";

	/** Lets the posted layout check, the events and the sidebar's animations run. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static ActivityController<frmmenu> launch() {
		// setup runs create, start, postCreate, resume and visible, so the screen is fully shown
		// before the idle.
		ActivityController<frmmenu> controller = Robolectric.buildActivity(frmmenu.class).setup();
		idle();
		return controller;
	}

	static frmmenu start() {
		return launch().get();
	}

	/** Checks that the next activity started is the given class, or the given action on the uri. */
	static void assertStarted(frmmenu activity, Object target) {
		// getNextStartedActivity removes the intent it returns, so each call checks the next start
		// in order.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (target instanceof Class)
			assertEquals(((Class<?>) target).getName(), started.getComponent().getClassName());
		else
			assertEquals(target, started.getAction() + " " + started.getDataString());
	}

	@Test
	public void menuScreenOpens() {
		frmmenu activity = start();
		// Seven list rows, and seven caption panels inside the scroll view.
		assertEquals(7, activity._menulist.getObject().getAdapter().getCount());
		ViewGroup panels = activity._sc.getPanel().getObject();
		assertEquals(7, panels.getChildCount());
		// The field must wrap the very view that was inflated with the id lbl_caption7.
		assertSame(activity.findViewById(activity.getResources().getIdentifier("lbl_caption7", "id", activity.getPackageName())),
				activity._lbl_caption7.getObject());
		// assertSame: the caption holds the same Typeface object as _appfont, not merely an equal
		// one.
		assertSame(activity._appfont.getObject(), activity._lbl_caption.getObject().getTypeface());
		// Each panel starts 10 px above the end of the one before, and the last one ends the scroll range.
		assertEquals(panels.getChildAt(5).getBottom() - 10, panels.getChildAt(6).getTop());
		assertEquals(panels.getHeight(), panels.getChildAt(6).getBottom());
	}

	@Test
	public void menuRowsStartTheirTargets() {
		frmmenu activity = start();
		ListView list = activity._menulist.getObject();
		// Builds the first row directly from the adapter, without laying out the list.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
		TextView title = (TextView) row.getChildAt(0), letter = (TextView) row.getChildAt(1);
		assertEquals(activity._appfont.getObject(), title.getTypeface());
		assertEquals(android.view.Gravity.RIGHT, title.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(android.graphics.Color.WHITE, letter.getCurrentTextColor());
		// The row is half again as tall as its title, for example a 40 px title in a 60 px row.
		assertEquals(title.getLayoutParams().height * 3 / 2, row.getLayoutParams().height);
		// Rows 0 to 5 in order; row 6 opens the exit dialog and is checked in the exit test.
		Object[] targets = {frmmanabe.class, "android.intent.action.EDIT " + RATE, "android.intent.action.VIEW " + COLLECTION,
				share.class, frmsetting.class, frmdarbarehma.class};
		for (int position = 0; position < targets.length; position++) {
			// A null view still makes the list call its item click listener with this position.
			list.performItemClick(null, position, position);
			assertStarted(activity, targets[position]);
		}
	}

	@Test
	public void captionsStartTheirTargets() {
		frmmenu activity = start();
		TextView[] captions = {activity._lbl_caption.getObject(), activity._lbl_caption2.getObject(), activity._lbl_caption3.getObject(),
				activity._lbl_caption4.getObject(), activity._lbl_caption5.getObject(), activity._lbl_caption6.getObject()};
		// Captions one to six in order; caption seven opens the exit dialog.
		Object[] targets = {fehrestdastanha.class, frmfav.class, share.class, "android.intent.action.VIEW " + COLLECTION,
				frmsetting.class, "android.intent.action.EDIT " + RATE};
		for (int i = 0; i < captions.length; i++) {
			captions[i].performClick();
			assertStarted(activity, targets[i]);
		}
	}

	/** Posts the press of a button of the exit dialog, which Show then waits for. */
	static void pressInExitDialog(final int button) {
		// Posted rather than run, since the dialog exists only after the next click shows it; the
		// nested loop in Show runs this task.
		BA.handler.post(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u062f\u0627\u0631\u06cc\u062f\u061f", shadowOf(dialog).getTitle());
			// No neutral button is shown, so the dialog was opened with an empty cancel text.
			assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
			dialog.getButton(button).performClick();
		});
	}

	@Test
	public void exitDialogEndsTheAppOnlyOnYes() {
		ActivityController<frmmenu> controller = launch();
		frmmenu activity = controller.get();
		// Opened first, so that the check on the left after a No answer shows that choosing exit
		// closes the sidebar.
		activity._slidingsidebar.open();
		idle();
		pressInExitDialog(DialogInterface.BUTTON_NEGATIVE);
		// Row 6 opens the exit dialog; this call returns only after the posted No press has closed
		// it.
		activity._menulist.getObject().performItemClick(null, 6, 6);
		idle();
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals(0, activity._slidingsidebar.getSidebarPanel().getObject().getLeft());
		// Pausing closes the open dialog, which then answers cancel.
		BA.handler.post(controller::pause);
		activity._lbl_caption7.getObject().performClick();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// Resumed so that the next click's event is raised; while paused, the process BA drops
		// events.
		controller.resume();
		idle();
		pressInExitDialog(DialogInterface.BUTTON_POSITIVE);
		activity._lbl_caption7.getObject().performClick();
		// ShadowProcess records the kill instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseHoldsEventsUntilResumeAndANewInstanceFinishesThePausedOne() throws Exception {
		ActivityController<frmmenu> controller = launch();
		frmmenu activity = controller.get();
		// A false answer means the activity shows no options menu.
		assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));
		// These callbacks are only called to check that they return without throwing.
		activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		activity.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
		activity.onActivityResult(1, 0, null);
		controller.pause();
		// The activity is paused, so this click's event is dropped and the sidebar stays closed.
		activity._sidebar_button.getObject().performClick();
		idle();
		assertFalse(activity._slidingsidebar._sidebarisopen());
		controller.resume();
		idle();
		activity._sidebar_button.getObject().performClick();
		idle();
		assertTrue(activity._slidingsidebar._sidebarisopen());
		controller.pause();
		// start builds a second frmmenu; building it must finish the paused first instance.
		start();
		assertTrue(activity.isFinishing());
	}
}
