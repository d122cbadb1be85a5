package app.download;

import h.a.h_2;

import j.k0;

import m.m0.e_2;
import m.m0.t;
import m.m0.u;

public interface DownloadApi {

    @e_2
    @t()
    h_2<k0> download(@u String url);
}
