package h;

import okhttp3.ConnectionSpec;

/** Stand-in for OkHttp's ConnectionSpec: g is modern TLS, h_4 plain http (the local content server). */
public class j_2 {

    public static final ConnectionSpec g = ConnectionSpec.MODERN_TLS;
    public static final ConnectionSpec h_4 = ConnectionSpec.CLEARTEXT;
}
