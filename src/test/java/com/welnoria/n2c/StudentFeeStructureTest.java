/*
 * Drives the fee-structure editor, reached from a student card on the institute dashboard's
 * Student tab, with instalment type Custom. It checks each row's remaining amount and the
 * student/updateStudentFees request the editor sends. The helpers open the editor, add rows
 * through the date picker, and press update and then its confirmation, and each test chains them
 * in that order. The remaining amount starts from fees plus extra charges, 12000 + 1500 = 13500,
 * and each confirmed row takes its amount once. An OK result handed back to the dashboard reloads
 * the student list and the home figures.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.userActivities.AddStudentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

public class StudentFeeStructureTest extends AppTestBase {

    /**
     * Kept so the first test can hand the editor's result back to this same dashboard, together
     * with the intent it was started with.
     */
    private Dashboard dashboard;
    private ShadowActivity.IntentForResult started;

    /** Opens the fee structure of the first student card (fees 12000, extra 1500) and picks instalment type Custom. */
    private AddStudentActivity openFromStudentCard() throws Exception {
        dashboard = StudentListTest.openStudentTab(this, StudentListTest.students(1, 10));
        webdataTo("student/getStudent");
        StudentListTest.row(dashboard, 0).findViewById(R.id.btnAddFeesStructure).performClick();
        started = shadowOf(dashboard).getNextStartedActivityForResult();
        // Request code 104 is the one the dashboard answers by reloading, as the first test
        // checks.
        assertEquals(104, started.requestCode);
        AddStudentActivity editor = Robolectric.buildActivity(AddStudentActivity.class, started.intent).setup().get();
        editor.findViewById(R.id.etInstallmentType).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return editor;
    }

    private static RecyclerView rows(AddStudentActivity editor) {
        // Lets pending main-thread work run for 100 ms so new rows are laid out;
        // findViewHolderForAdapterPosition gives null for a row that is not bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return editor.findViewById(R.id.rvCustomFeeList);
    }

    private static View row(AddStudentActivity editor, int position) {
        return rows(editor).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds a row, types its amount and picks its date. */
    private static View addRow(AddStudentActivity editor, String amount, int year, int month, int day) {
        editor.findViewById(R.id.btnAddView).performClick();
        // The row just added is the last adapter position, which is the item count minus one.
        View row = row(editor, rows(editor).getAdapter().getItemCount() - 1);
        ((EditText) row.findViewById(R.id.etCustomAmount)).setText(amount);
        row.findViewById(R.id.etCustomDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so updateDate(2026, 6, 1) is sent as 01-07-2026.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work so the row's remaining amount is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Update Student, then the confirmation's positive button. */
    private void update(AddStudentActivity editor) {
        editor.findViewById(R.id.btnCreateStudent).performClick();
        // Update first asks for confirmation, and only the positive button of that dialog sends
        // the request.
        BatchListTest.clickAndSettle(this, ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
    }

    @Test
    public void customScheduleIsSentWithAmountsAndDatesAndTheListAndHomeReload() throws Exception {
        AddStudentActivity editor = openFromStudentCard();
        assertEquals("Edit Student", text(editor.getWindow().getDecorView(), R.id.txtStudentHeader));
        assertEquals("12000.00", text(editor.getWindow().getDecorView(), R.id.etFees));
        assertEquals("1500", text(editor.getWindow().getDecorView(), R.id.etExtraCharges));
        assertEquals("Custom", text(editor.getWindow().getDecorView(), R.id.etInstallmentType));

        // the remaining amount shown starts from fees plus extra charges and falls by each row's amount
        assertEquals("8500.0", text(addRow(editor, "5000", 2026, 6, 1), R.id.etCustomRemainingAmount));
        assertEquals("4500.0", text(addRow(editor, "4000", 2026, 9, 1), R.id.etCustomRemainingAmount));

        answer("{\"status\":\"success\",\"message\":\"Student fees updated successfully.\"}");
        update(editor);
        JSONObject sent = webdataTo("student/updateStudentFees");
        assertEquals("1", sent.getString("student_id"));
        assertEquals("1", sent.getString("institute_id"));
        assertEquals("1", sent.getString("batch_id"));
        assertEquals("12000.00", sent.getString("student_fees"));
        assertEquals("Study material", sent.getString("extra_charges_name"));
        assertEquals("1500", sent.getString("extra_charges"));
        assertEquals("0", sent.getString("installment"));
        // The schedule goes in custom_fee in row order, one entry per row with an amount.
        JSONArray custom = sent.getJSONArray("custom_fee");
        assertEquals(2, custom.length());
        assertEquals("5000", custom.getJSONObject(0).getString("amount"));
        assertEquals("01-07-2026", custom.getJSONObject(0).getString("paydate"));
        assertEquals("4000", custom.getJSONObject(1).getString("amount"));
        assertEquals("01-10-2026", custom.getJSONObject(1).getString("paydate"));
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // result 104 reloads the student list from page 0 and the home figures
        int before = server.getRequestCount();
        answer(StudentListTest.students(1, 10));
        // Hands the editor's OK result back to the dashboard, as if returning from it.
        shadowOf(dashboard).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        settle(before + 2);
        Map<String, JSONObject> reloads = sentWebdata();
        assertEquals("0", reloads.get("student/getStudent").getString("page"));
        assertEquals("1", reloads.get("auth/dashboard").getString("userid"));
    }

    @Test
    public void eleventhRowIsRefusedAndRowsWithoutAnAmountAreDropped() throws Exception {
        AddStudentActivity editor = openFromStudentCard();
        addRow(editor, "2000", 2026, 6, 1);
        // Eight rows with no amount or date fill positions 1 to 8, so the row with 3000 is the
        // tenth.
        for (int i = 1; i < 9; i++) editor.findViewById(R.id.btnAddView).performClick();
        addRow(editor, "3000", 2026, 7, 1);
        assertEquals(10, rows(editor).getAdapter().getItemCount());

        editor.findViewById(R.id.btnAddView).performClick();
        // Ten rows is the most allowed, so the eleventh add shows this dialog and the count stays
        // at 10.
        assertTrue(dialogText().startsWith("Empty\nYou have not add more than 10 fee date."));
        assertEquals(10, rows(editor).getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        answer("{\"status\":\"success\",\"message\":\"Student fees updated successfully.\"}");
        update(editor);
        JSONArray custom = webdataTo("student/updateStudentFees").getJSONArray("custom_fee");
        // The eight blank rows are left out of custom_fee, leaving only the two rows with amounts.
        assertEquals(2, custom.length());
        assertEquals("2000", custom.getJSONObject(0).getString("amount"));
        assertEquals("3000", custom.getJSONObject(1).getString("amount"));
        assertEquals("01-08-2026", custom.getJSONObject(1).getString("paydate"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void feesKeepAPointOnADeviceWithADecimalComma() throws Exception {
        AddStudentActivity editor = openFromStudentCard();
        assertEquals("12000.00", text(editor.getWindow().getDecorView(), R.id.etFees));
        answer("{\"status\":\"success\",\"message\":\"Student fees updated successfully.\"}");
        update(editor);
        assertEquals("12000.00", webdataTo("student/updateStudentFees").getString("student_fees"));
    }

    @Test
    public void anEmptyFeesOrExtraChargesFieldCountsAsNone() throws Exception {
        AddStudentActivity editor = openFromStudentCard();
        ((EditText) editor.findViewById(R.id.etExtraCharges)).setText("");
        ((EditText) editor.findViewById(R.id.etFees)).setText("13000");
        // With extra charges empty the row shows 13000 + 0 - 5000 = 8000.
        assertEquals("8000.0", text(addRow(editor, "5000", 2026, 6, 1), R.id.etCustomRemainingAmount));
        ((EditText) editor.findViewById(R.id.etFees)).setText("");
        ((EditText) editor.findViewById(R.id.etExtraCharges)).setText("2000");
        // Changing the fees clears the rows, as a later test shows, so this row starts from 0 +
        // 2000 and shows 2000 - 500 = 1500.
        assertEquals("1500.0", text(addRow(editor, "500", 2026, 6, 1), R.id.etCustomRemainingAmount));
    }

    @Test
    public void aRowTakesItsAmountOnceHoweverOftenItsDateIsTapped() throws Exception {
        AddStudentActivity editor = openFromStudentCard();
        // a date picked before the amount takes nothing
        View row = addRow(editor, "", 2026, 6, 1);
        ((EditText) row.findViewById(R.id.etCustomAmount)).setText("5000");
        row.findViewById(R.id.etCustomDate).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        row.findViewById(R.id.etCustomDate).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // Two date taps on the same row take its 5000 once, giving 13500 - 5000 = 8500 rather than
        // 3500.
        assertEquals("8500.0", text(row, R.id.etCustomRemainingAmount));
        // an amount above what is left is cleared and given back
        ((EditText) row.findViewById(R.id.etCustomAmount)).setText("20000");
        row.findViewById(R.id.etCustomDate).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("", text(row, R.id.etCustomAmount));
        assertEquals("13500.0", text(row, R.id.etCustomRemainingAmount));
        // The next row starts from the restored 13500, giving 13500 - 3000 = 10500.
        assertEquals("10500.0", text(addRow(editor, "3000", 2026, 7, 1), R.id.etCustomRemainingAmount));
    }

    @Test
    public void aRowAddedAfterTheFeesChangeStartsEmpty() throws Exception {
        AddStudentActivity editor = openFromStudentCard();
        addRow(editor, "5000", 2026, 6, 1);
        ((EditText) editor.findViewById(R.id.etFees)).setText("13000");
        editor.findViewById(R.id.btnAddView).performClick();
        // A new fees value clears the rows, so after one more add, position 0 is blank rather than
        // the old 5000 row.
        assertEquals("", text(row(editor, 0), R.id.etCustomAmount));
        assertEquals("", text(row(editor, 0), R.id.etCustomDate));
        // The new row shows 13000 + 1500 - 5000 = 9500, counting nothing from the cleared row.
        assertEquals("9500.0", text(addRow(editor, "5000", 2026, 6, 1), R.id.etCustomRemainingAmount));
    }

    @Test
    public void afterARefusedUpdateARowsDateCanStillBeChanged() throws Exception {
        AddStudentActivity editor = openFromStudentCard();
        editor.findViewById(R.id.btnAddView).performClick();
        View row = addRow(editor, "5000", 2026, 6, 1);
        // A failed status keeps the editor open and shows an error dialog, which is dismissed
        // next.
        answer("{\"status\":\"failed\",\"message\":\"Please try again.\"}");
        update(editor);
        ShadowDialog.getLatestDialog().dismiss();
        row.findViewById(R.id.etCustomDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 7 is August, so the paydate sent is 01-08-2026 and the earlier July pick is
        // replaced.
        picker.updateDate(2026, 7, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer("{\"status\":\"success\",\"message\":\"Student fees updated successfully.\"}");
        update(editor);
        webdataTo("student/updateStudentFees");
        JSONArray custom = webdataTo("student/updateStudentFees").getJSONArray("custom_fee");
        // The blank row added first is dropped, leaving only the row with 5000.
        assertEquals(1, custom.length());
        assertEquals("5000", custom.getJSONObject(0).getString("amount"));
        assertEquals("01-08-2026", custom.getJSONObject(0).getString("paydate"));
    }
}
