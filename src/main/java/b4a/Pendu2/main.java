/*
 * Runs a hangman word game inside an Android activity, with lifecycle glue that forwards each
 * Android callback to the runtime's process-level BA object as hooks and named events. onCreate
 * posts WaitForLayout, which polls until the root layout has a size and then calls
 * afterFirstLayout; that builds the per-activity BA, runs the process and activity globals, and
 * raises activity_create and then activity_resume. Game state lives in static fields and in fields
 * reached through mostCurrent, so every game routine needs a current instance. A category click
 * picks a word and calls _startround, each letter button goes through _btnevent_click,
 * _updatehangmanimage and _refreshworddisplay, and _encore_click resets everything for a new
 * round.
 */
package b4a.Pendu2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, and read by every static game routine below.
	 */
	public static main mostCurrent;
	/**
	 * Static so WaitForLayout can stop polling once the first layout has been handled; onCreate
	 * sets it back to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then false for any
	 * later instance.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its body at most once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA; created by the first onCreate and reused by later instances, so its subs
	 * are loaded only once.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it if it
     * is still alive and not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity paused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists for activity_keypress; null means not yet asked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and sets the device scale; later
		// instances only finish a leftover previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.Pendu2", "b4a.Pendu2.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout or ResumeMessage clears the flag, so
        // events are not treated as live before the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Both window features are requested before setContentView, which Android requires for
		// requestFeature.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the old activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true the layout wait begins 5 ms later; otherwise
        // starting WaitForLayout is left to the starter helper, which receives wl.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then fixes its current size
	 * into the layout params and hands over to afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so later views are placed against a
			// fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation after the first layout: builds the activity BA, resets view ids, runs
	 * process globals and then activity globals, raises activity_create with isFirst, and then
	 * raises activity_resume.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while layout was pending; only the current one
        // may create views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.Pendu2", "b4a.Pendu2.main");
        
        // Stored weakly so the process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the first create and CREATE with the runtime objects,
        // then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.Pendu2.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before the activity globals and the create event, because
        // _activity_create initializes the media player made in _process_globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may lead to another instance taking over; in that case the resume steps
		// are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the same code runs on platform
        // levels without that method.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items added before the menu is built are kept here and turned into real items in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection only when an
            // activity_actionbarhomeclick handler exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu building completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises an event named after its lowercased event name with _click
			// appended, for example "Menu1" raises "menu1_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; every other item falls
    // through to the default handling.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
	processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
	processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
	processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only if that handler exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one item's lowercased event name and raises its click event from the UI thread, always
	 * reporting the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the runtime this activity's class.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Checked once per instance; later key presses reuse the cached answer.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is handled by a posted runnable and reported as
			// consumed at once, so the keypress event runs after onKeyDown returns.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; a false result lets the platform process the key
				// normally.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either later through run or at once through runDirectly, and turns
	 * its answer into key handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as consumed. Here _activity_keypress always returns true, so
			// the back key never reaches finish and leaving goes through the exit prompt.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// A false answer on the back key closes the activity.
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy caching as for key presses, but for activity_keyup, and without any delayed
		// path.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity, or on an instance that
        // is no longer current, raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the log line says the pause is not real and the paused state below
        // is left alone.
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process BA paused and clears mostCurrent, so static game code
        // cannot reach this instance until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing is remembered, so the next onCreate can close this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent); 
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when run, raises activity_resume only if that activity is
     * still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// A later pause or a newer instance makes this message stale, and it does nothing.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Checked again because mostCurrent may change between the first check and raising the
		    // event.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first, then the hook sees only the request and result
		// codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which leads to _globals, to build fresh view wrappers and reset
	 * the game state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission with its name and whether it was
        // granted; both arrays are indexed together.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so one player is shared by every instance in the process; it is created in
 * _process_globals and initialized on the first activity_create.
 */
