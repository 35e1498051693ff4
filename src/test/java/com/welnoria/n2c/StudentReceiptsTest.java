/*
 * Robolectric tests of the student dashboard's receipts tab. Each test queues canned
 * student/getFees answers, opens the dashboard and checks the request the app sends, the
 * transaction cards, the due-instalment text, the empty and error states, retry and
 * pull-to-refresh, and the invoice link that opens a web view. The JSON builders and screen
 * helpers come from StudentHomeTest and AppTestBase.
 */
package com.welnoria.n2c;

import static com.welnoria.n2c.StudentHomeTest.fees;
import static com.welnoria.n2c.StudentHomeTest.openDashboard;
import static com.welnoria.n2c.StudentHomeTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.welnoria.n2c.fragments.StudentHomeFragment;
import com.welnoria.n2c.fragments.StudentReceiptFragment;
import com.welnoria.n2c.userActivities.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;

public class StudentReceiptsTest extends AppTestBase {

    /**
     * Two sample transactions: CHEQUE carries cheque number, bank and branch, while CASH has none
     * of these. The first test joins them with a comma as array elements, CHEQUE first, and
     * expects the first card to show CHEQUE.
     */
    private static final String CHEQUE = "{\"student_fees_id\":\"2\",\"student_id\":\"11\",\"student_fees_schedule_id\":\"2\","
            + "\"amount\":\"3000\",\"date\":\"10-09-2026\",\"due_date\":\"01-09-2026\",\"payment_type\":\"Cheque\","
            + "\"cheque_no\":\"456781\",\"bank_name\":\"City Bank\",\"branch_name\":\"Maninagar\"}";
    private static final String CASH = "{\"student_fees_id\":\"1\",\"student_id\":\"11\",\"student_fees_schedule_id\":\"1\","
            + "\"amount\":\"4500\",\"date\":\"05-06-2026\",\"due_date\":\"01-06-2026\",\"payment_type\":\"Cash\"}";

    private String text(StudentDashboard dashboard, int id) {
        return ((TextView) view(dashboard, StudentReceiptFragment.class, id)).getText().toString();
    }

    private int visibility(StudentDashboard dashboard, int id) {
        return view(dashboard, StudentReceiptFragment.class, id).getVisibility();
    }

    /**
     * Reads a view inside the list's first child, which exists only once the RecyclerView has laid
     * out its items.
     */
    private String firstCardText(StudentDashboard dashboard, int id) {
        RecyclerView list = view(dashboard, StudentReceiptFragment.class, R.id.rvTrasactionList);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void receiptsListTransactionsAndInvoiceOpensTheFeesInvoice() throws Exception {
        // Two instalment texts are given, but the due text checked below must equal the second
        // one, "01-12-2026 : ₹ 4500", not the first.
        StudentDashboard dashboard = openDashboard(this, fees(CHEQUE + "," + CASH,
                "01-09-2026 : ₹ 1500", "01-12-2026 : ₹ 4500"));
        ((TabLayout) dashboard.findViewById(R.id.tabDashboard)).getTabAt(1).select();
        JSONObject sent = webdataTo("student/getFees");
        assertEquals("1", sent.getString("institute_id"));
        assertEquals("11", sent.getString("student_id"));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.llReceipts).getVisibility());
        assertEquals("01-12-2026 : ₹ 4500", text(dashboard, R.id.txtDueTransactions));
        RecyclerView list = view(dashboard, StudentReceiptFragment.class, R.id.rvTrasactionList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Payment Date: 10-09-2026", firstCardText(dashboard, R.id.txtpaymentDate));
        assertEquals("Due Date: 01-09-2026", firstCardText(dashboard, R.id.txtDueDate));
        assertEquals("Amount: 3000", firstCardText(dashboard, R.id.txtAmount));
        // A cheque card joins four labelled fields with newlines under Payment Type.
        assertEquals("Payment Type: Cheque\nCheque No: 456781\nBank Name: City Bank\nBranch Name: Maninagar",
                firstCardText(dashboard, R.id.txtPaymentType));

        // The invoice button on the first card, the cheque with student_fees_id 2, must start
        // WebViewActivity. That activity is then built from the same intent to check the URL it
        // loads.
        list.getChildAt(0).findViewById(R.id.btnInvoice).performClick();
        Intent invoice = nextStarted();
        assertEquals(WebViewActivity.class.getName(), invoice.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(WebViewActivity.class, invoice).setup().get().findViewById(R.id.aaoWebView);
        // Only the scheme and the path with the query are checked, so the test does not depend on
        // which host the test server uses.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/student/feesInvoice?student_fees_id=2"));
    }

    @Test
    public void oneOrNoInstalmentShowsNoDueText() {
        // Runs once with a single instalment and once with none; both must leave the due text
        // hidden and empty on the receipts tab and on the home tab.
        for (String answer : new String[]{fees(CASH, "01-06-2026 : ₹ 4500"), fees(CASH)}) {
            StudentDashboard dashboard = openDashboard(this, answer);
            assertEquals(View.GONE, visibility(dashboard, R.id.txtDueTransactions));
            assertEquals("", ((TextView) view(dashboard, StudentHomeFragment.class, R.id.txtDueTransactions)).getText().toString());
        }
    }

    @Test
    public void emptyTransactionListShowsNoTransactionsFound() {
        // An empty transaction list must show the error panel with its message and hide the list.
        StudentDashboard dashboard = openDashboard(this, fees(""));
        assertEquals(View.VISIBLE, visibility(dashboard, R.id.llErrorStudent));
        assertEquals(View.GONE, visibility(dashboard, R.id.srlStudents));
        assertEquals("No Transactions Found", text(dashboard, R.id.txtStudentError));
    }

    @Test
    public void failedLoadShowsErrorThenRetryAndRefreshReload() throws Exception {
        // Three answers are consumed in order: the 404 on opening, the cheque answer on retry and
        // the cash answer on refresh. Reordering them breaks the amount checks below.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"status\":\"failed\",\"message\":\"Student not found.\"}"));
        answer(fees(CHEQUE));
        answer(fees(CASH));
        StudentDashboard dashboard = openDashboard(this, null);
        assertEquals(dashboard.getString(R.string.something_went_wrong_please_try_again), text(dashboard, R.id.txtStudentError));

        view(dashboard, StudentReceiptFragment.class, R.id.btnReceiptsRetry).performClick();
        settle(3);
        assertEquals(View.VISIBLE, visibility(dashboard, R.id.srlStudents));
        assertEquals(View.GONE, visibility(dashboard, R.id.llErrorStudent));
        assertEquals("Amount: 3000", firstCardText(dashboard, R.id.txtAmount));

        SwipeRefreshLayout refresh = view(dashboard, StudentReceiptFragment.class, R.id.srlStudents);
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no getter
        // for it, so reflection calls onRefresh directly instead of faking a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        settle(4);
        assertEquals("Amount: 4500", firstCardText(dashboard, R.id.txtAmount));
        // After the reload the refresh spinner must have been turned off.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void failedAnswerAfterLeavingTheScreenIsDropped() throws Exception {
        loggedInAs("student");
        answer("auth/dashboard", StudentHomeTest.DASHBOARD);
        ActivityController<StudentDashboard> screen = Robolectric.buildActivity(StudentDashboard.class).setup();
        // Reading the fee request first means the call is already in flight when the screen is
        // destroyed.
        webdataTo("student/getFees");
        screen.pause().stop().destroy();
        server.enqueue(new MockResponse().setResponseCode(500));
        // This test has no assertions: it passes when the late 500 answer reaches the destroyed
        // screen without throwing.
        settle(2);
    }
}
