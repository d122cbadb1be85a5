// Stands in for RxJava 2's internal Functions under its obfuscated name.
package h.a.v.b;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class a {
    public static final Function<Object, Object> a_3 = Functions.identity();
    public static final Action c = Functions.EMPTY_ACTION;
    public static final Consumer<Object> d = Functions.emptyConsumer();
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;
}