public static MediaPlayerWrapper _mediaplayer = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _afrique = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _animaux = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _europe = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _hasard = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _metiers = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _monde = null;
public anywheresoftware.b4a.objects.PanelWrapper _panneau = null;
public anywheresoftware.b4a.objects.PanelWrapper _clavier = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn15 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn16 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn17 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn18 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn19 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn21 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn22 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn23 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn24 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn25 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn26 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn27 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn28 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn29 = null;
public anywheresoftware.b4a.objects.collections.List _wordlist = null;
public anywheresoftware.b4a.objects.collections.List _africawords = null;
public anywheresoftware.b4a.objects.collections.List _animalwords = null;
public anywheresoftware.b4a.objects.collections.List _europewords = null;
public anywheresoftware.b4a.objects.collections.List _randomwords = null;
public anywheresoftware.b4a.objects.collections.List _jobwords = null;
public anywheresoftware.b4a.objects.collections.List _worldwords = null;
public anywheresoftware.b4a.objects.LabelWrapper _attention = null;
public anywheresoftware.b4a.objects.LabelWrapper _dialogue = null;
public anywheresoftware.b4a.objects.LabelWrapper _encore = null;
public anywheresoftware.b4a.objects.LabelWrapper _jokers = null;
public anywheresoftware.b4a.objects.LabelWrapper _mot = null;
public anywheresoftware.b4a.objects.LabelWrapper _sortie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cowboy = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _english = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _french = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageaccueil = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _informations = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _son = null;
public static int _matchcount = 0;
public static int _randomindex = 0;
public static int _wordlength = 0;
public static int _letterindex = 0;
/**
 * Wrong guesses left; a round starts at 7 and reaching 0 ends it in defeat.
 */
public static int _livesleft = 0;
/**
 * 1 lets victory and defeat sounds play; _son_click sets 0 and _encore_click sets 1 again.
 */
public static int _soundon = 0;
public static String _language = "";
public static String _currentword = "";
public static String _guessedletter = "";
public static String _currentchar = "";
public static String _displayword = "";
public static String _maskedword = "";
public static String _categorytext = "";
public static String _wordlistfile = "";
/**
 * Text table filled line by line from a word list file by _loadwordlist; the dialog texts, labels,
 * messages and category list file names are all read from it by index.
 */
public static String[] _strings = null;
public starter _starter = null;

/**
 * True only while some instance of this activity is current.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Loads the "Forme2" layout, which binds the view fields, then sets 7 lives, turns sound on,
 * initializes the player only on the first create, and loads and applies the text table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Forme2",mostCurrent.activityBA);
_livesleft = 7;
_soundon = 1;
mostCurrent._language = "";
mostCurrent._wordlistfile = "";
mostCurrent._french.setVisible(Common.False);
if (_firsttime) { 
_mediaplayer.Initialize();};
// Must run before _applylanguagetext, which reads the entries this loads.
_loadwordlist();
_applylanguagetext();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the back key opens the exit prompt, but every key is reported as handled because true is
// returned.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_showexitprompt();};
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _afrique_click() throws Exception{
// Reads the category's word file from assets each time, picks a random entry, and stores the word
// and its length before _startround draws the dots.
mostCurrent._africawords = File.ReadList(File.getDirAssets(),mostCurrent._strings[28]);
// Index 0 is allowed here, while the other categories start at 1 and never pick the first line.
_randomindex = Common.Rnd(0,mostCurrent._africawords.getSize()-1);
mostCurrent._currentword = BA.ObjectToString(mostCurrent._africawords.Get(_randomindex));
_wordlength = mostCurrent._currentword.length();
mostCurrent._categorytext = mostCurrent._strings[15]+" "+mostCurrent._strings[6];
_startround();
return "";
}
public static String  _animaux_click() throws Exception{
mostCurrent._animalwords = File.ReadList(File.getDirAssets(),mostCurrent._strings[29]);
_randomindex = Common.Rnd(0,mostCurrent._animalwords.getSize()-1);
mostCurrent._currentword = BA.ObjectToString(mostCurrent._animalwords.Get(_randomindex));
_wordlength = mostCurrent._currentword.length();
mostCurrent._categorytext = mostCurrent._strings[15]+" "+mostCurrent._strings[8];
_startround();
return "";
}
/**
 * Applies one guessed letter: rebuilds the shown word with the letter revealed, costs a life when
 * nothing matched, disables the button, then refreshes the picture and the word.
 */
