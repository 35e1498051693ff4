/*
 * Turns each incoming Firebase data message into a high-priority system notification.
 * onMessageReceived stores the service as mContext and converts a non-empty data map to a
 * JSONObject. It passes that object through sendNotificationAsPerConditionVerified to
 * showNotification. showNotification reads the optional title and description keys, picks the tap
 * target from the saved login type, and posts under the fixed id 35 on channel oreo_channel_id,
 * created on Android O and later. Because the id is fixed, a newer message replaces the one on
 * screen. mContext must be set before showNotification runs, since every step uses it.
 */
package com.welnoria.n2c.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welnoria.n2c.Dashboard;
import com.welnoria.n2c.R;
import com.welnoria.n2c.StudentDashboard;
import com.welnoria.n2c.userActivities.SplashActivity;
import com.welnoria.n2c.utils.L;
import com.welnoria.n2c.utils.SP;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseMessagingServices extends FirebaseMessagingService {

    /**
     * Set on each message to this service and null until the first message arrives.
     */
    private Context mContext;

    private static int getNotificationIcon() {
        return R.mipmap.ic_launcher_round;
    }

    private void showNotification(JSONObject jResponse) {
        try {
            Intent intent = null;
            // LOGIN_TYPE picks the screen opened on tap: institute opens Dashboard, student opens
            // StudentDashboard, and any other value opens SplashActivity. It holds the server's
            // user_type as LoginActivity saves it ("institute" or "student").
            if (SP.getPreferences(mContext, "LOGIN_TYPE").equalsIgnoreCase("institute")) {
                intent = new Intent(mContext, Dashboard.class);
            } else if (SP.getPreferences(mContext, "LOGIN_TYPE").equalsIgnoreCase("student")) {
                intent = new Intent(mContext, StudentDashboard.class);
            } else {
                intent = new Intent(mContext, SplashActivity.class);
            }
            // With CLEAR_TOP, if the target activity is already in the task, the activities above
            // it are closed and it is brought forward instead of stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent resultPendingIntent;
            // Request code 35 with FLAG_UPDATE_CURRENT updates an existing PendingIntent for the
            // same target instead of creating a second one.
            resultPendingIntent = PendingIntent.getActivity(mContext, 35, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Missing keys leave empty strings, so a message without title or description still
            // posts a notification with blank text.
            String title = "";
            String message = "";
            if (jResponse.has("title")) {
                title = jResponse.getString("title");
            }
            if (jResponse.has("description")) {
                message = jResponse.getString("description");
            }


            Uri notificationSoundURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);


            mBuilder.setContentTitle(title);
            mBuilder.setContentText(message);
            mBuilder.setSound(notificationSoundURI);

            mBuilder.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            mBuilder.setSmallIcon(getNotificationIcon());

            mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_round));

            mBuilder.setShowWhen(true);
            mBuilder.setContentIntent(resultPendingIntent);

            // Below Android O the channel id is ignored. From O on, a notification needs a channel
            // that exists, which is why the channel is created before notify.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                mBuilder.setChannelId("oreo_channel_id");
            }

            // BigTextStyle lets the whole description show when the notification is expanded;
            // setContentText alone is cut to one line.
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);
            mBuilder.setStyle(bigText);
            NotificationManager mNotificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = null;
                String channelId = "oreo_channel_id";
                CharSequence channelName = "CHANNEL_NAME_AAO";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                notificationChannel = new NotificationChannel(channelId, channelName, importance);
                // For an id that already exists this leaves that channel's importance unchanged,
                // so repeating it on every message adds nothing new.
                mNotificationManager.createNotificationChannel(notificationChannel);

            }
            mNotificationManager.notify(35, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        L.showError("Firebase Notification Received: "+remoteMessage.getData());
        mContext = this;
        try {
            // Only the data payload is read; a message whose data map is empty posts nothing here.
            if (remoteMessage.getData().size() > 0) {
                JSONObject jObj = new JSONObject(remoteMessage.getData());
                sendNotificationAsPerConditionVerified(jObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendNotificationAsPerConditionVerified(JSONObject jObj) {
        try {
            showNotification(jObj);
        } catch (Exception e) {
            e.printStackTrace();
            showNotification(null);
        }
    }
}
