package c.r.d;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** Stand-in for RecyclerView's divider decoration: the real one. */
public class l extends DividerItemDecoration {

    public l(Context context, int orientation) {
        super(context, orientation);
    }
}