public static String  _btnevent_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
mostCurrent._displayword = "";
_matchcount = 0;
// The pressed button comes from Sender, so one handler serves all 29 letter buttons.
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
// The comparison below is case-sensitive, so a button's text must match the letters of the word
// exactly.
mostCurrent._guessedletter = _b.getText();
// Rebuild the displayed word, revealing every position that matches the guessed letter
{
final int step4 = 1;
// Runs from 0 to _wordlength-1; _maskedword must be at least that long or substring throws, which
// _startround ensures by writing one dot per letter.
final int limit4 = _wordlength-1;
_letterindex = 0;
for (;_letterindex <= limit4 ;_letterindex = _letterindex + step4 ) {
// Keeps letters revealed by earlier guesses: unmatched positions copy the previous masked
// character. Example: word "CHAT", masked "C...", guess "A" gives "C.A." with one match.
mostCurrent._currentchar = mostCurrent._maskedword.substring(_letterindex,_letterindex+1);
if ((mostCurrent._currentword.substring(_letterindex,_letterindex+1)).equals(mostCurrent._guessedletter)) { 
mostCurrent._displayword = mostCurrent._displayword+mostCurrent._guessedletter;
 }else {
mostCurrent._displayword = mostCurrent._displayword+mostCurrent._currentchar;
 };
if ((mostCurrent._currentword.substring(_letterindex,_letterindex+1)).equals(mostCurrent._guessedletter)) { 
_matchcount = _matchcount+1;
 };
 }
};
// No match anywhere costs one life; a letter found several times still counts as a single correct
// guess.
if (_matchcount==0) { 
_livesleft = _livesleft-1;};
// Disabling the button stops the same letter from being guessed twice; _enableallletterbuttons
// restores all of them.
_b.setEnabled(Common.False);
// The picture is updated before _refreshworddisplay, which may show the victory or defeat screen.
_updatehangmanimage();
_refreshworddisplay();
return "";
}
/**
 * Reads the word list file from assets and copies its lines in order into _strings; the array has
 * 250 entries, so a longer file would overflow it.
 */
public static String  _loadwordlist() throws Exception{
int _i = 0;
mostCurrent._wordlist = File.ReadList(File.getDirAssets(),mostCurrent._wordlistfile);
{
final int step2 = 1;
final int limit2 = mostCurrent._wordlist.getSize()-1;
_i = 0;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._strings[_i] = BA.ObjectToString(mostCurrent._wordlist.Get(_i));
 }
};
return "";
}
/**
 * Shows the defeat screen: reveals the word, shows the defeat message, hides the keyboard and
 * logo, offers replay and exit, and plays the defeat sound when sound is on.
 */
public static String  _showdefeat() throws Exception{
mostCurrent._son.setVisible(Common.True);
mostCurrent._mot.setText(BA.ObjectToCharSequence(mostCurrent._currentword));
mostCurrent._attention.setVisible(Common.True);
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[36]+Common.CRLF+mostCurrent._strings[37]));
mostCurrent._clavier.setVisible(Common.False);
mostCurrent._logo.setVisible(Common.False);
mostCurrent._encore.setText(BA.ObjectToCharSequence(mostCurrent._strings[12]));
mostCurrent._sortie.setText(BA.ObjectToCharSequence(mostCurrent._strings[13]));
mostCurrent._encore.setVisible(Common.True);
mostCurrent._sortie.setVisible(Common.True);
// The sound file name also comes from the text table, entry 38.
if (_soundon==1) { 
_mediaplayer.Load(File.getDirAssets(),mostCurrent._strings[38]);
 };
if (_soundon==1) { 
_mediaplayer.Play();};
return "";
}
/**
 * Makes the rebuilt word the new mask, shows it, picks a warning text for the lives left, and then
 * checks for victory and defeat.
 */
public static String  _refreshworddisplay() throws Exception{
mostCurrent._maskedword = mostCurrent._displayword;
mostCurrent._mot.setText(BA.ObjectToCharSequence(mostCurrent._maskedword));
// switchObjectToInt returns the position of the matching value, so 1 life gives case 0 and entry
// 27, and 7 lives gives case 6 and entry 21; 0 lives matches nothing and the warning keeps its
// previous text.
switch (BA.switchObjectToInt(_livesleft,1,2,3,4,5,6,7)) {
case 0: {
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[27]));
 break; }
