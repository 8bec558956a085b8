package e.d.d;

import com.google.gson.Gson;

/** Stand-in for Gson: the real Gson. */
public class j_2 {

    public final Gson gson = new Gson();
}
