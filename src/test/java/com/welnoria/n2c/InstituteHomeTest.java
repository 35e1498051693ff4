/*
 * Drives the institute home screen from canned dashboard answers and checks what it shows.
 * openDashboard logs in as an institute, stores the app package name, queues the auth/dashboard
 * answer that dashboard builds, starts Dashboard and waits for the institute name to appear. Each
 * test then reads view texts, the fees sector's private percentage, or the intent that the apps
 * icon starts.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.timqi.sectorprogressview.SectorProgressView;
import com.welnoria.n2c.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

public class InstituteHomeTest extends AppTestBase {

    /** An auth/dashboard answer for an institute with these fees percentage and SMS counts. */
    static String dashboard(String percentage, int allocateSms, int usedSms) {
        // The percentage is spliced in unquoted, so it must be numeric text such as "45.38". The
        // SMS counts and the fixed fee totals (179600 total, 81500 received, 98100 remaining) feed
        // the figures the tests read back.
        return "{\"status\":\"success\",\"message\":\"Dashboard\",\"institute_details\":{\"user_type\":\"institute\","
                + "\"institute_name\":\"Bright Future Classes\",\"plan_name\":\"Gold\",\"expiry_date\":\"31-03-2027\","
                + "\"last_login\":\"16-12-2026 09:15\",\"no_of_student\":13,\"no_of_batch\":4,\"allocate_sms\":" + allocateSms
                + ",\"used_sms\":" + usedSms + ",\"total_fees\":179600,\"recived_fees\":81500,\"remaining_fees\":98100,"
                + "\"fees_percentage\":" + percentage + "}}";
    }

    /** Opens Dashboard for a logged-in institute with the given dashboard answer; other tabs' requests wait. */
    static Dashboard openDashboard(AppTestBase test, String dashboardAnswer) {
        test.loggedInAs("institute");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "APP_PACKAGE_NAME", "org.example.admin");
        test.answer("auth/dashboard", dashboardAnswer);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // A non-empty app name is the sign that the dashboard answer has been bound before
        // anything is read.
        test.waitUntil(() -> text(dashboard, R.id.txtAppName).length() > 0);
        test.settle(1);
        return dashboard;
    }

    private static float sectorPercent(Dashboard dashboard) throws Exception {
        // Reads the library view's private percent field by reflection; getDeclaredField throws
        // NoSuchFieldException if the view has no field by that name.
        java.lang.reflect.Field percent = SectorProgressView.class.getDeclaredField("percent");
        percent.setAccessible(true);
        return percent.getFloat(dashboard.findViewById(R.id.pvFeesRemaining));
    }

    @Test
    public void homeShowsTheServersFiguresAndTheAppsIconOpensTheStorePage() throws Exception {
        Dashboard home = openDashboard(this, dashboard("45.38", 500, 120));
        assertEquals("1", webdataTo("auth/dashboard").getString("userid"));
        assertEquals("Bright Future Classes", text(home, R.id.txtAppName));
        assertEquals("Last Login : 16-12-2026 09:15", text(home, R.id.txtLastSeen));
        assertEquals("₹ 81500", text(home, R.id.txtReceivedFees));
        assertEquals("₹ 98100", text(home, R.id.txtRemainingFees));
        assertEquals("₹ 179600", text(home, R.id.txtTotalFees));
        assertEquals("13", text(home, R.id.txtStudent));
        // Remaining SMS is allocated minus used: 500 - 120 = 380.
        assertEquals("380", text(home, R.id.txtRemainingSMS));
        assertEquals("45.38%", text(home, R.id.txtFeesPercentage));
        // Five seconds of main-looper time let the sector animate to its target before its percent
        // field is read.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(45.38f, sectorPercent(home), 0.001f);

        View apps = home.findViewById(R.id.ivApps);
        assertEquals(View.VISIBLE, apps.getVisibility());
        apps.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=org.example.admin", store.getDataString());
    }

    @Test
    public void percentageShowsRoundedToTwoPlaces() throws Exception {
        // The server sends 2.675 and the screen must show 2.68%, so the value is rounded to two
        // places rather than cut off, which would give 2.67.
        Dashboard home = openDashboard(this, dashboard("2.675", 500, 120));
        assertEquals("2.68%", text(home, R.id.txtFeesPercentage));
    }

    @Test
    public void zeroPercentageLeavesTheViewUnanimated() throws Exception {
        // With 200 allocated and 200 used, the remaining count is 0. No looper time passes here,
        // and the sector's percent must read exactly 0.
        Dashboard home = openDashboard(this, dashboard("0", 200, 200));
        assertEquals("0", text(home, R.id.txtRemainingSMS));
        assertEquals("0%", text(home, R.id.txtFeesPercentage));
        assertEquals(0f, sectorPercent(home), 0f);
    }
}
