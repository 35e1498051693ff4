/*
 * Tests the institute dashboard's Student tab. It covers loading students page by page from
 * student/getStudent, the card fields, swipe refresh, search and clearing it, the empty and error
 * views with retry, deleting after confirmation, and the virtual report button, which opens a
 * store page or the installed app. The static builders make API rows and pages that the fee and
 * filter tests reuse, and openStudentTab leaves three requests sent. Counts passed to settle are
 * totals since the dashboard opened, so each step waits for one more than the last.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;

public class StudentListTest extends AppTestBase {

    /** A row of student/getStudent as the API gives it. */
    static String student(String id, String name, String batchId, String batchName) {
        return "{\"student_id\":\"" + id + "\",\"institute_id\":\"1\",\"batch_id\":\"" + batchId + "\",\"student_name\":\"" + name
                + "\",\"roll_no\":\"10" + id + "\",\"email\":\"s" + id + "@example.com\",\"mother_ph_no\":\"9800000003\","
                + "\"father_ph_no\":\"9800000004\",\"student_ph_no\":\"9800000005\",\"student_address\":\"11, Lake Road\","
                + "\"school_name\":\"Green Valley School\",\"referance_by\":\"Friend\",\"join_date\":\"01-06-2026\","
                + "\"student_fees\":\"12000\",\"extra_charges_name\":\"Study material\",\"extra_charges\":\"1500\","
                + "\"installment\":\"0\",\"status\":\"1\",\"updated_datetime\":\"02-11-2026 10:11\",\"batch_name\":\"" + batchName
                + "\",\"batch_time\":\"07:00 AM - 08:30 AM\",\"username\":\"s" + id + "@example.com\",\"total_fees\":\"13500\","
                + "\"fees_paid\":\"7500\",\"remaining_fees\":\"6000\",\"last_transaction\":\"Cheque\"}";
    }

    /** A student/getStudent answer holding rows first..last (ids), all in batch 1. */
    static String students(int first, int last) {
        StringBuilder rows = new StringBuilder();
        // Rows are joined by commas with none before the first, and a last below first gives an
        // empty list.
        for (int id = first; id <= last; id++)
            rows.append(rows.length() > 0 ? "," : "").append(student("" + id, "Student " + id, "1", "10th Maths Morning"));
        return "{\"status\":\"success\",\"message\":\"Found\",\"student_list\":[" + rows + "]}";
    }

    /** Dashboard of a logged-in institute on its Student tab, its first student page answered with firstPage. */
    static Dashboard openStudentTab(AppTestBase test, String firstPage) throws Exception {
        test.loggedInAs("institute");
        // Answers are given in the order the dashboard asks: home figures, the empty batch list,
        // then the first student page.
        test.answer("auth/dashboard", InstituteHomeTest.dashboard("45.38", 500, 120));
        test.answer("batch/getBatch", "{\"status\":\"success\",\"batch_list\":[]}");
        test.answer(firstPage);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ((TabLayout) dashboard.findViewById(R.id.tabDashboard)).getTabAt(2).select();
        // Waits until three requests in all have been sent: home, batches and the first student
        // page.
        test.settle(3);
        return dashboard;
    }

    /** The Student tab's own views (the Batch tab has views of the same ids). */
    static View tab(Dashboard dashboard) {
        // The Batch tab reuses the same view ids, so lookups go through this root to reach the
        // Student tab's views.
        return dashboard.findViewById(R.id.llStudentsList);
    }

    static RecyclerView list(Dashboard dashboard) {
        return dashboard.findViewById(R.id.rvStudentsList);
    }

    static View row(Dashboard dashboard, int position) {
        // Works only for a position that is laid out, since the holder is null otherwise.
        return list(dashboard).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void studentTabListsTheServersStudentsPageByPageAndRefreshes() throws Exception {
        Dashboard dashboard = openStudentTab(this, students(1, 10));
        JSONObject sent = webdataTo("student/getStudent");
        assertEquals("1", sent.getString("institute_id"));
        assertEquals("0", sent.getString("page"));
        assertEquals("", sent.getString("search"));
        assertEquals(10, list(dashboard).getAdapter().getItemCount());
        View card = row(dashboard, 0);
        assertEquals("Student 1", text(card, R.id.txtStudentName));
        assertEquals("10th Maths Morning", text(card, R.id.txtBatchName));
        assertEquals("Roll No: 101", text(card, R.id.txtRollNo));
        assertEquals("₹ 13500", text(card, R.id.txtFees));
        assertEquals("Mother Phone: 9800000003", text(card, R.id.txtMotherPhone));
        assertEquals("Father Phone: 9800000004", text(card, R.id.txtFatherPhone));
        assertEquals("Student Phone: 9800000005", text(card, R.id.txtStudentPhone));
        assertEquals("Address: 11, Lake Road", text(card, R.id.txtAddress));
        assertEquals("Batch Time: 07:00 AM - 08:30 AM", text(card, R.id.txtBatchTime));
        assertEquals("Student Id: s1@example.com", text(card, R.id.txtStudentId));
        assertEquals("Last Transaction : By Cheque", text(card, R.id.txtLastTransaction));
        assertEquals("Reference By: Friend", text(card, R.id.txtReferenceBy));
        assertEquals("Join Date: 01-06-2026", text(card, R.id.txtJoinDate));
        assertEquals("Last Updated: 02-11-2026 10:11", text(card, R.id.txtLastUpdate));

        // scrolling to the last row asks for the next page, which is added below
        answer(students(11, 12));
        // Bringing row 9, the last one, into view asks for page 1, whose two rows are added below
        // to make 12.
        list(dashboard).scrollToPosition(9);
        settle(4);
        assertEquals("1", webdataTo("student/getStudent").getString("page"));
        assertEquals(12, list(dashboard).getAdapter().getItemCount());

        // a swipe refresh starts again from page 0 with a fresh list
        answer(students(1, 3));
        // mListener is a private field of SwipeRefreshLayout, and reading it by reflection lets
        // the test call onRefresh as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab(dashboard).findViewById(R.id.srlStudents))).onRefresh();
        settle(5);
        assertEquals("0", webdataTo("student/getStudent").getString("page"));
        // The refresh replaces the 12 rows with the 3 new ones rather than adding to them.
        assertEquals(3, list(dashboard).getAdapter().getItemCount());
    }

    @Test
    public void searchSendsTheTermAndClearingItReloadsAll() throws Exception {
        Dashboard dashboard = openStudentTab(this, students(1, 10));
        webdataTo("student/getStudent");
        answer("{\"status\":\"success\",\"message\":\"Found\",\"student_list\":[" + student("2", "Rohan Mehta", "5", "12th Physics A") + "]}");
        ((EditText) tab(dashboard).findViewById(R.id.etSearch)).setText("Rohan");
        // The button sends the typed term with page 0.
        tab(dashboard).findViewById(R.id.btnSearch).performClick();
        settle(4);
        JSONObject sent = webdataTo("student/getStudent");
        assertEquals("Rohan", sent.getString("search"));
        assertEquals("0", sent.getString("page"));
        assertEquals(1, list(dashboard).getAdapter().getItemCount());
        assertEquals("Rohan Mehta", text(row(dashboard, 0), R.id.txtStudentName));

        answer(students(1, 10));
        ((EditText) tab(dashboard).findViewById(R.id.etSearch)).setText("");
        settle(5);
        assertEquals("", webdataTo("student/getStudent").getString("search"));
        assertEquals(10, list(dashboard).getAdapter().getItemCount());

        // after a later page, a letter typed and deleted reloads page 0 in place of the list
        answer(students(11, 12));
        list(dashboard).scrollToPosition(9);
        settle(6);
        assertEquals("1", webdataTo("student/getStudent").getString("page"));
        ((EditText) tab(dashboard).findViewById(R.id.etSearch)).setText("R");
        answer(students(1, 10));
        ((EditText) tab(dashboard).findViewById(R.id.etSearch)).setText("");
        settle(7);
        assertEquals("0", webdataTo("student/getStudent").getString("page"));
        assertEquals(10, list(dashboard).getAdapter().getItemCount());

        // a failed search shows the error, and the next search that succeeds shows its rows again
        server.enqueue(new MockResponse().setResponseCode(500));
        ((EditText) tab(dashboard).findViewById(R.id.etSearch)).setText("Rohan");
        BatchListTest.clickAndSettle(this, tab(dashboard).findViewById(R.id.btnSearch));
        assertEquals(View.VISIBLE, tab(dashboard).findViewById(R.id.llErrorStudent).getVisibility());
        answer(students(2, 2));
        BatchListTest.clickAndSettle(this, tab(dashboard).findViewById(R.id.btnSearch));
        // The success that follows hides the error view and shows the list again.
        assertEquals(View.GONE, tab(dashboard).findViewById(R.id.llErrorStudent).getVisibility());
        assertEquals(View.VISIBLE, tab(dashboard).findViewById(R.id.srlStudents).getVisibility());
        assertEquals("Student 2", text(row(dashboard, 0), R.id.txtStudentName));
    }

    @Test
    public void noStudentsShowsTheMessageAndRetryBringsTheList() throws Exception {
        Dashboard dashboard = openStudentTab(this, "{\"status\":\"success\",\"message\":\"Found 0\",\"student_list\":[]}");
        webdataTo("student/getStudent");
        // An empty student_list shows the error layout in place of the list.
        assertEquals(View.VISIBLE, tab(dashboard).findViewById(R.id.llErrorStudent).getVisibility());
        assertEquals(View.GONE, tab(dashboard).findViewById(R.id.srlStudents).getVisibility());
        assertEquals("Sorry! No Student List Found. Please, Contact Us For Any Inconvenience. Thanks!",
                text(tab(dashboard), R.id.txtStudentError));

        answer(students(1, 2));
        // Retry asks again and shows the two rows answered.
        dashboard.findViewById(R.id.btnStudentRetry).performClick();
        settle(4);
        webdataTo("student/getStudent");
        assertEquals(View.GONE, tab(dashboard).findViewById(R.id.llErrorStudent).getVisibility());
        assertEquals(View.VISIBLE, tab(dashboard).findViewById(R.id.srlStudents).getVisibility());
        assertEquals(2, list(dashboard).getAdapter().getItemCount());
    }

    @Test
    public void deleteAfterYesRemovesTheRowTheServerDeleted() throws Exception {
        Dashboard dashboard = openStudentTab(this, students(1, 3));
        webdataTo("student/getStudent");
        row(dashboard, 0).findViewById(R.id.fabDelete).performClick();
        // Delete first asks for confirmation, naming the student.
        assertTrue(dialogText().contains("Are you sure you want to delete Student 1?"));
        answer("{\"status\":\"success\",\"message\":\"Student Student 1 deleted successfully.\",\"student_list\":[]}");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(4);
        JSONObject sent = webdataTo("student/deleteStudent");
        assertEquals("1", sent.getString("student_id"));
        assertEquals("1", sent.getString("institute_id"));
        // The list drops the deleted row, so three rows become two with Student 2 first.
        assertEquals(2, list(dashboard).getAdapter().getItemCount());
        assertEquals("Student 2", text(row(dashboard, 0), R.id.txtStudentName));
    }

    @Test
    public void virtualReportOpensTheStorePageOrTheInstalledApp() throws Exception {
        Dashboard dashboard = openStudentTab(this, students(1, 1));
        row(dashboard, 0).findViewById(R.id.btnVirtualReport).performClick();
        Intent store = nextStarted();
        // With the app not installed, a market link to its store page is opened, and its id query
        // parameter names the app.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        String app = Uri.parse(store.getDataString()).getQueryParameter("id");
        assertTrue(app.endsWith("progressreport177"));

        PackageInfo installed = new PackageInfo();
        installed.packageName = app;
        // Installing the package and registering a launcher activity for it makes the second tap
        // start that app instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = app;
        launcher.activityInfo.name = app + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app), launcher);
        row(dashboard, 0).findViewById(R.id.btnVirtualReport).performClick();
        assertEquals(app, nextStarted().getComponent().getPackageName());
    }
}
