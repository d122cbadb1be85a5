package app.network;

import g.g.b.z;

import j.k0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.f0;
import m.j_2;

public final class GsonConverterFactory extends j_2.a {
    public final g.g.b.j_2 gson;

    public GsonConverterFactory(g.g.b.j_2 gson) {
        this.gson = gson;
    }

    @Override
    public j_2<k0, ?> a(Type type, Annotation[] annotations, f0 retrofit) {
        z<?> adapter = gson.a(new g.g.b.d0.a(type));
        return new GsonResponseBodyConverter<>(adapter);
    }

    @Override
    public j_2<?, String> b(Type type, Annotation[] annotations, f0 retrofit) {
        return null;
    }

}
