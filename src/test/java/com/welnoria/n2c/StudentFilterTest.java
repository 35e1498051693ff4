/*
 * Tests the student filter screen opened from the Student tab's sort icon. Each field's list is
 * fetched and an item picked, and Apply saves each pick's id and name in preferences under
 * FILTER_STUDENT_<part>_ID and _NAME. The dashboard, given the OK result, then reloads the student
 * list with those ids, and reloads the home figures. Picks survive recreation, and Subject is
 * refused until Standard, Stream, Board and Medium are set. Reset followed by Apply empties the
 * filter.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welnoria.n2c.userActivities.StudentFilterActivity;
import com.welnoria.n2c.utils.SP;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class StudentFilterTest extends AppTestBase {

    /**
     * PARTS[i] names the preference and KEYS[i] the request field for the same pick, so both
     * arrays must keep the same order.
     */
    private static final String[] PARTS = {"STANDARD", "STREAM", "BOARD", "MEDIUM", "SUBJECT", "BATCH"};
    private static final String[] KEYS = {"standard_id", "stream_id", "board_id", "medium_id", "subject_id", "batch_id"};

    private Dashboard dashboard;
    private ShadowActivity.IntentForResult started;

    /** The Student tab's sort icon, the filter screen it opens. */
    private StudentFilterActivity openFilter() throws Exception {
        dashboard = StudentListTest.openStudentTab(this, StudentListTest.students(1, 10));
        dashboard.findViewById(R.id.imgSortStudent).performClick();
        started = shadowOf(dashboard).getNextStartedActivityForResult();
        // Uses the same request code 104 as the fee editor, and its result is what reloads the
        // list.
        assertEquals(104, started.requestCode);
        return Robolectric.buildActivity(StudentFilterActivity.class, started.intent).setup().get();
    }

    /** Taps the field, lets its list come from path and picks the item at position. */
    private void pick(StudentFilterActivity filter, int field, String path, String answer, int position) throws Exception {
        // The answer is queued for the path before the tap, so the list request the tap triggers
        // gets it; position indexes the item in the dialog's list.
        answer(path, answer);
        BatchListTest.clickAndSettle(this, filter.findViewById(field));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    private static String pref(String key) {
        // Reads a saved preference through the same SP helper the app uses.
        return SP.getPreferences(RuntimeEnvironment.getApplication(), key);
    }

    /** Apply, its result handed to the Dashboard: the student list request it makes (home reloads too). */
    private JSONObject applyAndTakeListRequest(StudentFilterActivity filter) throws Exception {
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // Apply must have set RESULT_OK before the dashboard is handed the result.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        int before = server.getRequestCount();
        sentWebdata();
        shadowOf(dashboard).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Waits for two more requests, the student list and the home figures.
        settle(before + 2);
        Map<String, JSONObject> sent = sentWebdata();
        assertEquals("1", sent.get("auth/dashboard").getString("userid"));
        return sent.get("student/getStudent");
    }

    @Test
    public void applySavesThePicksAndTheListReloadsWithThem() throws Exception {
        StudentFilterActivity filter = openFilter();
        // Position 1 picks standard id 3 named 10th, so the saved ids do not follow list
        // positions.
        pick(filter, R.id.etStandard, "batch/getStandard", "{\"status\":\"success\",\"standard_list\":["
                + "{\"standard_id\":\"1\",\"standard_name\":\"8th\"},{\"standard_id\":\"3\",\"standard_name\":\"10th\"}]}", 1);
        pick(filter, R.id.etStream, "batch/getStream",
                "{\"status\":\"success\",\"stream_list\":[{\"stream_id\":\"1\",\"stream_name\":\"General\"}]}", 0);
        pick(filter, R.id.etBoard, "batch/getBoard",
                "{\"status\":\"success\",\"board_list\":[{\"board_id\":\"1\",\"board_name\":\"State Board\"}]}", 0);
        pick(filter, R.id.etMedium, "batch/getMedium",
                "{\"status\":\"success\",\"medium_list\":[{\"medium_id\":\"1\",\"medium_name\":\"English\"}]}", 0);
        pick(filter, R.id.etSubject, "batch/getSubject",
                "{\"status\":\"success\",\"subject_list\":[{\"subject_id\":\"2\",\"subject_name\":\"Science\"}]}", 0);
        pick(filter, R.id.etBatchName, "batch/getBatch", "{\"status\":\"success\",\"batch_list\":["
                + "{\"batch_id\":\"1\",\"batch_name\":\"10th Maths Morning\"},{\"batch_id\":\"2\",\"batch_name\":\"10th Science Evening\"}]}", 1);
        // The subject list request carries the four earlier picks, which is why Subject needs
        // them.
        JSONObject subjectsFor = webdataTo("batch/getSubject");
        assertEquals("3", subjectsFor.getString("standard_id"));
        assertEquals("1", subjectsFor.getString("stream_id"));
        assertEquals("1", subjectsFor.getString("board_id"));
        assertEquals("1", subjectsFor.getString("medium_id"));
        assertEquals("10th", text(filter, R.id.etStandard));
        assertEquals("10th Science Evening", text(filter, R.id.etBatchName));

        JSONObject sent = applyAndTakeListRequest(filter);
        // In PARTS order the ids are standard 3, stream 1, board 1, medium 1, subject 2 and batch
        // 2.
        String[] ids = {"3", "1", "1", "1", "2", "2"};
        String[] names = {"10th", "General", "State Board", "English", "Science", "10th Science Evening"};
        for (int i = 0; i < PARTS.length; i++) {
            assertEquals(ids[i], pref("FILTER_STUDENT_" + PARTS[i] + "_ID"));
            assertEquals(names[i], pref("FILTER_STUDENT_" + PARTS[i] + "_NAME"));
            assertEquals(ids[i], sent.getString(KEYS[i]));
        }
        assertEquals("0", sent.getString("page"));
        // A visible tick on the sort icon marks an active filter.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.imgSortStudentTick).getVisibility());
    }

    @Test
    public void picksKeptThroughARotationAreWhatApplySaves() throws Exception {
        loggedInAs("institute");
        // A saved batch pick prefills the field before the new pick replaces it.
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_STUDENT_BATCH_ID", "1");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_STUDENT_BATCH_NAME", "10th Maths Morning");
        ActivityController<StudentFilterActivity> screen = Robolectric.buildActivity(StudentFilterActivity.class).setup();
        pick(screen.get(), R.id.etBatchName, "batch/getBatch", "{\"status\":\"success\",\"batch_list\":["
                + "{\"batch_id\":\"1\",\"batch_name\":\"10th Maths Morning\"},{\"batch_id\":\"2\",\"batch_name\":\"10th Science Evening\"}]}", 1);
        // Recreating the activity, as on rotation, must keep the unsaved pick of batch 2 rather
        // than the saved 1.
        StudentFilterActivity rotated = screen.recreate().get();
        assertEquals("10th Science Evening", text(rotated, R.id.etBatchName));
        rotated.findViewById(R.id.btnApplyFilter).performClick();
        assertEquals("2", pref("FILTER_STUDENT_BATCH_ID"));
        assertEquals("10th Science Evening", pref("FILTER_STUDENT_BATCH_NAME"));
    }

    @Test
    public void subjectNeedsTheFourPicksAndResetThenApplyClearsTheFilter() throws Exception {
        for (String part : PARTS) {
            // Every part is saved with id 1 and its lowercase name, so the screen opens prefilled.
            SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_STUDENT_" + part + "_ID", "1");
            SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_STUDENT_" + part + "_NAME", part.toLowerCase());
        }
        StudentFilterActivity filter = openFilter();
        assertEquals("standard", text(filter, R.id.etStandard));
        assertEquals("batch", text(filter, R.id.etBatchName));

        filter.findViewById(R.id.btnResetFilter).performClick();
        assertEquals("", text(filter, R.id.etStandard));
        int before = server.getRequestCount();
        filter.findViewById(R.id.etSubject).performClick();
        // settle(before) waits for no new request, and the count check confirms the dialog appears
        // without one.
        settle(before);
        assertEquals("Sorry!\nPlease select Standard, Stream, Board and Medium First.\nOK\n", dialogText());
        assertEquals(before, server.getRequestCount());

        JSONObject sent = applyAndTakeListRequest(filter);
        for (int i = 0; i < PARTS.length; i++) {
            // After Reset, Apply saves empty ids and sends empty keys, and the tick is hidden.
            assertEquals("", pref("FILTER_STUDENT_" + PARTS[i] + "_ID"));
            assertEquals("", sent.getString(KEYS[i]));
        }
        assertEquals(View.GONE, dashboard.findViewById(R.id.imgSortStudentTick).getVisibility());
    }
}
