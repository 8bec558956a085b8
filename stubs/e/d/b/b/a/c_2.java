package e.d.b.b.a;

/** Stand-in for the ad service's request, with its builder a (ads are not rebuilt). */
public class c_2 {

    public static class a {

        public c_2 a() {
            return new c_2();
        }
    }
}
