/*
 * Tests the institute report: picking filters on the report tab of Dashboard, sending them to
 * student/welnoRia, listing the returned rows in ReportActivity, and building the download link
 * from the same filters. reportTab queues an answer for every list the pickers load, pick opens a
 * field's list dialog and taps items by their text, and date sets a date picker. freshPicks resets
 * the report fragment's static SELECTED_ fields before each test, since static fields outlive a
 * single activity and would otherwise carry picks over between tests.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welnoria.n2c.fragments.ReportFragment;
import com.welnoria.n2c.userActivities.ReportActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;

public class ReportTest extends AppTestBase {

    /**
     * Three students. Asha (id 1) and Priya (id 3) are the two the filter test picks, at list
     * positions 0 and 2, with Rohan at position 1.
     */
    private static final String STUDENTS = "{\"status\":\"success\",\"message\":\"Found 3\",\"total\":3,\"student_list\":["
            + "{\"student_id\":\"1\",\"student_name\":\"Asha Patel\",\"batch_id\":\"1\",\"roll_no\":\"101\"},"
            + "{\"student_id\":\"2\",\"student_name\":\"Rohan Mehta\",\"batch_id\":\"5\",\"roll_no\":\"102\"},"
            + "{\"student_id\":\"3\",\"student_name\":\"Priya Sharma\",\"batch_id\":\"1\",\"roll_no\":\"103\"}]}";

    /**
     * Two report rows, one per picked student. The first row has remaining_fees 6000 and no other
     * field with that value, which the null-remaining test relies on.
     */
    private static final String ROWS = "[{\"student_id\":\"1\",\"roll_no\":\"101\",\"student_name\":\"Asha Patel\","
            + "\"batch_name\":\"12th Accountancy\",\"student_fees\":\"13500\",\"paid_fees\":\"7500\",\"remaining_fees\":\"6000\","
            + "\"due_date\":\"01-09-2026\",\"due_amount\":\"1500\",\"last_transaction\":\"Cheque\"},"
            + "{\"student_id\":\"3\",\"roll_no\":\"103\",\"student_name\":\"Priya Sharma\",\"batch_name\":\"12th Accountancy\","
            + "\"student_fees\":\"12000\",\"paid_fees\":\"6000\",\"remaining_fees\":\"6000\",\"due_date\":\"10-12-2026\","
            + "\"due_amount\":\"6000\",\"last_transaction\":\"Cash\"}]";

    /** A new user starts a fresh process: the fragment's static picks begin empty. */
    @Before
    public void freshPicks() throws Exception {
        for (Field field : ReportFragment.class.getDeclaredFields()) {
            // Boolean-typed fields reset to false and every other SELECTED_ field to an empty
            // string; a field of any other type would make set throw IllegalArgumentException.
            if (field.getName().startsWith("SELECTED_")) {
                field.setAccessible(true);
                field.set(null, field.getType() == Boolean.class ? false : "");
            }
        }
    }

    /**
     * Builds a one-item list answer whose keys follow the name: list("stream", "3", "Commerce")
     * gives stream_list holding stream_id 3 and stream_name Commerce.
     */
    private static String list(String name, String id, String text) {
        return "{\"status\":\"success\",\"message\":\"Found 1\",\"" + name + "_list\":[{\"" + name + "_id\":\"" + id
                + "\",\"" + name + "_name\":\"" + text + "\"}]}";
    }

    /** Dashboard of a logged-in institute on its Report tab; the lists answer as the server would. */
    private Dashboard reportTab() {
        loggedInAs("institute");
        answer("student/getStudent", STUDENTS);
        answer("batch/getStandard", list("standard", "5", "12th"));
        answer("batch/getStream", list("stream", "3", "Commerce"));
        answer("batch/getBoard", list("board", "2", "Central Board"));
        answer("batch/getMedium", list("medium", "1", "English"));
        answer("batch/getSubject", list("subject", "8", "Accountancy"));
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ((TabLayout) dashboard.findViewById(R.id.tabDashboard)).getTabAt(3).select();
        return dashboard;
    }

    /** Taps the field, waits for its list dialog and taps the items with these texts. */
    private Dialog pick(Dashboard dashboard, int field, String... items) {
        dashboard.findViewById(field).performClick();
        // Waits until a dialog shows the first item's text, so the list has loaded before any item
        // is tapped.
        waitUntil(() -> dialogText() != null && dialogText().contains(items[0]));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = listOf(dialog);
        // Items are matched by their adapter text; a text not in the list runs the search past the
        // end and fails.
        for (String item : items) {
            int position = 0;
            while (!list.getAdapter().getItem(position).toString().equals(item)) position++;
            list.performItemClick(list.getChildAt(position), position, position);
        }
        return dialog;
    }

    private static ListView listOf(Dialog dialog) {
        // Accepts either the platform or the AppCompat AlertDialog; any other Dialog fails the
        // cast.
        return dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
    }

    /**
     * Only the AppCompat dialog is cast here, so multi-select dialogs passed in must be of that
     * type.
     */
    private static void done(Dialog multiSelect) {
        ((androidx.appcompat.app.AlertDialog) multiSelect).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void date(Dashboard dashboard, int field, int year, int month, int day) {
        dashboard.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field filling in confirms the picked date was written back before the next step.
        waitUntil(() -> ((EditText) dashboard.findViewById(field)).length() > 0);
    }

    @Test
    public void reportSendsEveryFilterUnderItsKeyListsTheRowsAndDownloadsWithTheSameFilters() throws Exception {
        Dashboard dashboard = reportTab();
        done(pick(dashboard, R.id.etStudent, "Asha Patel", "Priya Sharma"));
        pick(dashboard, R.id.etStandard, "12th");
        pick(dashboard, R.id.etStream, "Commerce");
        pick(dashboard, R.id.etBoard, "Central Board");
        pick(dashboard, R.id.etMedium, "English");
        pick(dashboard, R.id.etSubject, "Accountancy");
        // The subject list request must carry the ids of the four earlier picks: standard 5,
        // stream 3, board 2, medium 1.
        JSONObject subjectAsk = webdataTo("batch/getSubject");
        assertEquals("5 3 2 1", subjectAsk.getString("standard_id") + " " + subjectAsk.getString("stream_id") + " "
                + subjectAsk.getString("board_id") + " " + subjectAsk.getString("medium_id"));
        ((EditText) dashboard.findViewById(R.id.etBatchName)).setText("Accountancy");
        // Months are zero-based: (2026, 5, 1) becomes 01-06-2026 and (2026, 11, 31) becomes
        // 31-12-2026.
        date(dashboard, R.id.etStartDate, 2026, 5, 1);
        date(dashboard, R.id.etEndDate, 2026, 11, 31);
        ((CheckBox) dashboard.findViewById(R.id.chInstallmentNotPaid)).setChecked(true);
        assertEquals("Asha Patel,Priya Sharma", ((EditText) dashboard.findViewById(R.id.etStudent)).getText().toString());

        answer("student/welnoRia", "{\"status\":\"success\",\"message\":\"Found 2\",\"report_list\":" + ROWS + "}");
        dashboard.findViewById(R.id.btnViewReport).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, nextStarted()).setup().get();
        JSONObject sent = webdataTo("student/welnoRia");
        assertEquals("1", sent.getString("institute_id"));
        // The two picked students go out as a JSON array of their ids, Asha 1 and Priya 3.
        assertEquals("[\"1\",\"3\"]", sent.getJSONArray("student_id").toString());
        assertEquals("5", sent.getString("standard_id"));
        assertEquals("3", sent.getString("stream_id"));
        assertEquals("2", sent.getString("board_id"));
        assertEquals("1", sent.getString("medium_id"));
        assertEquals("8", sent.getString("subject_id"));
        assertEquals("Accountancy", sent.getString("batch_name"));
        assertEquals("01-06-2026", sent.getString("start_date"));
        assertEquals("31-12-2026", sent.getString("end_date"));
        // The checkbox travels under installment_not_paide in the request but under
        // installment_not_paid in the download link, as the two assertions spell them.
        assertTrue(sent.getBoolean("installment_not_paide"));

        RecyclerView rows = report.findViewById(R.id.rvReportList);
        waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        StringBuilder shown = new StringBuilder();
        collectTexts(rows, shown);
        // The due amount is shown with two decimals, so 1500 appears as 1500.00; the collected
        // text is passed as the failure message.
        assertTrue(shown.toString(), shown.toString().contains("Name\nAsha Patel\nBatch: 12th Accountancy\nDue Date\n01-09-2026\nDue Amount\n1500.00"));
        assertTrue(shown.toString(), shown.toString().contains("Name\nPriya Sharma"));

        report.findViewById(R.id.ivDownload).performClick();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        Uri link = download.getData();
        assertTrue(link.getPath(), link.getPath().endsWith("/webservices/student/welnoRia_download"));
        // The download query repeats the filters, with the typed batch name sent as batch_id.
        assertEquals("institute_id=1&student_id=[\"1\",\"3\"]&standard_id=5&stream_id=3&board_id=2&medium_id=1&subject_id=8"
                + "&batch_id=Accountancy&start_date=01-06-2026&end_date=31-12-2026&installment_not_paid=true", link.getQuery());
    }

    @Test
    public void emptyReportShowsItsMessage() throws Exception {
        loggedInAs("institute");
        // An empty report_list shows a message dialog and leaves the list without an adapter.
        answer("student/welnoRia", "{\"status\":\"success\",\"message\":\"Found 0\",\"report_list\":[]}");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, new Intent()
                .putExtra("student_id", "").putExtra("batch_name", "").putExtra("installment_not_paid", false)).setup().get();
        assertFalse(webdataTo("student/welnoRia").getBoolean("installment_not_paide"));
        waitUntil(() -> dialogText() != null && dialogText().contains("Sorry! No Standards List Found."));
        assertNull(((RecyclerView) report.findViewById(R.id.rvReportList)).getAdapter());
    }

    @Test
    public void rowWithoutRemainingFeesShowsItsOtherAmounts() throws Exception {
        loggedInAs("institute");
        answer("student/welnoRia", "{\"status\":\"success\",\"message\":\"Found 1\",\"report_list\":["
                + ROWS.substring(1, ROWS.indexOf('}') + 1).replace("\"6000\"", "null") + "]}");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, new Intent()
                .putExtra("student_id", "").putExtra("batch_name", "").putExtra("installment_not_paid", false)).setup().get();
        settle(1);
        // A null remaining fee is shown as the text null, while student_fees still formats as
        // 13500.00.
        assertEquals("Remaining Fees\nnull", text(report, R.id.txtRemainingFees));
        assertEquals("Total Fees\n13500.00", text(report, R.id.txtTotalFees));
    }

    /**
     * This test has no assertion. It passes as long as settling raises nothing after the
     * standard-list request was sent, the dashboard was destroyed, and a 500 reply was enqueued.
     */
    @Test
    public void failedListAnswerAfterLeavingTheDashboardIsDropped() throws Exception {
        loggedInAs("institute");
        answer("auth/dashboard", BatchListTest.HOME);
        answer("batch/getBatch", BatchListTest.batches(1, 0));
        answer("student/getStudent", STUDENTS);
        ActivityController<Dashboard> screen = Robolectric.buildActivity(Dashboard.class).setup();
        ((TabLayout) screen.get().findViewById(R.id.tabDashboard)).getTabAt(3).select();
        screen.get().findViewById(R.id.etStandard).performClick();
        // Waiting for the getStandard request makes sure it was sent before the activity goes
        // away.
        webdataTo("batch/getStandard");
        screen.pause().stop().destroy();
        server.enqueue(new MockResponse().setResponseCode(500));
        settle(4);
    }

    @Test
    public void subjectPickerRefusesUntilStandardStreamBoardAndMediumArePicked() throws Exception {
        Dashboard dashboard = reportTab();
        pick(dashboard, R.id.etStandard, "12th");
        pick(dashboard, R.id.etStream, "Commerce");
        pick(dashboard, R.id.etBoard, "Central Board");
        // With medium still unpicked, tapping subject shows the refusal dialog instead of a list.
        dashboard.findViewById(R.id.etSubject).performClick();
        waitUntil(() -> dialogText() != null);
        assertTrue(dialogText(), dialogText().contains("Sorry!\nPlease select Standard, Stream, Board and Medium First."));
    }

    @Test
    public void studentMultiSelectKeepsItsSelectionWhenReopened() throws Exception {
        Dashboard dashboard = reportTab();
        done(pick(dashboard, R.id.etStudent, "Asha Patel", "Priya Sharma"));
        waitUntil(() -> dialogText() == null);
        dashboard.findViewById(R.id.etStudent).performClick();
        waitUntil(() -> dialogText() != null && dialogText().contains("Rohan Mehta"));
        // Reopening must show positions 0 and 2 (Asha, Priya) checked and position 1 (Rohan)
        // unchecked.
        SparseBooleanArray checked = listOf(ShadowDialog.getLatestDialog()).getCheckedItemPositions();
        assertTrue(checked.get(0));
        assertFalse(checked.get(1));
        assertTrue(checked.get(2));
    }
}
