/*
 * Reads the student's details from the launching intent into the header and starts loading the fee
 * schedule as soon as the screen is created. The answer fills mInstallments, which the instalment
 * picker reads, and mFeesTransactionLists, which backs the list adapter and the empty-list text.
 * Paying and deleting each send one request through the shared Retrofit service. A successful
 * payment clears the pick and reloads both lists, while a successful delete removes only its one
 * row locally. Each request shows a progress dialog first and dismisses it in both callbacks, and
 * transport failures all go through showFailure.
 */
package com.welnoria.n2c.userActivities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.welnoria.n2c.CustomAppCompatActivity;
import com.welnoria.n2c.R;
import com.welnoria.n2c.adapters.FeesTransactionAdapter;
import com.welnoria.n2c.databinding.ActivityPayFeesBinding;
import com.welnoria.n2c.listeners.DeleteListener;
import com.welnoria.n2c.models.getFees.FeesTransactionList;
import com.welnoria.n2c.models.getFees.GetFeesInfo;
import com.welnoria.n2c.models.getFees.Installment;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.GH;
import com.welnoria.n2c.utils.SP;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays a student's fees: shows the student from the launching extras, lists the instalments and
 * transactions the server holds for them, records a payment against a picked instalment and
 * deletes a transaction.
 */
public class PayFeesActivity extends CustomAppCompatActivity implements View.OnClickListener, DeleteListener {
    private ActivityPayFeesBinding binding;
    private Context mContext;
    /**
     * Null until the fees answer arrives; the picker treats null and empty alike and reports that
     * no instalments were found.
     */
    private List<Installment> mInstallments;
    /**
     * The adapter is built over this same list object, so removing an item here changes what the
     * adapter shows once it is notified.
     */
    private List<FeesTransactionList> mFeesTransactionLists;
    private FeesTransactionAdapter mFeesTransactionAdapter;
    /**
     * An empty string means nothing is picked, and the pay button refuses to send while it stays
     * empty. Otherwise it holds the chosen instalment's schedule id, made a string by
     * concatenation.
     */
    private String SELECTED_SCHEDULE_ID = "";
    /**
     * Each date field keeps its own calendar, so its picker reopens at the last date chosen there;
     * both start at the moment the activity is built.
     */
    private Calendar payCalendar = Calendar.getInstance();
    private Calendar chequeCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to its views, so every later use
        // of binding depends on this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_fees);
        mContext = this;

        binding.txtStudentName.setText(getIntent().getStringExtra("student_name"));
        // A missing extra shows as the text null after the label here, because string
        // concatenation turns null into "null"; the name line above gets no label and shows empty
        // instead.
        binding.txtRollNo.setText("Roll No: " + getIntent().getStringExtra("student_roll_no"));
        binding.txtSchoolName.setText("School: " + getIntent().getStringExtra("student_school_name"));
        binding.txtTotalFees.setText("Total Fees: " + getIntent().getStringExtra("total_fees"));
        binding.txtPaidFees.setText("Paid Fees: " + getIntent().getStringExtra("paid_fees"));
        // The payment date starts at today; the cheque date stays empty until picked.
        binding.etPaymentDate.setText(formatDate(payCalendar));

