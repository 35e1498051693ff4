/*
 * Shows each student as a card and turns the card's buttons into navigation. Editing or adding a
 * fee structure opens the student form filled from the row, and paying fees opens the payment
 * screen. Deleting asks for confirmation and then hands the student id and position to a
 * DeleteListener. The report button launches or looks up a separate app. The constructor's context
 * must be the Dashboard activity, because the edit actions cast it to start the form for a result
 * with request code 104, and this adapter only reads its list, leaving removal after a delete to
 * the listener.
 */
package com.welnoria.n2c.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.Dashboard;
import com.welnoria.n2c.databinding.ViewStudentBinding;
import com.welnoria.n2c.listeners.DeleteListener;
import com.welnoria.n2c.models.studentList.StudentList;
import com.welnoria.n2c.userActivities.AddStudentActivity;
import com.welnoria.n2c.userActivities.PayFeesActivity;
import com.welnoria.n2c.utils.Utils;

import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.MyViewHolder> {
    /**
     * Held by reference, so the row count and bound rows follow this same list as its owner
     * changes it.
     */
    private List<StudentList> mStudentLists;
    private List<String> mColorList;
    private Context mContext;
    /**
     * Receives the student id and bind-time position once the user confirms a delete.
     */
    private DeleteListener mStudentDeleteListener;

    public StudentListAdapter(Context context, List<StudentList> StudentLists, DeleteListener listener) {
        mContext = context;
        mStudentLists = StudentLists;
        this.mStudentDeleteListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ViewStudentBinding binding = ViewStudentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Fetched once and captured by every click listener below. Rebinding the holder replaces
        // those listeners with ones for the newly bound student.
        final StudentList studentList = mStudentLists.get(position);
        holder.binding.txtBatchName.setText(studentList.getBatchName());
        holder.binding.txtLastUpdate.setText("Last Updated: " + studentList.getUpdatedDatetime());
        // Total fees are shown as given after the currency sign, with no number formatting.
        holder.binding.txtFees.setText("₹ " + studentList.getTotalFees());
        holder.binding.txtStudentName.setText(studentList.getStudentName());
        holder.binding.txtRollNo.setText("Roll No: " + studentList.getRollNo());
        holder.binding.txtMotherPhone.setText("Mother Phone: " + studentList.getMotherPhNo());
        holder.binding.txtFatherPhone.setText("Father Phone: " + studentList.getFatherPhNo());
        holder.binding.txtStudentPhone.setText("Student Phone: " + studentList.getStudentPhNo());
        holder.binding.txtAddress.setText("Address: " + studentList.getStudentAddress());
        holder.binding.txtBatchTime.setText("Batch Time: " + studentList.getBatchTime());
        holder.binding.txtStudentId.setText("Student Id: " + studentList.getUsername());
        holder.binding.txtLastTransaction.setText("Last Transaction : By " + studentList.getLastTransaction());
        holder.binding.txtReferenceBy.setText("Reference By: " + studentList.getReferanceBy());
        holder.binding.txtJoinDate.setText("Join Date: " + studentList.getJoinDate());


        // The position passed on is the value at bind time, so the listener must treat it as the
        // index this row had when it was bound.
        holder.binding.fabDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForConfirmation(studentList.getStudentId(),studentList.getStudentName(),position);
            }
        });

        // Opens the student form in edit mode. Each extra is prefixed with an empty string so it
        // travels as a String, which turns a null field into the text null and a number into its
        // decimal text. The cast requires mContext to be the Dashboard, and the form's result
        // comes back to Dashboard under request code 104.
        holder.binding.fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Dashboard) mContext).startActivityForResult(new Intent(mContext, AddStudentActivity.class)
                        .putExtra("editable", "yes")
                        .putExtra("batch_id", "" + studentList.getBatchId())
                        .putExtra("student_id", "" + studentList.getStudentId())
                        .putExtra("batch_name", "" + studentList.getBatchName())
                        .putExtra("rol_no", "" + studentList.getRollNo())
                        .putExtra("student_name", "" + studentList.getStudentName())
                        .putExtra("student_address", "" + studentList.getStudentAddress())
                        .putExtra("mother_phone", "" + studentList.getMotherPhNo())
                        .putExtra("email", "" + studentList.getEmail())
                        .putExtra("father_phone", "" + studentList.getFatherPhNo())
                        .putExtra("student_phone", "" + studentList.getStudentPhNo())
                        .putExtra("school_name", "" + studentList.getSchoolName())
                        .putExtra("reference_by", "" + studentList.getReferanceBy())
                        .putExtra("fees", "" + studentList.getStudentFees())
                        .putExtra("extra_charges_name","" + studentList.getExtraChragesName())
                        .putExtra("extra_charges","" + studentList.getExtraCharges())
                        .putExtra("join_date", "" + studentList.getJoinDate())
                        .putExtra("installment_type", "" + studentList.getInstallment())
                        ,104);
            }
        });
        holder.binding.fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Dashboard) mContext).startActivityForResult(new Intent(mContext, AddStudentActivity.class)
                        .putExtra("editable", "yes")
                        .putExtra("batch_id", "" + studentList.getBatchId())
                        .putExtra("student_id", "" + studentList.getStudentId())
                        .putExtra("batch_name", "" + studentList.getBatchName())
                        .putExtra("rol_no", "" + studentList.getRollNo())
                        .putExtra("student_name", "" + studentList.getStudentName())
                        .putExtra("student_address", "" + studentList.getStudentAddress())
                        .putExtra("mother_phone", "" + studentList.getMotherPhNo())
                        .putExtra("email", "" + studentList.getEmail())
                        .putExtra("father_phone", "" + studentList.getFatherPhNo())
                        .putExtra("student_phone", "" + studentList.getStudentPhNo())
                        .putExtra("school_name", "" + studentList.getSchoolName())
                        .putExtra("reference_by", "" + studentList.getReferanceBy())
                        .putExtra("fees", "" + studentList.getStudentFees())
                        .putExtra("extra_charges_name","" + studentList.getExtraChragesName())
                        .putExtra("extra_charges","" + studentList.getExtraCharges())
                        .putExtra("join_date", "" + studentList.getJoinDate())
                        .putExtra("installment_type", "" + studentList.getInstallment())
                        ,104);
            }
        });
        // Adding a fee structure opens the same edit form with the same extras and request code,
        // so Dashboard cannot tell it apart from an edit by the request code alone.
        holder.binding.btnAddFeesStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Dashboard) mContext).startActivityForResult(new Intent(mContext, AddStudentActivity.class)
                        .putExtra("editable", "yes")
                        .putExtra("batch_id", "" + studentList.getBatchId())
                        .putExtra("student_id", "" + studentList.getStudentId())
                        .putExtra("batch_name", "" + studentList.getBatchName())
                        .putExtra("rol_no", "" + studentList.getRollNo())
                        .putExtra("student_name", "" + studentList.getStudentName())
                        .putExtra("student_address", "" + studentList.getStudentAddress())
                        .putExtra("mother_phone", "" + studentList.getMotherPhNo())
                        .putExtra("email", "" + studentList.getEmail())
                        .putExtra("father_phone", "" + studentList.getFatherPhNo())
                        .putExtra("student_phone", "" + studentList.getStudentPhNo())
                        .putExtra("school_name", "" + studentList.getSchoolName())
                        .putExtra("reference_by", "" + studentList.getReferanceBy())
                        .putExtra("fees", "" + studentList.getStudentFees())
                        .putExtra("extra_charges_name","" + studentList.getExtraChragesName())
                        .putExtra("extra_charges","" + studentList.getExtraCharges())
                        .putExtra("join_date", "" + studentList.getJoinDate())
                        .putExtra("installment_type", "" + studentList.getInstallment())
                        ,104);
            }
        });
        // Uses plain startActivity, so no result comes back to Dashboard when the payment screen
        // closes; paid and total fees are passed as strings.
        holder.binding.btnPayFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, PayFeesActivity.class)
                        .putExtra("student_roll_no", "" + studentList.getRollNo())
                        .putExtra("student_name", "" + studentList.getStudentName())
                        .putExtra("student_school_name", "" + studentList.getSchoolName())
                        .putExtra("student_id", "" + studentList.getStudentId())
                        .putExtra("paid_fees", "" + studentList.getFeesPaid())
                        .putExtra("total_fees", "" + studentList.getTotalFees()));
            }
        });
        // Launches the report app directly when Utils.isPackageExisted reports it installed,
        // otherwise asks for its store listing.
        holder.binding.btnVirtualReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isPackageExisted(mContext, "com.sanatan..progressreport177")) {
                    Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage("com.sanatan..progressreport177");
                    mContext.startActivity(launchIntent);
                } else {
                    try {
                        // The market scheme needs a store app to handle it; when none does,
                        // ActivityNotFoundException leads to the same listing opened as a web page
                        // in a browser.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+"com.sanatan..progressreport177")));
                    } catch (ActivityNotFoundException anfe) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="+"com.sanatan..progressreport177")));
                    }

                }
            }
        });

    }

    /**
     * Builds a yes/no dialog that names the student. Only the positive button reaches the
     * listener, while the negative button, the back key or a tap outside (setCancelable true)
     * close it and nothing is deleted.
     */
    private void showDialogForConfirmation(String studentId, String studentName, int pos) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle("Confirm!");
        alertDialogBuilder.setMessage("Are you sure you want to delete " + studentName + "?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is dismissed first, then the listener gets the id and
                        // bind-time position and carries out the delete.
                        dialog.dismiss();
                        mStudentDeleteListener.onDelete(studentId,pos);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the held list.
        return mStudentLists.size();
    }

    /**
     * Holds the binding so onBindViewHolder reaches each view without lookups; the binding's root
     * becomes the row view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewStudentBinding binding;

        public MyViewHolder(@NonNull ViewStudentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
