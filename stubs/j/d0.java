package j;

import retrofit2.Response;

/** Stand-in for Retrofit's Response: b is the body, a() whether it succeeded. */
public class d0<T> {

    private final Response<T> response;
    public final T b;

    public d0(Response<T> response) {
        this.response = response;
        b = response.body();
    }

    public boolean a() {
        return response.isSuccessful();
    }
}
