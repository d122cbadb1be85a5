// Stands in for RxAndroid's AndroidSchedulers under its obfuscated name.
package h.a.r.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
