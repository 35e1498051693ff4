/*
 * Signs a user in by posting the trimmed email and password from the layout to a login endpoint,
 * and offers a password reset by email through a dialog. On a successful login the returned ids go
 * into SP preferences and the full profile object into Hawk, and then one of two dashboards starts
 * in a fresh task, chosen by the returned user type. Both requests follow the same steps: show
 * progress before enqueueing, dismiss it first in every callback, then show a dialog with the
 * server's "message" or a generic string resource. Timeouts and refused connections get a
 * connectivity message, and any other failure gets the generic one.
 */
package com.welnoria.n2c.userActivities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welnoria.n2c.CustomAppCompatActivity;
import com.welnoria.n2c.Dashboard;
import com.welnoria.n2c.R;
import com.welnoria.n2c.StudentDashboard;
import com.welnoria.n2c.databinding.ActivityLoginBinding;
import com.welnoria.n2c.models.InstituteInfo;
import com.welnoria.n2c.models.StudentInfo;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.GH;
import com.welnoria.n2c.utils.SP;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for both the login button and the forgot-password text, and tells
 * them apart by view id in onClick.
 */
public class LoginActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Generated from activity_login. The login request reads etEmail and etPassword from here at
     * click time.
     */
    private ActivityLoginBinding binding;
    /**
     * Set from the launching intent's extras when present, otherwise left null. The login request
     * reads the binding's fields, not these.
     */
    private String strEmail, strPassword;
    /**
     * The activity itself, kept so the anonymous Retrofit callbacks and dialog listeners can reach
     * a Context for dialogs, preferences and intents.
     */
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = this;
        // Must run before the listeners are registered, because binding is null until the layout
        // is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Each extra is checked on its own, so an intent carrying only "password" still leaves
        // strEmail null.
        if (getIntent().hasExtra("email_id"))
            strEmail = getIntent().getStringExtra("email_id");

        if (getIntent().hasExtra("password"))
            strPassword = getIntent().getStringExtra("password");

        binding.btnLogin.setOnClickListener(this);
        binding.txtForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Any other id falls through the switch and nothing happens.
        switch (view.getId()) {

            case R.id.btnLogin:
                requestToLoginUser();
                break;

            case R.id.txtForgotPassword:
                showDialogForEmailForgot();
                break;
        }
    }

    /**
     * Asks for an email in a dialog. Because the dialog is not cancelable, only Send with an
     * email or Cancel close it.
     */
    private void showDialogForEmailForgot() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Forgot Password?");
        // Inflated with a null parent, so the dialog's custom view area hosts it rather than any
        // view of this screen.
        View viewInflated = LayoutInflater.from(mContext).inflate(R.layout.dialog_edittext, null);
        builder.setView(viewInflated);
        builder.setCancelable(false);

        final EditText etPopup = viewInflated.findViewById(R.id.etPopup);
        etPopup.setHint("Enter Email");
        final DialogInterface.OnClickListener onSend = new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // Only emptiness after trimming is checked, not email format. For example, "   "
                // counts as empty and shows the error.
                if (etPopup.getText().toString().trim().length() > 0) {
                    dialog.dismiss();
                    requestToForgotPassword(etPopup.getText().toString().trim());
                } else {

                    etPopup.setError("Enter Valid Email");
                }
            }
        };
        builder.setPositiveButton("Send", onSend);

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        // getButton returns a button only after the dialog is shown, so the override below must
        // follow show().
        final AlertDialog shown = builder.show();
        // A builder's button always dismisses its dialog; Send goes through onSend alone, so an
        // empty email keeps the dialog open with the error.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSend.onClick(shown, AlertDialog.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * The parameter shadows the strEmail field, so the value typed in the dialog is what gets
     * sent.
     */
    private void requestToForgotPassword(String strEmail) {

        showProgress("Requesting...", "Sending Request For Forgot Password");
        RetrofitBuilder.getInstance().getRetrofit().forgotPassword(RequestBodyBuilder.getInstanse().forgotPassword(strEmail)).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                dismissProgress();

                try {
                    // Only 200 is read as a normal body. Any other code reads errorBody(), and a
                    // missing or non-JSON body lands in the catch block's generic message.
                    if (response.code() == 200) {

                        JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                        // The status match here is case-sensitive, unlike the login check, so
                        // "Success" takes the failure branch.
                        if (jsonObject.getString("status").equals("success")) {

                            // Success reuses showErrorDialog, with only the title changed.
                            showErrorDialog("Success!", jsonObject.getString("message"));

                        } else {

                            showErrorDialog(getString(R.string.oops), jsonObject.getString("message"));
                        }

                    } else {

                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showErrorDialog(getString(R.string.oops), jsonObject.getString("message"));
                    }

                } catch (Exception e) {

                    // The catch covers JSON parse errors, missing "status" or "message" keys and
                    // body read errors alike.
                    e.printStackTrace();
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                dismissProgress();
                // Only these two exception types get the connectivity message. Any other throwable
                // gets the generic text.
                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {

                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));

                } else {

                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    private void requestToLoginUser() {

        showProgress("Requesting...", "Requesting to Login with WelnoRia");
        // Both fields are trimmed before they are sent, so stray spaces around the email or
        // password never reach the server. The token from FirebaseInstanceId is read at the moment
        // the button is pressed.
        RetrofitBuilder.getInstance().getRetrofit().loginAPI(RequestBodyBuilder.getInstanse().loginBody(binding.etEmail.getText().toString().trim(), binding.etPassword.getText().toString().trim(), "01", FirebaseInstanceId.getInstance().getToken())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                dismissProgress();
                try {

                    // Only a 200 has a body to parse. For other codes this object is replaced by the
                    // parsed error body.
                    JSONObject jsonObject = response.code() == 200 ? new JSONObject(GH.RetrofitBufferReaderResponse(response)) : null;

                    if (response.code() == 200) {

                        if (jsonObject.has("status")) {

                            // Matched without case, so "SUCCESS" or "Success" both count as a
                            // successful login.
                            if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                // Concatenating with "" turns the nested object into its JSON
                                // text, which is then parsed again into a separate JSONObject.
                                JSONObject jsonObjectData = new JSONObject("" + jsonObject.getJSONObject("data"));
                                // These two keys are saved before the branch on user type, so they
                                // are stored even when the type matches neither branch.
                                SP.savePreferences(mContext, "USER_ID", jsonObjectData.getString("userid"));
                                SP.savePreferences(mContext, "LOGIN_TYPE", jsonObjectData.getString("user_type"));

                                Gson gson = new Gson();
                                // If user_type is neither "institute" nor "student", no activity
                                // starts and no dialog appears, while the progress is already
                                // dismissed, so the screen stays as it was.
                                if (jsonObjectData.getString("user_type").equalsIgnoreCase("institute")) {

                                    InstituteInfo instituteInfo = gson.fromJson(jsonObjectData.getString("userdata"), InstituteInfo.class);

                                    SP.savePreferences(mContext, "INSTITUTE_ID", instituteInfo.getInstituteId());
                                    SP.savePreferences(mContext, "INSTITUTE_NAME", instituteInfo.getInstituteName());
                                    SP.savePreferences(mContext, "APP_PACKAGE_NAME", instituteInfo.getAppAndroidPackage());
                                    // Stores the whole parsed object under its own key, apart from
                                    // the few fields copied into SP above.
                                    Hawk.put("OFFLINE_INSTITUTE_DATA", instituteInfo);

                                    // NEW_TASK with CLEAR_TASK empties the back stack, so pressing
                                    // back on the dashboard does not return to this screen.
                                    startActivity(new Intent(mContext, Dashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                } else if (jsonObjectData.getString("user_type").equalsIgnoreCase("student")) {

                                    StudentInfo studentInfo = gson.fromJson(jsonObjectData.getString("userdata"), StudentInfo.class);
                                    // The student branch saves no INSTITUTE_NAME, unlike the
                                    // institute branch, but it writes the same INSTITUTE_ID and
                                    // APP_PACKAGE_NAME keys.
                                    SP.savePreferences(mContext, "STUDENT_ID", studentInfo.getStudentId());
                                    SP.savePreferences(mContext, "INSTITUTE_ID", studentInfo.getInstituteId());
                                    SP.savePreferences(mContext, "APP_PACKAGE_NAME", studentInfo.getAppAndroidPackage());
                                    Hawk.put("OFFLINE_STUDENT_DATA", studentInfo);

                                    startActivity(new Intent(mContext, StudentDashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }

                            } else {

                                // A status other than success. The server's message is shown under
                                // the "failed" title when one exists.
                                if (jsonObject.has("message")) {

                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }

                        } else {

                            // A 200 body without any status key is handled the same way as a
                            // failed status.
                            if (jsonObject.has("message")) {

                                showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                            } else {
                                showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                            }
                        }

                    } else {

                        // Replaces the null set above. If errorBody() is null or not JSON, the
                        // exception goes to the catch block below.
                        jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {

                            showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                // Same classification as in the forgot-password request: connectivity errors are
                // told apart from every other failure.
                dismissProgress();
                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {

                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));

                } else {

                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }
}
