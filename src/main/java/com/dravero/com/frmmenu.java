/*
 * Runs a menu screen: a sliding sidebar holding a seven-row list, plus a scroll panel that stacks
 * seven overlapping panels, each loaded from its own layout. The Android lifecycle is bridged to
 * an event runtime, processBA, which raises named events such as globals, activity_create,
 * activity_resume, activity_keypress and menu clicks; the static underscore methods handle those
 * events. Creation happens in two stages. onCreate installs a BALayout and polls through
 * WaitForLayout until it has a width. afterFirstLayout then builds activityBA, creates the view
 * wrappers in _globals, and raises activity_create and then activity_resume. The static
 * mostCurrent and processBA are shared by every instance, and the event handlers reach all views
 * through mostCurrent, so they must only run while an instance is current.
 */
package com.dravero.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem;
 * onCreateOptionsMenu later turns them into Android menu entries.
 */
public class frmmenu extends Activity implements B4AActivity{
	/**
	 * Reset to false in every onCreate and set to true by WaitForLayout once the layout has a
	 * width, so afterFirstLayout runs once per creation even if several pollers are queued.
	 */
	static boolean afterFirstLayout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later non-first onCreate
     * finishes that instance so only one copy lives; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * True until the first activity_create is raised. It selects one-time process setup in
	 * onCreate and is passed to activity_create as its firsttime flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Set in onCreate and onResume and nulled in onPause. Posted runnables compare against it to
	 * drop work meant for an instance that is no longer in front.
	 */
	public static frmmenu mostCurrent;

