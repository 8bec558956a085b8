package e.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad service's interstitial (ads are not rebuilt): a load reports loaded on the main thread; showing reports closed. */
public class g_2 {

    private AdListener listener;

    public g_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        listener.onAdClosed();
    }
}
