/*
 * Collects a student's name, fees, extra charges and installment plan, then sends them with
 * updateStudentFees, in either create or edit mode. onCreate fills the fields from intent extras
 * in edit mode, seeds remainingFees from fees plus extra charges, and attaches watchers that reset
 * the total and clear the fee rows on each fee edit. Each fee row takes its amount out of
 * remainingFees when its date field is tapped, and its date picker writes the amount and date into
 * listFee. The submit button asks for confirmation, drops rows with no stored amount, and posts.
 * On success the screen returns RESULT_OK and finishes.
 */
package com.welnoria.n2c.userActivities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.CustomAppCompatActivity;
import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewMedium;
import com.welnoria.n2c.databinding.ActivityAddStudentBinding;
import com.welnoria.n2c.databinding.ViewCustomFeeBinding;
import com.welnoria.n2c.models.addFees.CustomFee;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;
import com.welnoria.n2c.utils.Validate;
import com.google.gson.JsonObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own clicks for the close icon, the submit button, the installment type field, the
 * installment start field and the add-row button, all routed through onClick.
 */
public class AddStudentActivity extends CustomAppCompatActivity implements View.OnClickListener {

    public ActivityAddStudentBinding binding;

    /**
     * Set to this activity in onCreate; used for dialogs, date pickers, toasts and reading
     * preferences.
     */
    private Context mContext;

    /**
     * These are static, so every instance of this screen shares them and they keep their values
     * after the screen closes. Edit mode sets the batch id and create mode clears it.
     */
    private static String SELECTED_BATCH_ID = "";
    private static String SELECTED_STANDARD_ID = "";

    /**
     * Index into installmentType, sent as text with the request; only edit mode and the
     * installment picker assign it, and it starts at 0.
     */
    private static int INSTALLMENT_TYPE;


    Calendar startCalendar = Calendar.getInstance();
    /**
     * Seeds the installment start picker and also each fee row's date picker, so rows open at the
     * installment start date, or today if none was picked.
     */
    Calendar startInstallmentCalendar = Calendar.getInstance();
    /**
     * Shared by every row's date picker, so it holds whichever date was picked last.
     */
    Calendar PayCalendar = Calendar.getInstance();

    /**
     * Has one entry, so any index used with it must be 0.
     */
    private String[] installmentType = {"Custom"};

    /**
     * One CustomFee per fee row, in row order; the adapter's item count is its size, and new rows
     * start with an empty amount and date.
     */
    public ArrayList<CustomFee> listFee = new ArrayList<>();

    public customFeeAdapter adapter = new customFeeAdapter();

    /**
     * Fees plus extra charges minus what the rows have taken; as a boxed Float its toString shows
     * a decimal point, so 700 shows as "700.0".
     */
    public Float remainingFees=0F;


