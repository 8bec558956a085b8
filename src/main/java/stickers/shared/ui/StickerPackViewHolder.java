/*
 * Looks up a row's title, preview strip and add button once, when the row is inflated, so each
 * bind reuses them; an ID missing from the row layout leaves its field null.
 */
package stickers.shared.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvomex.memes.R;

public class StickerPackViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final LinearLayout imageRowView;
    public final Button addButton;

    public StickerPackViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.sticker_pack_title);
        imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
        addButton = itemView.findViewById(R.id.add_button);
    }
}
