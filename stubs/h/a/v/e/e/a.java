// Stands in for RxJava 2's SingleCreate under its obfuscated name.
package h.a.v.e.e;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

public final class a<T> extends h.a.m_2<T> {
    public a(SingleOnSubscribe<T> source) {
        super(Single.create(source));
    }
}
