/*
 * Robolectric tests of BatchFilterActivity, whose five fields (standard, stream, board, medium,
 * subject) are each filled by tapping the field, letting the app fetch a list from the server and
 * picking one entry from the list dialog. Applying saves each pick's id and name under
 * FILTER_BATCH_<KIND>_ID and _NAME preferences. It then finishes with a result that, under request
 * code 103, makes the Dashboard reload page 0 of the batch list with those ids and show the filter
 * tick. Further tests cover the subject field refusing to load before the earlier four are set, a
 * pick surviving recreation, and reset followed by apply clearing every saved value.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welnoria.n2c.userActivities.BatchFilterActivity;
import com.welnoria.n2c.utils.SP;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class BatchFilterTest extends AppTestBase {

    /**
     * The five filter kinds in picking order; the upper-case form builds preference keys and the
     * lower-case form builds request field names such as standard_id.
     */
    private static final String[] KINDS = {"STANDARD", "STREAM", "BOARD", "MEDIUM", "SUBJECT"};

    private static String field(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A pick-list answer of (id, name) pairs under key, e.g. "standard" -> standard_list. */
    private static String pickList(String kind, String... idsAndNames) {
        StringBuilder rows = new StringBuilder();
        // Even indexes hold ids and the odd index after each holds its name, so an odd count would
        // index past the array; pickList("stream", "1", "General") gives stream_list with one row
        // {"stream_id":"1","stream_name":"General"}.
        for (int i = 0; i < idsAndNames.length; i += 2)
            rows.append(i == 0 ? "" : ",").append("{\"").append(kind).append("_id\":\"").append(idsAndNames[i])
                    .append("\",\"").append(kind).append("_name\":\"").append(idsAndNames[i + 1]).append("\"}");
        return "{\"status\":\"success\",\"message\":\"Found\",\"" + kind + "_list\":[" + rows + "]}";
    }

    /** Taps the field, waits for the server's list and picks the item with that text. */
    private JSONObject pick(Activity screen, int field, String path, String item) throws Exception {
        // The tap sends one request for the list, and clickAndSettle waits until it is answered,
        // so the list dialog is showing when the next lines run.
        BatchListTest.clickAndSettle(this, screen.findViewById(field));
        // Returns the fields of the list request so callers can check what the earlier picks sent
        // along with it.
        JSONObject sent = webdataTo(path);
        // The list dialog is the latest dialog shown, and items are matched by their toString
        // text, so the adapter must hold the display names.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i).toString().equals(item)) {
                // performItemClick with position i stands in for a tap on that row; the same i is
                // passed as the row id.
                list.performItemClick(list.getChildAt(i), i, i);
                return sent;
            }
        // Reached when no entry's text equals item, which fails the test.
        throw new AssertionError("no item " + item);
    }

    @Test
    public void picksFromServerListsApplySavesThemAndTheBatchListReloadsWithThem() throws Exception {
        Dashboard dashboard = BatchListTest.openBatchTab(this, BatchListTest.batches(1, 10));
        dashboard.findViewById(R.id.imgSortBatch).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        BatchFilterActivity filter = Robolectric.buildActivity(BatchFilterActivity.class, started.intent).setup().get();
        BatchListTest.skipSent(this);

        // All five replies are supplied up front, one per path, before any field is tapped.
        answer("batch/getStandard", pickList("standard", "3", "10th", "5", "12th"));
        answer("batch/getStream", pickList("stream", "1", "General", "2", "Science"));
        answer("batch/getBoard", pickList("board", "1", "State Board", "2", "Central Board"));
        answer("batch/getMedium", pickList("medium", "1", "English", "2", "Hindi"));
        answer("batch/getSubject", pickList("subject", "5", "Physics", "6", "Chemistry"));
        // Picking 12th selects standard id 5, which the later list requests carry.
        assertEquals("1", pick(filter, R.id.etStandard, "batch/getStandard", "12th").getString("institute_id"));
        pick(filter, R.id.etStream, "batch/getStream", "Science");
        pick(filter, R.id.etBoard, "batch/getBoard", "State Board");
        pick(filter, R.id.etMedium, "batch/getMedium", "English");
        // The subject request is the last one and carries the ids from all four earlier picks, so
        // its fields show the state those picks built up.
        JSONObject sent = pick(filter, R.id.etSubject, "batch/getSubject", "Chemistry");
        assertEquals("1", sent.getString("institute_id"));
        assertEquals("5", sent.getString("standard_id"));
        assertEquals("2", sent.getString("stream_id"));
        assertEquals("1", sent.getString("board_id"));
        assertEquals("1", sent.getString("medium_id"));
        assertEquals("12th", field(filter, R.id.etStandard));
        assertEquals("Chemistry", field(filter, R.id.etSubject));

        filter.findViewById(R.id.btnApplyFilter).performClick();
        assertTrue(filter.isFinishing());
        // Expected saved values, paired by index with KINDS: 12th is id 5, Science is 2, State
        // Board is 1, English is 1 and Chemistry is 6.
        String[] ids = {"5", "2", "1", "1", "6"}, names = {"12th", "Science", "State Board", "English", "Chemistry"};
        for (int i = 0; i < KINDS.length; i++) {
            assertEquals(ids[i], saved("FILTER_BATCH_" + KINDS[i] + "_ID"));
            assertEquals(names[i], saved("FILTER_BATCH_" + KINDS[i] + "_NAME"));
        }

        int before = server.getRequestCount();
        // Hands the filter's result back to the Dashboard under request code 103, which reloads
        // home and the batch list, hence the two requests waited for.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle(before + 2);
        sent = webdataTo("batch/getBatch");
        assertEquals("0", sent.getString("page"));
        for (int i = 0; i < KINDS.length; i++)
            assertEquals(ids[i], sent.getString(KINDS[i].toLowerCase() + "_id"));
        // The tick next to the batch sort icon shows that a filter is set.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.imgSortBatchTick).getVisibility());
    }

    @Test
    public void subjectPickerRefusesBeforeStandardStreamBoardAndMediumAreChosen() throws Exception {
        loggedInAs("institute");
        // Standard, stream and board are saved but medium is not, so the subject field lacks one
        // of its four prerequisites.
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_STANDARD_ID", "5");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_STREAM_ID", "2");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_BOARD_ID", "1");
        BatchFilterActivity filter = Robolectric.buildActivity(BatchFilterActivity.class).setup().get();
        filter.findViewById(R.id.etSubject).performClick();
        // No request is awaited because none should be sent; settle(0) only lets the refusal
        // dialog appear.
        settle(0);
        assertEquals("Sorry!\nPlease select Standard, Stream, Board and Medium First.\nOK\n", dialogText());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void picksKeptThroughARotationAreWhatApplySaves() throws Exception {
        loggedInAs("institute");
        // The saved 10th is what the field would fall back to if the new pick were lost on
        // recreation.
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_STANDARD_ID", "3");
        SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_STANDARD_NAME", "10th");
        ActivityController<BatchFilterActivity> screen = Robolectric.buildActivity(BatchFilterActivity.class).setup();
        answer("batch/getStandard", pickList("standard", "3", "10th", "5", "12th"));
        pick(screen.get(), R.id.etStandard, "batch/getStandard", "12th");
        // recreate destroys and rebuilds the activity as a rotation would; the field must then
        // show the picked 12th, not the saved 10th.
        BatchFilterActivity rotated = screen.recreate().get();
        assertEquals("12th", field(rotated, R.id.etStandard));
        rotated.findViewById(R.id.btnApplyFilter).performClick();
        // Apply saves the pick that survived recreation, id 5, over the saved id 3.
        assertEquals("5", saved("FILTER_BATCH_STANDARD_ID"));
        assertEquals("12th", saved("FILTER_BATCH_STANDARD_NAME"));
    }

    @Test
    public void resetAndApplyClearTheSavedFilter() throws Exception {
        loggedInAs("institute");
        // Each kind gets id 1 and its own kind as its name, which is why the medium field shows
        // MEDIUM.
        for (String kind : KINDS) {
            SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_" + kind + "_ID", "1");
            SP.savePreferences(RuntimeEnvironment.getApplication(), "FILTER_BATCH_" + kind + "_NAME", kind);
        }
        BatchFilterActivity filter = Robolectric.buildActivity(BatchFilterActivity.class).setup().get();
        assertEquals("MEDIUM", field(filter, R.id.etMedium));
        // Reset empties the shown fields; the preferences are checked only after apply has run.
        filter.findViewById(R.id.btnResetFilter).performClick();
        assertEquals("", field(filter, R.id.etMedium));
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // Applying with all fields cleared still finishes with RESULT_OK, and every key is saved
        // as an empty string.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        for (String kind : KINDS) {
            assertEquals("", saved("FILTER_BATCH_" + kind + "_ID"));
            assertEquals("", saved("FILTER_BATCH_" + kind + "_NAME"));
        }
    }
}
