package com.welnoria.n2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.welnoria.n2c.utils.SP;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs the app against a local server that each test controls, pointed at by the app's base-URL
 * setting, and waits for network answers the way the main looper gets them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MockWebServer server;

    /** Answers by path, for as many requests as come; other paths take the queued answers. */
    private final Map<String, String> answersByPath = new ConcurrentHashMap<>();

    /** When the server last gave an answer. */
    private volatile long lastAnswered;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String json = answersByPath.get(request.getPath().replace("/webservices/", ""));
                MockResponse response = json != null ? new MockResponse().setBody(json) : super.dispatch(request);
                lastAnswered = System.currentTimeMillis();
                return response;
            }
        });
        server.start();
        System.setProperty("n2c.base_url", server.url("/webservices/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("n2c.base_url");
        server.shutdown();
    }

    protected void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /** Answers every request to this path (after /webservices/) with the JSON. */
    protected void answer(String path, String json) {
        answersByPath.put(path, json);
    }

    /** Saves what a login leaves behind for the given user type. */
    protected void loggedInAs(String loginType) {
        SP.savePreferences(RuntimeEnvironment.getApplication(), "LOGIN_TYPE", loginType);
        SP.savePreferences(RuntimeEnvironment.getApplication(), "USER_ID", "1");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "INSTITUTE_ID", "1");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "STUDENT_ID", "11");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "INSTITUTE_NAME", "Bright Minds");
    }

    /** Idles the main looper until the condition holds or ten seconds pass. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Waits until the server has answered count requests and the app has handled the answers. */
    protected void settle(int count) {
        waitUntil(() -> server.getRequestCount() >= count && System.currentTimeMillis() - lastAnswered > 150);
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
    }

    /** The next request's path after /webservices/ and its webdata JSON. */
    protected JSONObject takeWebdata(String expectedPath) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) throw new AssertionError("no request sent");
        if (!request.getPath().equals("/webservices/" + expectedPath))
            throw new AssertionError("sent " + request.getPath() + ", not " + expectedPath);
        return webdata(request);
    }

    /** The webdata of the first request not yet taken that went to the path; others are passed over. */
    protected JSONObject webdataTo(String path) throws Exception {
        while (true) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            if (request == null) throw new AssertionError("nothing sent to " + path);
            if (request.getPath().equals("/webservices/" + path)) return webdata(request);
        }
    }

    /** Takes every request recorded and not yet taken: its webdata by path after /webservices/ (the last per path). */
    protected Map<String, JSONObject> sentWebdata() throws Exception {
        Map<String, JSONObject> sent = new HashMap<>();
        for (RecordedRequest request; (request = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; )
            sent.put(request.getPath().replace("/webservices/", ""), webdata(request));
        return sent;
    }

    /** The JSON of a request's one form field, webdata. */
    private static JSONObject webdata(RecordedRequest request) throws Exception {
        String body = request.getBody().readUtf8();
        return new JSONObject(URLDecoder.decode(body.substring(body.indexOf('=') + 1), "UTF-8"));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String saved(String key) {
        return SP.getPreferences(RuntimeEnvironment.getApplication(), key);
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** All texts of the latest dialog shown, joined by newlines, or null if none is showing. */
    protected String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        StringBuilder texts = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    protected static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
