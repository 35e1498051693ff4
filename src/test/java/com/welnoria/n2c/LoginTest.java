package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;

import com.welnoria.n2c.userActivities.LoginActivity;
import com.welnoria.n2c.utils.SP;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    @Test
    public void instituteLoginOpensDashboard() throws Exception {
        answer("{\"status\":\"success\",\"data\":{\"userid\":\"7\",\"user_type\":\"institute\",\"userdata\":"
                + "{\"institute_id\":\"3\",\"institute_name\":\"Bright Minds\",\"app_android_package\":\"com.example.app\"}}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.etEmail);
        ((android.widget.EditText) login.findViewById(R.id.etEmail)).setText("a@b.c");
        ((android.widget.EditText) login.findViewById(R.id.etPassword)).setText("pw");
        login.findViewById(R.id.btnLogin).performClick();
        settle(1);
        JSONObject sent = takeWebdata("auth/login");
        assertEquals("a@b.c", sent.getString("email"));
        System.out.println("DIALOG " + dialogText());
        assertEquals("3", SP.getPreferences(RuntimeEnvironment.getApplication(), "INSTITUTE_ID"));
        assertEquals(Dashboard.class.getName(), nextStarted().getComponent().getClassName());
    }
}
