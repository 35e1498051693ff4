/*
 * Shows report rows fetched from the server for the filters passed in the launching Intent, and
 * hands a download URL for the same report to Utils.openUrl. onCreate reads the institute id from
 * preferences and the other filters from extras, and turns the comma-separated student id text
 * into a JSONArray. It then sends the request and wires the buttons. The request body and the
 * download query are built from the same fields, so a new filter has to be added to both. The
 * Retrofit callback either fills the RecyclerView or shows an error dialog.
 */
package com.welnoria.n2c.userActivities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnoria.n2c.CustomAppCompatActivity;
import com.welnoria.n2c.R;
import com.welnoria.n2c.adapters.ReportAdapter;
import com.welnoria.n2c.databinding.ActivityReportBinding;
import com.welnoria.n2c.models.report.ReportList;
import com.welnoria.n2c.models.report.ReportListInfo;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;
import com.welnoria.n2c.utils.Utils;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportActivity extends CustomAppCompatActivity {
    private List<ReportList> mReportList = new ArrayList<>();

    /**
     * Each filter starts as an empty string, so without a "student_id" extra the request and the
     * download URL carry empty values rather than null.
     */
    private String SELECTED_INSTITUTE_ID = "";
    private String SELECTED_BATCH_NAME = "";
    private String SELECTED_STANDARD_ID = "";
    private String SELECTED_STREAM_ID = "";
    private String SELECTED_BOARD_ID = "";
    private String SELECTED_MEDIUM_ID = "";
    private String SELECTED_SUBJECT_ID = "";
    private String SELECTED_START_DATE = "";
    private String SELECTED_END_DATE = "";
    private String SELECTED_STUDENT_ID = "";
    private static Serializable STUDENT_IDS;
    private JSONArray ids;
    private Boolean SELECTED_INSTALLMENT_NOT_PAID;

    private ReportAdapter mAdapter;
    private ActivityReportBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        mContext = this;
        binding.txtReportHeader.setText("View Report");
        // Get Intent
        SELECTED_INSTITUTE_ID = SP.getPreferences(this, "INSTITUTE_ID");
        // The other filters are read only when "student_id" is present. The "" + prefix turns a
        // missing string extra into the text "null" instead of a null reference.
        if (getIntent().hasExtra("student_id")) {
            SELECTED_STUDENT_ID = "" + getIntent().getStringExtra("student_id");
            SELECTED_STANDARD_ID = "" + getIntent().getStringExtra("standard_id");
            SELECTED_STREAM_ID = "" + getIntent().getStringExtra("stream_id");
            SELECTED_BOARD_ID = "" + getIntent().getStringExtra("board_id");
            SELECTED_MEDIUM_ID = "" + getIntent().getStringExtra("medium_id");
            SELECTED_SUBJECT_ID = "" + getIntent().getStringExtra("subject_id");
            SELECTED_BATCH_NAME = "" + getIntent().getStringExtra("batch_name");
            SELECTED_START_DATE = "" + getIntent().getStringExtra("start_date");
            SELECTED_END_DATE = "" + getIntent().getStringExtra("end_date");
            SELECTED_INSTALLMENT_NOT_PAID = getIntent().getBooleanExtra("installment_not_paid", false);
        }
        // For example, "12,15" splits to ["12","15"], and ids becomes the JSON array ["12","15"].
        // An empty string splits to one empty element, which gives [""].
        String[] students = SELECTED_STUDENT_ID.split(",");
        ids = new JSONArray();
        for (int i = 0; i < students.length; i++) {
            ids.put(students[i]);
        }

        // Recycler View Config
        binding.rvReportList.setLayoutManager(new LinearLayoutManager(this));

        // API Call
        requestToGetReport();

        // Click Listeners
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The student ids go in as JSON text and are URL-encoded, and so is the batch
                // name. The other values are appended as they are. The Boolean is written as
                // "true", "false" or "null".
                String url = "https://portal.example/webservices/student/welnoRia_download?institute_id=" + SELECTED_INSTITUTE_ID + "&student_id=" + Uri.encode(ids.toString()) + "&standard_id=" + SELECTED_STANDARD_ID + "&stream_id=" + SELECTED_STREAM_ID + "&board_id=" + SELECTED_BOARD_ID + "&medium_id=" + SELECTED_MEDIUM_ID + "&subject_id=" + SELECTED_SUBJECT_ID + "&batch_id=" + Uri.encode(SELECTED_BATCH_NAME) + "&start_date=" + SELECTED_START_DATE + "&end_date=" + SELECTED_END_DATE + "&installment_not_paid=" + SELECTED_INSTALLMENT_NOT_PAID;
                Utils.openUrl(ReportActivity.this, url);
            }
        });


    }

    /**
     * The progress dialog opens before the call is queued, and both callbacks dismiss it first, so
     * it closes on every outcome.
     */
    private void requestToGetReport() {
        showProgress("Requesting...", "Requesting Report From Server");
        Call<ReportListInfo> call = RetrofitBuilder.getInstance().getRetrofit().getReport(RequestBodyBuilder.getInstanse().getReportBody(this, SELECTED_INSTITUTE_ID, ids, SELECTED_STANDARD_ID, SELECTED_STREAM_ID, SELECTED_BOARD_ID, SELECTED_MEDIUM_ID, SELECTED_SUBJECT_ID, SELECTED_BATCH_NAME, SELECTED_START_DATE, SELECTED_END_DATE, SELECTED_INSTALLMENT_NOT_PAID));
        call.enqueue(new Callback<ReportListInfo>() {
            @Override
            public void onResponse(Call<ReportListInfo> call, Response<ReportListInfo> response) {
                dismissProgress();
                try {
                    // Only status 200 counts as success. Any other code reads the error body as
                    // JSON. A null or non-JSON body throws an exception, and the catch below shows
                    // the generic message.
                    if (response.code() == 200) {
                        // The rows are copied into a new list. A null body or a null list throws
                        // here and ends in the generic error dialog.
                        List<ReportList> reportRows = new ArrayList<>();
                        reportRows.addAll(response.body().getReportList());

                        // An empty result shows a dialog instead of an empty list, so the user
                        // always gets feedback.
                        if (reportRows.size() > 0) {
                            binding.rvReportList.setAdapter(new ReportAdapter(ReportActivity.this, reportRows));
                        } else {
                            showErrorDialog(getString(R.string.oops), "Sorry! No Standards List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                        }
                    } else {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        // A "message" field from the server is shown as it stands. Without it the
                        // generic text is used.
                        if (jsonObject.has("message")) {
                            showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception e) {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ReportListInfo> call, Throwable t) {
                dismissProgress();
                // Timeouts and refused connections are treated as connectivity problems and get
                // the network message. Any other failure gets the generic one.
                if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                } else {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }
}
