package com.veldazo.dongtou.stub;

/**
 * Endpoints of signing in and the account (issue 10).
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(StubServer s) {
    }
}
