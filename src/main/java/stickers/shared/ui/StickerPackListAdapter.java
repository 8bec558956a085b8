/*
 * Binds the pack list to RecyclerView rows: each row gets the pack name, a strip of placeholder
 * previews, and an add button that is disabled and reads as added once the pack is whitelisted.
 * Taps on the button and on the row go to the two listeners the constructor takes, and each is
 * given that row's pack. maxImagesInRow and imageRowSpacing are read on each bind, so new values
 * reach only rows bound afterwards.
 */
package stickers.shared.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvomex.memes.R;
import com.galvomex.memes.StickerPack;

import java.util.List;

public class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {

    /**
     * Kept as given, not copied; changes show only after a notify call.
     */
    public List<StickerPack> stickerPacks;
    /**
     * Previews per row, 5 unless changed; 0 or less gives an empty strip.
     */
    public int maxImagesInRow = 5;
    public int imageRowSpacing;
    private final OnAddPackListener onAddPackListener;
    private final OnOpenPackListener onOpenPackListener;

    public StickerPackListAdapter(List<StickerPack> stickerPacks, OnAddPackListener onAddPackListener,
                                  OnOpenPackListener onOpenPackListener, boolean serverMode) {
        this.stickerPacks = stickerPacks;
        this.onAddPackListener = onAddPackListener;
        this.onOpenPackListener = onOpenPackListener;
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_pack_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        holder.titleView.setText(pack.name);
        // Clears the previews of the pack this recycled row showed before.
        holder.imageRowView.removeAllViews();
        int size = holder.itemView.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        for (int i = 0; i < maxImagesInRow; i++) {
            ImageView image = new ImageView(holder.itemView.getContext());
            image.setImageResource(R.drawable.sticker_placeholder);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The first preview sits flush left and each later one gets the spacing, so 5 previews
            // have 4 gaps.
            params.leftMargin = i == 0 ? 0 : imageRowSpacing;
            holder.imageRowView.addView(image, params);
        }
        holder.addButton.setText(pack.isWhitelisted ? R.string.pack_added : R.string.add_pack);
        holder.addButton.setEnabled(!pack.isWhitelisted);
        holder.addButton.setOnClickListener(v -> onAddPackListener.onAddPack(pack));
        holder.itemView.setOnClickListener(v -> onOpenPackListener.onOpenPack(pack));
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    public interface OnAddPackListener {
        void onAddPack(StickerPack pack);
    }

    public interface OnOpenPackListener {
        void onOpenPack(StickerPack pack);
    }
}
