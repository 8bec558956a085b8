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
public class Platform {

    public static final Platform PLATFORM = new Platform();

    public Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    /**
     * Gives no call adapter factory, unlike Retrofit's Android platform, which always supplies its
     * default one.
     */
    public List<CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List<Converter.Factory> defaultConverterFactories() {
        return Collections.emptyList();
    }

    public int defaultConverterFactoriesSize() {
        return defaultConverterFactories().size();
    }

    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }
}
