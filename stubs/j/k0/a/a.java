package j.k0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import e.d.d.j_2;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Stand-in for converter-gson's factory: hands on to the real one. */
public class a extends Converter.Factory {

    private final GsonConverterFactory factory;

    public a(j_2 gson) {
        factory = GsonConverterFactory.create(gson.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }
}
