package e.d.c.h;

import android.util.Log;

/** Stand-in for the crash report service (not rebuilt): each report goes to the log. */
public class d_2 {

    public static d_2 a() {
        return new d_2();
    }

    public void a(Throwable throwable) {
        Log.e("CrashReport", "reported", throwable);
    }
}
