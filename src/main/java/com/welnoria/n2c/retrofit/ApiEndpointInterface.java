/*
 * Declares the backend calls as a Retrofit interface. Every method is a form-encoded POST with a
 * single field named "webdata", whose value is a JSONObject, normally from RequestBodyBuilder,
 * sent as its string form. The return type decides how the reply is read: ResponseBody leaves the
 * raw bytes to the caller, JsonObject gives a Gson tree, and the model types are filled by the
 * converter registered on the Retrofit instance. Relative paths resolve against that instance's
 * base URL.
 */
package com.welnoria.n2c.retrofit;

import com.welnoria.n2c.models.batch.BatchInfo;
import com.welnoria.n2c.models.board.BoardInfo;
import com.welnoria.n2c.models.getFees.GetFeesInfo;
import com.welnoria.n2c.models.institutes.InstituteDashboardInfo;
import com.welnoria.n2c.models.medium.MediumInfo;
import com.welnoria.n2c.models.report.ReportListInfo;
import com.welnoria.n2c.models.standard.StandardInfo;
import com.welnoria.n2c.models.stream.StreamInfo;
import com.welnoria.n2c.models.studentList.StudentListInfo;
import com.welnoria.n2c.models.students.StudentDashboardInfo;
import com.welnoria.n2c.models.subjects.SubjectInfo;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method returns a Call that can be executed or enqueued only once. A retry needs clone().
 */
public interface ApiEndpointInterface {

    //  login url
    @FormUrlEncoded
    @POST("auth/login")
    Call<ResponseBody> loginAPI(@Field("webdata") JSONObject webdata);

    /**
     * The logout reply is read raw. The caller must read and close the ResponseBody to release the
     * connection.
     */
    @FormUrlEncoded
    @POST("auth/logout")
    Call<ResponseBody> getUserLogout(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("auth/forgot_password")
    Call<ResponseBody> forgotPassword(@Field("webdata") JSONObject webdata);

    //  get  dashboard from server
    @FormUrlEncoded
    @POST("auth/dashboard")
    Call<InstituteDashboardInfo> instituteDashboard(@Field("webdata") JSONObject webdata);

    /**
     * This posts to the same "auth/dashboard" path as instituteDashboard. Only the parsing target
     * differs, so the caller must pick the method matching the logged-in account.
     */
    @FormUrlEncoded
    @POST("auth/dashboard")
    Call<StudentDashboardInfo> studentDashboard(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/getBoard")
    Call<BoardInfo> getBoard(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/getSubject")
    Call<SubjectInfo> getSubjects(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/getMedium")
    Call<MediumInfo> getMedium(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/getStream")
    Call<StreamInfo> getStream(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("student/getStudent")
    Call<StudentListInfo> getStudent(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("student/welnoRia")
    Call<ReportListInfo> getReport(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/getBatch")
    Call<BatchInfo> getBatch(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/getStandard")
    Call<StandardInfo> getStandard(@Field("webdata") JSONObject webdata);

    /**
     * The delete reply is parsed as BatchInfo, the same model as getBatch. So it is read with the
     * batch list's structure.
     */
    @FormUrlEncoded
    @POST("batch/deleteBatch")
    Call<BatchInfo> deleteBatch(@Field("webdata") JSONObject webdata);

    /**
     * The student delete reply likewise reuses StudentListInfo, the model of getStudent.
     */
    @FormUrlEncoded
    @POST("student/deleteStudent")
    Call<StudentListInfo> deleteStudent(@Field("webdata") JSONObject webdata);

    /**
     * The add and update calls return a generic JsonObject. Callers pick out the fields they need
     * from the tree instead of from a model class.
     */
    @FormUrlEncoded
    @POST("batch/addBatch")
    Call<JsonObject> addBatch(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/updateBatch")
    Call<JsonObject> updateBatch(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("batch/updateBatchFees")
    Call<JsonObject> updateBatchFees(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("student/addStudent")
    Call<JsonObject> addStudent(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("student/updateStudent")
    Call<JsonObject> updateStudent(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("student/updateStudentFees")
    Call<JsonObject> updateStudentFees(@Field("webdata") JSONObject webdata);

    /**
     * The fee add and delete replies come back as raw ResponseBody. The caller parses them and
     * must close the body.
     */
    @FormUrlEncoded
    @POST("student/addFees")
    Call<ResponseBody> addFees(@Field("webdata") JSONObject webdata);

    @FormUrlEncoded
    @POST("student/deleteFees")
    Call<ResponseBody> deleteTransactionFees(@Field("webdata") JSONObject webdata);

    /**
     * Fee details are parsed into GetFeesInfo; the request body is normally built by
     * RequestBodyBuilder.getFeesBody.
     */
    @FormUrlEncoded
    @POST("student/getFees")
    Call<GetFeesInfo> getFees(@Field("webdata") JSONObject webdata);

}
