/*
 * Builds the JSON payloads that the ApiEndpointInterface calls send as their "webdata" field. One
 * eagerly created instance is handed out by getInstanse. The class has no instance fields, so
 * every method is independent: it creates a new JSONObject and copies its arguments, or values
 * read through SP.getPreferences, under the server's snake_case keys. For every method except
 * emptyBody, it also adds "device_type" set to "android" and "app_type" set to "pf". An exception
 * while building makes a method return null rather than a partial object, so callers must check
 * the result before handing it to an endpoint.
 */
package com.welnoria.n2c.retrofit;

import android.content.Context;
import android.util.Log;

import com.welnoria.n2c.models.addFees.CustomFee;
import com.welnoria.n2c.utils.SP;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestBodyBuilder {

    /**
     * Created when the class is initialized, so getInstanse needs no locking. Sharing one instance
     * is harmless because nothing is stored between calls.
     */
    private static RequestBodyBuilder requestBodyBuilder = new RequestBodyBuilder();

    /**
     * Never returns null, since the field is assigned once at class initialization and never
     * reassigned.
     */
    public static RequestBodyBuilder getInstanse() {
        return requestBodyBuilder;
    }

    /**
     * Private, so getInstanse is the only way to obtain the object.
     */
    private RequestBodyBuilder() {
    }

    public JSONObject loginBody(String userEmail, String password, String deviceType, String deviceToken) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null. So a null argument
            // leaves its field out of the body rather than sending JSON null. For example, a null
            // deviceToken yields a login body with no "device_token" key.
            jsonObject.put("email", userEmail);
            jsonObject.put("password", password);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            jsonObject.put("device_token", deviceToken);
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The dates and the fee are passed through as the caller's strings. No date format or numeric
     * check happens here, so validation must be done before calling.
     */
    public JSONObject createBatchBody(String instituteId, String batchName, String batchStartDate, String batchEndDate,
                                      String standardId, String streamID, String boardId, String mediumId, String subjectId, String batchFees) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("batch_name", batchName);
            jsonObject.put("batch_startdate", batchStartDate);
            jsonObject.put("batch_enddate", batchEndDate);
            jsonObject.put("standard_id", standardId);
            jsonObject.put("stream_id", streamID);
            jsonObject.put("board_id", boardId);
            jsonObject.put("medium_id", mediumId);
            jsonObject.put("subject_id", subjectId);
            jsonObject.put("batch_fees", batchFees);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Carries only the batch id, institute id and fee string. Name, dates and the standard,
     * stream, board, medium and subject ids are not part of this body.
     */
    public JSONObject updateBatchBody(String batchId, String instituteId, String batchFees) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("batch_id", batchId);
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("batch_fees", batchFees);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The institute id comes from saved preferences under "INSTITUTE_ID", not from an argument.
     */
    public JSONObject getSubjectsBody(Context context, String standardId, String streamId, String boardId, String mediumId) {

        // The standard, stream, board and medium ids come from the arguments. The result pairs
        // with ApiEndpointInterface.getSubjects, whose replies list SubjectList-style records
        // carrying the same id keys.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", SP.getPreferences(context, "INSTITUTE_ID"));
            jsonObject.put("standard_id", standardId);
            jsonObject.put("stream_id", streamId);
            jsonObject.put("board_id", boardId);
            jsonObject.put("medium_id", mediumId);
            jsonObject.put("institute_id", SP.getPreferences(context, "INSTITUTE_ID"));
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends the user id with the same "device_token" key that loginBody uses, so both carry the
     * token under one name.
     */
    public JSONObject logoutUser(String userId, String token) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("device_token", token);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject forgotPassword(String userEmail) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("email", userEmail);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The key is "userid" without an underscore, unlike logoutUser's "user_id". Renaming either
     * one changes what its endpoint receives.
     */
    public JSONObject getDashboard(String userId) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userid", userId);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * All values, including fees, installment count and start date, are sent as the given strings
     * without parsing. The key set here and in updateStudent must be kept in step when a field is
     * added.
     */
    public JSONObject addStudent(String instituteId, String batchId, String studentName, String studentAddress,
                                 String rollNo, String email, String motherPhNo, String fatherPhNo,
                                 String studentPhNo, String schoolName, String joinDate, String referanceBy, String studentFees,
                                 String extraChargesName, String extraCharges, String installment,
                                 String smsType, String installmentStartDate) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("batch_id", batchId);
            jsonObject.put("student_name", studentName);
            jsonObject.put("student_address", studentAddress);
            jsonObject.put("roll_no", rollNo);
            jsonObject.put("email", email);
            jsonObject.put("mother_ph_no", motherPhNo);
            jsonObject.put("father_ph_no", fatherPhNo);
            jsonObject.put("student_ph_no", studentPhNo);
            jsonObject.put("school_name", schoolName);
            jsonObject.put("join_date", joinDate);
            jsonObject.put("referance_by", referanceBy);
            jsonObject.put("student_fees", studentFees);
            jsonObject.put("extra_charges_name", extraChargesName);
            jsonObject.put("extra_charges", extraCharges);
            jsonObject.put("installment", installment);
            jsonObject.put("sms_type", smsType);
            jsonObject.put("installment_start_date", installmentStartDate);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Same keys and order as addStudent, with "student_id" added first to identify the record
     * being changed.
     */
    public JSONObject updateStudent(String studentId, String instituteId, String batchId, String studentName,
                                    String studentAddress, String rollNo, String email, String motherPhNo, String fatherPhNo,
                                    String studentPhNo, String schoolName, String joinDate, String referanceBy, String studentFees,
                                    String extraChargesName, String extraCharges, String installment,
                                    String smsType, String installmentStartDate) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("student_id", studentId);
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("batch_id", batchId);
            jsonObject.put("student_name", studentName);
            jsonObject.put("student_address", studentAddress);
            jsonObject.put("roll_no", rollNo);
            jsonObject.put("email", email);
            jsonObject.put("mother_ph_no", motherPhNo);
            jsonObject.put("father_ph_no", fatherPhNo);
            jsonObject.put("student_ph_no", studentPhNo);
            jsonObject.put("school_name", schoolName);
            jsonObject.put("join_date", joinDate);
            jsonObject.put("referance_by", referanceBy);
            jsonObject.put("student_fees", studentFees);
            jsonObject.put("extra_charges_name", extraChargesName);
            jsonObject.put("extra_charges", extraCharges);
            jsonObject.put("installment", installment);
            jsonObject.put("sms_type", smsType);
            jsonObject.put("installment_start_date", installmentStartDate);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends only the fee-related subset of a student plus a "custom_fee" array. Address, contact
     * numbers and "sms_type" are not included.
     */
    public JSONObject updateStudentFees(String studentId, String instituteId, String batchId,
                                        String studentName, String studentFees,
                                        String extraChargesName, String extraCharges, String installment,
                                        String installmentStartDate, List<CustomFee> customFees) {

        JSONArray jsonarray = null;
        JSONObject jsonObject = null;
        JSONObject customFeeObject = null;
        try {
            jsonarray = new JSONArray();
            // A null customFees throws here; the exception is caught and the method returns null.
            // An empty list gives "custom_fee": []. Two entries give two objects, each with
            // "amount" and "paydate", in list order.
            for (int i = 0; i < customFees.size(); i++) {
                // A new object is needed per entry. Reusing one would put the same object in the
                // array repeatedly, all showing the last entry's values.
                customFeeObject = new JSONObject();
                customFeeObject.put("amount", customFees.get(i).getCustomAmount());
                customFeeObject.put("paydate", customFees.get(i).getCustomDate());
                jsonarray.put(customFeeObject);
            }

            jsonObject = new JSONObject();
            jsonObject.put("student_id", studentId);
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("batch_id", batchId);
            jsonObject.put("student_name", studentName);
            jsonObject.put("student_fees", studentFees);
            jsonObject.put("extra_charges_name", extraChargesName);
            jsonObject.put("extra_charges", extraCharges);
            jsonObject.put("installment", installment);
            jsonObject.put("installment_start_date", installmentStartDate);
            jsonObject.put("custom_fee", jsonarray);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            // Logs the whole body, including student name and fee values, under the tag
            // "JsonPrint" on every call.
            Log.d("JsonPrint", jsonObject + "");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Institute, search text and page come from the arguments. The six filter ids are read from
     * preferences under the FILTER_STUDENT_* keys, so the list follows whatever filter was last
     * saved there.
     */
    public JSONObject getStudentsBody(Context context, String instituteID, String page, String search) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteID);
            jsonObject.put("search", search);
            jsonObject.put("page", page);
            jsonObject.put("standard_id", SP.getPreferences(context, "FILTER_STUDENT_STANDARD_ID"));
            jsonObject.put("stream_id", SP.getPreferences(context, "FILTER_STUDENT_STREAM_ID"));
            jsonObject.put("board_id", SP.getPreferences(context, "FILTER_STUDENT_BOARD_ID"));
            jsonObject.put("medium_id", SP.getPreferences(context, "FILTER_STUDENT_MEDIUM_ID"));
            jsonObject.put("subject_id", SP.getPreferences(context, "FILTER_STUDENT_SUBJECT_ID"));
            jsonObject.put("batch_id", SP.getPreferences(context, "FILTER_STUDENT_BATCH_ID"));
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * studentIds is put as a nested JSON array under "student_id". isChecked becomes JSON true or
     * false, and a null isChecked drops "installment_not_paide" from the body.
     */
    public JSONObject getReportBody(Context context, String instituteID, JSONArray studentIds,
                                    String standardId, String streamId, String boardId, String mediumId,
                                    String subjectId, String batchName, String feesStartDate, String feesEndDate, Boolean isChecked) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteID);
            jsonObject.put("student_id", studentIds);
            jsonObject.put("standard_id", standardId);
            jsonObject.put("stream_id", streamId);
            jsonObject.put("board_id", boardId);
            jsonObject.put("medium_id", mediumId);
            jsonObject.put("subject_id", subjectId);
            jsonObject.put("batch_name", batchName);
            jsonObject.put("start_date", feesStartDate);
            jsonObject.put("end_date", feesEndDate);
            jsonObject.put("installment_not_paide", isChecked);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads its filters from the FILTER_BATCH_* preference keys. Unlike getStudentsBody, it has no
     * batch id filter.
     */
    public JSONObject getBatchListBody(Context context, String instituteID, String page, String search) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteID);
            jsonObject.put("search", search);
            jsonObject.put("page", page);
            jsonObject.put("standard_id", SP.getPreferences(context, "FILTER_BATCH_STANDARD_ID"));
            jsonObject.put("stream_id", SP.getPreferences(context, "FILTER_BATCH_STREAM_ID"));
            jsonObject.put("board_id", SP.getPreferences(context, "FILTER_BATCH_BOARD_ID"));
            jsonObject.put("medium_id", SP.getPreferences(context, "FILTER_BATCH_MEDIUM_ID"));
            jsonObject.put("subject_id", SP.getPreferences(context, "FILTER_BATCH_SUBJECT_ID"));
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Ignores every saved batch filter. Standard comes from the argument, and the other four ids
     * are sent as empty strings, so those keys are present but blank.
     */
    public JSONObject getBatchListBodyWithStandard(Context context, String instituteID, String page,
                                                   String search, String standardId) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteID);
            jsonObject.put("search", search);
            jsonObject.put("page", page);
            jsonObject.put("standard_id", standardId);
            jsonObject.put("stream_id", "");
            jsonObject.put("board_id", "");
            jsonObject.put("medium_id", "");
            jsonObject.put("subject_id", "");
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Identifies the student by institute id and student id only.
     */
    public JSONObject deleteStudentsBody(String instituteId, String studentId) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("student_id", studentId);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Identifies the batch to delete by institute id and batch id only.
     */
    public JSONObject deleteBatchBody(String instituteId, String batchId) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("batch_id", batchId);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The cheque number, date, image string, bank and branch are put as given, whatever
     * payment_type is. Null values simply leave those keys out.
     */
    public JSONObject addFeesBody(String studentFeesScheduleId, String studentId, String instituteId, String amount,
                                  String date, String payment_type, String chequeNo, String chequeDate, String image,
                                  String bankName, String branchName, String smsType) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("student_fees_schedule_id", studentFeesScheduleId);
            jsonObject.put("student_id", studentId);
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("amount", amount);
            jsonObject.put("date", date);
            jsonObject.put("payment_type", payment_type);
            jsonObject.put("cheque_no", chequeNo);
            jsonObject.put("cheque_date", chequeDate);
            jsonObject.put("cheque_image", image);
            jsonObject.put("bank_name", bankName);
            jsonObject.put("branch_name", branchName);
            jsonObject.put("sms_type", smsType);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Identifies the fee transaction by its id alone; no institute or student id is sent.
     */
    public JSONObject deleteFeesTransactionBody(String studentFeesId) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("student_fees_id", studentFeesId);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Names the student whose fees are requested, together with the institute id.
     */
    public JSONObject getFeesBody(String instituteId, String studentId) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("student_id", studentId);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns an object with no keys at all. Unlike every other builder here, it lacks
     * "device_type" and "app_type".
     */
    public JSONObject emptyBody() {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Despite the name, the body is not empty: it carries "institute_id" plus the two fixed device
     * and app keys.
     */
    public JSONObject emptyBodyinstituteId(String instituteId) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("institute_id", instituteId);
            jsonObject.put("device_type", "android");
            jsonObject.put("app_type", "pf");
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }
}