case 1: {
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[26]));
 break; }
case 2: {
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[25]));
 break; }
case 3: {
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[24]));
 break; }
case 4: {
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[23]));
 break; }
case 5: {
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[22]));
 break; }
case 6: {
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[21]));
 break; }
}
;
mostCurrent._attention.setVisible(Common.True);
// Victory when no dot is left; both checks run, so each ending depends only on its own condition.
if (mostCurrent._maskedword.equals(mostCurrent._currentword)) { 
_showvictory();};
if (_livesleft==0) { 
_showdefeat();};
return "";
}
/**
 * Resets for a new round: reloads and reapplies the texts, restores 7 lives, hides the round
 * views, shows the gallows picture and category panel, clears every category checkbox, re-enables
 * the letters, stops any sound and turns sound back on.
 */
public static String  _encore_click() throws Exception{
mostCurrent._logo.setVisible(Common.False);
mostCurrent._son.setVisible(Common.False);
if ((mostCurrent._language).equals("")) { 
mostCurrent._english.setVisible(Common.True);
mostCurrent._french.setVisible(Common.False);
 };
if ((mostCurrent._language).equals("")) { 
mostCurrent._english.setVisible(Common.False);
mostCurrent._french.setVisible(Common.True);
 };
_loadwordlist();
_applylanguagetext();
// Lives must be reset before the lives label below is built from them.
_livesleft = 7;
mostCurrent._mot.setVisible(Common.False);
mostCurrent._clavier.setVisible(Common.False);
mostCurrent._attention.setVisible(Common.False);
mostCurrent._encore.setVisible(Common.False);
mostCurrent._sortie.setVisible(Common.False);
mostCurrent._cowboy.setVisible(Common.False);
// Gallows.jpg — correction: the file loaded is "Potence.jpg" from assets, shown again as the start
// picture of a round.
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"Potence.jpg").getObject());
mostCurrent._imageaccueil.setVisible(Common.True);
mostCurrent._afrique.setChecked(Common.False);
mostCurrent._animaux.setChecked(Common.False);
mostCurrent._europe.setChecked(Common.False);
mostCurrent._hasard.setChecked(Common.False);
mostCurrent._metiers.setChecked(Common.False);
mostCurrent._monde.setChecked(Common.False);
mostCurrent._panneau.setVisible(Common.True);
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[17]+" "+BA.NumberToString(_livesleft)));
_enableallletterbuttons();
// Stops a victory or defeat sound that is still playing.
if (_mediaplayer.IsPlaying()) { 
_mediaplayer.Stop();};
_soundon = 1;
mostCurrent._dialogue.setText(BA.ObjectToCharSequence(mostCurrent._strings[4]));
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[5]));
mostCurrent._attention.setVisible(Common.True);
return "";
}
/**
 * Hides this flag, shows the other, then reloads the text table and reapplies it to the labels, in
 * that order.
 */
public static String  _english_click() throws Exception{
mostCurrent._language = "";
mostCurrent._wordlistfile = "";
mostCurrent._english.setVisible(Common.False);
mostCurrent._french.setVisible(Common.True);
// The texts must be loaded before _applylanguagetext copies them into the views.
_loadwordlist();
_applylanguagetext();
return "";
}
/**
 * Same flow as the other category handlers, using list file entry 30 and category label entry 10.
 */
public static String  _europe_click() throws Exception{
mostCurrent._europewords = File.ReadList(File.getDirAssets(),mostCurrent._strings[30]);
// Starts at 1, so the list's first line is never picked.
_randomindex = Common.Rnd(1,mostCurrent._europewords.getSize()-1);
mostCurrent._currentword = BA.ObjectToString(mostCurrent._europewords.Get(_randomindex));
_wordlength = mostCurrent._currentword.length();
mostCurrent._categorytext = mostCurrent._strings[15]+" "+mostCurrent._strings[10];
_startround();
return "";
}
public static String  _french_click() throws Exception{
mostCurrent._language = "";
mostCurrent._wordlistfile = "";
mostCurrent._french.setVisible(Common.False);
mostCurrent._english.setVisible(Common.True);
_loadwordlist();
_applylanguagetext();
return "";
}
/**
 * Runs through the globals event for each new activity: creates fresh wrappers for every view and
 * list, resets counters and text state, and allocates the text table.
 */