        binding.rgPaymentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Hiding the cheque fields keeps what was typed in them; a cash payment simply
                // does not send those values.
                binding.llCheque.setVisibility(checkedId == R.id.rbCheque ? View.VISIBLE : View.GONE);
            }
        });

        binding.rvTransactionList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTransactionList.setNestedScrollingEnabled(false);

        binding.imgClose.setOnClickListener(this);
        binding.etInstallment.setOnClickListener(this);
        binding.etPaymentDate.setOnClickListener(this);
        binding.etChequeDate.setOnClickListener(this);
        binding.btnPayFees.setOnClickListener(this);

        // Until this load answers, the picker reports that no instalments were found.
        requestToGetFees();
    }

    @Override
    public void onClick(View v) {
        // One listener serves all five clickable views registered in onCreate, told apart by view
        // id.
        switch (v.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.etInstallment:
                showDialogForSelectInstallment();
                break;
            case R.id.etPaymentDate:
                showDatePicker(binding.etPaymentDate, payCalendar);
                break;
            case R.id.etChequeDate:
                showDatePicker(binding.etChequeDate, chequeCalendar);
                break;
            case R.id.btnPayFees:
                // The checks run in order, so with both fields missing only the instalment message
                // shows. The amount is checked only for being non-blank, so any other text goes to
                // the server as typed.
                if (SELECTED_SCHEDULE_ID.equals("")) {
                    showErrorDialog("Empty", "Please Select Installment.");
                } else if (binding.etAmount.getText().toString().trim().equals("")) {
                    showErrorDialog("Empty", "Please Enter Valid Amount.");
                } else {
                    requestToPayFees();
                }
                break;
        }
    }

    private String formatDate(Calendar calendar) {
        // Two-digit day and month, then a four-digit year, joined by dashes; Locale.US keeps the
        // digits Western whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return sdf.format(calendar.getTime());
    }

    private void showDatePicker(final TextInputEditText editText, final Calendar calendar) {
        // The picker opens on the calendar's stored date. MONTH is zero-based in both Calendar and
        // the listener, so the value passes through unchanged.
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The calendar is changed in place, so the field text and the next opening of the
                // picker stay in step.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                editText.setText(formatDate(calendar));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDialogForSelectInstallment() {
        if (mInstallments == null || mInstallments.size() == 0) {
            showErrorDialog(getString(R.string.oops), "Sorry! No Installments Found.");
            return;
        }
        // Labels are copied in list order, so the index the dialog returns maps straight back to
        // the same entry in mInstallments.
        final String[] installmentTexts = new String[mInstallments.size()];
        for (int i = 0; i < mInstallments.size(); i++) {
            installmentTexts[i] = mInstallments.get(i).getText();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Installment");
        builder.setItems(installmentTexts, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                // Picking only stores the schedule id and shows the label; nothing is sent until
                // the pay button is pressed.
                SELECTED_SCHEDULE_ID = mInstallments.get(index).getStudentFeesScheduleId() + "";
                binding.etInstallment.setText(installmentTexts[index]);
            }
        });
        // The dialog is not shown once the activity is finishing, since its window is on its way
        // out.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Loads the instalments and transactions of the student from the extras for the stored
     * INSTITUTE_ID.
     */
    private void requestToGetFees() {
        showProgress("Requesting...", "Requesting Fees Details From Server");
        // INSTITUTE_ID is read from stored preferences and the student id from the extras at call
        // time. The callback runs on the main thread, so it can update views directly.
        RetrofitBuilder.getInstance().getRetrofit().getFees(RequestBodyBuilder.getInstanse().getFeesBody(
                SP.getPreferences(mContext, "INSTITUTE_ID"),
                getIntent().getStringExtra("student_id")))
                .enqueue(new Callback<GetFeesInfo>() {
                    @Override
                    public void onResponse(Call<GetFeesInfo> call, Response<GetFeesInfo> response) {
                        dismissProgress();
                        try {
                            // Only HTTP 200 counts as an answer here. A null body throws and lands
                            // in the catch, a missing transaction list is reported as an error,
                            // and a missing instalment list just leaves the picker empty.
                            if (response.code() == 200) {
                                mInstallments = response.body().getInstallment();
                                mFeesTransactionLists = response.body().getFeesTransactionList();
                                if (mFeesTransactionLists != null) {
                                    // A new adapter is built on every load, so the reload after a
                                    // payment replaces the old adapter rather than updating it.
                                    mFeesTransactionAdapter = new FeesTransactionAdapter(mContext, mFeesTransactionLists, PayFeesActivity.this);
                                    binding.rvTransactionList.setAdapter(mFeesTransactionAdapter);
                                    showTransactionsOrEmpty();
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                // Non-200 answers are parsed from the error body; text that is not
                                // JSON throws and falls to the generic message.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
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
                    public void onFailure(Call<GetFeesInfo> call, Throwable t) {
                        dismissProgress();
                        showFailure(t);
                    }
                });
    }

    private void showTransactionsOrEmpty() {
        // The no-transactions text shows only when the list is empty; mFeesTransactionLists must
        // already be set when this is called.
        binding.txtNoTransactions.setVisibility(mFeesTransactionLists.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Cash sends the cheque fields empty; the cheque image always goes as an empty string.
     * sms_type is "1" to send an SMS and "0" not to.
     */
    private void requestToPayFees() {
        // Any state other than the cheque button being checked, including nothing checked at all,
        // is sent as Cash.
        boolean isCheque = binding.rgPaymentType.getCheckedRadioButtonId() == R.id.rbCheque;
        showProgress("Requesting...", "Requesting to Pay Fees With Entered Details");
        // The values go by position into addFeesBody, so their order matters. The payment date is
        // sent in the dd-MM-yyyy text shown in its field.
        RetrofitBuilder.getInstance().getRetrofit().addFees(RequestBodyBuilder.getInstanse().addFeesBody(
                SELECTED_SCHEDULE_ID,
                getIntent().getStringExtra("student_id"),
                SP.getPreferences(mContext, "INSTITUTE_ID"),
                binding.etAmount.getText().toString().trim(),
                binding.etPaymentDate.getText().toString().trim(),
                isCheque ? "Cheque" : "Cash",
                isCheque ? binding.etChequeNo.getText().toString().trim() : "",
                isCheque ? binding.etChequeDate.getText().toString().trim() : "",
                "",
                isCheque ? binding.etBankName.getText().toString().trim() : "",
                isCheque ? binding.etBranchName.getText().toString().trim() : "",
                binding.cbSendSMS.isChecked() ? "1" : "0"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        // Success needs both HTTP 200 and a status of success in the body.
                        // Otherwise handleResponse has already shown the error, and the form keeps
                        // its values for another try.
                        if (handleResponse(response)) {
                            Toast.makeText(mContext, "Success!", Toast.LENGTH_SHORT).show();
                            // The instalment list is reloaded, so the old pick is cleared.
                            SELECTED_SCHEDULE_ID = "";
                            binding.etInstallment.setText("");
                            binding.etAmount.setText("");
                            // The reload rebuilds both lists from the server, so the new
                            // transaction appears without being added locally. The payment date,
                            // payment type and cheque fields keep their values.
                            requestToGetFees();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgress();
                        showFailure(t);
                    }
                });
    }

    /**
     * Called by FeesTransactionAdapter after its confirmation; the row goes only on success.
     */
    @Override
    public void onDelete(String StudentFessId, final int pos) {
        showProgress("Requesting...", "Requesting to Delete Transaction");
        // The id passes through exactly as the adapter gave it, and the position is used only once
        // the server answers.
        RetrofitBuilder.getInstance().getRetrofit().deleteTransactionFees(RequestBodyBuilder.getInstanse().deleteFeesTransactionBody(StudentFessId))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        if (handleResponse(response)) {
                            Toast.makeText(mContext, "Success!", Toast.LENGTH_SHORT).show();
                            // A reload can replace mFeesTransactionLists while the delete is
                            // pending, so the position is checked against the current list, and an
                            // out-of-range position leaves the list untouched.
                            if (pos >= 0 && pos < mFeesTransactionLists.size()) {
                                mFeesTransactionLists.remove(pos);
                                // The adapter binds each row's position into its listeners, so
                                // every row is bound again.
                                mFeesTransactionAdapter.notifyDataSetChanged();
                                showTransactionsOrEmpty();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgress();
                        showFailure(t);
                    }
                });
    }

    /**
     * Reads a status/message answer as LoginActivity does; true on status "success", otherwise
     * the error is shown.
     */
    private boolean handleResponse(Response<ResponseBody> response) {
        try {
            JSONObject jsonObject;
            // A 200 whose status is not success falls through to the message handling below, so
            // the server's message is shown when it gives one.
            if (response.code() == 200) {
                jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {
                    return true;
                }
            } else {
                // Error bodies are parsed as well; text that is not JSON throws into the catch and
                // gets the generic message.
                jsonObject = new JSONObject(response.errorBody().string());
            }
            if (jsonObject.has("message")) {
                showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
            } else {
                showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
        }
        // Every path that does not return true above reaches this point after an error dialog has
        // been shown.
        return false;
    }

    private void showFailure(Throwable t) {
        // Only timeouts and refused connections get the connection message. Other failures, such
        // as an answer Gson cannot read into the model, get the generic message.
        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
            showErrorDialog(getString(R.string.oops), getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
        } else {
            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
        }
    }
}
