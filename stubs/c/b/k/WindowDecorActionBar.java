/*
 * Only forwards each call to the wrapped ActionBar; AppCompat's WindowDecorActionBar drives its
 * own bar views.
 */
package c.b.k;

/** Stand-in for AppCompat's window decor action bar: hands on to the real one. */
public class WindowDecorActionBar extends ActionBar {

    private final androidx.appcompat.app.ActionBar actionBar;

    public WindowDecorActionBar(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    @Override
    public void invalidateOptionsMenu() {
        actionBar.invalidateOptionsMenu();
    }
}
