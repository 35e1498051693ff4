package com.welnoria.n2c.models.institutes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for auth/dashboard as an institute user.
 */
public class InstituteDashboardInfo {

    @SerializedName("institute_details")
    @Expose
    private InstituteDetails instituteDetails;

    public InstituteDetails getInstituteDetails() {
        return instituteDetails;
    }
}
