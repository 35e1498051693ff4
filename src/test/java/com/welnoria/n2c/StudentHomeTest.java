/*
 * Checks the student's home tab. Opening StudentDashboard for a logged-in student sends
 * auth/dashboard and student/getFees. The home fragment then shows the institute, last login, fee
 * figures, upper-cased student and batch names, course details and due instalments. The helpers
 * are static so other tests can open the same dashboard with their own fees answer.
 */
package com.welnoria.n2c;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnoria.n2c.fragments.StudentHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StudentHomeTest extends AppTestBase {

    /**
     * One student's dashboard answer, in which fees_percentage 55.555 is expected on screen as
     * 55.56%, rounded to two decimals.
     */
    static final String DASHBOARD = "{\"status\":\"success\",\"message\":\"Dashboard\",\"student_details\":{"
            + "\"user_type\":\"student\",\"institute_name\":\"Bright Future Classes\",\"student_name\":\"Asha Patel\","
            + "\"batch_name\":\"10th Maths Morning\",\"standard_name\":\"10th\",\"subject_name\":\"Mathematics\","
            + "\"stream_name\":\"General\",\"medium_name\":\"English\",\"board_name\":\"State Board\","
            + "\"last_login\":\"14-12-2026 18:40\",\"total_fees\":13500,\"recived_fees\":7500,"
            + "\"remaining_fees\":6000,\"fees_percentage\":55.555}}";

    /** A student/getFees answer with these transaction rows (JSON) and instalment texts. */
    static String fees(String transactions, String... instalments) {
        // Each instalment text becomes an entry with schedule id i + 1, in order, with a comma
        // before all but the first; passing no texts gives an empty array.
        StringBuilder due = new StringBuilder();
        for (int i = 0; i < instalments.length; i++)
            due.append(i == 0 ? "" : ",").append("{\"student_fees_schedule_id\":\"").append(i + 1)
                    .append("\",\"text\":\"").append(instalments[i]).append("\"}");
        return "{\"status\":\"success\",\"message\":\"Found\",\"student_id\":\"11\",\"fees_transaction_list\":["
                + transactions + "],\"installment\":[" + due + "]}";
    }

    /** Opens StudentDashboard for a logged-in student; a null fees answer leaves getFees to the queue. */
    static StudentDashboard openDashboard(AppTestBase test, String feesAnswer) {
        // The count before opening is added to, so the wait covers exactly the two requests this
        // opening makes.
        int sent = test.server.getRequestCount();
        test.loggedInAs("student");
        test.answer("auth/dashboard", DASHBOARD);
        // A null answer queues nothing for getFees here, so the caller supplies it.
        if (feesAnswer != null) test.answer("student/getFees", feesAnswer);
        StudentDashboard dashboard = Robolectric.buildActivity(StudentDashboard.class).setup().get();
        test.settle(sent + 2);
        return dashboard;
    }

    /**
     * Looks the id up only in the view of the first attached fragment of the given class, and
     * throws an AssertionError naming that class if there is none.
     */
    static <T extends View> T view(StudentDashboard dashboard, Class<? extends Fragment> tab, int id) {
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments())
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(id);
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private String homeText(StudentDashboard dashboard, int id) {
        return ((TextView) view(dashboard, StudentHomeFragment.class, id)).getText().toString();
    }

    @Test
    public void homeShowsTheStudentsFeesDetailsAndDueInstalments() throws Exception {
        StudentDashboard home = openDashboard(this, fees("",
                "01-06-2026 : ₹ 4500", "01-09-2026 : ₹ 1500", "01-12-2026 : ₹ 4500"));
        assertEquals("1", webdataTo("auth/dashboard").getString("userid"));
        assertEquals("Bright Future Classes", ((TextView) home.findViewById(R.id.txtAppName)).getText().toString());
        assertEquals("Last Login : 14-12-2026 18:40", ((TextView) home.findViewById(R.id.txtLastSeen)).getText().toString());
        assertEquals("55.56%", homeText(home, R.id.txtFeesPercentage));
        assertEquals("₹ 13500", homeText(home, R.id.txtTotalFees));
        assertEquals("₹ 7500", homeText(home, R.id.txtReceivedFees));
        assertEquals("₹ 6000", homeText(home, R.id.txtRemainingFees));
        assertEquals("ASHA PATEL", homeText(home, R.id.txtStudentName));
        assertEquals("10TH MATHS MORNING", homeText(home, R.id.txtBatchName));
        assertEquals("Standard : 10th", homeText(home, R.id.txtStandard));
        assertEquals("Subject : Mathematics", homeText(home, R.id.txtSubject));
        assertEquals("Stream : General", homeText(home, R.id.txtStream));
        assertEquals("Medium : English", homeText(home, R.id.txtMedium));
        assertEquals("Board : State Board", homeText(home, R.id.txtBoard));
        // Three instalments are answered, and the expected text holds only the second and third,
        // one per line.
        assertEquals("01-09-2026 : ₹ 1500\n01-12-2026 : ₹ 4500", homeText(home, R.id.txtDueTransactions));
    }
}
