package com.welnoria.n2c.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the institute's "userdata" in the login answer. LoginActivity saves these three
 * values to preferences and keeps the whole object in Hawk.
 */
public class InstituteInfo {

    @SerializedName("institute_id")
    @Expose
    private String instituteId;

    @SerializedName("institute_name")
    @Expose
    private String instituteName;

    @SerializedName("app_android_package")
    @Expose
    private String appAndroidPackage;

    public String getInstituteId() {
        return instituteId;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getAppAndroidPackage() {
        return appAndroidPackage;
    }
}
