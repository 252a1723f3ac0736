package com.fenmevik.component.app.bean;

/**
 * Response body of DataService.getHashId: the client id the server gives this installation.
 */
public class ClientEntity {
    private String hash_id;

    public String getHash_id() {
        return hash_id;
    }
}
