package com.veldazo.dongtou.stub;

/**
 * Endpoints of live TV, radio and video on demand (issue 14).
 */
final class TvEndpoints {

    private TvEndpoints() {
    }

    static void register(StubServer s) {
    }
}
