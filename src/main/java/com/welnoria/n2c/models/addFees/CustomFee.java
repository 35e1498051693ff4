/*
 * Pairs an amount with a date for one custom fee entry, bound by Gson to custom_amount and
 * custom_date; both are plain Strings.
 */
package com.welnoria.n2c.models.addFees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomFee {

    @SerializedName("custom_amount")
    @Expose
    private String customAmount;
    @SerializedName("custom_date")
    @Expose
    private String customDate;

    /**
     * The constructor routes both values through the setters, so any check later added to a setter
     * also applies at construction.
     */
    public CustomFee(String fees_amount,String installment_date){
        setCustomAmount(fees_amount);
        setCustomDate(installment_date);
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    public String getCustomDate() {
        return customDate;
    }

    public void setCustomDate(String customDate) {
        this.customDate = customDate;
    }
}
