// Stands in for RetrofitHelper (com.dylanc:retrofit-helper, not on Maven Central) over Retrofit.
package com.dylanc.retrofit.helper;

public final class RetrofitHelper {
    public static final Default DEFAULT = new Default();

    public static Default getDefault() {
        return DEFAULT;
    }

    public static <T> T create(Class<T> service) {
        return DEFAULT.retrofit.create(service);
    }
}
