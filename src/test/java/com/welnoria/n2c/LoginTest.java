/*
 * Exercises LoginActivity against the mock web server. login fills the email and password fields
 * and taps the login button. Each test first queues the server's answer, then checks the request
 * fields sent, the activity started next, the saved preferences or the dialog shown.
 * Forgot-password runs through a dialog that openForgotPassword fills and confirms.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.orhanobut.hawk.Hawk;
import com.welnoria.n2c.models.InstituteInfo;
import com.welnoria.n2c.userActivities.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;

public class LoginTest extends AppTestBase {

    /**
     * Builds a fresh LoginActivity on each call before typing and tapping; each test queues the
     * server answer before calling this.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void instituteLoginSavesTheInstituteAndOpensDashboard() throws Exception {
        answer("{\"status\":\"success\",\"data\":{\"userid\":\"101\",\"user_type\":\"institute\",\"userdata\":"
                + "{\"institute_id\":\"1\",\"institute_name\":\"Bright Future\",\"app_android_package\":\"com.example.admin\"}}}");
        // The padded email must arrive trimmed, as the assertions below check.
        login(" admin@example.com ", "secret");
        settle(1);
        JSONObject sent = takeWebdata("auth/login");
        assertEquals("admin@example.com", sent.getString("email"));
        assertEquals("secret", sent.getString("password"));
        assertEquals(Dashboard.class.getName(), nextStarted().getComponent().getClassName());
        // The userid, user_type and userdata fields of an institute answer each land under their
        // own preference key, and the institute object is also kept in Hawk under
        // OFFLINE_INSTITUTE_DATA.
        assertEquals("101", saved("USER_ID"));
        assertEquals("institute", saved("LOGIN_TYPE"));
        assertEquals("1", saved("INSTITUTE_ID"));
        assertEquals("Bright Future", saved("INSTITUTE_NAME"));
        assertEquals("com.example.admin", saved("APP_PACKAGE_NAME"));
        assertEquals("Bright Future", Hawk.<InstituteInfo>get("OFFLINE_INSTITUTE_DATA").getInstituteName());
    }

    @Test
    public void studentLoginSavesTheStudentAndOpensStudentDashboard() throws Exception {
        answer("{\"status\":\"success\",\"data\":{\"userid\":\"201\",\"user_type\":\"student\",\"userdata\":"
                + "{\"student_id\":\"11\",\"institute_id\":\"1\",\"app_android_package\":\"com.example.student\"}}}");
        login("asha@example.com", "pw");
        settle(1);
        // A student user_type routes to StudentDashboard and stores student_id along with the
        // institute id and package.
        assertEquals(StudentDashboard.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("11", saved("STUDENT_ID"));
        assertEquals("1", saved("INSTITUTE_ID"));
        assertEquals("com.example.student", saved("APP_PACKAGE_NAME"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndOpensNothing() throws Exception {
        answer("{\"status\":\"failed\",\"message\":\"Invalid email or password\"}");
        login("admin@example.com", "wrong");
        settle(1);
        // The expected text lists the dialog's title, message and button on separate lines.
        assertEquals("Failed\nInvalid email or password\nOK\n", dialogText());
        assertNull(nextStarted());
        // Nothing is saved on failure: USER_ID reads back as an empty string.
        assertEquals("", saved("USER_ID"));
    }

    @Test
    public void loginAnsweredWithAnErrorStatusShowsTheServersMessage() throws Exception {
        // A 403 status with a JSON body must still show the body's message in the failure dialog.
        server.enqueue(new MockResponse().setResponseCode(403).setBody("{\"status\":\"failed\",\"message\":\"Account is blocked\"}"));
        login("admin@example.com", "secret");
        settle(1);
        assertEquals("Failed\nAccount is blocked\nOK\n", dialogText());
        assertNull(nextStarted());
    }

    @Test
    public void refusedConnectionShowsTheConnectionMessage() throws Exception {
        // Stopping the mock server makes the request fail to connect, which must show the
        // poor-connection string resource rather than a server message.
        server.shutdown();
        login("admin@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> dialogText() != null && dialogText().contains(
                app.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again)));
        assertNull(nextStarted());
    }

    /**
     * Taps the forgot-password link, types into the dialog's field and presses its positive
     * button; the returned dialog lets callers check whether it stayed open.
     */
    private AlertDialog openForgotPassword(LoginActivity login, String email) {
        login.findViewById(R.id.txtForgotPassword).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPopup)).setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void forgotPasswordSendsTheEmailAndShowsTheServersMessage() throws Exception {
        answer("{\"status\":\"success\",\"message\":\"A new password was sent to your email\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        openForgotPassword(login, "admin@example.com");
        settle(1);
        assertEquals("admin@example.com", takeWebdata("auth/forgot_password").getString("email"));
        assertEquals("Success!\nA new password was sent to your email\nOK\n", dialogText());

        // The same activity is reused for a second request, and the message from its failed answer
        // must appear in the latest dialog.
        answer("{\"status\":\"failed\",\"message\":\"No account with that email\"}");
        openForgotPassword(login, "nobody@example.com");
        settle(2);
        assertTrue(dialogText().contains("No account with that email"));
    }

    @Test
    public void forgotPasswordWithoutEmailSendsNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Input of two spaces counts as no email: the field gets the "Enter Valid Email" error,
        // the dialog stays showing and the server sees zero requests.
        AlertDialog dialog = openForgotPassword(login, "  ");
        settle(0);
        assertTrue(dialog.isShowing());
        assertEquals("Enter Valid Email", ((EditText) dialog.findViewById(R.id.etPopup)).getError().toString());
        assertEquals(0, server.getRequestCount());
    }
}
