/*
 * Lists a student's fee payments, one row per FeesTransactionList entry, and lets each row open
 * its invoice. onBindViewHolder writes the date, due date, amount and payment type into the row
 * binding, and adds cheque details only for cheque payments. The invoice button starts
 * WebViewActivity with that payment's student fees id.
 */
package com.welnoria.n2c.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.databinding.ViewStudentTransactionBinding;
import com.welnoria.n2c.models.getFees.FeesTransactionList;
import com.welnoria.n2c.userActivities.WebViewActivity;

import java.util.List;

public class StudentTransactionAdapter extends RecyclerView.Adapter<StudentTransactionAdapter.MyViewHolder> {
    /**
     * The caller's list, held by reference; its size is the row count.
     */
    private List<FeesTransactionList> mFeesTransactionLists;
    private Context mContext;


    public StudentTransactionAdapter(Context context, List<FeesTransactionList> feesTransactionArrayList) {
        mContext = context;
        mFeesTransactionLists = feesTransactionArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ViewStudentTransactionBinding binding = ViewStudentTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final FeesTransactionList feesTransactionList = mFeesTransactionLists.get(position);

        holder.binding.txtpaymentDate.setText("Payment Date: " + feesTransactionList.getDate());
        // A missing due date shows as "Due Date: N/A" instead of the text null.
        if (feesTransactionList.getDueDate() != null) {
            holder.binding.txtDueDate.setText("Due Date: " + feesTransactionList.getDueDate());
        } else {
            holder.binding.txtDueDate.setText("Due Date: N/A");
        }

        holder.binding.txtAmount.setText("Amount: " + feesTransactionList.getAmount());

        // The comparison ignores case, so "Cheque" and "CHEQUE" both add cheque number, bank and
        // branch lines. The payment type must not be null, or this call throws
        // NullPointerException.
        if(feesTransactionList.getPaymentType().equalsIgnoreCase("cheque"))
        {
            holder.binding.txtPaymentType.setText("Payment Type: " + feesTransactionList.getPaymentType() +
                    "\nCheque No: " +feesTransactionList.getChequeNo()+
                    "\nBank Name: " +feesTransactionList.getBankName()+
                    "\nBranch Name: " +feesTransactionList.getBranchName());
        }
        else
        {
            holder.binding.txtPaymentType.setText("Payment Type: " + feesTransactionList.getPaymentType());
        }

        // The entry captured at bind time supplies the id, so the invoice opened belongs to the
        // payment shown in this row.
        holder.binding.btnInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                       .putExtra("student_fees_id", feesTransactionList.getStudentFeesId()));

            }
        });

    }

    @Override
    public int getItemCount() {
        return mFeesTransactionLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewStudentTransactionBinding binding;

        public MyViewHolder(@NonNull ViewStudentTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
