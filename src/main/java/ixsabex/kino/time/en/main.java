/*
 * Runs the menu screen. On the first create it builds one process-wide BA that every later
 * instance shares. For each instance it waits until the root layout has been measured, then builds
 * that instance's BA and raises the globals and activity_create events, which reach the static
 * subs at the end of the class by name. mostCurrent is the instance those subs work on. onPause
 * clears it, so the runnables that were posted earlier do nothing for an instance that is no
 * longer current. The subs keep the state for the whole process: the database with the record
 * table, the sound switch and the two bonus flags that the game module also uses.
 */
package ixsabex.kino.time.en;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity {
	/**
	 * Null from onPause until the next onCreate or onResume. The static subs reach the views
	 * through it.
	 */
	public static main mostCurrent;
	/**
	 * Cleared on every create and set by WaitForLayout, so a create does its setup after layout
	 * only once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as _firsttime, so the database is opened and seeded only once per
	 * process. The tests set it back to true to act as a new process.
	 */
	static boolean isFirst = true;
    static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The process BA is built on the first create only. Later creates finish the earlier menu
		// that onPause left in previousOne, so only one menu stays alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ixsabex.kino.time.en", "ixsabex.kino.time.en.main");
			// Registers this class's subs by name. This is how raiseEvent2 later finds
			// _activity_create, _globals and the *_click subs that the buttons raise.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // The density is kept for DipToCurrent.
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		mostCurrent = this;
        // The shared state names no activity BA until afterFirstLayout stores this instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// The percentage helpers need a measured screen, so this re-checks every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root's params at the measured size, so the widths and heights that
			// PerXToCurrent and PerYToCurrent read from the root keep those values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced before its layout was measured raises no events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ixsabex.kino.time.en", "ixsabex.kino.time.en.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        // The globals come before activity_create because _globals makes the button wrappers that
        // LoadLayout then fills with the inflated views.
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The shared paused flag is still set at this point and is cleared only below. For that
        // reason the event is allowed during pause; otherwise raiseEvent2 would drop it.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one leaves the shared BA
		// paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
    }
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // isFinishing is true when the user closed the screen.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a menu that is not finishing is kept, so the next onCreate can finish it. In
        // GameTest, the first menu is paused under the game and is then finished when toMenu
        // builds a new one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // On the first create afterFirstLayout unpauses the menu instead.
        if (activityBA != null) {
        	// The unpause runs after onResume returns, through the handler.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
			// If a pause came before this message ran, mostCurrent is null and the BA stays
			// paused.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		}
     }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        // The process globals of every module are made once per process.
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
		try {
			// The order is main, then game. A checked exception from either is wrapped, so the
			// caller does not have to declare it.
			main._process_globals();
			game._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * One connection for the whole process. It is created in _process_globals and opened only in the
 * first activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static boolean _soundon = false;
public static boolean _bonus_fulllife = false;
public static boolean _bonus_timestop = false;
public anywheresoftware.b4a.objects.ButtonWrapper _play_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sound_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fulllife_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _timestop_btn = null;
public ixsabex.kino.time.en.game _game = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.collections.List _values = null;
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
_showsound();
if (_firsttime) { 
// Opens kino.db in the app's internal folder and creates the file when it is missing.
_sql1.Initialize(Common.File.getDirInternal(),"kino.db",Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS `record` (record_value INT)");
// game reads the first row of record without checking, so the table always holds one row.
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM `record`")));
// The zero row is inserted only when the table is empty. A later first start in a process, with
// the file already there, keeps the stored record, so a saved 1 stays 1.
if (_cursor1.getRowCount()==0) { 
_values = new anywheresoftware.b4a.objects.collections.List();
_values.Initialize();
// The value is boxed into the list that binds the ? placeholder.
_values.Add((Object)(0));
_sql1.ExecNonQuery2("INSERT INTO `record` VALUES(?)",_values);
 };
_cursor1.Close();
 };
return "";
}
public static String  _fulllife_btn_click() throws Exception{
// The bonus lasts for the next game only: game's _tomenu clears it.
_bonus_fulllife = Common.True;
mostCurrent._fulllife_btn.setText("FULL LIFE: ON");
return "";
}
public static String  _globals() throws Exception{
mostCurrent._play_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sound_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fulllife_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timestop_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _play_btn_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._game.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Every new process starts with sound on, so the button first reads "SOUND: ON".
_soundon = Common.True;
_bonus_fulllife = Common.False;
_bonus_timestop = Common.False;
return "";
}
public static String  _showsound() throws Exception{
if (_soundon) { 
mostCurrent._sound_btn.setText("SOUND: ON");
 }else {
mostCurrent._sound_btn.setText("SOUND: OFF");
 };
return "";
}
public static String  _sound_btn_click() throws Exception{
// The switch is shared with the game. MenuTest shows that no sound is started while it is off.
_soundon = Common.Not(_soundon);
_showsound();
return "";
}
public static String  _timestop_btn_click() throws Exception{
// The bonus lasts for the next game only: game's _tomenu clears it.
_bonus_timestop = Common.True;
mostCurrent._timestop_btn.setText("TIME STOP: ON");
return "";
}
}
