/*
 * Feeds a data-only message with a title and a description to the messaging service and checks the
 * notification it posts. The title and text come from the data, and tapping the notification opens
 * StudentDashboard or Dashboard depending on the logged-in user type.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.welnoria.n2c.firebase.MyFirebaseMessagingServices;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class PushNotificationTest extends AppTestBase {

    /** Delivers a data message and returns the notification posted for it. */
    private Notification deliver(String title, String description) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("description", description);
        // The service is built and created by Robolectric, then handed the message directly rather
        // than through Firebase delivery.
        Robolectric.buildService(MyFirebaseMessagingServices.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 35; if nothing was posted under that id, the callers
        // fail on the result.
        return shadowOf(manager).getNotification(35);
    }

    private String tapOpens(Notification notification) {
        // The saved target class of the content intent shows which screen a tap would open.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void dataMessageShowsNotificationThatOpensStudentDashboard() {
        loggedInAs("student");
        Notification notification = deliver("Fees due", "Your instalment is due on 01-12-2026");
        assertEquals("Fees due", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your instalment is due on 01-12-2026", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(StudentDashboard.class.getName(), tapOpens(notification));
    }

    @Test
    public void tapOpensDashboardForAnInstituteUser() {
        loggedInAs("institute");
        assertEquals(Dashboard.class.getName(), tapOpens(deliver("Plan", "Renew soon")));
    }
}
