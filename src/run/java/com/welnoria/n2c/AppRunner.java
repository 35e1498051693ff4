/*
 * Keeps its own stack of activities because the host builds only the activity it is asked for.
 * settle turns each started intent into the next current activity, pushing the old one, and pops
 * back when the top one finishes. Each command acts on the topmost window, a showing dialog before
 * the activity. After every command the looper is advanced and the whole screen is printed again.
 * Views are matched by resource entry name first, then by exact text, and only among visible ones.
 */
package com.welnoria.n2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welnoria.n2c.userActivities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app in Robolectric, its host here, from its launcher activity and prints each screen
 * it shows: the activity, then every shown text view, field and button with its id. Commands, one
 * a line in the file named by -Dn2c.script, act on the screen as a user would: "type ID TEXT",
 * "click ID" (or a shown text: a button, a dialog's list item), "tab N", "drawer" (opens the
 * navigation drawer, as its toolbar button does), "back", "wait"; the
 * file's end ends the run. The base URL comes from -Dn2c.base_url,
 * as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    /**
     * The activity whose screen commands act on; it is replaced as activities start and finish.
     */
    private Activity current;
    /**
     * below and startedBy are pushed and popped together, so each popped screen is paired with the
     * intent it started.
     */
    private final Deque<Activity> below = new ArrayDeque<>();
    private final Deque<Intent> startedBy = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // setup drives the launcher activity through create, start and resume before the first
        // screen is printed.
        current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        show();
        String script = System.getProperty("n2c.script", "");
        if (script.isEmpty()) return;
        BufferedReader in = new BufferedReader(new FileReader(script));
        for (String line; (line = in.readLine()) != null; ) {
            // Splitting into at most three parts keeps the spaces in a type command's text; a
            // blank line gives an empty first word and is skipped.
            String[] words = line.trim().split(" ", 3);
            if (words[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            View root = topRoot();
            try {
                // For click the target is everything after the six characters "click ", so "click
                // Pay Fees" targets the text Pay Fees; other commands take only the second word.
                String target = words[0].equals("click") ? line.trim().substring(6) : words.length > 1 ? words[1] : "";
                if (words[0].equals("back")) {
                    current.onBackPressed();
                } else if (words[0].equals("drawer")) {
                    findFirst(root, DrawerLayout.class).openDrawer(GravityCompat.START);
                } else if (words[0].equals("tab")) {
                    // a pager scrolls to its page as it draws, which the host does not: jump there
                    findFirst(root, ViewPager.class).setCurrentItem(Integer.parseInt(target), false);
                    // Selecting the tab as well keeps the tab strip's highlight and listeners in
                    // step with the page.
                    findFirst(root, TabLayout.class).getTabAt(Integer.parseInt(target)).select();
                } else if (!words[0].equals("wait")) {
                    // The view search runs before the drawer menu is consulted, so a shown view
                    // with that id or text wins over a menu title.
                    View view = find(root, target);
                    NavigationView drawer = findFirst(root, NavigationView.class);
                    MenuItem item = null;
                    for (int i = 0; drawer != null && i < drawer.getMenu().size(); i++)
                        if (drawer.getMenu().getItem(i).getTitle().toString().equals(target)) item = drawer.getMenu().getItem(i);
                    if (view == null && item != null) {
                        // the drawer's items are drawn only as it slides open: tap the item itself
                        drawer.getMenu().performIdentifierAction(item.getItemId(), 0);
                    } else if (view == null) {
                        System.out.println("no view " + target);
                        // continue skips the settle and print at the end of the loop, so a missing
                        // target prints only this notice.
                        continue;
                    } else if (words[0].equals("type")) ((EditText) view).setText(words.length > 2 ? words[2] : "");
                    else if (view.getParent() instanceof AdapterView) {
                        // A row inside a list is clicked through its AdapterView, so the list's
                        // item listener receives the row's position and id.
                        AdapterView<?> list = (AdapterView<?>) view.getParent();
                        int position = list.getPositionForView(view);
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    } else view.performClick();
                }
            } catch (RuntimeException e) {
                // A failing command is reported, and the run goes on with the next line.
                System.out.println("cannot: " + e);
            }
            settle();
            show();
        }
    }

    /** Lets timers, network answers and newly started activities run. */
    private void settle() throws InterruptedException {
        // Forty rounds, each of 100 ms of looper time plus 50 ms of real sleep, give background
        // network threads at least two seconds to post their answers.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // At most one started activity is taken per round.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    // A clear-task start empties the stack and does not keep the old screen, so
                    // going back cannot return to it.
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                        below.clear();
                        startedBy.clear();
                    } else {
                        below.push(current);
                        startedBy.push(next);
                    }
                    current = Robolectric.buildActivity(type, next).setup().get();
                } catch (Exception e) {
                    System.out.println("opens outside the app: " + next);
                }
            }
            // This is a loop because popping one finished activity can uncover another that is
            // itself finishing.
            while (current.isFinishing() && !below.isEmpty()) {
                // hands a result back to the screen below, as the system does
                Activity finished = current;
                current = below.pop();
                try {
                    // If handing back the result throws, the error is ignored and the popped
                    // screen stays current.
                    shadowOf(current).receiveResult(startedBy.pop(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                }
            }
            Thread.sleep(50);
        }
    }

    private View topRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog takes the commands ahead of the activity beneath it.
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current.getWindow().getDecorView();
    }

    /** The shown view with that id name, or else the shown text view with that text. */
    private View find(View view, String name) {
        // Ids are tried over the whole tree before any text, so an id match anywhere beats a text
        // match found earlier in the tree.
        View found = find(view, name, true);
        return found != null ? found : find(view, name, false);
    }

    private View find(View view, String name, boolean byId) {
        // A hidden view hides its whole subtree from the search.
        if (!shown(view)) return null;
        if (byId && view.getId() != View.NO_ID) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(name)) return view;
            } catch (Exception ignored) {
            }
        }
        if (!byId && view instanceof TextView && ((TextView) view).getText().toString().equals(name)) {
            // A matched label that is not in a list, not clickable and not the root is replaced by
            // its parent, so clicking a label reaches the container one level up.
            return view.getParent() instanceof AdapterView || view.isClickable() || !(view.getParent() instanceof View)
                    ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name, byId);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Shown, and of a pager's pages only the current one. */
    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE
                && (!(view.getParent() instanceof ViewPager) || view.getLeft() == ((ViewPager) view.getParent()).getScrollX());
    }

    private void show() {
        // A finishing activity is still printed and marked as such, because settle pops it only
        // when there is a screen below it.
        System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : ""));
        print(current.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private void print(View view) {
        if (!shown(view)) return;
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
            String error = text.getError() == null ? "" : " ! " + text.getError();
            // Empty text views without a hint are skipped, but every field is printed even when
            // empty, so it can be found and typed into.
            if (text.getText().length() > 0 || hint.length() > 0 || view instanceof EditText)
                System.out.println("  [" + id + "] " + text.getText() + hint + error);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
