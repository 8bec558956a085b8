package c.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for AppCompat's delegate: host, window, window callback, action bar, menu inflater and title. */
public class k {

    public final Object d;
    public final Window f;
    public final Window.Callback g;
    public a i;
    public MenuInflater j;
    public CharSequence k;

    public k(Activity activity) {
        d = activity;
        f = activity.getWindow();
        g = f.getCallback();
    }

    /** Takes up the window decor's action bar, if the theme gives one. */
    public void j() {
        ActionBar decorActionBar = ((AppCompatActivity) d).getSupportActionBar();
        if (i == null && decorActionBar != null) {
            i = new v(decorActionBar);
        }
    }

    public void b() {
        if (i != null) {
            i.f();
        }
    }
}
