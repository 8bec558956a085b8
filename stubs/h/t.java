package h;

import java.util.List;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's HttpUrl, with its builder a: f is the path segments, i_3 the address. */
public class t {

    public final HttpUrl url;
    public final List<String> f;
    public final String i_3;

    public t(HttpUrl url) {
        this.url = url;
        f = url.pathSegments();
        i_3 = url.toString();
    }

    @Override
    public String toString() {
        return i_3;
    }

    public static class a {

        private HttpUrl url;

        public a a(t base, String input) {
            url = HttpUrl.get(input);
            return this;
        }

        public t a() {
            return new t(url);
        }
    }
}
