package c.b.k;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's toolbar action bar: the window callback fills the real Toolbar's menu and answers it. */
public class ToolbarActionBar extends ActionBar {

    private final Toolbar toolbar;
    public final Window.Callback mWindowCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        mWindowCallback = callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> mWindowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        toolbar.setNavigationIcon(showHomeAsUp ? toolbar.getContext().getDrawable(R.drawable.abc_ic_ab_back_material) : null);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
        toolbar.setLogo(showHome ? toolbar.getContext().getApplicationInfo().loadIcon(toolbar.getContext().getPackageManager()) : null);
    }

    @Override
    public void invalidateOptionsMenu() {
        // Refills the menu at once, where AppCompat's ToolbarActionBar posts the refill to the
        // toolbar's next animation frame.
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (mWindowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            mWindowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }
}
