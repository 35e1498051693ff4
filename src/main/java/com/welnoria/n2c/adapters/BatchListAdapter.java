/*
 * RecyclerView adapter that shows one card per batch from the list it is given, with three actions
 * on each card. Delete asks for confirmation and then hands the batch id and row position to the
 * DeleteListener, which does the actual removal. Edit starts AddBatchActivity for a result,
 * passing every batch field as an extra. The SMS button opens a dialog with a text box. The
 * adapter reads the caller's list directly, so its owner must notify the adapter after changing
 * it.
 */
package com.welnoria.n2c.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.Dashboard;
import com.welnoria.n2c.databinding.ViewBatchBinding;
import com.welnoria.n2c.listeners.DeleteListener;
import com.welnoria.n2c.models.batch.BatchList;
import com.welnoria.n2c.userActivities.AddBatchActivity;
import com.welnoria.n2c.utils.L;

import java.util.List;

public class BatchListAdapter extends RecyclerView.Adapter<BatchListAdapter.MyViewHolder> {

    /**
     * The caller's list, used as is; binding and getItemCount read it directly.
     */
    private List<BatchList> mBatchLists;
    private List<String> mColorList;
    private Context mContext;
    /**
     * Receives confirmed deletes; the adapter itself never removes rows.
     */
    private DeleteListener mBatchDeleteListener;

    public BatchListAdapter(Context context, List<BatchList> batchLists, DeleteListener batchDeleteListener) {
        this.mContext = context;
        this.mBatchLists = batchLists;
        this.mBatchDeleteListener = batchDeleteListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ViewBatchBinding binding = ViewBatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The bind-time position is captured by the click handlers below and passed to onDelete as
        // the row to remove.
        final BatchList batchList = mBatchLists.get(position);
        holder.binding.txtBatchName.setText(batchList.getBatchName());
        holder.binding.txtLastUpdate.setText("Last Updated: " + batchList.getUpdatedDatetime());
        holder.binding.txtStandardName.setText("Standard Name: " + batchList.getStandardName());
        holder.binding.txtStreamName.setText("Stream Name: " + batchList.getStreamName());
        holder.binding.txtBoardName.setText("Board Name: " + batchList.getBoardName());
        holder.binding.txtMediumName.setText("Medium: " + batchList.getMediumName());
        holder.binding.txtSubjectName.setText("Subject Name: " + batchList.getSubjectName());
        holder.binding.txtBatchTime.setText("Batch Time: " + batchList.getBatchTime());
        holder.binding.txtNoOfStudent.setText("No Of Student: " + batchList.getNoOfStudent());
        // Fees arrive as text and are parsed to a float shown with two decimals, so "1500"
        // displays as ₹ 1500.00. Text that is not a number makes parseFloat throw during binding.
        holder.binding.txtFees.setText("₹ " + String.format("%.2f",Float.parseFloat(batchList.getBatchFees())));
        holder.binding.txtStartDate.setText("Batch Starts: " + batchList.getBatchStartdate());
        holder.binding.txtEndDate.setText("Batch Ends: " + batchList.getBatchEnddate());

        holder.binding.fabDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForConfirmation(batchList.getBatchId(), batchList.getBatchName(), position);
            }
        });

        // Edit casts mContext to Dashboard to start AddBatchActivity for a result, so the adapter
        // must be built with that activity. Request code 103 marks the result. "editable" is
        // "yes", and each choice is sent as both its id and its display name.
        holder.binding.fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Dashboard) mContext).startActivityForResult(new Intent(mContext, AddBatchActivity.class)
                                .putExtra("editable", "yes")
                                .putExtra("batch_id", batchList.getBatchId())
                                .putExtra("standard_id", batchList.getStandardId())
                                .putExtra("stream_id", batchList.getStreamId())
                                .putExtra("board_id", batchList.getBoardId())
                                .putExtra("medium_id", batchList.getMediumId())
                                .putExtra("subject_id", batchList.getSubjectId())
                                .putExtra("batch_name", batchList.getBatchName())
                                .putExtra("start_date", batchList.getBatchStartdate())
                                .putExtra("end_date", batchList.getBatchEnddate())
                                .putExtra("standard_name", batchList.getStandardName())
                                .putExtra("stream_name", batchList.getStreamName())
                                .putExtra("board_name", batchList.getBoardName())
                                .putExtra("medium_name", batchList.getMediumName())
                                .putExtra("subject_name", batchList.getSubjectName())
                                .putExtra("fees", batchList.getBatchFees()),
                        103);
            }
        });

        holder.binding.btnSendFreeSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogToEnterMessage(batchList.getBatchId(), batchList.getBatchName());
            }
        });
    }

    /**
     * The dialog is cancelable, so back or an outside tap closes it without deleting. Only Yes
     * calls onDelete, after dismissing the dialog.
     */
    private void showDialogForConfirmation(final String batchId, final String batchName, final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Confirm!");
        builder.setMessage("Are you sure you want to delete " + batchName + "?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                        mBatchDeleteListener.onDelete(batchId, pos);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the message dialog in code. The EditText sits inside a vertical LinearLayout so it
     * can take pixel margins of 40 at the sides and 50 above and below.
     */
    private void showDialogToEnterMessage(final String batchId, final String batchName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Send Fees SMS to " + batchName);
        final EditText textBox = new EditText(mContext);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(40, 50, 40, 50);
        textBox.setHint("Enter Message...");
        layout.addView(textBox, params);
        builder.setView(layout);
        // Not cancelable, so back and outside taps are ignored and only the buttons close it.
        builder.setCancelable(false);
        final DialogInterface.OnClickListener onSend = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Trimmed length decides whether the dialog closes. "  hello " counts 5 and leaves
                // it open; "hello!" counts 6 and closes it.
                int lenght = textBox.getText().toString().trim().length();
                L.showError("LENGTH: " + lenght);
                if (lenght > 5) {
                    dialog.dismiss();
                }


            }
        };
        builder.setPositiveButton("Send Fees SMS", onSend);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        // show creates and displays the dialog, and getButton returns the button only after that,
        // so the replacement handler below must come after this line.
        final AlertDialog shown = builder.show();
        // A builder's button always dismisses its dialog, so Send closed it at any length; Send
        // now goes through onSend alone, which closes it only past 5 characters.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSend.onClick(shown, AlertDialog.BUTTON_POSITIVE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBatchLists.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches each view without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewBatchBinding binding;

        public MyViewHolder(ViewBatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
