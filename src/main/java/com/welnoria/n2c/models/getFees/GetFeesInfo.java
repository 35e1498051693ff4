package com.welnoria.n2c.models.getFees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the student/getFees answer: the student's transactions and the instalments
 * still due, in due-date order.
 */
public class GetFeesInfo {

    @SerializedName("fees_transaction_list")
    @Expose
    private List<FeesTransactionList> feesTransactionList;

    @SerializedName("installment")
    @Expose
    private List<Installment> installment;

    public List<FeesTransactionList> getFeesTransactionList() {
        return feesTransactionList;
    }

    public List<Installment> getInstallment() {
        return installment;
    }
}
