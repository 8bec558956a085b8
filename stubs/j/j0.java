package j;

import java.util.Objects;

/** Stand-in for Retrofit's Utils. */
public class j0 {

    public static <T> T a(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
