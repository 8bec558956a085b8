package h.k0;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Stand-in for OkHttp's internal Util: hands on to the real one. */
public class c_2 {

    public static int a(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static <T> List<T> a(List<T> list) {
        return Util.immutableList(list);
    }
}
