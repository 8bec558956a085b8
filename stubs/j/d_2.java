package j;

/** Stand-in for Retrofit's Callback. */
public interface d_2<T> {

    void a(b_2<T> call, d0<T> response);

    void a(b_2<T> call, Throwable t);
}
