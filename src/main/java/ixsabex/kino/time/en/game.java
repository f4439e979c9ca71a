/*
 * Runs a timed quiz screen on Android. Each question is a picture, and the player must choose the
 * matching film or series title from four buttons. The lifecycle part keeps one foreground
 * instance in mostCurrent and waits for the first layout pass. It then sends the globals,
 * activity_create and activity_resume events through processBA, and the static underscore methods
 * further down carry matching names, as do the button-click and timer events. _newgame rebuilds
 * the kino table in main's _sql1 database, and _nextlevel asks one random row per call and then
 * deletes it. _ans and _timer1_tick update the shared static counters; the game-over paths call
 * _checkrecord and then _tomenu, while the menu button calls _tomenu directly.
 */
package ixsabex.kino.time.en;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class game extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause. The static event methods reach their views only through it, so they must run while
	 * it is non-null.
	 */
	public static game mostCurrent;
	/**
	 * Reset to false in every onCreate and set by WaitForLayout once the layout has a real size,
	 * so later posted polls stop at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It chooses
	 * whether onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives any single instance. It is built only on the first onCreate and
	 * reused by every later instance, for example after a rotation.
	 */
	public static BA processBA;
    /**
     * Per-instance counterpart of processBA, built in afterFirstLayout. It stays null until then,
     * which onResume uses to tell a fresh creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Stays null until addMenuItem is first called; onCreateOptionsMenu treats null as having no
     * menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so two copies of this screen do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and records the display density;
		// later creations reuse both.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ixsabex.kino.time.en", "ixsabex.kino.time.en.game");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The older paused instance is finished unless it is this same object, since onPause
			// may have stored this instance before it was recreated.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (game).");
				p.finish();
			}
		}
        // This hook runs before the window flags and setContentView, so anything it registers sees
        // the window before content is added.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts requestFeature before content is set, so this must stay ahead
        	// of setContentView below.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// mostCurrent is set before the layout wait starts, because WaitForLayout and
		// afterFirstLayout both check against it.
		mostCurrent = this;
        // Any activity context left from an earlier instance is dropped here; afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so a WaitForLayout from a previous instance cannot skip the layout wait for this
		// one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the handler until the root layout has been measured, then hands control to
	 * afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Also stops duplicate runs once afterFirstLayout has already fired.
			if (afterFirstLayout)
				return;
            // The instance may have been paused, which nulls mostCurrent, before the layout was
            // ready; in that case nothing more is done.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means no layout pass has happened yet, so the poll is reposted every 5
			// ms until one has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written back into the LayoutParams so the root keeps these
			// fixed pixel dimensions, which later layout code can rely on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context and runs the create and resume events in order: process
	 * globals, activity globals, activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; a stale
        // one stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ixsabex.kino.time.en", "ixsabex.kino.time.en.game");
        
        // Held weakly so the shared process context does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance start numbering afresh.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL only on the first creation, then CREATE with the
        // contexts, and then rebinds _activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ixsabex.kino.time.en.game", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from main are initialised before this screen's globals, because
        // activity_create and later events read fields of _main.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (game) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has been raised with the old value, so the first call
		// sees true and every later one sees false.
		isFirst = false;
		// activity_create may itself have led to this instance being paused or replaced, which
		// changes mostCurrent; the resume steps are then skipped.
		if (this != mostCurrent)
			return;
        // This resume path covers the first start. onResume posts nothing while activityBA was
        // still null, so activity_resume is raised here instead, and in this screen that starts a
        // new game.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on Honeycomb or later, so a
        // menu built before the items existed is rebuilt; any reflection failure is printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }



	/**
	 * Collects menu items in the order they are added, and onCreateOptionsMenu later adds them to
	 * the Android menu in that same order.
	 */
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
        // The action bar home button is enabled only when an activity_actionbarhomeclick handler
        // exists; ActionBar is reached through reflection, and failures are printed and ignored.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
        // A hook that returns true takes over menu creation, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu when no items were collected.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The item moves to the action bar only if there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its own event named from the item's event name in lowercase plus
			// "_click", passing the item's title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is consumed here and raised as activity_actionbarhomeclick; every other item
    // goes to its own click listener or to the default handling.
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
    // Always returns true, so the menu is shown whatever the hook does with it.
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
       // The focus event is raised only when a handler exists, so screens without one do no extra
       // work on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lowercase event name, which is fixed when the menu is built.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives callers a reference to this activity class without needing an instance.
     */
    public static Class<?> getObject() {
		return game.class;
	}
	/**
	 * Three-state caches: null until the first key press, then the result of a single subExists
	 * lookup reused for every later press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
			// On Jelly Bean MR2 and later, the back key is reported as handled at once and the
			// keypress event runs on a later handler pass. Whether the activity closes is then
			// decided by runDirectly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are decided synchronously; if the event does not claim the key, it
				// falls through to the default Android handling below.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its Boolean reply into a key decision, either now or when
	 * posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null reply or true counts as handled. In this screen _activity_keypress returns
			// true for back, so back never closes the game and every other key returns false.
			if (res == null || res == true)
				return true;
			// the sub declined the back key, so close the activity
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same decision rule as the keypress path, but always synchronous and for the
        // activity_keyup event.
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
            
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one, not the one that
		// first created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before afterFirstLayout has run; no pause
        // event is raised then.
        if (_activity == null)
            return;
		// An open message box is dismissed before the pause event, so it does not outlive the
		// window it belongs to.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag: true when the activity is going away,
        // false for a plain pause such as switching apps.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, pending layout polls and resume messages for this instance stop
        // without doing anything.
        mostCurrent = null;
        // Only a pause that is not finishing is remembered, so the next onCreate can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so the next creation does not try to finish an activity that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised inline, so it runs after the current
        	// lifecycle call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Carries a weak reference so a posted message does not keep a replaced activity alive.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
			// The message does nothing if the activity was paused again or replaced before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (game) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		  // The result is forwarded to processBA first, then to any onactivityresult hook, with
		  // request and result codes but not the data intent.
		  processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which in this screen matches _globals and resets the per-game
	 * counters and view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls main's initializeProcessGlobals through reflection, with the class name built from the
     * package name plus ".main".
     */
    public static void initializeProcessGlobals() {
		 try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			// Any reflection failure is rethrown unchecked, so a missing or broken main class
			// stops the activity's creation instead of going unnoticed.
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * The score for the current game: correct answers so far. It is shown in answer_txt and compared
 * with the stored record.
 */
public static int _ans_int = 0;
/**
 * Seconds left on the countdown. It starts at 15 in _newgame, goes up 5 per correct answer and
 * down 3 per wrong one, and drops 1 per timer tick.
 */
public static int _gametimer = 0;
/**
 * Title of the correct answer for the question on screen, taken from kino_ans1 and compared with
 * the pressed button's text.
 */
public static String _true_ans = "";
/**
 * Cursor position of the row picked by _nextlevel, from 0 to row count minus 1.
 */
public static int _curgame = 0;
/**
 * One-second timer whose ticks arrive as Timer1 events in _timer1_tick. It is created in
 * _process_globals and started by _newgame.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Lives left, from 0 to 5. Views life1 to lifeN are visible while it equals N.
 */
public static int _life_up = 0;
/**
 * Correct answers in a row since the last life bonus or the last wrong answer; reaching 5 grants a
 * life and resets it.
 */
public static int _life_add = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ba1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ba2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ba3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ba4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_btn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _timer_img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ask_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _timer_txt = null;
public anywheresoftware.b4a.objects.LabelWrapper _plus_txt = null;
public anywheresoftware.b4a.objects.LabelWrapper _answer_txt = null;
public ixsabex.kino.time.en.main _main = null;
public ixsabex.kino.time.en.starter _starter = null;
/**
 * Loads the Game layout first, because every later step here sizes or fills views that layout
 * provides. The game itself is not started here; activity_resume does that.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Game",mostCurrent.activityBA);
mostCurrent._mp.Initialize();
// _formsize runs right after LoadLayout so the percentage positions replace the layout's own sizes
// before anything is shown.
_formsize();
// All five life images get the same bitmap; which ones are visible is decided later by _newgame
// and _ans.
mostCurrent._life1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
// 1000 ms interval, left disabled; _newgame enables it unless the time-stop bonus is active.
_timer1.Initialize(processBA,"Timer1",(long) (1000));
_timer1.setEnabled(Common.False);
// The banner view is created in code, not in the layout, with the smart banner size.
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
// banner across the bottom 10% of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),Common.DipToCurrent((int) (0)),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The ad load is requested only after the banner has been added to the activity.
mostCurrent._adview1.LoadAd();
return "";
}
/**
 * Returning true for back makes runDirectly treat the key as handled, so back neither closes this
 * screen nor reaches super; false for any other key lets default handling proceed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
return Common.True;
 }else {
return Common.False;
 }
}
/**
 * Empty, so pausing keeps no game state beyond the static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume, including the first one after create and any return from another app, calls
 * _newgame. A game in progress is therefore restarted from scratch.
 */
public static String  _activity_resume() throws Exception{
_newgame();
return "";
}
/**
 * Scores one answer by comparing the pressed button's text with _true_ans, updates the timer,
 * score, streak and lives, and moves on to the next question unless the game just ended.
 */
public static String  _ans(String _answert) throws Exception{
// The match is an exact string comparison, so the button text must equal kino_ans1 character for
// character.
if ((mostCurrent._true_ans).equals(_answert)) { 
if (mostCurrent._main._soundon) { 
mostCurrent._mp.Load(Common.File.getDirAssets(),"true.mp3");
mostCurrent._mp.Play();
 };
// Example: with 4 seconds left, a correct answer makes it 9, and the next tick shows 8.
_gametimer = (int) (_gametimer+5);
_ans_int = (int) (_ans_int+1);
mostCurrent._plus_txt.setText("+5");
mostCurrent._plus_txt.setTextColor(Common.Colors.Green);
// Fifth correct answer in a row: at 3 lives and a streak of 4, this answer makes the streak 5, so
// the streak resets to 0 and lives rise to 4.
_life_add = (int) (_life_add+1);
// every fifth correct answer in a row restores a life
if (_life_add==5) { 
if (mostCurrent._main._soundon) { 
mostCurrent._mp.Load(Common.File.getDirAssets(),"rnd.mp3");
mostCurrent._mp.Play();
 };
_life_add = (int) (0);
// At 5 lives the bonus is used up with no effect; the streak was still reset, so another five
// correct answers are needed.
if (_life_up==5) { 
 }else {
_life_up = (int) (_life_up+1);
// Only the one image matching the new count is shown, because every image below it is already
// visible.
if (_life_up==5) { 
mostCurrent._life5.setVisible(Common.True);
 }else if(_life_up==4) { 
mostCurrent._life4.setVisible(Common.True);
 }else if(_life_up==3) { 
mostCurrent._life3.setVisible(Common.True);
 }else if(_life_up==2) { 
mostCurrent._life2.setVisible(Common.True);
 }else if(_life_up==1) { 
mostCurrent._life1.setVisible(Common.True);
 };
 };
 };
 }else {
// A wrong answer breaks the streak, so partial progress toward a bonus life is lost.
_life_add = (int) (0);
if (mostCurrent._main._soundon) { 
mostCurrent._mp.Load(Common.File.getDirAssets(),"wrong.mp3");
mostCurrent._mp.Play();
 };
// No lower bound here: with 2 seconds left, a wrong answer gives -1, and the next tick ends the
// game because it tests for 0 or less.
_gametimer = (int) (_gametimer-3);
mostCurrent._plus_txt.setText("-3");
mostCurrent._plus_txt.setTextColor(Common.Colors.Red);
// After the decrement, the image one above the new count is hidden; for example, 3 lives become 2
// and life3 disappears. A count of 0 or less hides life1.
_life_up = (int) (_life_up-1);
if (_life_up==4) { 
mostCurrent._life5.setVisible(Common.False);
 }else if(_life_up==3) { 
mostCurrent._life4.setVisible(Common.False);
 }else if(_life_up==2) { 
mostCurrent._life3.setVisible(Common.False);
 }else if(_life_up==1) { 
mostCurrent._life2.setVisible(Common.False);
 }else {
mostCurrent._life1.setVisible(Common.False);
 };
// Running out of lives ends the game here, with a score message, the record check and a return to
// the menu.
if (_life_up<=0) { 
Common.Msgbox("Your score: "+BA.NumberToString(_ans_int)+Common.CRLF+"Can you better?","GAME OVER",mostCurrent.activityBA);
_checkrecord();
_tomenu();
// The early return skips showing the score and _nextlevel, since the activity is already
// finishing.
return "";
 };
 };
// The +5 or -3 label is shown only while the countdown runs, so with the time-stop bonus it never
// appears; the next tick hides it again.
if (_timer1.getEnabled()) { 
mostCurrent._plus_txt.setVisible(Common.True);
 };
// The score label is updated after a correct or wrong answer, but not on the game-over path above.
mostCurrent._answer_txt.setText((Object)(_ans_int));
// Every answered question, right or wrong, moves on, because _nextlevel has already removed the
// current row.
_nextlevel();
return "";
}
/**
 * Each of the four buttons sends its current text to _ans; the same code shape is repeated for
 * ba2, ba3 and ba4.
 */
public static String  _ba1_click() throws Exception{
_ans(mostCurrent._ba1.getText());
return "";
}
public static String  _ba2_click() throws Exception{
_ans(mostCurrent._ba2.getText());
return "";
}
public static String  _ba3_click() throws Exception{
_ans(mostCurrent._ba3.getText());
return "";
}
public static String  _ba4_click() throws Exception{
_ans(mostCurrent._ba4.getText());
return "";
}
/**
 * Compares the finished game's score with the stored best and updates it when beaten. Callers
 * reach it from the time-over, out-of-lives and no-questions-left paths.
 */
public static String  _checkrecord() throws Exception{
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM `record`")));
// Only the first row of the record table is read; the code expects the table to already hold that
// row.
mostCurrent._cursor1.setPosition((int) (0));
// A tie does not count: with a record of 7, a score of 7 changes nothing, while a score of 9
// stores 9 and shows NEW RECORD: 9.
if (_ans_int>mostCurrent._cursor1.GetInt("record_value")) { 
// The UPDATE has no WHERE clause, so it sets record_value on every row of the table.
mostCurrent._main._sql1.ExecNonQuery("UPDATE `record` SET `record_value`="+BA.NumberToString(_ans_int));
if (mostCurrent._main._soundon) { 
mostCurrent._mp.Load(Common.File.getDirAssets(),"exc.mp3");
mostCurrent._mp.Play();
 };
Common.Msgbox("NEW RECORD: "+BA.NumberToString(_ans_int),"Congratulations!",mostCurrent.activityBA);
 };
// The cursor is closed on both paths, because _nextlevel reuses the same cursor wrapper for its
// queries.
mostCurrent._cursor1.Close();
return "";
}
public static String  _formsize() throws Exception{
// lay out the views as percentages of the screen size
mostCurrent._life1.setTop(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life1.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._life1.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life1.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life2.setTop(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life2.setLeft(Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life2.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life2.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life3.setTop(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life3.setLeft(Common.PerXToCurrent((float) (19),mostCurrent.activityBA));
mostCurrent._life3.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life3.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life4.setTop(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life4.setLeft(Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._life4.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life4.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life5.setTop(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life5.setLeft(Common.PerXToCurrent((float) (37),mostCurrent.activityBA));
mostCurrent._life5.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life5.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
// The top bar spans 1% to 10% of the height: timer image at 1%, countdown text at 18%, +5/-3 label
// at 40% and menu button at 83% across.
mostCurrent._timer_img.setTop(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._timer_img.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._timer_img.setHeight(Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._timer_img.setWidth(Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._timer_img.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"timer.png").getObject()));
mostCurrent._timer_txt.setTop(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._timer_txt.setLeft(Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._timer_txt.setHeight(Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._timer_txt.setWidth(Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._plus_txt.setTop(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._plus_txt.setLeft(Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._plus_txt.setHeight(Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._plus_txt.setWidth(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// The +5/-3 label starts hidden and is shown only by _ans while the timer is running.
mostCurrent._plus_txt.setVisible(Common.False);
mostCurrent._menu_btn.setTop(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._menu_btn.setLeft(Common.PerXToCurrent((float) (83),mostCurrent.activityBA));
mostCurrent._menu_btn.setHeight(Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._menu_btn.setWidth(Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
// The question image covers 11% to 61% of the height, so the first answer button starts exactly
// where it ends.
mostCurrent._ask_img.setTop(Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._ask_img.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ask_img.setHeight(Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ask_img.setWidth(Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
// The four answer buttons are stacked 7% apart at 61, 68, 75 and 82 percent. The last one ends at
// 89%, just above the ad banner placed at 90%.
mostCurrent._ba1.setTop(Common.PerYToCurrent((float) (61),mostCurrent.activityBA));
mostCurrent._ba1.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba1.setHeight(Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba1.setWidth(Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._ba2.setTop(Common.PerYToCurrent((float) (68),mostCurrent.activityBA));
mostCurrent._ba2.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba2.setHeight(Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba2.setWidth(Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._ba3.setTop(Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._ba3.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba3.setHeight(Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba3.setWidth(Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._ba4.setTop(Common.PerYToCurrent((float) (82),mostCurrent.activityBA));
mostCurrent._ba4.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba4.setHeight(Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba4.setWidth(Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
return "";
}
/**
 * Runs on every creation through the globals event and replaces the view and helper wrappers with
 * fresh objects, so nothing from a previous instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_ans_int = (int) (0);
_gametimer = (int) (0);
// The same reset as the score and life counters, so no stale correct answer is left from an
// earlier instance.
mostCurrent._true_ans = "";
_curgame = (int) (0);
_life_up = (int) (0);
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._life1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_life_add = (int) (0);
mostCurrent._ba1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ba2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ba3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ba4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timer_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ask_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timer_txt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._plus_txt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._answer_txt = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Leaving through the menu button skips _checkrecord, so the current score is not compared with
 * the record.
 */
public static String  _menu_btn_click() throws Exception{
_tomenu();
return "";
}
/**
 * Must run before every game, because _nextlevel deletes each row it asks; dropping and
 * reinserting the table restores the full set of questions.
 */
public static String  _newgame() throws Exception{
// rebuild the question table: id, correct title first, then three decoys
mostCurrent._main._sql1.ExecNonQuery("DROP TABLE IF EXISTS `kino`");
// kino_id is the primary key and names the picture file; kino_ans1 always holds the correct title,
// and kino_ans2 to kino_ans4 hold wrong ones.
mostCurrent._main._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS `kino` (kino_id INT NOT NULL, kino_ans1 TEXT, kino_ans2 TEXT, kino_ans3 TEXT, kino_ans4 TEXT, PRIMARY KEY (kino_id))");
// Each row needs a level_<id>.jpg picture in the assets, which _nextlevel loads by this id.
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(1, 'Terminator', 'Chappie', 'Cyborg Cop', 'Predator')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(2, 'Ninja Assassin', 'Mortal Kombat', 'Elektra', 'The Avengers')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(3, 'Iron Man', 'The Iron Giant', 'Terminator', 'Hero')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(4, 'The Incredible Hulk', 'The Avengers', 'Warm Bodies', 'The Expendables')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(5, 'Warm Bodies', 'War', 'From Dusk Till Dawn', 'House of the Dead')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(6, 'Charlie and the Chocolate Factory', 'Alice in Wonderland', 'The Watcher', 'Point Break')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(7, 'American Pie', 'Over Her Dead Body', 'Duplex', 'Deadpool')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(8, 'Saw', 'War', 'The Ring', 'House of the Dead')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(9, 'They Call Me Trinity', 'The Good, the Bad and the Ugly', 'Wild Wild West', '3:10 to Yuma')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(10, 'Maleficent', 'Wanted', 'Red Dragon', 'Birdman')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(11, 'Hero', 'Samurai 7', 'Conan the Barbarian', 'Dune')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(12, 'Conan the Barbarian', 'Vikings', 'Hellboy', 'Van Helsing')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(13, 'Van Helsing', 'Dracula Untold', 'Doctor Who', 'Slender')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(14, 'John Carter', 'The Martian', 'Rise of the Guardians', 'Startrek')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(15, 'Rise of the Guardians', 'Monsters, Inc.', 'Shrek', 'Hauru no ugoku shiro')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(16, 'Shrek', 'WarCraft', 'Jack the Giant Slayer', 'Godzilla')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(17, 'Godzilla', 'Pacific Rim', 'Cloverfield', 'The Imaginarium of Doctor Parnassus')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(18, 'The Imaginarium of Doctor Parnassus', 'Transcendence', 'Sahara', 'The Lone Ranger')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(19, 'Black Mass', 'Se7en', 'Now You See Me', 'Mafia')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(20, 'Monsters, Inc.', 'Up', 'Minions', 'Doom')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(31, 'Supernatural', 'Bones', 'Fringe', 'The Killing')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(32, 'X-files', 'Californication', 'Castle', 'Bones')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(33, 'Spartacus: Blood and Sand', 'Rome', 'Black Sails', 'Twelve Monkeys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(34, 'Vikings', 'Twelve Monkeys', 'Crossbones', 'Friends')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(35, 'The Magicians', 'Supergirl', 'The Librarians', 'American Horror Story')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(36, 'Friends', 'FlashForward', 'Modern Family', 'Magic City')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(37, 'Black Sails', 'The Killing', 'Crossbones', 'A Young Doctors Notebook')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(38, 'Walking Dead', 'Agent Carter', 'American Horror Story', 'Believe')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(39, 'Twelve Monkeys', 'FlashForward', 'American Horror Story', 'Believe')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(40, 'Flash', 'Vikings', 'Eagleheart', 'Walking Dead')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(41, 'Supergirl', 'Gotham', 'House, M.D.', 'Magic City')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(42, 'Hell on Wheels', 'Dracula', 'Klondike', 'Believe')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(43, 'Narcos', 'Human Target', 'Being Human', 'Believe')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(44, 'The Librarians', 'Fringe', 'Texas Rising', 'The Shannara Chronicles')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(45, 'Penny Dreadful', 'American Horror Story', 'Dominion', 'And Then There Were None')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(46, 'Into the Badlands', 'Human Target', 'American Horror Story', 'The Shannara Chronicles')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(47, 'Forever', 'FlashForward', 'Dominion', 'Chosen')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(48, 'V', 'Mr. Robot', 'Being Human', 'And Then There Were None')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(49, 'A Young Doctors Notebook', 'Walking Dead', 'The Shannara Chronicles', 'And Then There Were None')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(50, 'Fringe', 'Dracula', 'Believe', 'Magic City')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(51, 'Human Target', 'Klondike', 'Agent Carter', 'Dominion')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(52, 'Dracula', 'Sleepy Hollow', 'The Vampire Diaries', 'A Young Doctors Notebook')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(53, 'The Vampire Diaries', 'Da Vincis Demons', 'Dracula', 'From Dusk Till Dawn')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(54, 'House, M.D.', 'Hand of God', 'A Young Doctors Notebook', 'Chosen')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(55, 'Hand of God', 'FlashForward', 'Eagleheart', 'The Kennedys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(56, 'Da Vincis Demons', 'Alcatraz', 'Being Human', 'The Kennedys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(57, 'Grimm', 'Mr. Robot', 'Agents of S.H.I.E.L.D.', 'The Shannara Chronicles')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(58, 'Houdini', 'Mr. Robot', 'FlashForward', 'Magic City')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(59, 'Dexter', 'From Dusk Till Dawn', 'American Horror Story', 'Colony')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(60, 'Cougar Town', 'Hand of God', 'A Young Doctors Notebook', 'The Kennedys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(61, 'Gotham', 'Fringe', 'FlashForward', 'Agents of S.H.I.E.L.D.')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(62, 'Leverage', 'Desperate Housewives', 'Human Target', 'Chosen')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(63, 'Heroes', 'Desperate Housewives', 'Alcatraz', 'The Shannara Chronicles')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(64, 'Bridge', 'The Killing', 'From Dusk Till Dawn', 'And Then There Were None')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(65, 'Mr. Robot', 'Under the Dome', 'Agent Carter', 'Believe')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(66, 'FlashForward', 'Human Target', 'Gotham', 'American Horror Story')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(67, 'Better Call Saul', 'Gotham', 'Agents of S.H.I.E.L.D.', 'Believe')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(68, 'DCs Legends of Tomorrow', 'Vikings', 'Walking Dead', 'Magic City')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(69, 'Cult', 'Dracula', 'Vikings', 'Heroes')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(70, 'Devious Maids', 'Desperate Housewives', 'A Young Doctors Notebook', 'Dominion')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(71, 'Klondike', 'Sleepy Hollow', 'Being Human', 'And Then There Were None')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(72, 'Killjoys', 'Fringe', 'The Expanse', 'The Kennedys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(73, 'Castle', 'Under the Dome', 'Alcatraz', 'Chosen')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(74, 'Caprica', 'Under the Dome', 'Castle', 'Sleepy Hollow')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(75, 'Californication', 'X-files', 'Believe', 'The Kennedys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(76, 'Game of Thrones', 'From Dusk Till Dawn', 'The Shannara Chronicles', 'Colony')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(77, 'Stargate', 'Under the Dome', 'Killjoys', 'The Kennedys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(78, 'Bates Motel', 'The Killing', 'Walking Dead', 'Colony')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(79, 'The Musketeers', 'Sleepy Hollow', 'American Horror Story', 'Texas Rising')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(80, 'Z Nation', 'The Expanse', 'Magic City', 'Dominion')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(81, 'Limitless', 'Eagleheart', 'Agent Carter', 'Continuum')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(82, 'Lie to Me', 'Eagleheart', 'Being Human', 'Chosen')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(83, 'Eagleheart', 'Dracula', 'Believe', 'Continuum')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(84, 'Lost', 'The Expanse', 'Texas Rising', 'The Kennedys')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(85, 'From Dusk Till Dawn', 'Alcatraz', 'The Shannara Chronicles', 'Continuum')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(86, 'Desperate Housewives', 'Mr. Robot', 'And Then There Were None', 'Colony')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(87, 'The Killing', 'The Last Ship', 'Eagleheart', 'Chosen')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(88, 'Sleepy Hollow', 'Hand of God', 'The Musketeers', 'And Then There Were None')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(89, 'The Last Ship', 'The Expanse', 'Dominion', 'Chosen')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(90, 'Under the Dome', 'Sleepy Hollow', 'Alcatraz', 'Being Human')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(91, 'The Shawshank Redemption', 'The Green Mile', 'Shutter Island', 'Retreat')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(92, 'The Green Mile', 'The Shawshank Redemption', 'The Italian Job', 'The Hunger Games')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(93, 'Forrest Gump', 'The Hunger Games', 'The Circus', 'Wall')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(94, 'Schindlers List', 'Game', 'Shooter', 'A Perfect World')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(95, 'Intouchables', 'The Bucket List', 'Heat', 'Interstate 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(96, 'Inception', 'Time', 'Game', 'Forrest Gump')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(97, 'Leon', 'Taxi', 'Shooter', 'The Circus')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(98, 'Fight Club', 'The Hunger Games', 'Wall', 'Big Fish')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(99, 'Interstellar', 'Pandorum', 'K-PAX', 'Interstate 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(100, 'The Prestige', 'The Illusionist', 'Pandorum', 'Det sjunde inseglet')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(101, 'Pulp Fiction', 'Kill Bill', 'Max Payne', 'Shooter')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(102, 'Gladiator', '300', 'The Eagle', 'Ironclad')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(103, 'The Lord of the Rings', '12 Years a Slave', 'The Grey', 'Ironclad')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(104, 'Back to the Future', 'K-PAX', 'A Perfect World', 'Interstate 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(105, 'Matrix', 'Warrior', 'The Hunger Games', 'The Circus')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(106, 'Snatch.', 'The Italian Job', 'Singin in the Rain', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(107, 'Shutter Island', '12 Years a Slave', 'The Last Samurai', 'Apocalypto')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(108, 'The Dark Knight', 'Pandorum', 'Ironclad', 'Apocalypto')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(109, 'Titanic', 'The Devils Advocate', 'Wall', 'Apocalypto')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(110, 'The Good, the Bad and the Ugly', 'The Italian Job', 'Killer Elite', 'They Call Me Trinity')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(111, 'The Silence of the Lambs', '12 Years a Slave', 'Per qualche dollaro in più', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(112, 'Se7en', 'The Last Legion', 'Max Payne', 'Interstate 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(113, 'Game', 'Warrior', 'Shooter', 'A Perfect World')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(114, 'Braveheart', 'The Last Legion', 'Ironclad', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(115, 'Gran Torino', 'K-PAX', 'The Devils Advocate', 'Singin in the Rain')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(116, 'Rain Man', 'The Devils Advocate', 'Singin in the Rain', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(117, 'Saving Private Ryan', 'Heat', 'Singin in the Rain', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(118, 'The Devils Advocate', 'Titanic', 'Big Fish', 'Det sjunde inseglet')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(119, 'Hobbit', 'The Lord of the Rings', 'The Circus', 'A Perfect World')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(120, 'Oceans Eleven', 'The Italian Job', 'Killer Elite', 'The Transporter')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(121, 'Per qualche dollaro in più', 'Gran Torino', 'A Perfect World', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(122, 'The Fifth Element', 'Pandorum', 'The Hunger Games', 'Det sjunde inseglet')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(123, 'Shichinin no samurai', 'Ironclad', 'The Last Samurai', 'Det sjunde inseglet')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(124, 'Scarface', 'Per qualche dollaro in più', 'A Perfect World', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(125, 'Warrior', 'The Last Legion', 'Creed', 'Killer Elite')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(126, 'The Kings Speech', 'Scarface', 'Ironclad', 'Det sjunde inseglet')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(127, 'Sherlock Holmes', '12 Years a Slave', 'Shooter', 'Det sjunde inseglet')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(128, 'K-PAX', 'Warrior', 'Wall', 'A Perfect World')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(129, 'The Bucket List', 'Gran Torino', 'Big Fish', 'A Perfect World')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(130, 'The Illusionist', 'Titanic', 'The Circus', 'The Gray')");
// A new game starts with 15 seconds on the countdown.
_gametimer = (int) (15);
// Without the full-life bonus, a game starts with 3 lives and life4 and life5 hidden; with it, all
// 5 are shown.
if (Common.Not(mostCurrent._main._bonus_fulllife)) { 
_life_up = (int) (3);
mostCurrent._life1.setVisible(Common.True);
mostCurrent._life2.setVisible(Common.True);
mostCurrent._life3.setVisible(Common.True);
mostCurrent._life4.setVisible(Common.False);
mostCurrent._life5.setVisible(Common.False);
 }else {
_life_up = (int) (5);
mostCurrent._life1.setVisible(Common.True);
mostCurrent._life2.setVisible(Common.True);
mostCurrent._life3.setVisible(Common.True);
mostCurrent._life4.setVisible(Common.True);
mostCurrent._life5.setVisible(Common.True);
 };
// Streak and score are reset here as well as in _globals, because a resume starts a new game
// without recreating the activity.
_life_add = (int) (0);
_ans_int = (int) (0);
mostCurrent._answer_txt.setText((Object)(0));
// With the time-stop bonus the timer is never enabled in this game, and the countdown shows "-".
if (Common.Not(mostCurrent._main._bonus_timestop)) { 
_timer1.setEnabled(Common.True);
 }else {
mostCurrent._timer_txt.setText("-");
 };
// The first question is dealt only after all counters have been reset.
_nextlevel();
return "";
}
/**
 * Shows one random question from the rows still in kino, or ends the game when none are left. It
 * relies on _newgame having filled the table.
 */
public static String  _nextlevel() throws Exception{
 int _img = 0;
 int _i = 0;
anywheresoftware.b4a.objects.collections.List _tlist = null;
// Each call reads every row still left, so the random pick is drawn only from questions not yet
// asked in this game.
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM `kino`")));
// No rows left means every question was asked; the game ends with FINISH, the record check and a
// return to the menu.
if (mostCurrent._cursor1.getRowCount()==0) { 
mostCurrent._cursor1.Close();
Common.Msgbox("FINISH","",mostCurrent.activityBA);
_checkrecord();
_tomenu();
 }else {
// pick a random remaining question
if (mostCurrent._cursor1.getRowCount()-1==0) { 
_curgame = (int) (0);
 }else {
// Rnd here has an exclusive upper bound, so with 12 rows left the pick is a position from 0 to 11,
// always a valid cursor row.
_curgame = Common.Rnd((int) (0),mostCurrent._cursor1.getRowCount());
 };
mostCurrent._cursor1.setPosition(_curgame);
// The correct title always comes from kino_ans1; the buttons are shuffled below so it does not
// always land on ba1.
mostCurrent._true_ans = mostCurrent._cursor1.GetString("kino_ans1");
_img = (int) (mostCurrent._cursor1.GetInt("kino_id"));
mostCurrent._ask_img.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"level_"+BA.NumberToString(_img)+".jpg").getObject()));
// deal the four answers onto the buttons in random order
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
_tlist.Add((Object)(mostCurrent._cursor1.GetString("kino_ans1")));
_tlist.Add((Object)(mostCurrent._cursor1.GetString("kino_ans2")));
_tlist.Add((Object)(mostCurrent._cursor1.GetString("kino_ans3")));
_tlist.Add((Object)(mostCurrent._cursor1.GetString("kino_ans4")));
// The cursor is closed once all four titles are copied into the list, before the list is shuffled
// and before the DELETE below.
mostCurrent._cursor1.Close();
// The four titles are dealt without repeats: ba1 takes one of 4 positions, ba2 one of the 3 left,
// ba3 one of the last 2, and ba4 the remaining one. Example: picks 2, 0, 1 from [a1,a2,a3,a4] give
// ba1=a3, ba2=a1, ba3=a4, ba4=a2.
_i = Common.Rnd((int) (0),(int) (4));
mostCurrent._ba1.setText(_tlist.Get(_i));
_tlist.RemoveAt(_i);
_i = Common.Rnd((int) (0),(int) (3));
mostCurrent._ba2.setText(_tlist.Get(_i));
_tlist.RemoveAt(_i);
_i = Common.Rnd((int) (0),(int) (2));
mostCurrent._ba3.setText(_tlist.Get(_i));
_tlist.RemoveAt(_i);
mostCurrent._ba4.setText(_tlist.Get((int) (0)));
_tlist.Clear();
// a question is asked only once per game
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM `kino` WHERE `kino_id`="+BA.NumberToString(_img));
 };
return "";
}
/**
 * Creates the timer object; _activity_create initialises and starts it later.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Runs once per second while the timer is enabled. It checks the countdown before decrementing it,
 * so from 15 the labels show 14 down to 0, and the game ends on the following tick.
 */
public static String  _timer1_tick() throws Exception{
// Zero or less ends the game, which also covers a countdown pushed below zero by a wrong answer.
if (_gametimer<=0) { 
Common.Msgbox("TIME OVER!"+Common.CRLF+"Can you better?","GAME OVER",mostCurrent.activityBA);
_checkrecord();
_tomenu();
 }else {
_gametimer = (int) (_gametimer-1);
mostCurrent._timer_txt.setText((Object)(_gametimer));
// The +5/-3 label stays up for at most one tick after an answer.
mostCurrent._plus_txt.setVisible(Common.False);
 };
return "";
}
public static String  _tomenu() throws Exception{
// bonuses only last for a single game
mostCurrent._main._bonus_fulllife = Common.False;
mostCurrent._main._bonus_timestop = Common.False;
// This screen is finished before main is started, so going back from main does not return to an
// old game.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
return "";
}
}
