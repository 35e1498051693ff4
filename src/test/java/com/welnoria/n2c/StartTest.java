/*
 * Checks where the splash screen routes. With no saved login it goes to the login screen, and with
 * a saved login type it goes to the institute or student dashboard. When the splash is left before
 * its wait ends, it routes only once it is back in front.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welnoria.n2c.userActivities.LoginActivity;
import com.welnoria.n2c.userActivities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

public class StartTest extends AppTestBase {

    private String routeAfterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper's clock by 1200 ms so the splash's delayed routing runs, then
        // returns the class name of the next activity started.
        shadowOf(Looper.getMainLooper()).idleFor(1200, TimeUnit.MILLISECONDS);
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void freshInstallEndsOnLogin() {
        assertEquals(LoginActivity.class.getName(), routeAfterSplash());
        Robolectric.buildActivity(LoginActivity.class).setup();
    }

    @Test
    public void savedLoginTypeChoosesTheDashboard() {
        loggedInAs("institute");
        assertEquals(Dashboard.class.getName(), routeAfterSplash());
        // A second login type in the same test shows the route follows the saved type on each
        // launch, with student going to StudentDashboard.
        loggedInAs("student");
        assertEquals(StudentDashboard.class.getName(), routeAfterSplash());
    }

    @Test
    public void leavingDuringTheSplashAndComingBackStillRoutes() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is sent to the background before the clock advances, and the check after the
        // idle expects that no activity was started meanwhile.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1200, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(1200, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