public static String  _globals() throws Exception{
mostCurrent._afrique = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._animaux = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._europe = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._hasard = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._metiers = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._monde = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_matchcount = 0;
_randomindex = 0;
_wordlength = 0;
_letterindex = 0;
_livesleft = 0;
_soundon = 0;
mostCurrent._language = "";
mostCurrent._currentword = "";
mostCurrent._guessedletter = "";
mostCurrent._currentchar = "";
mostCurrent._displayword = "";
mostCurrent._maskedword = "";
mostCurrent._categorytext = "";
mostCurrent._panneau = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._clavier = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn16 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn17 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn18 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn19 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn21 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn22 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn23 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn24 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn25 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn26 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn27 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn28 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn29 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._wordlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._africawords = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._animalwords = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._europewords = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._randomwords = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._jobwords = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._worldwords = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._attention = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialogue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._encore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._jokers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mot = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sortie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cowboy = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._english = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._french = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageaccueil = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._informations = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._son = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wordlistfile = "";
// Fixed size of 250 entries bounds how many lines _loadwordlist can store.
mostCurrent._strings = new String[250];
// Every unfilled entry reads as an empty string, never as null.
java.util.Arrays.fill(mostCurrent._strings,"");
return "";
}
/**
 * Random-category variant, reading list file entry 31 and skipping the first line.
 */
public static String  _hasard_click() throws Exception{
mostCurrent._randomwords = File.ReadList(File.getDirAssets(),mostCurrent._strings[31]);
_randomindex = Common.Rnd(1,mostCurrent._randomwords.getSize()-1);
mostCurrent._currentword = BA.ObjectToString(mostCurrent._randomwords.Get(_randomindex));
_wordlength = mostCurrent._currentword.length();
mostCurrent._categorytext = mostCurrent._strings[15]+" "+mostCurrent._strings[7];
_startround();
return "";
}
/**
 * Hides the information picture and brings back the game picture and keyboard.
 */
public static String  _informations_click() throws Exception{
mostCurrent._informations.setVisible(Common.False);
mostCurrent._imageaccueil.setVisible(Common.True);
mostCurrent._clavier.setVisible(Common.True);
mostCurrent._logo.setVisible(Common.False);
return "";
}
/**
 * Copies the fixed text table entries 4 to 13 into the dialog, warning, category checkboxes and
 * replay and exit labels.
 */
public static String  _applylanguagetext() throws Exception{
mostCurrent._dialogue.setText(BA.ObjectToCharSequence(mostCurrent._strings[4]));
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[5]));
mostCurrent._attention.setVisible(Common.True);
mostCurrent._afrique.setText(BA.ObjectToCharSequence(mostCurrent._strings[6]));
mostCurrent._hasard.setText(BA.ObjectToCharSequence(mostCurrent._strings[7]));
mostCurrent._animaux.setText(BA.ObjectToCharSequence(mostCurrent._strings[8]));
mostCurrent._metiers.setText(BA.ObjectToCharSequence(mostCurrent._strings[9]));
mostCurrent._europe.setText(BA.ObjectToCharSequence(mostCurrent._strings[10]));
mostCurrent._monde.setText(BA.ObjectToCharSequence(mostCurrent._strings[11]));
mostCurrent._encore.setText(BA.ObjectToCharSequence(mostCurrent._strings[12]));
mostCurrent._sortie.setText(BA.ObjectToCharSequence(mostCurrent._strings[13]));
return "";
}
/**
 * Hides the keyboard and game picture and shows an information image loaded from assets in their
 * place.
 */
public static String  _logo_click() throws Exception{
mostCurrent._clavier.setVisible(Common.False);
mostCurrent._imageaccueil.setVisible(Common.False);
if ((mostCurrent._language).equals("")) { 
mostCurrent._informations.setBitmap(Common.LoadBitmap(File.getDirAssets(),"Securite.png").getObject());
mostCurrent._informations.setVisible(Common.True);
 };
if ((mostCurrent._language).equals("")) { 
mostCurrent._informations.setBitmap(Common.LoadBitmap(File.getDirAssets(),"Security.png").getObject());
mostCurrent._informations.setVisible(Common.True);
 };
return "";
}
/**
 * Jobs category: list file entry 32, label entry 9, first line skipped.
 */
