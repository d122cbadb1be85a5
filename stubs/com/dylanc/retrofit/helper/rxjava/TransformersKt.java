// Stands in for RetrofitHelper's rxjava Transformers.kt (com.dylanc:retrofit-helper-rxjava):
// subscribe on the io scheduler, observe on the main thread.
package com.dylanc.retrofit.helper.rxjava;

import h.a.h_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TransformersKt {
    public static <T> h_2<T> io2mainThread(h_2<T> observable) {
        return observable.b(Schedulers.io()).a(AndroidSchedulers.mainThread());
    }
}
