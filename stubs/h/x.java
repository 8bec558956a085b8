package h;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/** Stand-in for OkHttpClient, with its builder b_2: builds the real client. */
public class x {

    public final OkHttpClient client;

    public x(b_2 builder) {
        client = new OkHttpClient.Builder().connectTimeout(builder.y, TimeUnit.MILLISECONDS)
                .readTimeout(builder.z, TimeUnit.MILLISECONDS).connectionSpecs(builder.d).build();
    }

    public static class b_2 {
        /** Connect and read timeouts, in ms. */
        public int y, z;
        public List<ConnectionSpec> d;
    }
}