	/**
	 * Created once, from the application context, on the first onCreate and then shared by all
	 * instances; it resolves event subs and runs the lifecycle hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance and null until afterFirstLayout; onResume relies on that null to tell that
	 * creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; it stays null when no items were added, and
     * onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation builds processBA and sets the device scale; later creations
		// reuse both and instead finish any paused older instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dravero.com", "com.dravero.com.frmmenu");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// The identity check stops an instance from finishing itself when the same object is
			// both previous and current.
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (frmmenu).");
				previous.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
		// Drops the weak link to any old activity BA; the new one is stored in afterFirstLayout
		// once the layout exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the new WaitForLayout does not return early because of a flag left true by an
		// earlier instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is handed to the starter helper; only when the call returns true is it posted here,
		// after a 5 ms delay.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until mostCurrent's layout has a non-zero width, then finishes creation
	 * exactly once. It quits silently if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so the poll is
			// re-posted instead of building views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so that later layout passes keep
			// these pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Finishes creation in a fixed order: activity BA, shell events, process globals, globals,
     * activity_create, and only then resume. The globals must exist before activity_create because
     * that handler dereferences the wrapper fields.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance and its layout, with processBA as its parent;
		// event handlers that take activityBA use this object.
		activityBA = new BA(this, layout, processBA, "com.dravero.com", "com.dravero.com.frmmenu");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dravero.com.frmmenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals reflects into the main class first; initializeGlobals then
        // raises "globals", which fills the view wrapper fields that are null until then.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmmenu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first activity_create, so every later creation passes firsttime
		// as false.
		isFirst = false;
		// Checked again because the instance may no longer be current after activity_create
		// returns; in that case the resume event is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection; any
        // failure is printed and creation goes on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. The
            // call uses reflection, and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						this.getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
			            // Called by reflection because the method exists only from API 11.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an item named mnuAbout raises
			// mnuabout_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// The action bar home button raises activity_actionbarhomeclick and consumes the selection.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item); 
	}
@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
	}
@Override
protected void onStart() {
	super.onStart();
	processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
	super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, and hasFocus is its single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus "_click" with the item title as the sender. It always consumes the
	 * click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; setDrawerEvents in _activity_create takes it as the target for the
     * drawer callbacks.
     */
    public static Class<?> getObject() {
		return frmmenu.class;
	}
	/**
	 * Cached results of the subExists lookups: null means not checked yet, so each lookup runs at
	 * most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for a key code. A null or true result consumes the key; a false
	 * result on back finishes the activity; false on other keys returns false so the caller falls
	 * through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event result is cast to Boolean, and a null result is treated the same as true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
	                return true;
	            }
	            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
			return false;
		}
		
	}
		@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent, not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runnables return
        // without acting.
        mostCurrent = null;
        // Only an instance that is paused without finishing is remembered, so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the target weakly and raises activity_resume only if that same instance is still
      * mostCurrent when the post runs; otherwise it does nothing.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmmenu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to processBA first; the hook then gets only the request and
		// result codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals; it must run before activity_create, as
	 * afterFirstLayout does.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] res;
        // Only the first permission and its result are reported. Empty arrays report "" and false.
        if (permissions.length > 0)
            res = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            res = new Object[] {"", false};
        
        // Sent with a one-element argument list: the permission name and whether it was granted.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        
    }

	/**
	 * Looks up the package's main class by reflection and calls its initializeProcessGlobals; any
	 * failure is rethrown unchecked, so creation stops.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view and helper wrappers below start null and are created in _globals before activity_create
 * uses them.
 */
public clsslidingsidebar _slidingsidebar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _spareimageone = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _spareimagetwo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _menulist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _shadowimage = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_caption = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _appfont = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tozih = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_caption2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tozih3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_caption3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tozih4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_caption4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tozih5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_caption5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tozih6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_caption6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tozih7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_caption7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sidebar_button = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_top = null;
/**
 * Activity classes that StartActivity calls use as targets when a menu row or caption is clicked.
 */
public com.dravero.com.main _main = null;
public com.dravero.com.frmsplash _frmsplash = null;
public com.dravero.com.fehrestdastanha _fehrestdastanha = null;
public com.dravero.com.code _code = null;
public com.dravero.com.frmsetting _frmsetting = null;
public com.dravero.com.frmdarbarehma _frmdarbarehma = null;
public com.dravero.com.frmfav _frmfav = null;
public com.dravero.com.frmjostejo _frmjostejo = null;
public com.dravero.com.frmmanabe _frmmanabe = null;
public com.dravero.com.khandandastanha _khandandastanha = null;
public com.dravero.com.share _share = null;
/**
 * Styles the screen: loads the app font, builds the sidebar and its seven-row list and shadow
 * strip, then stacks seven panels into the scroll view. Every view is reached through mostCurrent.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._appfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf")));
// The sidebar is built on the activity's root panel with PerXToCurrent(55), i.e. 55 percent of the
// current width (396 px on a 720 px wide screen). The remaining arguments are passed as given.
mostCurrent._slidingsidebar._initialize(mostCurrent.activityBA,(PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),(byte) (0),(byte) (0),(int) (400),(int) (400));
mostCurrent._slidingsidebar.getSidebarContent().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (81),(int) (124)));
mostCurrent._slidingsidebar.setDrawerEvents(frmmenu.getObject(),"Drawer_onFullyOpen","Drawer_onFullyClosed","Drawer_onMove");
mostCurrent._slidingsidebar.getSidebarPanel().LoadLayout("layout_frmmain",mostCurrent.activityBA);
mostCurrent._menulist.Initialize(mostCurrent.activityBA,"lvmenu");
// Row height is 1.5 times the first label's height; a 40 px label gives 60 px rows.
mostCurrent._menulist.getTwoLinesLayout().setItemHeight((int) (mostCurrent._menulist.getTwoLinesLayout().Label.getHeight()*1.5));
// The second label uses the icon font, so each one-letter second line below is drawn with that
// font. The values 1 to 7 are what _lvmenu_itemclick switches on.
mostCurrent._menulist.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("icofont.ttf"));
mostCurrent._menulist.AddTwoLines2("  \u0645\u0646\u0627\u0628\u0639","D",(Object)(1));
mostCurrent._menulist.AddTwoLines2("  \u062b\u0628\u062a \u0646\u0638\u0631","b",(Object)(2));
mostCurrent._menulist.AddTwoLines2("  \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647","s",(Object)(3));
mostCurrent._menulist.AddTwoLines2("  \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc","e",(Object)(4));
mostCurrent._menulist.AddTwoLines2("  \u062a\u0646\u0638\u06cc\u0645\u0627\u062a","C",(Object)(5));
mostCurrent._menulist.AddTwoLines2("  \u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627","i",(Object)(6));
mostCurrent._menulist.AddTwoLines2("  \u062e\u0631\u0648\u062c","X",(Object)(7));
mostCurrent._menulist.getTwoLinesLayout().SecondLabel.setTop(mostCurrent._menulist.getTwoLinesLayout().Label.getTop());
mostCurrent._menulist.getTwoLinesLayout().SecondLabel.setTextSize((float) (28));
mostCurrent._menulist.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._menulist.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._menulist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._menulist.getTwoLinesLayout().Label.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._menulist.getTwoLinesLayout().Label.setTextSize((float) (20));
// The first label moves down 6 dip, and the next line aligns the second label to it again so both
// lines stay at the same top.
mostCurrent._menulist.getTwoLinesLayout().Label.setTop(mostCurrent._menulist.getTwoLinesLayout().Label.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._menulist.getTwoLinesLayout().SecondLabel.setTop(mostCurrent._menulist.getTwoLinesLayout().Label.getTop());
mostCurrent._menulist.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The list is inset 15 dip on each side. At density 2 with a 400 px content panel, that is 30 px
// left and top and 400 - 60 = 340 px wide.
mostCurrent._slidingsidebar.getSidebarContent().AddView((android.view.View)(mostCurrent._menulist.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (mostCurrent._slidingsidebar.getSidebarContent().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._slidingsidebar.getSidebarContent().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._shadowimage.Initialize(mostCurrent.activityBA,"");
BitmapDrawable _shadowdrawable = new BitmapDrawable();
_shadowdrawable.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"shadow.png").getObject()));
mostCurrent._shadowimage.setBackground((android.graphics.drawable.Drawable)(_shadowdrawable.getObject()));
// The shadow strip is 10 dip wide and as tall as the content panel.
mostCurrent._slidingsidebar.getSidebarContent().AddView((android.view.View)(mostCurrent._shadowimage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),android.view.ViewGroup.LayoutParams.MATCH_PARENT);
mostCurrent._slidingsidebar.setDrawerLayout(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(byte) (1));
mostCurrent._sc.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Seven panels, each full width and 90 dip tall, are stacked in the scroll panel; each one after
// the first overlaps the one above by 10 px.
PanelWrapper _p1 = new PanelWrapper();
PanelWrapper _p2 = new PanelWrapper();
PanelWrapper _p3 = new PanelWrapper();
PanelWrapper _p4 = new PanelWrapper();
PanelWrapper _p5 = new PanelWrapper();
PanelWrapper _p6 = new PanelWrapper();
PanelWrapper _p7 = new PanelWrapper();
mostCurrent._lbl_1.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (243),(int) (243),(int) (243)));
mostCurrent._lbl_1.setTextSize((float) (16));
mostCurrent._lbl_2.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_2.setTextColor(mostCurrent._lbl_1.getTextColor());
mostCurrent._lbl_2.setTextSize((float) (18));
_p1.Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p1.LoadLayout("l_p1",mostCurrent.activityBA);
// These labels are styled right after the layout load that comes before them; each panel repeats
// that order.
mostCurrent._lbl_caption.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_caption.setTextSize((float) (17));
mostCurrent._label1.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._label1.setTextSize((float) (16));
_p2.Initialize(mostCurrent.activityBA,"");
// A panel's top is the sum of the heights above it minus 10 px per earlier panel. With 180 px
// panels, p2 starts at 170, p3 at 340 and p4 at 510.
mostCurrent._sc.getPanel().AddView((android.view.View)(_p2.getObject()),(int) (0),(int) (_p1.getHeight()-10),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p2.LoadLayout("l_p2",mostCurrent.activityBA);
mostCurrent._lbl_caption2.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_caption2.setTextSize((float) (17));
mostCurrent._lbl_tozih.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_tozih.setTextSize((float) (16));
_p3.Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(_p3.getObject()),(int) (0),(int) (_p1.getHeight()+_p2.getHeight()-20),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p3.LoadLayout("l_p3",mostCurrent.activityBA);
mostCurrent._lbl_caption3.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_caption3.setTextSize((float) (17));
mostCurrent._lbl_tozih3.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_tozih3.setTextSize((float) (16));
_p4.Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(_p4.getObject()),(int) (0),(int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()-30),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p4.LoadLayout("l_p4",mostCurrent.activityBA);
mostCurrent._lbl_caption4.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_caption4.setTextSize((float) (17));
mostCurrent._lbl_tozih4.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_tozih4.setTextSize((float) (16));
// The inner panel's height grows after each added panel so scrolling reaches it; the values are
// raw pixel offsets, not dip.
mostCurrent._sc.getPanel().setHeight((int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()+_p4.getHeight()-40));
_p5.Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(_p5.getObject()),(int) (0),(int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()+_p4.getHeight()-40),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p5.LoadLayout("l_p5",mostCurrent.activityBA);
mostCurrent._lbl_caption5.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_caption5.setTextSize((float) (17));
mostCurrent._lbl_tozih5.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_tozih5.setTextSize((float) (16));
mostCurrent._sc.getPanel().setHeight((int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()+_p4.getHeight()+_p5.getHeight()-50));
_p6.Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(_p6.getObject()),(int) (0),(int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()+_p4.getHeight()+_p5.getHeight()-50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p6.LoadLayout("l_p6",mostCurrent.activityBA);
mostCurrent._lbl_caption6.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_caption6.setTextSize((float) (17));
mostCurrent._lbl_tozih6.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_tozih6.setTextSize((float) (16));
mostCurrent._sc.getPanel().setHeight((int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()+_p4.getHeight()+_p5.getHeight()+_p6.getHeight()-55));
_p7.Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(_p7.getObject()),(int) (0),(int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()+_p4.getHeight()+_p5.getHeight()+_p6.getHeight()-60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p7.LoadLayout("l_p7",mostCurrent.activityBA);
mostCurrent._lbl_caption7.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_caption7.setTextSize((float) (17));
mostCurrent._lbl_tozih7.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._lbl_tozih7.setTextSize((float) (16));
// The final height is the bottom of p7: with 180 px panels, 1260 - 60 = 1200, which matches p7's
// top of 1020 plus 180.
mostCurrent._sc.getPanel().setHeight((int) (_p1.getHeight()+_p2.getHeight()+_p3.getHeight()+_p4.getHeight()+_p5.getHeight()+_p6.getHeight()+_p7.getHeight()-60));
return "";
}
/**
 * With the sidebar open, back closes it and is consumed. Menu toggles the sidebar but still
 * returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._slidingsidebar._sidebarisopen()) { 
mostCurrent._slidingsidebar.close();
return anywheresoftware.b4a.keywords.Common.True;};
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent._slidingsidebar._sidebarisopen()) { 
mostCurrent._slidingsidebar.close();}
else {
mostCurrent._slidingsidebar.open();};
 };
// Otherwise the result is false. So for the back key, HandleKeyDelayed finishes the activity,
// and the menu key falls through to the default handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Places the shadow strip just left of the sidebar panel; with the panel at 324 px and a 20 px
 * strip, the strip's left is 304.
 */
public static String  _drawer_onfullyopen() throws Exception{
mostCurrent._shadowimage.setLeft(mostCurrent._slidingsidebar.getSidebarPanel().getLeft()-mostCurrent._shadowimage.getWidth());
return "";
}
/**
 * Same placement as on fully open, repeated on every move so the strip follows the panel, and it
 * is made visible as the drawer slides.
 */
public static String  _drawer_onmove(boolean _isrighttoleft) throws Exception{
mostCurrent._shadowimage.setLeft(mostCurrent._slidingsidebar.getSidebarPanel().getLeft()-mostCurrent._shadowimage.getWidth());
mostCurrent._shadowimage.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates a fresh wrapper for each view field. It is raised through initializeGlobals before
 * activity_create and replaces the wrappers from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._slidingsidebar = new clsslidingsidebar();
mostCurrent._spareimageone = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spareimagetwo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._menulist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._shadowimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_caption = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._appfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._lbl_1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tozih = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_caption2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tozih3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_caption3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tozih4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_caption4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tozih5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_caption5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tozih6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_caption6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tozih7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_caption7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sidebar_button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._p_top = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Each caption click opens one screen: caption 1 the list screen, 2 favourites, 3 share, 5
 * settings. Captions 4 and 6 open store intents.
 */
public static String  _lbl_caption_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrestdastanha.getObject()));
return "";
}
public static String  _lbl_caption2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmfav.getObject()));
return "";
}
public static String  _lbl_caption3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._share.getObject()));
return "";
}
public static String  _lbl_caption4_click() throws Exception{
IntentWrapper _intent1 = new IntentWrapper();
// A VIEW intent on a store collection URI; list row 3 opens the same link.
_intent1.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid=exampleauthor");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return "";
}
public static String  _lbl_caption5_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsetting.getObject()));
return "";
}
public static String  _lbl_caption6_click() throws Exception{
IntentWrapper _intent1 = new IntentWrapper();
// An EDIT intent on the store details URI for this package; list row 2 opens the same link.
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id=com.dravero.com");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return "";
}
/**
 * Asks to confirm exit in a custom dialog with an image background. Only the positive button exits
 * the application and finishes the activity; any other answer returns an empty string.
 */
