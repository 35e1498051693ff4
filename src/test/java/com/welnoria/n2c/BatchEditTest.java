/*
 * Robolectric tests of editing a batch's fees through AddBatchActivity in edit mode, with a test
 * server whose replies are supplied through answer and whose recorded request fields are read back
 * with webdataTo. The first test follows the batch card's edit button through the confirm dialog
 * and the update request. It then hands the edit screen's result back to the Dashboard and checks
 * that request code 103 reloads both the batch list and the home totals. The other two check that
 * blank fees stop before any request is made, and that fees are still sent with a decimal point
 * under a German locale.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welnoria.n2c.fragments.InstituteHomeFragment;
import com.welnoria.n2c.userActivities.AddBatchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BatchEditTest extends AppTestBase {

    @Test
    public void editFeesFromTheBatchCardStoresThemAndReloadsListAndHome() throws Exception {
        Dashboard dashboard = BatchListTest.openBatchTab(this, BatchListTest.batches(1, 10));
        BatchListTest.card(dashboard, 0).findViewById(R.id.fabEdit).performClick();
        // The edit button starts the screen for a result, and Robolectric only records that
        // intent, so the test builds AddBatchActivity itself from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(103, started.requestCode);
        AddBatchActivity edit = Robolectric.buildActivity(AddBatchActivity.class, started.intent).setup().get();
        assertEquals("Edit Batch", text(edit.getWindow().getDecorView(), R.id.txtBatchHeader));
        assertEquals("Update Batch", text(edit.getWindow().getDecorView(), R.id.btnCreateBatch));
        EditText fees = edit.findViewById(R.id.etFees);
        // The card's batch came from batches() with fees "12000", and the edit screen shows that
        // value with two decimals.
        assertEquals("12000.00", fees.getText().toString());

        fees.setText("12500.50");
        edit.findViewById(R.id.btnCreateBatch).performClick();
        assertTrue(dialogText().contains("Are you sure you want to Edit Batch BATCH 1 with entered details?"));
        // The reply is supplied before the confirm button is tapped so the update request gets it;
        // skipSent then passes over the requests recorded while the Dashboard loaded.
        answer("batch/updateBatchFees", "{\"status\":\"success\",\"message\":\"Batch fees updated successfully.\"}");
        BatchListTest.skipSent(this);
        BatchListTest.clickAndSettle(this, ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        JSONObject sent = webdataTo("batch/updateBatchFees");
        assertEquals("1", sent.getString("batch_id"));
        assertEquals("1", sent.getString("institute_id"));
        assertEquals("12500.50", sent.getString("batch_fees"));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        // A successful update finishes the edit screen with RESULT_OK, and the Dashboard reacts to
        // that result below.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // back on the Dashboard, result 103 reloads the batch list and home
        answer("auth/dashboard", BatchListTest.HOME.replace("179600", "180100"));
        // The reloaded list carries the new fees, so the card can only show 12500.50 if the list
        // really was fetched again.
        answer("batch/getBatch", BatchListTest.batches(1, 10).replace("\"12000\"", "\"12500.50\""));
        // The count is taken before the result is delivered, so settle waits for exactly the
        // requests the result causes.
        int before = server.getRequestCount();
        // The result is delivered under the intent that started the edit screen, so the Dashboard
        // sees request code 103.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Two more requests are expected: the home dashboard and page 0 of the batch list.
        settle(before + 2);
        assertEquals("0", webdataTo("batch/getBatch").getString("page"));
        assertEquals("₹ 12500.50", text(BatchListTest.card(dashboard, 0), R.id.txtFees));
        // The home tab's fragment is found by its type among the Dashboard's fragments; its total
        // changes from 179600 to 180100 only through the reload.
        Fragment home = dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof InstituteHomeFragment).findFirst().get();
        assertEquals("₹ 180100", text(home.getView(), R.id.txtTotalFees));
    }

    @Test
    public void emptyFeesShowsEmptyAndSendsNothing() throws Exception {
        loggedInAs("institute");
        // Builds the edit screen directly from the extras the Dashboard would pass, with no
        // Dashboard behind it.
        AddBatchActivity edit = Robolectric.buildActivity(AddBatchActivity.class, new Intent()
                .putExtra("editable", "yes").putExtra("batch_id", "1").putExtra("batch_name", "Batch 1")
                .putExtra("fees", "12000")).setup().get();
        ((EditText) edit.findViewById(R.id.etFees)).setText("  ");
        // Fees made only of spaces count as empty, so the check happens before any confirm dialog.
        edit.findViewById(R.id.btnCreateBatch).performClick();
        // settle(0) lets pending main-thread work run without waiting for any request.
        settle(0);
        // dialogText gives the dialog's title, message and button text, each followed by a
        // newline.
        assertEquals("Empty\nPlease Enter Valid Fees.\nOK\n", dialogText());
        assertEquals(0, server.getRequestCount());
    }

    /**
     * Under the de-rDE qualifier the locale writes decimals with a comma, yet the fees must still
     * be sent as "12000.00" with a point.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void feesKeepAPointOnADeviceWithADecimalComma() throws Exception {
        Dashboard dashboard = BatchListTest.openBatchTab(this, BatchListTest.batches(1, 10));
        BatchListTest.card(dashboard, 0).findViewById(R.id.fabEdit).performClick();
        AddBatchActivity edit = Robolectric.buildActivity(AddBatchActivity.class,
                shadowOf(dashboard).getNextStartedActivityForResult().intent).setup().get();
        // The fees field is left untouched, so the value sent is the screen's own formatting of
        // 12000.
        edit.findViewById(R.id.btnCreateBatch).performClick();
        answer("batch/updateBatchFees", "{\"status\":\"success\",\"message\":\"Batch fees updated successfully.\"}");
        BatchListTest.skipSent(this);
        BatchListTest.clickAndSettle(this, ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        assertEquals("12000.00", webdataTo("batch/updateBatchFees").getString("batch_fees"));
    }
}
