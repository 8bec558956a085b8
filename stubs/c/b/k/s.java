package c.b.k;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's toolbar action bar: the window callback c_4 fills the real Toolbar's menu and answers it. */
public class s extends a {

    private final Toolbar toolbar;
    public final Window.Callback c_4;

    public s(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        c_4 = callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> c_4.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void a(CharSequence title) {
        toolbar.setTitle(title);
    }

    @Override
    public void c(boolean showHomeAsUp) {
        toolbar.setNavigationIcon(showHomeAsUp ? toolbar.getContext().getDrawable(R.drawable.abc_ic_ab_back_material) : null);
    }

    @Override
    public void d(boolean showHome) {
        toolbar.setLogo(showHome ? toolbar.getContext().getApplicationInfo().loadIcon(toolbar.getContext().getPackageManager()) : null);
    }

    @Override
    public void f() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (c_4.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            c_4.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }
}