public static String  _lbl_caption7_click() throws Exception{
InputDialog.CustomDialog _cd = new InputDialog.CustomDialog();
PanelWrapper _pnl2 = new PanelWrapper();
CanvasWrapper.BitmapWrapper _bg = new CanvasWrapper.BitmapWrapper();
_bg.Initialize(Common.File.getDirAssets(),"background.jpg");
_pnl2.Initialize(mostCurrent.activityBA,"pnl");
_pnl2.SetBackgroundImage((android.graphics.Bitmap)(_bg.getObject()));
// Compared as strings: BUTTON_POSITIVE is -1, so a Show result of -1 gives "-1" and matches.
String _positive = BA.NumberToString(android.content.DialogInterface.BUTTON_POSITIVE);
// Both dimensions come from PerXToCurrent, so the height is a share of the width: a 720 px wide
// screen gives 670 by 432 px.
_cd.AddView((android.view.View)(_pnl2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
if (BA.NumberToString(_cd.Show("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u062f\u0627\u0631\u06cc\u062f\u061f","\u0628\u0644\u0647","","\u062e\u06cc\u0631",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))).equals(_positive)) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * _value is the boxed Integer given to AddTwoLines2, so equals compares numbers; a value outside 1
 * to 7 does nothing. Only rows 2 and 7 can return early.
 */
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
IntentWrapper _intent1 = null;
InputDialog.CustomDialog _cd = null;
PanelWrapper _pnl2 = null;
CanvasWrapper.BitmapWrapper _bg = null;
// The tests are separate ifs, not else-ifs; since each value matches one test, just one branch
// runs.
if ((_value).equals((Object)(1))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmmanabe.getObject()));
 };
