/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId from Firebase Cloud Messaging. The real
 * client needs Google Play services and Google's servers, neither of which exists here. Own code:
 * the token is a random UUID made once per process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
