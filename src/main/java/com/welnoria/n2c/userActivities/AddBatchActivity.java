/*
 * Shows a batch passed in through the launching Intent and lets the user change its fees, then
 * sends the new fees to the server. When the Intent has the "editable" extra, onCreate fills the
 * header, button, name and fees from extras. A button tap checks the fees field, then
 * confirmToEditBatch asks for confirmation, and only its positive button calls
 * requestToUpdateBatch. That request is asynchronous: on success the screen finishes with
 * RESULT_OK, and any other outcome leaves it open with an error dialog.
 */
package com.welnoria.n2c.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welnoria.n2c.CustomAppCompatActivity;
import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewMedium;
import com.welnoria.n2c.databinding.ActivityAddBatchBinding;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;
import com.google.gson.JsonObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBatchActivity extends CustomAppCompatActivity implements View.OnClickListener {
    private ActivityAddBatchBinding binding;
    private Context mContext;
    /**
     * Static, so these IDs are shared by every instance and outlive the activity. A launch without
     * "editable" does not reset them and keeps the values from the last edit launch.
     */
    private static String SELECTED_BOARD_ID = "",SELECTED_STREAM_ID = "",SELECTED_STANDARD_ID = "",SELECTED_MEDIUM_ID = "", SELECTED_SUBJECT_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_batch);
        mContext = this;
        if (getIntent().hasExtra("editable")){
            binding.txtBatchHeader.setText("Edit Batch");
            binding.btnCreateBatch.setText("Update Batch");
            // Concatenating with "" turns a missing extra into the text "null" rather than a null
            // reference, so none of these fields is ever null after an edit launch.
            SELECTED_STANDARD_ID = ""+getIntent().getStringExtra("standard_id");
            SELECTED_STREAM_ID = ""+getIntent().getStringExtra("stream_id");
            SELECTED_BOARD_ID = ""+getIntent().getStringExtra("board_id");
            SELECTED_MEDIUM_ID = ""+getIntent().getStringExtra("medium_id");
            SELECTED_SUBJECT_ID = ""+getIntent().getStringExtra("subject_id");
            binding.txtBatchName.setText(""+getIntent().getStringExtra("batch_name"));
            // The fees are shown with two decimals, so "1500" becomes "1500.00". The decimal
            // separator is a point whatever the device's locale, since this text is sent as is.
            binding.etFees.setText(String.format(Locale.US,"%.2f",Float.parseFloat(getIntent().getStringExtra("fees"))));
        }else{
            binding.txtBatchHeader.setText("Create Batch");
            binding.btnCreateBatch.setText("Create Batch");
        }

        // Both views share this activity as listener, and onClick tells them apart by view id.
        binding.btnCreateBatch.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgClose:{
                finish();
                break;
            }
            case R.id.btnCreateBatch:{
                // Trimming makes a field of only spaces count as empty. Only emptiness is checked
                // here, and the text is not tested as a number before it is sent.
                if (binding.etFees.getText().toString().trim().equals("")){
                    showErrorDialog("Empty","Please Enter Valid Fees.");
                }else {
                    // The confirmation and update path runs only when the screen was opened with
                    // the "editable" extra.
                    if (getIntent().hasExtra("editable")) {
                        confirmToEditBatch();
                    }
                }
            }
        }
    }

    /**
     * Builds the confirmation dialog from a custom layout. The positive button dismisses the
     * dialog before starting the request, so the dialog is gone when the progress indicator
     * appears.
     */
    private void confirmToEditBatch() {
        final AlertDialog confirmAlertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_confirm, null);
        confirmAlertDialog.setView(dialogView);
        TextViewBold txtError = dialogView.findViewById(R.id.txtError);
        TextViewMedium txtErrorMessage = dialogView.findViewById(R.id.txtErrorMessage);
        TextViewBold btnPositive = dialogView.findViewById(R.id.btnPositive);
        TextViewBold btnNegative = dialogView.findViewById(R.id.btnNegative);

        txtError.setText("Confirm!");
        // The batch name is upper-cased only for display in the question, and the stored text is
        // left as it is.
        txtErrorMessage.setText("Are you sure you want to Edit Batch "+binding.txtBatchName.getText().toString().trim().toUpperCase()+" with entered details?");
        btnPositive.setText("Update Batch");
        btnNegative.setText("No");

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAlertDialog.dismiss();
                requestToUpdateBatch();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAlertDialog.dismiss();
            }
        });
        // Showing a dialog while the activity is finishing can fail because its window is going
        // away, so the dialog is skipped in that case.
        if (!isFinishing()) {
            if (!confirmAlertDialog.isShowing())
                confirmAlertDialog.show();

        }
    }

    /**
     * Sends the batch id from the Intent, the institute id read from preferences under
     * "INSTITUTE_ID", and the trimmed fees text exactly as typed.
     */
    private void requestToUpdateBatch() {
        showProgress("Requesting...", "Requesting to Create Batch With Entered Details");
        Call<JsonObject> call = RetrofitBuilder.getInstance().getRetrofit().updateBatchFees(
                RequestBodyBuilder.getInstanse().updateBatchBody(
                        getIntent().getStringExtra("batch_id"),
                        SP.getPreferences(mContext,"INSTITUTE_ID"),
                        binding.etFees.getText().toString().trim()
                )
        );

        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread. Both callbacks dismiss the progress dialog first, so it
        // never stays up.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgress();
                try {
                    // Only 200 is read as a normal body. Any other code, including other 2xx
                    // codes, goes to the errorBody branch, where a null error body throws and ends
                    // in the generic message.
                    if (response.code() == 200) {
                        // The Gson object is turned into a string and parsed again as org.json, so
                        // the has/getString checks below work on it.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.has("status")) {
                            String status = jsonObject.getString("status");
                            // "SUCCESS" or "Success" also count, because the match ignores case.
                            if (status.equalsIgnoreCase("success")) {
                                Toast.makeText(mContext,"Success!",Toast.LENGTH_SHORT).show();
                                // The caller gets RESULT_OK with an empty Intent, so it learns the
                                // update succeeded but receives no data.
                                setResult(RESULT_OK, new Intent());
                                finish();
                            } else {
                                if (jsonObject.has("message")){
                                    showErrorDialog(getString(R.string.failed),jsonObject.getString("message"));
                                }else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } else {
                            if (jsonObject.has("message")){
                                showErrorDialog(getString(R.string.failed),jsonObject.getString("message"));
                            }else {
                                showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                            }
                        }
                    } else {
                        // An error body that is not JSON throws here, and the catch below turns
                        // that into the generic message.
                        JSONObject error = new JSONObject(response.errorBody().string());
                        if (error.has("message")){
                            showErrorDialog(getString(R.string.failed),error.getString("message"));
                        }else{
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }

                    }

                } catch (Exception e) {
                    // This catches any failure in the block above, such as a null body or a
                    // missing key, and shows the generic message.
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgress();
                // Timeouts and refused connections get the connectivity message, and every other
                // failure gets the generic one.
                if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                    showErrorDialog(getString(R.string.oops), getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));

                } else{
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

}
