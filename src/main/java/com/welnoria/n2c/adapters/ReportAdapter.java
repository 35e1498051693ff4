/*
 * Fills each row of a list with one fee report entry, taking the entry for the bound position from
 * the list given to the constructor and writing labelled text into the row's view binding.
 * RecyclerView calls onCreateViewHolder to inflate a row, onBindViewHolder to fill it and
 * getItemCount to size the list. The three money fields share one check-then-format step, while
 * the other fields are shown as they come.
 */
package com.welnoria.n2c.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.databinding.ViewReportBinding;
import com.welnoria.n2c.models.report.ReportList;
import com.welnoria.n2c.utils.Validate;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so the row count and contents follow whatever the owner does
     * to this same list.
     */
    private List<ReportList> mReportList;

    public ReportAdapter(Context context, List<ReportList> reportList) {
        mContext = context;
        mReportList = reportList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        ViewReportBinding binding = ViewReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.txtRollNo.setText("Roll No\n" + mReportList.get(position).getRollNo());
        holder.binding.txtName.setText("Name\n" + mReportList.get(position).getStudentName());
        // When Validate.isNotNull accepts the value, it is parsed and shown with two decimals, so
        // "1500" becomes "1500.00"; a non-numeric string makes Float.parseFloat throw
        // NumberFormatException.
        if(Validate.isNotNull(mReportList.get(position).getRemainingFees()))
        {
            holder.binding.txtRemainingFees.setText("Remaining Fees\n" +
                    String.format("%.2f",Float.parseFloat(mReportList.get(position).getRemainingFees())));
        }
        else
        {
            // Otherwise the raw value is appended, and string concatenation shows a null value as
            // the text null.
            holder.binding.txtRemainingFees.setText("Remaining Fees\n" + mReportList.get(position).getRemainingFees());
        }

        holder.binding.txtBatchName.setText("Batch: " + mReportList.get(position).getBatchName());
        holder.binding.txtDueDate.setText("Due Date\n" + mReportList.get(position).getDueDate());
        // Same two-decimal formatting as the remaining fees, here applied to the due amount.
        if(Validate.isNotNull(mReportList.get(position).getDueAmount()))
        {
            holder.binding.txtDueAmount.setText("Due Amount\n" +
                    String.format("%.2f", Float.parseFloat(mReportList.get(position).getDueAmount())));
        }
        else
        {
            holder.binding.txtDueAmount.setText("Due Amount\n" + mReportList.get(position).getDueAmount());
        }

        // Same two-decimal formatting, applied to the total fees.
        if(Validate.isNotNull(mReportList.get(position).getStudent_fees()))
        {
            holder.binding.txtTotalFees.setText("Total Fees\n" +
                    String.format("%.2f",Float.parseFloat(mReportList.get(position).getStudent_fees())));
        }
        else
        {
            holder.binding.txtTotalFees.setText("Total Fees\n" + mReportList.get(position).getStudent_fees());
        }

        // The payment type label is filled from the entry's last transaction field.
        holder.binding.txtPaymentType.setText("Payment Type\n" + mReportList.get(position).getLastTransaction());
    }

    @Override
    public int getItemCount() {
        return mReportList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewReportBinding binding;

        public MyViewHolder(@NonNull ViewReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
