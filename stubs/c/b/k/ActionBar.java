package c.b.k;

/** Stand-in for AppCompat's ActionBar: invalidateOptionsMenu fills the menu, onDestroy tears it down. */
public abstract class ActionBar {

    public abstract void setTitle(CharSequence title);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    public abstract void invalidateOptionsMenu();

    public void onDestroy() {
    }
}
