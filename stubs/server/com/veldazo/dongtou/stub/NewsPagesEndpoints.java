package com.veldazo.dongtou.stub;

/**
 * Endpoints of the news pages beyond the lists (issue 7).
 */
final class NewsPagesEndpoints {

    private NewsPagesEndpoints() {
    }

    static void register(StubServer s) {
    }
}
