// Stands in for RetrofitHelper's rxjava Transformers.kt (com.dylanc:retrofit-helper-rxjava):
// subscribe on the io scheduler, observe on the main thread.
package com.dylanc.retrofit.helper.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TransformersKt {
    public static <T> Observable<T> io2mainThread(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