if ((_value).equals((Object)(2))) { 
_intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id=com.dravero.com");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_value).equals((Object)(3))) { 
_intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid=exampleauthor");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 };
if ((_value).equals((Object)(4))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._share.getObject()));
 };
if ((_value).equals((Object)(5))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsetting.getObject()));
 };
if ((_value).equals((Object)(6))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmdarbarehma.getObject()));
 };
if ((_value).equals((Object)(7))) { 
_cd = new InputDialog.CustomDialog();
_pnl2 = new PanelWrapper();
_bg = new CanvasWrapper.BitmapWrapper();
_bg.Initialize(Common.File.getDirAssets(),"background.jpg");
_pnl2.Initialize(mostCurrent.activityBA,"pnl");
_pnl2.SetBackgroundImage((android.graphics.Bitmap)(_bg.getObject()));
String _positive = BA.NumberToString(android.content.DialogInterface.BUTTON_POSITIVE);
_cd.AddView((android.view.View)(_pnl2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
if (BA.NumberToString(_cd.Show("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u062f\u0627\u0631\u06cc\u062f\u061f","\u0628\u0644\u0647","","\u062e\u06cc\u0631",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))).equals(_positive)) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
// When exit is declined from the list, the sidebar is closed.
mostCurrent._slidingsidebar.close();
 };
 };
return "";
}
/**
 * The panel and process-globals handlers are empty and return an empty string.
 */
public static String  _p1_click() throws Exception{
return "";
}
public static String  _p2_click() throws Exception{
return "";
}
public static String  _p3_click() throws Exception{
return "";
}
public static String  _p4_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Same toggle as the menu key in _activity_keypress: it closes an open sidebar and opens a closed
 * one.
 */
public static String  _sidebar_button_click() throws Exception{
if (mostCurrent._slidingsidebar._sidebarisopen()) { 
mostCurrent._slidingsidebar.close();}
else {
mostCurrent._slidingsidebar.open();};
return "";
}
}
