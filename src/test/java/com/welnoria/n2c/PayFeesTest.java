/*
 * Checks the fee-payment screen: loading a student's transactions, recording cash and cheque
 * payments, input checks before sending, and deleting a transaction. Tests queue getFees, addFees
 * or deleteFees answers built from the CASH, CHEQUE and INSTALMENTS fixtures, and drive the
 * instalment dialog and date pickers through pickInstalment and setDate. They then compare the
 * request fields sent, the dialog text and the rows of the transaction list. open supplies the
 * intent extras a student card would pass and takes the initial getFees request, so later
 * takeWebdata calls see only what the test itself triggered.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnoria.n2c.userActivities.PayFeesActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PayFeesTest extends AppTestBase {

    /**
     * A cheque transaction with an image link; the delete test relies on it being listed first,
     * ahead of CASH.
     */
    private static final String CHEQUE = "{\"student_fees_id\":\"2\",\"student_id\":\"1\",\"amount\":\"3000\","
            + "\"date\":\"10-09-2026\",\"due_date\":\"01-09-2026\",\"payment_type\":\"Cheque\",\"cheque_no\":\"456781\","
            + "\"bank_name\":\"City Bank\",\"branch_name\":\"Maninagar\",\"cheque_image\":\"http://h/chequeImage?student_fees_id=2\"}";
    /**
     * A cash transaction whose cheque fields are all empty strings, so its row shows no
     * cheque-image link.
     */
    private static final String CASH = "{\"student_fees_id\":\"1\",\"student_id\":\"1\",\"amount\":\"4500\","
            + "\"date\":\"05-06-2026\",\"due_date\":\"01-06-2026\",\"payment_type\":\"Cash\",\"cheque_no\":\"\","
            + "\"bank_name\":\"\",\"branch_name\":\"\",\"cheque_image\":\"\"}";
    /**
     * Two open instalments in picker order: position 0 is schedule id 2, position 1 is schedule id
     * 3.
     */
    private static final String INSTALMENTS = "[{\"student_fees_schedule_id\":\"2\",\"text\":\"01-09-2026 : ₹ 1500\"},"
            + "{\"student_fees_schedule_id\":\"3\",\"text\":\"01-12-2026 : ₹ 4500\"}]";

    /**
     * The transactions are spliced raw into the array, so callers pass one or more comma-joined
     * object literals; the instalment list is the same for every call.
     */
    private static String fees(String transactions) {
        return "{\"status\":\"success\",\"message\":\"Found\",\"fees_transaction_list\":[" + transactions
                + "],\"installment\":" + INSTALMENTS + "}";
    }

    /** PayFeesActivity as a student card starts it, after its student/getFees answer. */
    private PayFeesActivity open(String feesAnswer) throws Exception {
        // The getFees answer is queued before the activity is built, and the settle that follows
        // lets the load finish before its request is taken.
        loggedInAs("institute");
        answer(feesAnswer);
        // The extras mirror a student card: student 1, roll 101, 7500 paid out of 13500.
        PayFeesActivity pay = Robolectric.buildActivity(PayFeesActivity.class, new Intent()
                .putExtra("student_roll_no", "101").putExtra("student_name", "Asha Patel")
                .putExtra("student_school_name", "Green Valley School").putExtra("student_id", "1")
                .putExtra("paid_fees", "7500").putExtra("total_fees", "13500")).setup().get();
        settle(1);
        takeWebdata("student/getFees");
        return pay;
    }

    private static RecyclerView rows(PayFeesActivity pay) {
        return pay.findViewById(R.id.rvTransactionList);
    }

    /** Opens the instalment picker and picks the item at that position. */
    private void pickInstalment(PayFeesActivity pay, int position) {
        pay.findViewById(R.id.etInstallment).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking by position on the dialog's list and then idling the main looper lets the
        // choice reach the instalment field before the test reads it.
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setDate(PayFeesActivity pay, int field, int year, int month, int day) {
        pay.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so (2026, 10, 5) is sent as 05-11-2026.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the full path from the Dashboard students page. The Pay Fees button on the first
     * student card starts PayFeesActivity, and that intent is built into the screen so its load, a
     * cash payment and the reload can be checked.
     */
    @Test
    public void payFeesFromAStudentCardRecordsACashPaymentAndReloads() throws Exception {
        loggedInAs("institute");
        // Answers are queued per path, so the dashboard's own requests each get a reply alongside
        // the student list and the fees load.
        answer("auth/dashboard", "{\"status\":\"failed\",\"message\":\"-\"}");
        answer("batch/getBatch", "{\"status\":\"success\",\"total\":0,\"batch_list\":[]}");
        answer("student/getStudent", "{\"status\":\"success\",\"total\":1,\"student_list\":[{\"student_id\":\"1\","
                + "\"batch_id\":\"1\",\"student_name\":\"Asha Patel\",\"roll_no\":\"101\",\"school_name\":\"Green Valley School\","
                + "\"student_fees\":\"12000\",\"extra_charges\":\"1500\",\"installment\":\"0\",\"batch_name\":\"10th Maths\","
                + "\"total_fees\":\"13500\",\"fees_paid\":\"7500\",\"last_transaction\":\"Cash\"}]}");
        answer("student/getFees", fees(CASH));
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ((ViewPager) dashboard.findViewById(R.id.vpDashboard)).setCurrentItem(2, false);
        RecyclerView students = dashboard.findViewById(R.id.rvStudentsList);
        waitUntil(() -> students.findViewHolderForAdapterPosition(0) != null);
        students.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPayFees).performClick();
        // The started intent is replayed into a new activity, so the header texts checked below
        // come from the extras the student card put in.
        PayFeesActivity pay = Robolectric.buildActivity(PayFeesActivity.class, nextStarted()).setup().get();

        JSONObject load = webdataTo("student/getFees");
        assertEquals("1", load.getString("institute_id"));
        assertEquals("1", load.getString("student_id"));
        waitUntil(() -> rows(pay).getChildCount() == 1);
        View screen = pay.getWindow().getDecorView();
        assertEquals("Asha Patel", text(screen, R.id.txtStudentName));
        assertEquals("Roll No: 101", text(screen, R.id.txtRollNo));
        assertEquals("School: Green Valley School", text(screen, R.id.txtSchoolName));
        assertEquals("Total Fees: 13500", text(screen, R.id.txtTotalFees));
        assertEquals("Paid Fees: 7500", text(screen, R.id.txtPaidFees));
        assertEquals("Amount: 4500", text(rows(pay).getChildAt(0), R.id.txtAmount));

        // Position 1 is the 01-12-2026 instalment, schedule id 3, which addFees must carry.
        pickInstalment(pay, 1);
        assertEquals("01-12-2026 : ₹ 4500", text(screen, R.id.etInstallment));
        ((EditText) pay.findViewById(R.id.etAmount)).setText("500");
        // The reload answer is queued before paying. It lists the new 500 transaction, id 16,
        // ahead of CASH, which the two-row check and the invoice link rely on.
        answer("student/getFees", fees("{\"student_fees_id\":\"16\",\"amount\":\"500\",\"date\":\"17-12-2026\","
                + "\"due_date\":\"01-12-2026\",\"payment_type\":\"Cash\"}," + CASH));
        answer("student/addFees", "{\"status\":\"success\",\"message\":\"Fees of ₹ 500 added successfully.\"}");
        pay.findViewById(R.id.btnPayFees).performClick();

        JSONObject paid = webdataTo("student/addFees");
        assertEquals("3", paid.getString("student_fees_schedule_id"));
        assertEquals("1", paid.getString("student_id"));
        assertEquals("1", paid.getString("institute_id"));
        assertEquals("500", paid.getString("amount"));
        // With no date picked, the payment date is today's date in dd-MM-yyyy.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), paid.getString("date"));
        assertEquals("Cash", paid.getString("payment_type"));
        // Cash leaves the cheque number, bank name and cheque image as empty strings, so their
        // concatenation is empty.
        assertEquals("", paid.getString("cheque_no") + paid.getString("bank_name") + paid.getString("cheque_image"));
        assertEquals("0", paid.getString("sms_type"));
        waitUntil(() -> rows(pay).getChildCount() == 2);
        assertEquals("1", webdataTo("student/getFees").getString("student_id"));
        assertEquals("Amount: 500", text(rows(pay).getChildAt(0), R.id.txtAmount));
        // A successful payment clears the instalment choice.
        assertEquals("", text(screen, R.id.etInstallment));
        rows(pay).getChildAt(0).findViewById(R.id.fabView).performClick();
        // The view button on the new row opens the invoice for its student_fees_id, 16.
        assertTrue(nextStarted().getDataString().endsWith("/student/feesInvoice?student_fees_id=16"));
    }

    @Test
    public void chequePaymentSendsWhatWasEntered() throws Exception {
        PayFeesActivity pay = open(fees(CASH));
        // Position 0 picks schedule id 2.
        pickInstalment(pay, 0);
        ((EditText) pay.findViewById(R.id.etAmount)).setText("1000");
        setDate(pay, R.id.etPaymentDate, 2026, 10, 5);
        pay.findViewById(R.id.rbCheque).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llCheque).getVisibility());
        ((EditText) pay.findViewById(R.id.etChequeNo)).setText("123456");
        setDate(pay, R.id.etChequeDate, 2026, 10, 3);
        ((EditText) pay.findViewById(R.id.etBankName)).setText("State Bank");
        ((EditText) pay.findViewById(R.id.etBranchName)).setText("Paldi");
        // Ticking the SMS box turns sms_type from 0 to 1.
        pay.findViewById(R.id.cbSendSMS).performClick();
        answer("{\"status\":\"failed\",\"message\":\"The amount is more than the remaining fees of ₹ 500.\"}");
        pay.findViewById(R.id.btnPayFees).performClick();
        settle(2);

        JSONObject sent = takeWebdata("student/addFees");
        assertEquals("2", sent.getString("student_fees_schedule_id"));
        assertEquals("1000", sent.getString("amount"));
        assertEquals("05-11-2026", sent.getString("date"));
        assertEquals("Cheque", sent.getString("payment_type"));
        assertEquals("123456", sent.getString("cheque_no"));
        assertEquals("03-11-2026", sent.getString("cheque_date"));
        assertEquals("", sent.getString("cheque_image"));
        assertEquals("State Bank", sent.getString("bank_name"));
        assertEquals("Paldi", sent.getString("branch_name"));
        assertEquals("1", sent.getString("sms_type"));
        assertEquals("Failed\nThe amount is more than the remaining fees of ₹ 500.\nOK\n", dialogText());
        // There are two requests in all, the initial getFees load and this addFees; the failed
        // answer brings no reload.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void missingInstalmentOrAmountShowsEmptyAndSendsNothing() throws Exception {
        // Each empty-field case shows an "Empty" dialog instead of sending, so only the initial
        // load reaches the server and the count stays 1.
        PayFeesActivity pay = open(fees(CASH));
        ((EditText) pay.findViewById(R.id.etAmount)).setText("500");
        pay.findViewById(R.id.btnPayFees).performClick();
        assertEquals("Empty\nPlease Select Installment.\nOK\n", dialogText());
        // Dismissing the first dialog lets the second message be read from a fresh dialog.
        ShadowDialog.getLatestDialog().dismiss();

        pickInstalment(pay, 0);
        ((EditText) pay.findViewById(R.id.etAmount)).setText(" ");
        pay.findViewById(R.id.btnPayFees).performClick();
        settle(1);
        assertEquals("Empty\nPlease Enter Valid Amount.\nOK\n", dialogText());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void deleteDropsTheRowOnlyOnSuccess() throws Exception {
        // CHEQUE is row 0 and shows its cheque-image link; CASH is row 1.
        PayFeesActivity pay = open(fees(CHEQUE + "," + CASH));
        waitUntil(() -> rows(pay).getChildCount() == 2);
        assertEquals(View.VISIBLE, rows(pay).getChildAt(0).findViewById(R.id.txtChequeImage).getVisibility());

        // On the first attempt the server refuses, so the failure dialog shows and the adapter
        // must still hold both transactions.
        answer("{\"status\":\"failed\",\"message\":\"Transaction not found.\"}");
        rows(pay).getChildAt(0).findViewById(R.id.fabDelete).performClick();
        assertEquals("Confirm!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(2);
        assertEquals("2", takeWebdata("student/deleteFees").getString("student_fees_id"));
        assertEquals("Failed\nTransaction not found.\nOK\n", dialogText());
        assertEquals(2, rows(pay).getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        // The second attempt succeeds: the same row 0 (id 2) is deleted, no dialog is left
        // showing, and only the cash row remains.
        answer("{\"status\":\"success\",\"message\":\"Transaction deleted successfully.\"}");
        rows(pay).getChildAt(0).findViewById(R.id.fabDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(3);
        assertEquals("2", takeWebdata("student/deleteFees").getString("student_fees_id"));
        waitUntil(() -> rows(pay).getChildCount() == 1);
        assertNull(dialogText());
        View left = rows(pay).getChildAt(0);
        assertEquals("Amount: 4500", text(left, R.id.txtAmount));
        // the cash row, bound into the cheque row's view, shows no cheque-image link
        assertEquals(View.GONE, left.findViewById(R.id.txtChequeImage).getVisibility());
    }
}
