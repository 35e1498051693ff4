/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage from Firebase Cloud Messaging. The real
 * client needs Google Play services and Google's servers, neither of which exists here. Own code:
 * a message holding its data map.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
