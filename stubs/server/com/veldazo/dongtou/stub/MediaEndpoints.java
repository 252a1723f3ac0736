package com.veldazo.dongtou.stub;

/**
 * Endpoints of the media pages: albums, short videos, broadcast, live rooms (issue 9).
 */
final class MediaEndpoints {

    private MediaEndpoints() {
    }

    static void register(StubServer s) {
    }
}
