package app.network.api;

import h.a.h_2;

import j.i0;

import m.m0.l_2;

public interface FeedbackApi {

    /**
     * POST with the request body sent as-is; the reply is an integer status code.
     */
    @l_2("addfeedback")
    h_2<Integer> addFeedback(@m.m0.a i0 body);
}
