/*
 * Puts an interstitial ad before a pack's details: a loaded ad is shown at once, and either its
 * closing or a failed load opens the details of the pack given at construction.
 */
package stickers.shared.ui;

import com.galvomex.memes.StickerPack;
import com.galvomex.memes.StickerPackListActivity;
import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {

    private final StickerPackListActivity activity;
    private final StickerPack pack;

    public InterstitialListener(StickerPackListActivity activity, StickerPack pack) {
        this.activity = activity;
        this.pack = pack;
    }

    @Override
    public void onAdLoaded() {
        activity.ad.show();
    }

    @Override
    public void onAdClosed() {
        StickerPackListActivity.openPackDetails(activity, pack);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        StickerPackListActivity.openPackDetails(activity, pack);
    }
}
