package j;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/** Stand-in for Retrofit, whose constructor is not public: builds the real Retrofit. */
public class Retrofit {

    public final retrofit2.Retrofit retrofit;
    public final HttpUrl baseUrl;
    public final boolean validateEagerly;

    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
                    List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().client(client).baseUrl(baseUrl)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        converterFactories.forEach(builder::addConverterFactory);
        callAdapterFactories.forEach(builder::addCallAdapterFactory);
        retrofit = builder.build();
        this.baseUrl = baseUrl;
        this.validateEagerly = validateEagerly;
    }

    /** With eager validation, creating the service checks each method. */
    public void loadServiceMethod(Method method) {
        // Retrofit's own returns this method's parsed, cached form; here nothing is returned, and
        // without eager validation no method is checked.
        retrofit.create(method.getDeclaringClass());
    }
}
