package scratchpf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.welnoria.n2c.R;
import com.welnoria.n2c.userActivities.PayFeesActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PayFeesScratchTest {
    static final String FEES = "{\"fees_transaction_list\":[{\"student_fees_id\":\"7\",\"date\":\"01-01-2024\",\"amount\":\"500\",\"payment_type\":\"Cash\"},{\"student_fees_id\":\"8\",\"date\":\"02-01-2024\",\"amount\":\"300\",\"payment_type\":\"Cheque\",\"cheque_no\":\"11\"}],\"installment\":[{\"student_fees_schedule_id\":\"3\",\"text\":\"01-02-2024 : 1000\"}]}";

    RecordedRequest next(MockWebServer s) throws Exception {
        RecordedRequest r = s.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(r);
        for (int i = 0; i < 50; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        return r;
    }

    @Test
    public void flow() throws Exception {
        MockWebServer s = new MockWebServer();
        s.start();
        System.setProperty("n2c.base_url", s.url("/webservices/").toString());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("INSTITUTE_ID", "1").commit();
        s.enqueue(new MockResponse().setBody(FEES));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PayFeesActivity.class)
                .putExtra("student_name", "Asha").putExtra("student_id", "42").putExtra("student_roll_no", "9")
                .putExtra("student_school_name", "X").putExtra("paid_fees", "800").putExtra("total_fees", "2000");
        ActivityController<PayFeesActivity> c = Robolectric.buildActivity(PayFeesActivity.class, in).setup();
        PayFeesActivity a = c.get();
        RecordedRequest r = next(s);
        System.out.println("GET " + r.getPath() + " " + URLDecoder.decode(r.getBody().readUtf8(), "UTF-8"));
        RecyclerView rv = a.findViewById(R.id.rvTransactionList);
        assertEquals(2, rv.getAdapter().getItemCount());
        System.out.println("children " + rv.getChildCount());

        // empty
        a.findViewById(R.id.btnPayFees).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, s.getRequestCount());
        // pick instalment
        a.findViewById(R.id.etInstallment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btnPayFees).performClick();
        assertEquals(1, s.getRequestCount());
        ((android.widget.EditText) a.findViewById(R.id.etAmount)).setText("1000");
        a.findViewById(R.id.rbCheque).performClick();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.llCheque).getVisibility());
        ((android.widget.EditText) a.findViewById(R.id.etChequeNo)).setText("123");
        ((android.widget.CheckBox) a.findViewById(R.id.cbSendSMS)).setChecked(true);
        s.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"message\":\"ok\"}"));
        s.enqueue(new MockResponse().setBody(FEES));
        a.findViewById(R.id.btnPayFees).performClick();
        r = next(s);
        System.out.println("ADD " + r.getPath() + " " + URLDecoder.decode(r.getBody().readUtf8(), "UTF-8"));
        r = next(s);
        System.out.println("RELOAD " + r.getPath());

        // delete failure
        s.enqueue(new MockResponse().setBody("{\"status\":\"failed\",\"message\":\"no\"}"));
        a.onDelete("7", 0);
        r = next(s);
        System.out.println("DEL " + r.getPath() + " " + URLDecoder.decode(r.getBody().readUtf8(), "UTF-8"));
        assertEquals(2, rv.getAdapter().getItemCount());
        s.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"message\":\"ok\"}"));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fabDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(s);
        assertEquals(1, rv.getAdapter().getItemCount());
        s.shutdown();
    }
}
