/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService from Firebase Cloud Messaging.
 * The real client needs Google Play services and Google's servers, neither of which exists here.
 * Own code: a plain Service base class; nothing delivers messages to it, a caller (e.g. a test)
 * hands a RemoteMessage to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
