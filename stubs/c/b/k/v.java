package c.b.k;

import androidx.appcompat.app.ActionBar;

/** Stand-in for AppCompat's window decor action bar: hands on to the real one. */
public class v extends a {

    private final ActionBar actionBar;

    public v(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    @Override
    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void d(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    @Override
    public void f() {
        actionBar.invalidateOptionsMenu();
    }
}
