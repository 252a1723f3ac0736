package com.veldazo.dongtou.stub;

/**
 * Endpoints of the community board (issue 12).
 */
final class CommunityEndpoints {

    private CommunityEndpoints() {
    }

    static void register(StubServer s) {
    }
}
