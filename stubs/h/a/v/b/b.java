// Stands in for RxJava 2's internal ObjectHelper under its obfuscated name.
package h.a.v.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b {
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
