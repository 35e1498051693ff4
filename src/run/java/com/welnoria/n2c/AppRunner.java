package com.welnoria.n2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welnoria.n2c.userActivities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app in Robolectric, its host here, from its launcher activity and prints each screen
 * it shows: the activity, then every shown text view, field and button with its id. Commands, one
 * a line in the file named by -Dn2c.script, act on the screen as a user would: "type ID TEXT",
 * "click ID", "back", "wait"; the file's end ends the run. The base URL comes from -Dn2c.base_url,
 * as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    private Activity current;

    @Test
    public void run() throws Exception {
        current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        show();
        String script = System.getProperty("n2c.script", "");
        if (script.isEmpty()) return;
        BufferedReader in = new BufferedReader(new FileReader(script));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 3);
            if (words[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            View root = topRoot();
            if (words[0].equals("back")) {
                current.onBackPressed();
            } else if (words.length > 1) {
                View view = find(root, words[1]);
                if (view == null) {
                    System.out.println("no view " + words[1]);
                    continue;
                }
                if (words[0].equals("type")) ((EditText) view).setText(words.length > 2 ? words[2] : "");
                else if (words[0].equals("click")) view.performClick();
            }
            settle();
            show();
        }
    }

    /** Lets timers, network answers and newly started activities run. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(type, next).setup().get();
                } catch (Exception e) {
                    System.out.println("opens outside the app: " + next);
                }
            }
            Thread.sleep(50);
        }
    }

    private View topRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current.getWindow().getDecorView();
    }

    private View find(View view, String idName) {
        if (view.getId() != View.NO_ID && view.getVisibility() == View.VISIBLE) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(idName)) return view;
            } catch (Exception ignored) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show() {
        System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : ""));
        print(current.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = "";
            if (view.getId() != View.NO_ID) {
                try {
                    id = view.getResources().getResourceEntryName(view.getId());
                } catch (Exception ignored) {
                }
            }
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            if (text.getText().length() > 0 || hint.length() > 0 || view instanceof EditText)
                System.out.println("  [" + id + "] " + text.getText() + hint);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