public static String  _metiers_click() throws Exception{
mostCurrent._jobwords = File.ReadList(File.getDirAssets(),mostCurrent._strings[32]);
_randomindex = Common.Rnd(1,mostCurrent._jobwords.getSize()-1);
mostCurrent._currentword = BA.ObjectToString(mostCurrent._jobwords.Get(_randomindex));
_wordlength = mostCurrent._currentword.length();
mostCurrent._categorytext = mostCurrent._strings[15]+" "+mostCurrent._strings[9];
_startround();
return "";
}
/**
 * World category: list file entry 33, label entry 11, first line skipped.
 */
public static String  _monde_click() throws Exception{
mostCurrent._worldwords = File.ReadList(File.getDirAssets(),mostCurrent._strings[33]);
_randomindex = Common.Rnd(1,mostCurrent._worldwords.getSize()-1);
mostCurrent._currentword = BA.ObjectToString(mostCurrent._worldwords.Get(_randomindex));
_wordlength = mostCurrent._currentword.length();
mostCurrent._categorytext = mostCurrent._strings[15]+" "+mostCurrent._strings[11];
_startround();
return "";
}
/**
 * Starts the exit prompt state machine; it shows the dialog and returns right away, and the answer
 * arrives later through resume.
 */
public static void  _showexitprompt() throws Exception{
ResumableSub_ShowExitPrompt rsub = new ResumableSub_ShowExitPrompt(null);
rsub.resume(processBA, null);
}
// Asks for confirmation before quitting; stops the sound and closes the activity on a positive answer.
public static class ResumableSub_ShowExitPrompt extends BA.ResumableSub {
/**
 * The parent argument is stored but the states below reach everything through static fields and
 * mostCurrent.
 */
public ResumableSub_ShowExitPrompt(main parent) {
this.parent = parent;
}
main parent;
/**
 * Dialog answer copied from the resume arguments in state 11.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each pass runs one state and loops until a case returns; the order is 0, then 11 once
        // the dialog answers, then 1, then 3, 4, 6 or 9, then 10 and -1.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Title, message and the positive and negative button texts come from text table entries 0 to 3;
// no icon is shown.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._strings[0]),BA.ObjectToCharSequence(mostCurrent._strings[1]),mostCurrent._strings[2],"",mostCurrent._strings[3],(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,true);
Common.WaitFor("", processBA, this, null);
// State 11 is where resume continues when the dialog's result comes back.
this.state = 11;
return;

case 1:
this.state = 10;
// Any answer other than positive goes straight to state 10 and ends without closing.
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// Stops the player only if something is playing, then continues to closing the activity in state
// 9.
if (_mediaplayer.IsPlaying()) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_mediaplayer.Stop();
break;

case 9:
this.state = 10;
mostCurrent._activity.Finish();
break;

case 10:
this.state = -1;
break;

case 11:
this.state = 1;
// The first resume argument is the dialog response code.
_result = (Integer) result[0];
break;
            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs the process globals of this activity and then of starter once per process; a checked
 * exception is rethrown unchecked so callers need no throws clause.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            starter._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Creates the shared media player wrapper; it still needs Initialize, which _activity_create does
 * on first create.
 */
public static String  _process_globals() throws Exception{
_mediaplayer = new MediaPlayerWrapper();
return "";
}
/**
 * Cached key material: the first three entries are filled on the first decodeBytes call and kept,
 * the fourth is rebuilt on every call from that call's seed.
 */
private static byte[][] xorKeys;
// XORs the bytes with the package name, version name, version code and a key derived from the seed.
public static String decodeBytes(byte[] bytes, int seed) throws Exception {
// Integer division; for example seed 18 gives 18 / 9 + 420592 = 420594.
int key = seed / 9 + 420592;
if (main.xorKeys == null) {
  main.xorKeys = new byte[4][];
  main.xorKeys[0] = BA.packageName.getBytes("UTF8");
  main.xorKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
  if (main.xorKeys[1].length == 0) {
      main.xorKeys[1] = "".getBytes("UTF8");
  }
  main.xorKeys[2] = new byte[] {(byte)BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
}
// The key is split into four bytes, highest first, so a different seed gives a different fourth
// key.
main.xorKeys[3] = new byte[] {(byte)(key>>>24), (byte)(key>>>16), (byte)(key>>>8), (byte)key};
// The four keys are applied one after another over the whole array, each repeated cyclically with
// j modulo its length; the input array itself is overwritten.
for (int i = 0; i < 4;i++) {
 try {
  for (int j = 0; j < bytes.length;j++) {
   bytes[j] = (byte)(bytes[j] ^ main.xorKeys[i][j % main.xorKeys[i].length]);
  }
 } catch (Exception e) {
  throw new RuntimeException(e);
 }
}
// The XOR-ed bytes are read back as UTF-8 text.
return new String(bytes, "UTF8");}
/**
 * Re-enables all 29 letter buttons that _btnevent_click disables one by one.
 */
public static String  _enableallletterbuttons() throws Exception{
mostCurrent._btn1.setEnabled(Common.True);
mostCurrent._btn2.setEnabled(Common.True);
mostCurrent._btn3.setEnabled(Common.True);
mostCurrent._btn4.setEnabled(Common.True);
mostCurrent._btn5.setEnabled(Common.True);
mostCurrent._btn6.setEnabled(Common.True);
mostCurrent._btn7.setEnabled(Common.True);
mostCurrent._btn8.setEnabled(Common.True);
mostCurrent._btn9.setEnabled(Common.True);
mostCurrent._btn10.setEnabled(Common.True);
mostCurrent._btn11.setEnabled(Common.True);
mostCurrent._btn12.setEnabled(Common.True);
mostCurrent._btn13.setEnabled(Common.True);
mostCurrent._btn14.setEnabled(Common.True);
mostCurrent._btn15.setEnabled(Common.True);
mostCurrent._btn16.setEnabled(Common.True);
mostCurrent._btn17.setEnabled(Common.True);
mostCurrent._btn18.setEnabled(Common.True);
mostCurrent._btn19.setEnabled(Common.True);
mostCurrent._btn20.setEnabled(Common.True);
mostCurrent._btn21.setEnabled(Common.True);
mostCurrent._btn22.setEnabled(Common.True);
mostCurrent._btn23.setEnabled(Common.True);
mostCurrent._btn24.setEnabled(Common.True);
mostCurrent._btn25.setEnabled(Common.True);
mostCurrent._btn26.setEnabled(Common.True);
mostCurrent._btn27.setEnabled(Common.True);
mostCurrent._btn28.setEnabled(Common.True);
mostCurrent._btn29.setEnabled(Common.True);
return "";
}
/**
 * Shows the round screen: hides the flags and category panel, shows the logo, word, lives and
 * keyboard, draws one dot per letter, and shows the instructions from text entries 18 to 20.
 */
public static String  _startround() throws Exception{
mostCurrent._french.setVisible(Common.False);
mostCurrent._english.setVisible(Common.False);
mostCurrent._logo.setVisible(Common.True);
mostCurrent._attention.setVisible(Common.True);
// Clears the word label so the dots below start from nothing.
mostCurrent._mot.setText(BA.ObjectToCharSequence(""));
mostCurrent._imageaccueil.setVisible(Common.True);
mostCurrent._dialogue.setText(BA.ObjectToCharSequence(mostCurrent._strings[16]+" - "+mostCurrent._categorytext));
mostCurrent._panneau.setVisible(Common.False);
mostCurrent._jokers.setVisible(Common.True);
mostCurrent._mot.setVisible(Common.True);
// One dot per letter of the word to guess
{
final int step16 = 1;
// Runs 1 to _wordlength inclusive, so a 4-letter word gives "....", and an empty word gives no
// dots.
final int limit16 = _wordlength;
_letterindex = 1;
for (;_letterindex <= limit16 ;_letterindex = _letterindex + step16 ) {
mostCurrent._mot.setText(BA.ObjectToCharSequence(mostCurrent._mot.getText()+"."));
 }
};
// The dots become the first mask that _btnevent_click compares against.
mostCurrent._maskedword = mostCurrent._mot.getText();
// Lives are not reset here; they keep the value set by _activity_create or _encore_click.
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[17]+" "+BA.NumberToString(_livesleft)));
mostCurrent._clavier.setVisible(Common.True);
mostCurrent._attention.setVisible(Common.True);
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[18]+Common.CRLF+mostCurrent._strings[19]+Common.CRLF+mostCurrent._strings[20]));
return "";
}
/**
 * Turns sound off for the rest of the round, hides the sound button and stops any playback.
 */
