package c.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for AppCompat's delegate: host, window, window callback, action bar, menu inflater and title. */
public class AppCompatDelegateImpl {

    public final Object mHost;
    public final Window mWindow;
    public final Window.Callback mAppCompatWindowCallback;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;

    public AppCompatDelegateImpl(Activity activity) {
        mHost = activity;
        mWindow = activity.getWindow();
        mAppCompatWindowCallback = mWindow.getCallback();
    }

    /** Takes up the window decor's action bar, if the theme gives one. */
    public void initWindowDecorActionBar() {
        androidx.appcompat.app.ActionBar decorActionBar = ((AppCompatActivity) mHost).getSupportActionBar();
        if (mActionBar == null && decorActionBar != null) {
            mActionBar = new WindowDecorActionBar(decorActionBar);
        }
    }

    public void invalidateOptionsMenu() {
        if (mActionBar != null) {
            mActionBar.invalidateOptionsMenu();
        }
    }
}
