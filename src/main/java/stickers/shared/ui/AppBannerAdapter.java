/*
 * Shows each listed app in a one-line row whose text ArrayAdapter takes from App.toString, which
 * is the app's name, and gives every row the one listener passed in.
 */
package stickers.shared.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.galvomex.memes.bean.App;

import java.util.List;

/** The banners of the other apps for the AdapterViewFlipper: each shows the app's name. */
public class AppBannerAdapter extends ArrayAdapter<App> {

    private final View.OnClickListener onClickListener;

    public AppBannerAdapter(Context context, List<App> apps, View.OnClickListener onClickListener, String webAddress) {
        super(context, android.R.layout.simple_list_item_1, apps);
        this.onClickListener = onClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every getView, recycled views included; the listener gets only the tapped view,
        // not its app.
        view.setOnClickListener(onClickListener);
        return view;
    }
}