public static String  _son_click() throws Exception{
_soundon = 0;
mostCurrent._son.setVisible(Common.False);
if (_mediaplayer.IsPlaying()) { 
_mediaplayer.Stop();};
return "";
}
/**
 * The exit label opens the same confirmation as the back key.
 */
public static String  _sortie_click() throws Exception{
_showexitprompt();
return "";
}
/**
 * Shows the victory screen: the victory picture, a message, the replay and exit labels, and the
 * victory sound when sound is on.
 */
public static String  _showvictory() throws Exception{
mostCurrent._son.setVisible(Common.True);
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"victoire.jpg").getObject());
mostCurrent._attention.setVisible(Common.True);
// Only the value 7, a round won with no wrong guess, gives case 0 with its own texts and picture;
// every other count takes the default branch.
switch (BA.switchObjectToInt(_livesleft,7)) {
case 0: {
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[40]));
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[41]));
mostCurrent._imageaccueil.setVisible(Common.False);
if ((mostCurrent._language).equals("")) { 
mostCurrent._cowboy.setBitmap(Common.LoadBitmap(File.getDirAssets(),"frenchcowboy.jpg").getObject());
 };
if ((mostCurrent._language).equals("")) { 
mostCurrent._cowboy.setBitmap(Common.LoadBitmap(File.getDirAssets(),"englishcowboy.jpg").getObject());
 };
