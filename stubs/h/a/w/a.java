// Stands in for RxJava 2's Schedulers under its obfuscated name: b_3 is Schedulers.io().
package h.a.w;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    public static final Scheduler b_3 = Schedulers.io();
}
