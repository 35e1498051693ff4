/*
 * RecyclerView adapter that lists fee transactions, one card each, showing the date, due date,
 * amount and payment details. Cheque payments add cheque, bank and branch lines, and when an image
 * address exists they also get a link that opens it. View and download open invoice addresses for
 * the transaction's fees id in whatever app handles ACTION_VIEW. Delete asks for confirmation
 * before passing the fees id and position to the DeleteListener, which does the removal.
 */
package com.welnoria.n2c.adapters;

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

import com.welnoria.n2c.databinding.ViewFeesTransactionBinding;
import com.welnoria.n2c.listeners.DeleteListener;
import com.welnoria.n2c.models.getFees.FeesTransactionList;
import com.welnoria.n2c.utils.Validate;

import java.util.List;

public class FeesTransactionAdapter extends RecyclerView.Adapter<FeesTransactionAdapter.MyViewHolder> {

    /**
     * The caller's list, read directly by binding and getItemCount.
     */
    private List<FeesTransactionList> mFeesTransactionLists;
    private List<String> mColorList;
    private Context mContext;
    private DeleteListener mDeleteListener;

    public FeesTransactionAdapter(Context context, List<FeesTransactionList> feesTransactionLists, DeleteListener deleteListener) {
        this.mContext = context;
        this.mFeesTransactionLists = feesTransactionLists;
        this.mDeleteListener = deleteListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewFeesTransactionBinding binding = ViewFeesTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final FeesTransactionList feesTransactionList = mFeesTransactionLists.get(position);
        holder.binding.txtpaymentDate.setText("Payment Date: " + feesTransactionList.getDate());
        // A null due date is shown as "Due Date: N/A".
        if (feesTransactionList.getDueDate() != null) {
            holder.binding.txtDueDate.setText("Due Date: " + feesTransactionList.getDueDate());
        } else {
            holder.binding.txtDueDate.setText("Due Date: N/A");
        }
        holder.binding.txtAmount.setText("Amount: " + feesTransactionList.getAmount());
        // A row bound again (after a delete) hides the cheque-image link it showed for another row.
        holder.binding.txtChequeImage.setVisibility(View.GONE);

        // The payment type is compared ignoring case, so "Cheque" and "CHEQUE" both take the
        // cheque branch.
        if (feesTransactionList.getPaymentType().equalsIgnoreCase("cheque")) {
            holder.binding.txtPaymentType.setText("Payment Type: " + feesTransactionList.getPaymentType() + "\n" +
                    "Cheque No: " + feesTransactionList.getChequeNo() + "\n" +
                    "Bank Name: " + feesTransactionList.getBankName() + "\n" +
                    "Branch Name: " + feesTransactionList.getBranchName());

            // The link is shown and wired only when an image address exists; otherwise it stays
            // hidden from the reset above.
            if (Validate.isNotNull(feesTransactionList.getCheque_image())) {
                holder.binding.txtChequeImage.setVisibility(View.VISIBLE);
                holder.binding.txtChequeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The stored image address is parsed as a URI and handed to any app that
                        // can view it.
                        i.setData(Uri.parse(feesTransactionList.getCheque_image()));
                        mContext.startActivity(i);
                    }
                });
            }

        } else {
            holder.binding.txtPaymentType.setText("Payment Type: " + feesTransactionList.getPaymentType());
        }

        // Delete passes the fees id with the bind-time position, which the listener uses as the
        // row to remove.
        holder.binding.fabDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForConfirmation(feesTransactionList.getStudentFeesId(), position);
            }
        });

        // View and download differ only in the endpoint. Both open the invoice for this
        // studentFeesId in an outside app, so nothing is fetched inside the adapter.
        holder.binding.fabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://fees.example/webservices/student/feesInvoice?student_fees_id=" + feesTransactionList.getStudentFeesId()));
                mContext.startActivity(i);
            }
        });

        holder.binding.fabDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://fees.example/webservices/student/feesInvoice_download?student_fees_id=" + feesTransactionList.getStudentFeesId()));
                mContext.startActivity(i);
            }
        });
    }

    /**
     * Same confirmation flow as the other lists: Yes dismisses and then reports the delete, while
     * No, back or an outside tap cancel without deleting.
     */
    private void showDialogForConfirmation(final String studentFeesId, final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Confirm!");
        builder.setMessage("Are you sure you want to delete this transaction?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                        mDeleteListener.onDelete(studentFeesId, pos);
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

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so rows removed by the listener vanish once
        // the adapter is notified.
        return mFeesTransactionLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewFeesTransactionBinding binding;

        public MyViewHolder(ViewFeesTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
