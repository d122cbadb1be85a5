package app.network;

import g.e.b.e_2;

public class HttpLogger implements j.o0.a.b {
    @Override
    public void log(String message) {
        e_2.a.c("LogHttpInfo", message);
    }
}
