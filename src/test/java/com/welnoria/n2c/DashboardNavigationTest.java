/*
 * Robolectric tests of the Dashboard's tab bar, toolbar sections, sort icons and floating action
 * menu. Selecting each of the four tabs must show exactly one toolbar section. The batch and
 * student sort icons open their filter screens for results under request codes 103 and 104. The
 * floating button opens and closes a two-item menu whose items switch tab or start a view intent.
 * The second test checks that the filter ticks follow the saved FILTER_ preferences, both when the
 * Dashboard starts and each time a filter screen returns RESULT_OK.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnoria.n2c.userActivities.BatchFilterActivity;
import com.welnoria.n2c.userActivities.StudentFilterActivity;
import com.welnoria.n2c.utils.SP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class DashboardNavigationTest extends AppTestBase {

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Selects the tab and checks that only the toolbar section given shows. */
    private static void selectTab(Dashboard dashboard, int tab, int section) {
        ((TabLayout) dashboard.findViewById(R.id.tabDashboard)).getTabAt(tab).select();
        // All four sections are checked on every selection, so a section left visible from an
        // earlier tab would fail.
        for (int id : new int[]{R.id.llHome, R.id.llSortbatch, R.id.llStudentSort, R.id.llReport})
            assertEquals(id == section ? View.VISIBLE : View.GONE, shown(dashboard, id));
    }

    /** Clicks the sort icon and checks which filter screen it opens, and with which request code. */
    private static ShadowActivity.IntentForResult sort(Dashboard dashboard, int icon, Class<?> screen, int requestCode) {
        dashboard.findViewById(icon).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        // The opened screen is identified by the class name of the intent's component.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    @Test
    public void tabsToolbarSectionsFabMenuAndSortIcons() throws Exception {
        Dashboard dashboard = InstituteHomeTest.openDashboard(this, InstituteHomeTest.dashboard("45.38", 500, 120));
        TabLayout tabs = dashboard.findViewById(R.id.tabDashboard);
        String[] titles = {"Home", "Batch", "Student", "Report"};
        assertEquals(4, tabs.getTabCount());
        // Each tab has its title, in the order Home, Batch, Student, Report, and an icon.
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        // The Home section shows before any tab is selected.
        assertEquals(View.VISIBLE, shown(dashboard, R.id.llHome));

        selectTab(dashboard, 1, R.id.llSortbatch);
        // The batch filter opens under request code 103 and the student filter under 104.
        sort(dashboard, R.id.imgSortBatch, BatchFilterActivity.class, 103);
        selectTab(dashboard, 2, R.id.llStudentSort);
        sort(dashboard, R.id.imgSortStudent, StudentFilterActivity.class, 104);
        selectTab(dashboard, 3, R.id.llReport);
        selectTab(dashboard, 0, R.id.llHome);

        View fab = dashboard.findViewById(R.id.fabDashboard);
        // The floating button toggles the menu: the first click shows both items and the second
        // hides them.
        fab.performClick();
        assertEquals(View.VISIBLE, shown(dashboard, R.id.llFabCreateStudent));
        assertEquals(View.VISIBLE, shown(dashboard, R.id.llFabAddFees));
        fab.performClick();
        assertEquals(View.GONE, shown(dashboard, R.id.llFabAddFees));

        fab.performClick();
        // Add Fees switches the pager to the Student tab, index 2, shows its toolbar section and
        // closes the menu.
        dashboard.findViewById(R.id.llFabAddFees).performClick();
        assertEquals(2, ((ViewPager) dashboard.findViewById(R.id.vpDashboard)).getCurrentItem());
        assertEquals(View.VISIBLE, shown(dashboard, R.id.llStudentSort));
        assertEquals(View.GONE, shown(dashboard, R.id.llFabAddFees));

        fab.performClick();
        dashboard.findViewById(R.id.llFabCreateStudent).performClick();
        // Create Student starts an ACTION_VIEW intent for the store URI asserted below and closes
        // the menu.
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=org.example.admin", store.getDataString());
        assertEquals(View.GONE, shown(dashboard, R.id.llFabCreateStudent));
    }

    @Test
    public void filterTickFollowsTheSavedFilterPreferences() throws Exception {
        // A saved batch subject id alone is enough for the batch tick to show at start.
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_SUBJECT_ID", "5");
        Dashboard dashboard = InstituteHomeTest.openDashboard(this, InstituteHomeTest.dashboard("45.38", 500, 120));
        webdataTo("auth/dashboard");
        assertEquals(View.VISIBLE, shown(dashboard, R.id.imgSortBatchTick));
        assertEquals(View.GONE, shown(dashboard, R.id.imgSortStudentTick));

        selectTab(dashboard, 2, R.id.llStudentSort);
        ShadowActivity.IntentForResult studentFilter = sort(dashboard, R.id.imgSortStudent, StudentFilterActivity.class, 104);
        // The preference is saved before the result arrives, as the filter screen would on apply,
        // and the Dashboard reads it again on RESULT_OK.
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_STUDENT_BATCH_ID", "2");
        // The result intent is empty, so only the request code and result code matter.
        shadowOf(dashboard).receiveResult(studentFilter.intent, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, shown(dashboard, R.id.imgSortStudentTick));
        // The returned result also reloads home, sending user id 1.
        assertEquals("1", webdataTo("auth/dashboard").getString("userid"));

        selectTab(dashboard, 1, R.id.llSortbatch);
        ShadowActivity.IntentForResult batchFilter = sort(dashboard, R.id.imgSortBatch, BatchFilterActivity.class, 103);
        // Clearing the subject id hides the batch tick on the next result, while the student tick
        // stays because its own preference still holds.
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_SUBJECT_ID", "");
        shadowOf(dashboard).receiveResult(batchFilter.intent, Activity.RESULT_OK, new Intent());
        assertEquals(View.GONE, shown(dashboard, R.id.imgSortBatchTick));
        assertEquals(View.VISIBLE, shown(dashboard, R.id.imgSortStudentTick));
    }
}
