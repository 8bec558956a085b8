package j;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Stand-in for Retrofit: c is the base address, f eager validation; builds the real Retrofit. */
public class f0 {

    public final Retrofit retrofit;
    public final HttpUrl c;
    public final boolean f;

    public f0(OkHttpClient client, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
              List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        converterFactories.forEach(builder::addConverterFactory);
        callAdapterFactories.forEach(builder::addCallAdapterFactory);
        retrofit = builder.build();
        c = baseUrl;
        f = validateEagerly;
    }

    /** With eager validation, creating the service checks each method. */
    public void a(Method method) {
        retrofit.create(method.getDeclaringClass());
    }
}
