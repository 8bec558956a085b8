package j;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/** Stand-in for Retrofit's Platform: callbacks on the main thread; Retrofit adds its own call adapters and converters. */
public class a0 {

    public static final a0 a = new a0();

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public List<CallAdapter.Factory> a(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List<Converter.Factory> b() {
        return Collections.emptyList();
    }

    public int c() {
        return b().size();
    }

    public boolean a(Method method) {
        return method.isDefault();
    }
}