mostCurrent._cowboy.setVisible(Common.True);
 break; }
default: {
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[42]));
mostCurrent._attention.setText(BA.ObjectToCharSequence(mostCurrent._strings[43]));
 break; }
}
;
// Replay and exit labels are set again from the text table before being shown.
mostCurrent._encore.setText(BA.ObjectToCharSequence(mostCurrent._strings[12]));
mostCurrent._sortie.setText(BA.ObjectToCharSequence(mostCurrent._strings[13]));
mostCurrent._encore.setVisible(Common.True);
mostCurrent._sortie.setVisible(Common.True);
mostCurrent._logo.setVisible(Common.False);
mostCurrent._clavier.setVisible(Common.False);
// The sound is loaded and played only while sound is on.
if (_soundon==1) { 
_mediaplayer.Load(File.getDirAssets(),"Bravo.mp3");};
if (_soundon==1) { 
_mediaplayer.Play();};
return "";
}
/**
 * Picks the gallows picture for the lives left and updates the lives label; 7 lives matches no
 * case and leaves both unchanged.
 */
public static String  _updatehangmanimage() throws Exception{
// The listed values 0 to 6 make the case number equal the lives left, so 0 lives shows "7.jpg" and
// text entry 35, and 6 lives shows "1.jpg".
switch (BA.switchObjectToInt(_livesleft,0,1,2,3,4,5,6)) {
case 0: {
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"7.jpg").getObject());
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[35]));
 break; }
case 1: {
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"6.jpg").getObject());
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[34]));
 break; }
case 2: {
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"5.jpg").getObject());
// From 2 to 6 lives the label is text entry 17 followed directly by the number, with no space,
// unlike the label built in _startround.
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[17]+BA.NumberToString(_livesleft)));
 break; }
case 3: {
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"4.jpg").getObject());
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[17]+BA.NumberToString(_livesleft)));
 break; }
case 4: {
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"3.jpg").getObject());
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[17]+BA.NumberToString(_livesleft)));
 break; }
case 5: {
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"2.jpg").getObject());
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[17]+BA.NumberToString(_livesleft)));
 break; }
case 6: {
mostCurrent._imageaccueil.setBitmap(Common.LoadBitmap(File.getDirAssets(),"1.jpg").getObject());
mostCurrent._jokers.setText(BA.ObjectToCharSequence(mostCurrent._strings[17]+BA.NumberToString(_livesleft)));
 break; }
}
;
return "";
}
}
