/*
 * Gives subclasses two modal dialogs, progress and error, each inflated from its own layout with a
 * title and a message. Each show method first dismisses and clears the previous dialog of its
 * kind, so at most one of each is held at a time. The dismiss methods do nothing harmful when
 * nothing is shown, and they reset the field to null.
 */
package com.welnoria.n2c;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewRegular;

public abstract class CustomAppCompatActivity extends AppCompatActivity {

    private AlertDialog progressDialog;
    private AlertDialog errorDialog = null;

    public void showProgress(String title, String description) {
        // Dismissing the old dialog first keeps a previous one from staying on screen with no
        // field referring to it.
        dismissProgress();

        progressDialog = new AlertDialog.Builder(CustomAppCompatActivity.this).create();
        LayoutInflater inflater = LayoutInflater.from(CustomAppCompatActivity.this);
        View dialogView = inflater.inflate(R.layout.dialog_progress, null);
        progressDialog.setView(dialogView);

        // Outside touches do not close it, but the back key still can, because the dialog stays
        // cancelable.
        progressDialog.setCanceledOnTouchOutside(false);

        TextViewBold mTxtTitle = dialogView.findViewById(R.id.txtTitle);
        TextViewRegular mTxtDescription = dialogView.findViewById(R.id.txtDescription);

        mTxtTitle.setText(title);
        mTxtDescription.setText(description);

        // The isFinishing check avoids showing a window for an activity that is closing.
        if (!progressDialog.isShowing() && !isFinishing()) progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The field is cleared even when the dialog was not showing, so the next show starts from
        // null.
        progressDialog = null;
    }

    public void showErrorDialog(String title, String message) {
        dismissErrorDialog();

        errorDialog = new AlertDialog.Builder(CustomAppCompatActivity.this).create();
        LayoutInflater inflater = LayoutInflater.from(CustomAppCompatActivity.this);
        View dialogView = inflater.inflate(R.layout.dialog_error, null);
        errorDialog.setView(dialogView);

        TextViewBold mTxtTitle = dialogView.findViewById(R.id.txtError);
        TextViewRegular mTxtDescription = dialogView.findViewById(R.id.txtErrorMessage);
        TextViewBold mTxtOk = dialogView.findViewById(R.id.btnOk);

        mTxtTitle.setText(title);
        mTxtDescription.setText(message);

        // The button goes through dismissErrorDialog, so the field is cleared as well as the
        // window closed.
        mTxtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissErrorDialog();
            }
        });

        if (!isFinishing() && !errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    public void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) errorDialog.dismiss();
        errorDialog = null;
    }
}
