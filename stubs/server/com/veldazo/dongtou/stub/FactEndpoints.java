package com.veldazo.dongtou.stub;

/**
 * Endpoints of tip-offs, matrix accounts, town grid, events and weather (issue 13).
 */
final class FactEndpoints {

    private FactEndpoints() {
    }

    static void register(StubServer s) {
    }
}