    private DatePickerDialog.OnDateSetListener onStartDateSetListener = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, monthOfYear);
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateStartDateLabel();
        }

    };

    /**
     * Attached to the installment start field by onClick; stores the picked day in
     * startInstallmentCalendar and then writes it into the field.
     */
    private DatePickerDialog.OnDateSetListener onInstallmentStartDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            startInstallmentCalendar.set(Calendar.YEAR, year);
            startInstallmentCalendar.set(Calendar.MONTH, monthOfYear);
            startInstallmentCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateInstallmetStartDateLabel();

        }
    };

    private DatePickerDialog.OnDateSetListener onPayDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            PayCalendar.set(Calendar.YEAR, year);
            PayCalendar.set(Calendar.MONTH, monthOfYear);
            PayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updatePayDateLabel();


        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_student);
        mContext = this;

        // Only the presence of the "editable" extra selects edit mode; its value is not read.
        if (getIntent().hasExtra("editable")) {
            binding.txtStudentHeader.setText("Edit Student");
            binding.btnCreateStudent.setText("Update Student");
            // Prefixing with "" turns a missing batch_id extra into the text "null" rather than a
            // null reference.
            SELECTED_BATCH_ID = "" + getIntent().getStringExtra("batch_id");
            binding.txtBatchName.setText(getIntent().getStringExtra("batch_name"));
            binding.txtStudentName.setText(getIntent().getStringExtra("student_name"));
            // The "fees" extra must be present and numeric, because parseFloat throws otherwise.
            // It is shown with two decimals and a point whatever the device's locale: "1500"
            // becomes "1500.00".
            binding.etFees.setText(String.format(Locale.US, "%.2f", Float.parseFloat(getIntent().getStringExtra("fees"))));
            binding.etExtraChargesName.setText(getIntent().getStringExtra("extra_charges_name"));
            binding.etExtraCharges.setText(getIntent().getStringExtra("extra_charges"));

            // A missing or empty installment type falls back to 0; a present one must parse as an
            // int.
            if(getIntent().hasExtra("installment_type") && Validate.isNotNull(getIntent().getStringExtra("installment_type"))) {
                INSTALLMENT_TYPE = Integer.parseInt(getIntent().getStringExtra("installment_type"));
            }else {
                INSTALLMENT_TYPE =0;
            }

            binding.etInstallmentType.setText(installmentType[INSTALLMENT_TYPE]);

            binding.cbWelcomeSMS.setVisibility(View.GONE);
        } else {
            binding.txtStudentHeader.setText("Create Student");
            binding.btnCreateStudent.setText("Create Student");
            // Create mode clears the shared batch id left over from an earlier edit, so it is sent
            // as empty.
            SELECTED_BATCH_ID = "";
            binding.cbWelcomeSMS.setVisibility(View.VISIBLE);
        }

        // The fee text was set before the watchers below were attached, so no watcher has fired
        // yet. remainingFees is seeded here from fees plus extra charges (none while empty).
        if (Validate.isNotNull(binding.etFees.getText().toString())){
            String extraCharges = binding.etExtraCharges.getText().toString();
            remainingFees = Float.parseFloat(binding.etFees.getText().toString()) + amountOf(extraCharges);
        }


        binding.etFees.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // When the field is emptied the condition fails, so remainingFees and the rows keep
            // their previous values until a number is typed again.
            @Override
            public void afterTextChanged(Editable s) {
                // An empty extra charges field counts as none. Any edit restarts the total and
                // throws away every fee row. For example, fees 1000 and extra 200 give 1200.
                if (Validate.isNotNull(s.toString())){
                  String extraCharges = binding.etExtraCharges.getText().toString();
                  remainingFees = Float.parseFloat(s.toString()) + amountOf(extraCharges);
                  listFee.clear();
                  // Clearing the list and refreshing drops every row view; rows added later get
                  // new holders whose takenAmount starts at 0, matching the reset total.
                  binding.rvCustomFeeList.getAdapter().notifyDataSetChanged();
                }
            }
        });

        binding.etExtraCharges.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Changing extra charges after rows were filled likewise drops all rows, so fee rows
            // should be entered after both amounts.
            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the fees watcher: an empty fees field counts as none.
                if (Validate.isNotNull(s.toString())){
                    String fees = binding.etFees.getText().toString();
                    remainingFees = amountOf(fees) + Float.parseFloat(s.toString());
                    listFee.clear();
                    binding.rvCustomFeeList.getAdapter().notifyDataSetChanged();
                }
            }
        });

        binding.imgClose.setOnClickListener(this);
        binding.btnCreateStudent.setOnClickListener(this);
        binding.etInstallmentType.setOnClickListener(this);
        binding.etInstallmentStartsFrom.setOnClickListener(this);
        binding.btnAddView.setOnClickListener(this);



        // Fee rows are stacked vertically; the adapter reads listFee from this activity.
        binding.rvCustomFeeList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustomFeeList.setAdapter(adapter);
        // A row keeps its texts and what it took in its own views, so no row view is reused for
        // a later row.
        binding.rvCustomFeeList.getRecycledViewPool().setMaxRecycledViews(R.layout.view_custom_fee, 0);


        // This watcher is attached after edit mode set the installment type text, so that first
        // setText does not toggle the panel; later changes from the picker do.
        binding.etInstallmentType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The panel holding the fee rows shows only when the text is "Custom" in any
                // letter case; empty or other text hides it.
                if (Validate.isNotNull(s.toString())) {

                    if (s.toString().equalsIgnoreCase("Custom")) {
                        binding.parentLinearLayout.setVisibility(View.VISIBLE);
                    } else {


                        binding.parentLinearLayout.setVisibility(View.GONE);

                    }
                } else {
                    binding.parentLinearLayout.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                finish();
                break;

            case R.id.btnCreateStudent:
                confirmToUpdateStudent();
                break;
            case R.id.etInstallmentType:
                showDialogForInstallmentType();
                break;
            case R.id.etInstallmentStartsFrom:
                // Opens at the date held in startInstallmentCalendar, which is today until a date
                // is picked.
                new DatePickerDialog(mContext, onInstallmentStartDateSetListener, startInstallmentCalendar.get(Calendar.YEAR),
                        startInstallmentCalendar.get(Calendar.MONTH), startInstallmentCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.btnAddView:

                // The item count equals listFee's size, so at most ten rows can be added; the
                // tenth succeeds because nine is below the limit.
                if( binding.rvCustomFeeList.getAdapter().getItemCount() < 10){
                    addView();

                }else {

                    showErrorDialog("Empty", "You have not add more than 10 fee date.");
                }
                break;

        }
    }

    /**
     * Builds a two-button dialog from dialog_confirm; only the positive button leads to the
     * request, and it dismisses the dialog first.
     */
    private void confirmToUpdateStudent() {
        final AlertDialog confirmAlertDialog = new AlertDialog.Builder(this).create();
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);
        confirmAlertDialog.setView(dialog_view);

        TextViewBold title = dialog_view.findViewById(R.id.txtError);
        TextViewMedium message = dialog_view.findViewById(R.id.txtErrorMessage);
        TextViewBold btnPositive = dialog_view.findViewById(R.id.btnPositive);
        TextViewBold btnNegative = dialog_view.findViewById(R.id.btnNegative);

        title.setText("Confirm!");

        // The student name is trimmed and upper-cased for display only; the request sends the
        // trimmed name as typed.
        message.setText("Are you sure you want to Update Student " + binding.txtStudentName.getText().toString().trim().toUpperCase() + " with entered details?");

        btnPositive.setText("Update Student");
        btnNegative.setText("No");

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAlertDialog.dismiss();
                requestToUpdateStudent();
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAlertDialog.dismiss();
            }
        });

        // Showing a dialog on a finishing activity can fail, so the dialog is skipped then.
        if (!isFinishing() && !confirmAlertDialog.isShowing())
            confirmAlertDialog.show();
    }

    /**
     * Picking an entry stores its index and sets the field's text, which the installment type
     * watcher uses to show or hide the fee rows panel.
     */
    private void showDialogForInstallmentType() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Installment");
        builder.setItems(installmentType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                INSTALLMENT_TYPE = item;
                binding.etInstallmentType.setText(installmentType[item]);

                dialog.dismiss();

            }
        });

        if (!isFinishing()) {
            builder.show();
        }
    }

    private void requestToUpdateStudent() {
        showProgress("Requesting...", "Requesting to Update Student With Entered Details");

        // drop fee rows without an amount, from the screen too
        for(int i=0;i<listFee.size();i++) {
            if (Validate.isNull(listFee.get(i).getCustomAmount())) {
                listFee.remove(i);
                binding.rvCustomFeeList.getAdapter().notifyItemRemoved(i);
                // Stepping back re-checks the row that slid into index i; for example, rows with
                // amounts empty, empty and 300 leave only 300.
                i--;
            }
        }

        // In create mode the student_id extra is normally absent, so getStringExtra gives null;
        // the institute id comes from stored preferences and the installment type is sent as its
        // decimal text.
        Call<JsonObject> call = RetrofitBuilder.getInstance().getRetrofit().updateStudentFees(
                RequestBodyBuilder.getInstanse().updateStudentFees(
                        getIntent().getStringExtra("student_id"),
                        SP.getPreferences(mContext, "INSTITUTE_ID"),
                        SELECTED_BATCH_ID,
                        binding.txtStudentName.getText().toString().trim(),
                        binding.etFees.getText().toString().trim(),
                        binding.etExtraChargesName.getText().toString().trim(),
                        binding.etExtraCharges.getText().toString().trim(),
                        INSTALLMENT_TYPE +"",
                        "",
                        listFee)
        );
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // The progress dialog is dismissed before any outcome is shown, in both callbacks.
                dismissProgress();

                try {

                    if (response.code() == 200) {
                        // The Gson body is re-serialised and parsed with org.json so its status
                        // and message can be read as strings.
                        JSONObject responseJson = new JSONObject(response.body().toString());
                        if (responseJson.has("status")) {
                            // Success is matched case-insensitively; the caller gets RESULT_OK
                            // with an empty intent and this screen closes.
                            if (responseJson.getString("status").equalsIgnoreCase("success")) {

                                Toast.makeText(mContext, "Success!", Toast.LENGTH_SHORT).show();
                                setResult(Activity.RESULT_OK, new Intent());
                                finish();

                            } else {
                                // Any other status shows the server's message when present, else
                                // the generic retry message.
                                if (responseJson.has("message")) {
                                    showErrorDialog(getString(R.string.failed), responseJson.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } else {
                            if (responseJson.has("message")) {
                                showErrorDialog(getString(R.string.failed), responseJson.getString("message"));
                            } else {
                                showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                            }
                        }
                    } else {
                        // Non-200 replies read the error body as JSON; a missing or unreadable
                        // body throws and falls to the catch, which shows the generic message.
                        JSONObject errorResponseJson = new JSONObject(response.errorBody().string());
                        if (errorResponseJson.has("message")) {
                            showErrorDialog(getString(R.string.failed), errorResponseJson.getString("message"));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception e) {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                dismissProgress();

                // Timeouts and refused connections get the connectivity message; every other
                // failure gets the generic one.
                if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                } else {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

	/**
	 * Appends an empty row and notifies its index, so with three rows already present the new one
	 * is announced at index 3.
	 */
	private void addView() {
        listFee.add(new CustomFee("",""));
        binding.rvCustomFeeList.getAdapter().notifyItemInserted(listFee.size() - 1);

    }

    private void updateStartDateLabel() {

        String myFormat = "dd-MM-yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

    }

    /**
     * Writes the installment start as day-month-year with dashes, day and month padded to two
     * digits, using US symbols whatever the device locale.
     */
    private void updateInstallmetStartDateLabel() {

        String myFormat = "dd-MM-yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.etInstallmentStartsFrom.setText(sdf.format(startInstallmentCalendar.getTime()));

    }

    private void updatePayDateLabel() {

        String myFormat = "dd-MM-yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

    }

    private int SEND_SMS_ID = -1;


    /**
     * The number in an amount field, where an empty field counts as none.
     */
    private static float amountOf(String text) {
        // Non-empty text that is not a number makes parseFloat throw NumberFormatException, which
        // the watchers and the row listener do not catch.
        return Validate.isNotNull(text) ? Float.parseFloat(text) : 0;
    }

    /**
     * True hides the add-row button and false shows it; the row listener calls it after each
     * change to remainingFees.
     */
    public void hideAddButton(boolean b) {
        if(b){
            binding.btnAddView.setVisibility(View.GONE);
        }else {
            binding.btnAddView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * onBindViewHolder copies nothing from listFee into a row's views; it only attaches the date
     * field listener, so each row's texts live in its own views.
     */
    class customFeeAdapter extends RecyclerView.Adapter<customFeeAdapter.customFeeViewHolder> {
        @NonNull
        @Override
        public customFeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewCustomFeeBinding binding = ViewCustomFeeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new customFeeViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final customFeeViewHolder holder, int position) {
            if (holder instanceof customFeeViewHolder) {


                holder.binding.etCustomDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        
                        // Each tap on the date field gives back what this row took on its last tap,
                        // then takes the amount entered (none while the field is empty). For
                        // example, 1200 remaining and 500 entered leave 700.
                        String amount = holder.binding.etCustomAmount.getText().toString();
                        // Giving back before taking lets the same row be tapped again with a new
                        // amount without counting it twice; with 1200 total, 500 then 300 on one
                        // row leaves 900, not 400.
                        remainingFees = remainingFees + holder.takenAmount;
                        holder.takenAmount = amountOf(amount);
                        remainingFees = remainingFees - holder.takenAmount;

                        // An amount above what is left is given back and its field cleared.
                        if(remainingFees <0){
                            remainingFees = remainingFees + holder.takenAmount;
                            holder.takenAmount = 0;
                            holder.binding.etCustomAmount.setText("");
                            holder.binding.etCustomRemainingAmount.setText(remainingFees.toString());
                        }else {

                            holder.binding.etCustomRemainingAmount.setText(remainingFees.toString());
                            hideAddButton(false);
                        }

                        // Once nothing remains the add button is hidden; for example, 1200 taken
                        // as 700 and 500 leaves 0 and hides it.
                        if(remainingFees<=0){
                            hideAddButton(true);
                        }else {
                            hideAddButton(false);
                        }




                        // The picker opens at the installment start date, not the date this row
                        // picked before.
                        DatePickerDialog payDatePickerDialog = new DatePickerDialog(mContext,
                                new DatePickerDialog.OnDateSetListener() {


                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                          int dayOfMonth) {
                                        PayCalendar.set(Calendar.YEAR, year);
                                        PayCalendar.set(Calendar.MONTH, monthOfYear);
                                        PayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                                        // The same day-month-year pattern as the installment start
                                        // field is written into the row's date field.
                                        holder.binding.etCustomDate.setText(sdf.format(PayCalendar.getTime()));
                                        // The amount in the row's field and the picked date are stored
                                        // at the row's current layout position, not its bind position.
                                        listFee.set(holder.getLayoutPosition(), new CustomFee(holder.binding.etCustomAmount.getText().toString(), holder.binding.etCustomDate.getText().toString()));


                                    }

                                },
                                startInstallmentCalendar.get(Calendar.YEAR),
                                startInstallmentCalendar.get(Calendar.MONTH),
                                startInstallmentCalendar.get(Calendar.DAY_OF_MONTH));
                        payDatePickerDialog.show();

                    }
                });


            }
        }
        @Override
        public int getItemCount() {
            // Driven by listFee, so adding, clearing or removing list entries must be followed by
            // the matching notify call.
            return listFee.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row reports its layout id as its view type, which is the type whose recycled
            // pool onCreate sets to zero.
            return R.layout.view_custom_fee;
        }

        /**
         * Holds a row's binding and the amount it has taken, so the give-back step in the date
         * listener works per row.
         */
        public class customFeeViewHolder extends RecyclerView.ViewHolder {
            private final ViewCustomFeeBinding binding;

            /**
             * The amount this row has taken from remainingFees.
             */
            private float takenAmount;


            /**
             * The row's root view becomes the item view, and the binding is kept for the listener
             * to read the amount and write the date and remainder.
             */
            public customFeeViewHolder(@NonNull ViewCustomFeeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
