/*
 * Logs out from each dashboard through the logout item of its navigation drawer and checks the
 * same outcome for both user types. The checks are an auth/logout request carrying user_id 1,
 * LoginActivity started next, and LOGIN_TYPE and INSTITUTE_ID cleared to empty strings.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.material.navigation.NavigationView;
import com.welnoria.n2c.userActivities.LoginActivity;
import com.welnoria.n2c.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LogoutTest extends AppTestBase {

    private void logoutFrom(Class<? extends Activity> dashboard, String loginType) throws Exception {
        loggedInAs(loginType);
        answer("auth/logout", "{\"status\":\"success\",\"message\":\"Logged out\"}");
        Activity activity = Robolectric.buildActivity(dashboard).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // The dashboard finishing marks that the logout answer has been handled, so the request
        // and the preferences can be checked.
        waitUntil(activity::isFinishing);
        assertEquals("1", webdataTo("auth/logout").getString("user_id"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", SP.getPreferences(RuntimeEnvironment.getApplication(), "LOGIN_TYPE"));
        assertEquals("", SP.getPreferences(RuntimeEnvironment.getApplication(), "INSTITUTE_ID"));
    }

    @Test
    public void instituteLogoutClearsPreferencesAndOpensLogin() throws Exception {
        logoutFrom(Dashboard.class, "institute");
    }

    @Test
    public void studentLogoutClearsPreferencesAndOpensLogin() throws Exception {
        logoutFrom(StudentDashboard.class, "student");
    }
}
