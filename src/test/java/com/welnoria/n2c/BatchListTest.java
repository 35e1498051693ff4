/*
 * Robolectric tests of the Dashboard's Batch tab, covering listing, search, paging,
 * pull-to-refresh, the empty and connection-error states, deleting batches and the SMS dialog. The
 * edit and filter tests also call the shared helpers here. HOME and batches build server replies.
 * openBatchTab logs in as an institute, supplies the three replies the Dashboard needs and
 * switches to the Batch tab. clickAndSettle and skipSent control which requests are waited for or
 * passed over. Most steps record the request count, act, and then wait until the count reaches an
 * expected value, so each check sees the app's state after that reply is handled.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class BatchListTest extends AppTestBase {

    /**
     * Canned auth/dashboard reply for the home tab; other tests swap its total_fees value 179600
     * to tell whether home was reloaded.
     */
    static final String HOME = "{\"status\":\"success\",\"message\":\"Dashboard\",\"institute_details\":{"
            + "\"user_type\":\"institute\",\"institute_name\":\"Bright Future Classes\",\"plan_name\":\"Gold\","
            + "\"expiry_date\":\"31-03-2027\",\"last_login\":\"16-12-2026 09:15\",\"no_of_student\":13,\"no_of_batch\":13,"
            + "\"allocate_sms\":500,\"used_sms\":120,\"total_fees\":179600,\"recived_fees\":81500,"
            + "\"remaining_fees\":98100,\"fees_percentage\":45.38}}";

    /** A batch/getBatch answer listing batches first..last ("Batch N", fees 12000); last < first lists none. */
    static String batches(int first, int last) {
        StringBuilder rows = new StringBuilder();
        // Each row has institute 1, fees "12000" and two students, and only the id and name follow
        // i; for example, batches(7, 7) gives one row with id 7 named "Batch 7".
        for (int i = first; i <= last; i++)
            rows.append(i == first ? "" : ",").append("{\"batch_id\":\"").append(i).append("\",\"institute_id\":\"1\",")
                    .append("\"batch_name\":\"Batch ").append(i).append("\",\"batch_time\":\"07:00 AM - 08:30 AM\",")
                    .append("\"batch_startdate\":\"01-06-2026\",\"batch_enddate\":\"31-03-2027\",\"standard_id\":\"3\",")
                    .append("\"stream_id\":\"1\",\"board_id\":\"1\",\"medium_id\":\"1\",\"subject_id\":\"1\",")
                    .append("\"batch_fees\":\"12000\",\"status\":\"1\",\"updated_datetime\":\"02-05-2026 11:00\",")
                    .append("\"standard_name\":\"10th\",\"stream_name\":\"General\",\"board_name\":\"State Board\",")
                    .append("\"medium_name\":\"English\",\"subject_name\":\"Mathematics\",\"no_of_student\":\"2\"}");
        // total stays 13 whatever range is listed, which matches the 13 rows the paging test loads
        // across pages 0 and 1.
        return "{\"status\":\"success\",\"message\":\"Found\",\"total\":13,\"batch_list\":[" + rows + "]}";
    }

    /** Opens the institute's Dashboard on its Batch tab, the batch list answered with batchAnswer. */
    static Dashboard openBatchTab(AppTestBase test, String batchAnswer) {
        test.loggedInAs("institute");
        test.answer("auth/dashboard", HOME);
        test.answer("student/getStudent", "{\"status\":\"success\",\"message\":\"Found 0\",\"total\":0,\"student_list\":[]}");
        test.answer("batch/getBatch", batchAnswer);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ((ViewPager) dashboard.findViewById(R.id.vpDashboard)).setCurrentItem(1, false);
        // Waits until three requests have been handled, one for each reply supplied above, before
        // the tab is checked.
        test.settle(3);
        return dashboard;
    }

    /** Clicks the view and waits until the app has sent one more request and handled its answer. */
    static void clickAndSettle(AppTestBase test, View view) {
        // The count is taken before the click, so settle waits for exactly the one request the
        // click causes.
        int sent = test.server.getRequestCount();
        view.performClick();
        test.settle(sent + 1);
    }

    /** Passes over every request recorded so far. */
    static void skipSent(AppTestBase test) throws InterruptedException {
        while (test.server.takeRequest(300, TimeUnit.MILLISECONDS) != null) ;
    }

    static RecyclerView list(Dashboard dashboard) {
        return dashboard.findViewById(R.id.rvBatchList);
    }

    static View card(Dashboard dashboard, int position) {
        // findViewHolderForAdapterPosition only returns a holder for a row that is laid out, so
        // position must be on screen.
        return list(dashboard).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its end and waits for the page request that this sends. */
    private void scrollToEnd(Dashboard dashboard) {
        int sent = server.getRequestCount();
        // 100000 pixels is past the end of any list here, and reaching the end triggers the next
        // page load.
        list(dashboard).scrollBy(0, 100000);
        settle(sent + 1);
    }

    @Test
    public void batchTabListsTheInstitutesBatchesAndSearchesByName() throws Exception {
        Dashboard dashboard = openBatchTab(this, batches(1, 10));
        // The first load asks for page 0 with an empty search and empty filter ids.
        JSONObject sent = webdataTo("batch/getBatch");
        assertEquals("1", sent.getString("institute_id"));
        assertEquals("0", sent.getString("page"));
        assertEquals("", sent.getString("search"));
        assertEquals("", sent.getString("standard_id"));
        assertEquals(10, list(dashboard).getAdapter().getItemCount());
        View first = card(dashboard, 0);
        assertEquals("Batch 1", text(first, R.id.txtBatchName));
        assertEquals("Subject Name: Mathematics", text(first, R.id.txtSubjectName));
        assertEquals("No Of Student: 2", text(first, R.id.txtNoOfStudent));
        // Fees "12000" are shown with the rupee sign and two decimals.
        assertEquals("₹ 12000.00", text(first, R.id.txtFees));

        EditText search = dashboard.findViewById(R.id.etSearch);
        search.setText("Batch 7");
        answer("batch/getBatch", batches(7, 7));
        // Search sends the field's text and restarts from page 0, so one matching row replaces the
        // ten.
        clickAndSettle(this, dashboard.findViewById(R.id.btnSearch));
        sent = webdataTo("batch/getBatch");
        assertEquals("Batch 7", sent.getString("search"));
        assertEquals("0", sent.getString("page"));
        assertEquals(1, list(dashboard).getAdapter().getItemCount());
        assertEquals("Batch 7", text(card(dashboard, 0), R.id.txtBatchName));

        answer("batch/getBatch", batches(1, 10));
        int before = server.getRequestCount();
        // Clearing the text triggers a reload on its own, without a tap on search, and sends
        // search as "".
        search.setText("");
        settle(before + 1);
        assertEquals("", webdataTo("batch/getBatch").getString("search"));
        assertEquals(10, list(dashboard).getAdapter().getItemCount());
    }

    @Test
    public void laterPageIsAppendedAnEmptyPageStopsPagingAndSwipeRefreshStartsOver() throws Exception {
        Dashboard dashboard = openBatchTab(this, batches(1, 10));
        assertEquals("0", webdataTo("batch/getBatch").getString("page"));

        answer("batch/getBatch", batches(11, 13));
        // After page 0 brought ten rows, reaching the end asks for page 1, and its three rows are
        // appended, giving 13.
        scrollToEnd(dashboard);
        assertEquals("1", webdataTo("batch/getBatch").getString("page"));
        assertEquals(13, list(dashboard).getAdapter().getItemCount());

        // batches(1, 0) lists no rows, so it stands for an empty page 2.
        answer("batch/getBatch", batches(1, 0));
        scrollToEnd(dashboard);
        assertEquals("2", webdataTo("batch/getBatch").getString("page"));
        // After an empty page the list stops paging: one more scroll to the end sends nothing, and
        // the count stays at 13.
        int sent = server.getRequestCount();
        list(dashboard).scrollBy(0, 100000);
        // settle(sent) waits for no new request, so the assertion below would catch a page request
        // that did go out.
        settle(sent);
        assertEquals(sent, server.getRequestCount());
        assertEquals(13, list(dashboard).getAdapter().getItemCount());
        assertEquals("Batch 13", text(card(dashboard, 12), R.id.txtBatchName));

        // a pull down on the list refreshes it from page 0, and paging works again
        answer("batch/getBatch", batches(1, 10));
        // Scrolls back to the top so the downward drag goes to the refresh layout and not to the
        // list.
        list(dashboard).scrollBy(0, -100000);
        ViewGroup refresh = dashboard.findViewById(R.id.srlBatch);
        long time = SystemClock.uptimeMillis();
        // A down at y 50, eight moves of 100 pixels each and an up at y 850 make an 800-pixel
        // downward drag.
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 800; y += 100)
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, 50 + y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 900, MotionEvent.ACTION_UP, 100, 850, 0));
        // the spinner's move ends when a frame is drawn, which the host does not do: end it as a frame would
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // The spinner is the refresh layout's ImageView child, and View.onAnimationEnd is called
        // on it by reflection because the method is not public.
        for (int i = 0; i < refresh.getChildCount(); i++)
            if (refresh.getChildAt(i) instanceof ImageView) animationEnd.invoke(refresh.getChildAt(i));
        // sent was counted before the scroll past the empty page, and nothing was sent since, so
        // one more request is the refresh.
        settle(sent + 1);
        assertEquals("0", webdataTo("batch/getBatch").getString("page"));
        assertEquals(10, list(dashboard).getAdapter().getItemCount());
        // Paging works again after the refresh: page 1 is requested despite the earlier empty
        // page.
        answer("batch/getBatch", batches(11, 13));
        scrollToEnd(dashboard);
        assertEquals("1", webdataTo("batch/getBatch").getString("page"));
    }

    @Test
    public void noBatchesShowsTheMessageAndRetryBringsTheListBack() throws Exception {
        Dashboard dashboard = openBatchTab(this, batches(1, 0));
        // An empty first page hides the list's refresh layout and shows the error layout with its
        // message.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.llErrorBatch).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.srlBatch).getVisibility());
        assertEquals("Sorry! No Student List Found. Please, Contact Us For Any Inconvenience. Thanks!",
                text(dashboard.getWindow().getDecorView(), R.id.txtBatchError));

        answer("batch/getBatch", batches(1, 10));
        // Retry asks for page 0 again; with rows in the reply, the list shows and the error layout
        // hides.
        clickAndSettle(this, dashboard.findViewById(R.id.btnBatchRetry));
        webdataTo("batch/getBatch");
        assertEquals("0", webdataTo("batch/getBatch").getString("page"));
        assertEquals(View.GONE, dashboard.findViewById(R.id.llErrorBatch).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.srlBatch).getVisibility());
        assertEquals(10, list(dashboard).getAdapter().getItemCount());
    }

    @Test
    public void deleteAfterYesRemovesTheBatchOnTheServerAndItsRow() throws Exception {
        Dashboard dashboard = openBatchTab(this, batches(1, 10));
        card(dashboard, 0).findViewById(R.id.fabDelete).performClick();
        // Delete first asks for confirmation, naming the batch.
        assertTrue(dialogText().contains("Are you sure you want to delete Batch 1?"));
        answer("batch/deleteBatch", "{\"status\":\"success\",\"message\":\"Batch Batch 1 deleted successfully.\",\"batch_list\":[]}");
        // Passes over the requests recorded during loading before the delete request is made.
        skipSent(this);
        clickAndSettle(this, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        JSONObject sent = webdataTo("batch/deleteBatch");
        assertEquals("1", sent.getString("institute_id"));
        assertEquals("1", sent.getString("batch_id"));
        // Only the delete reply was supplied, with no new list, so the nine rows left, headed by
        // Batch 2, come from removing the row in place.
        assertEquals(9, list(dashboard).getAdapter().getItemCount());
        assertEquals("Batch 2", text(card(dashboard, 0), R.id.txtBatchName));
    }

    @Test
    public void aDeleteAnsweredAfterAnEarlierOneRemovesItsOwnRow() throws Exception {
        // Starts two deletes at once: the first is confirmed without waiting for its reply, then a
        // second row's delete is opened.
        Dashboard dashboard = openBatchTab(this, batches(1, 6));
        card(dashboard, 0).findViewById(R.id.fabDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks queued by the first confirm without waiting on the server.
        shadowOf(Looper.getMainLooper()).idle();
        list(dashboard).scrollBy(0, card(dashboard, 0).getHeight());
        card(dashboard, 1).findViewById(R.id.fabDelete).performClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // This reply is for the Batch 1 delete; waitUntil holds until the list drops from six rows
        // to five.
        answer("{\"status\":\"success\",\"message\":\"Batch Batch 1 deleted successfully.\"}");
        waitUntil(() -> list(dashboard).getAdapter().getItemCount() == 5);
        answer("{\"status\":\"success\",\"message\":\"Batch Batch 2 deleted successfully.\"}");
        // The second delete was opened while Batch 2 sat at position 1; its reply arrives after
        // Batch 1 is gone, yet Batch 2 is the row removed, leaving four rows headed by Batch 3.
        clickAndSettle(this, second.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(4, list(dashboard).getAdapter().getItemCount());
        assertEquals("Batch 3", text(card(dashboard, 0), R.id.txtBatchName));
    }

    @Test
    public void unreachableServerShowsTheConnectionMessage() throws Exception {
        loggedInAs("institute");
        // With the server shut down every request fails, so the tab must show the connection
        // message in its error layout.
        server.shutdown();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ((ViewPager) dashboard.findViewById(R.id.vpDashboard)).setCurrentItem(1, false);
        // waitUntil polls the view instead of counting requests, because no request reaches the
        // server.
        waitUntil(() -> dashboard.findViewById(R.id.llErrorBatch).getVisibility() == View.VISIBLE);
        assertEquals(dashboard.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again),
                text(dashboard.getWindow().getDecorView(), R.id.txtBatchError));
    }

    @Test
    public void smsDialogClosesOnSendOnlyPastFiveCharactersAndSendsNothing() throws Exception {
        Dashboard dashboard = openBatchTab(this, batches(1, 10));
        int sent = server.getRequestCount();
        card(dashboard, 0).findViewById(R.id.btnSendFreeSMS).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogText().startsWith("Send Fees SMS to Batch 1"));
        // The message field is found by walking the dialog's view tree.
        EditText message = findEditText((ViewGroup) dialog.getWindow().getDecorView());

        // " Fees " trims to four characters, so Send leaves the dialog open.
        message.setText(" Fees ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(sent);
        assertTrue(dialog.isShowing());
        // "Fees due on Monday" has eighteen characters, so Send closes the dialog, and the
        // unchanged request count shows that no request was made.
        message.setText("Fees due on Monday");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(sent);
        // dialogText is null once no dialog is showing.
        assertNull(dialogText());
        assertEquals(sent, server.getRequestCount());
    }

    /**
     * Depth-first search of the view tree for the first EditText; a subtree that holds one is
     * searched a second time to return it.
     */
    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
            if (child instanceof ViewGroup && findEditText((ViewGroup) child) != null)
                return findEditText((ViewGroup) child);
        }
        // null when the tree holds no EditText.
        return null;
    }
}
