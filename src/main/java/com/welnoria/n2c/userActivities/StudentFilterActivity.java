/*
 * Lets the user build a student filter from six server-supplied lists (standard, stream, board,
 * medium, subject and batch) and saves the chosen ids and names to shared preferences when Apply
 * is tapped. Tapping a field starts an asynchronous request. Its callback checks the response and
 * opens a single-choice dialog, and the pick writes a static id and name pair and the field text.
 * Subject can be requested only once standard, stream, board and medium all have ids, and
 * re-picking any of those four clears it. Reset clears only the screen and the statics, so nothing
 * changes in preferences until Apply runs and the activity finishes with RESULT_OK.
 */
package com.welnoria.n2c.userActivities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welnoria.n2c.CustomAppCompatActivity;
import com.welnoria.n2c.R;
import com.welnoria.n2c.databinding.ActivityStudentFilterBinding;
import com.welnoria.n2c.models.batch.BatchInfo;
import com.welnoria.n2c.models.batch.BatchList;
import com.welnoria.n2c.models.board.BoardInfo;
import com.welnoria.n2c.models.board.BoardList;
import com.welnoria.n2c.models.medium.MediumInfo;
import com.welnoria.n2c.models.medium.MediumList;
import com.welnoria.n2c.models.standard.StandardInfo;
import com.welnoria.n2c.models.standard.StandardList;
import com.welnoria.n2c.models.stream.StreamInfo;
import com.welnoria.n2c.models.stream.StreamList;
import com.welnoria.n2c.models.subjects.SubjectInfo;
import com.welnoria.n2c.models.subjects.SubjectList;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener, so one onClick method routes every field and button tap
 * by view id.
 */
public class StudentFilterActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * The selections are static, so they outlive this screen and are shared by every instance of
     * it. onCreate overwrites them from preferences when the screen opens afresh, so a pick left
     * without Apply does not carry into the next visit. An empty string means nothing is selected.
     */
    private static String SELECTED_STANDARD_ID = "";
    /**
     * Each item is held as an id and a name. The id is what Apply stores and what the subject
     * request sends. The name fills the text field and is stored too, so the next visit can show
     * it without a request.
     */
    private static String SELECTED_STANDARD_NAME = "";
    private static String SELECTED_STREAM_ID = "";
    private static String SELECTED_STREAM_NAME = "";
    private static String SELECTED_BOARD_ID = "";
    private static String SELECTED_BOARD_NAME = "";
    private static String SELECTED_MEDIUM_ID = "";
    private static String SELECTED_MEDIUM_NAME = "";
    private static String SELECTED_SUBJECT_ID = "";
    private static String SELECTED_SUBJECT_NAME = "";
    private static String SELECTED_BATCH_ID = "";
    private static String SELECTED_BATCH_NAME = "";
    /**
     * Holds this activity. Code inside the anonymous callbacks uses it because `this` there would
     * be the callback object, not a Context.
     */
    private Context mContext;
    /**
     * Set in onCreate and read by every method that touches a view, so nothing may use it before
     * setContentView runs.
     */
    private ActivityStudentFilterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through data binding both sets the content view and creates the binding. Every
        // later line that reads binding depends on this call coming first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_filter);
        // Must be set before the preference reads below, which all pass mContext.
        mContext = this;

        implementToolbar();

        // The fields are filled from the stored names on every creation, recreations included.
        // Only the names are shown; the ids stay out of sight in the statics.
        binding.etStandard.setText(SP.getPreferences(mContext, "FILTER_STUDENT_STANDARD_NAME"));
        binding.etStream.setText(SP.getPreferences(mContext, "FILTER_STUDENT_STREAM_NAME"));
        binding.etBoard.setText(SP.getPreferences(mContext, "FILTER_STUDENT_BOARD_NAME"));
        binding.etMedium.setText(SP.getPreferences(mContext, "FILTER_STUDENT_MEDIUM_NAME"));
        binding.etSubject.setText(SP.getPreferences(mContext, "FILTER_STUDENT_SUBJECT_NAME"));
        binding.etBatchName.setText(SP.getPreferences(mContext, "FILTER_STUDENT_BATCH_NAME"));

        // A screen recreated from saved state (a rotation) keeps its unapplied picks, as its text
        // fields do, so they are loaded from preferences only on a fresh open.
        if (savedInstanceState == null) {
            SELECTED_STANDARD_ID = SP.getPreferences(mContext, "FILTER_STUDENT_STANDARD_ID");
            SELECTED_STREAM_ID = SP.getPreferences(mContext, "FILTER_STUDENT_STREAM_ID");
            SELECTED_BOARD_ID = SP.getPreferences(mContext, "FILTER_STUDENT_BOARD_ID");
            SELECTED_MEDIUM_ID = SP.getPreferences(mContext, "FILTER_STUDENT_MEDIUM_ID");
            SELECTED_SUBJECT_ID = SP.getPreferences(mContext, "FILTER_STUDENT_SUBJECT_ID");
            SELECTED_BATCH_ID = SP.getPreferences(mContext, "FILTER_STUDENT_BATCH_ID");

            // Names are reloaded along with ids. Without this, tapping Apply with an untouched
            // field would store an empty name beside a stored id, and the field would come back
            // blank next time.
            SELECTED_STANDARD_NAME = SP.getPreferences(mContext, "FILTER_STUDENT_STANDARD_NAME");
            SELECTED_STREAM_NAME = SP.getPreferences(mContext, "FILTER_STUDENT_STREAM_NAME");
            SELECTED_BOARD_NAME = SP.getPreferences(mContext, "FILTER_STUDENT_BOARD_NAME");
            SELECTED_MEDIUM_NAME = SP.getPreferences(mContext, "FILTER_STUDENT_MEDIUM_NAME");
            SELECTED_SUBJECT_NAME = SP.getPreferences(mContext, "FILTER_STUDENT_SUBJECT_NAME");
            SELECTED_BATCH_NAME = SP.getPreferences(mContext, "FILTER_STUDENT_BATCH_NAME");
        }

        // The text fields act as buttons: a tap opens a list fetched from the server instead of
        // taking typed input.
        binding.etStandard.setOnClickListener(this);
        binding.etStream.setOnClickListener(this);
        binding.etBoard.setOnClickListener(this);
        binding.etMedium.setOnClickListener(this);
        binding.etSubject.setOnClickListener(this);
        binding.etBatchName.setOnClickListener(this);

        // Apply and Reset go through the same onClick as the fields.
        binding.btnApplyFilter.setOnClickListener(this);
        binding.btnResetFilter.setOnClickListener(this);
    }

    /**
     * getSupportActionBar returns the toolbar only after setSupportActionBar has been called, so
     * the title and home settings must follow that call.
     */
    private void implementToolbar() {
        setSupportActionBar(binding.includeToolbar.mToolBar);
        getSupportActionBar().setTitle("Filter Student");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar arrow leaves through onBackPressed without calling setResult. The caller
        // then receives Android's default RESULT_CANCELED, and the stored filter stays as it was.
        binding.includeToolbar.mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Dispatches by view id. Field taps start a network request, Apply persists and closes, and
     * Reset clears the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tap sends a fresh request; no list is cached between taps, so reopening a field
            // always reflects the server's current list.
            case R.id.etStandard:
                requestToGetStandards();
                break;
            case R.id.etStream:
                requestToGetStream();
                break;
            case R.id.etBoard:
                requestToGetBoard();
                break;
            case R.id.etMedium:
                requestToGetMedium();
                break;
            case R.id.etSubject:
                //call after selecting standard, stream, board and medium
                if (SELECTED_STANDARD_ID.equals("") || SELECTED_STREAM_ID.equals("") || SELECTED_BOARD_ID.equals("") || SELECTED_MEDIUM_ID.equals("")) {
                    showErrorDialog("Sorry!", "Please select Standard, Stream, Board and Medium First.");
                } else {
                    requestToGetSubjects();
                }

                break;
            // Batch has no prerequisite, and picking other items never clears it, unlike subject.
            case R.id.etBatchName:
                requestToGetBatch();
                break;

            // All twelve keys are written, empty ones included, so an item cleared by Reset or by
            // clearSubject overwrites the value stored before.
            case R.id.btnApplyFilter:

                SP.savePreferences(mContext, "FILTER_STUDENT_STANDARD_ID", SELECTED_STANDARD_ID);
                SP.savePreferences(mContext, "FILTER_STUDENT_STREAM_ID", SELECTED_STREAM_ID);
                SP.savePreferences(mContext, "FILTER_STUDENT_BOARD_ID", SELECTED_BOARD_ID);
                SP.savePreferences(mContext, "FILTER_STUDENT_MEDIUM_ID", SELECTED_MEDIUM_ID);
                SP.savePreferences(mContext, "FILTER_STUDENT_SUBJECT_ID", SELECTED_SUBJECT_ID);
                SP.savePreferences(mContext, "FILTER_STUDENT_BATCH_ID", SELECTED_BATCH_ID);

                SP.savePreferences(mContext, "FILTER_STUDENT_STANDARD_NAME", SELECTED_STANDARD_NAME);
                SP.savePreferences(mContext, "FILTER_STUDENT_STREAM_NAME", SELECTED_STREAM_NAME);
                SP.savePreferences(mContext, "FILTER_STUDENT_BOARD_NAME", SELECTED_BOARD_NAME);
                SP.savePreferences(mContext, "FILTER_STUDENT_MEDIUM_NAME", SELECTED_MEDIUM_NAME);
                SP.savePreferences(mContext, "FILTER_STUDENT_SUBJECT_NAME", SELECTED_SUBJECT_NAME);
                SP.savePreferences(mContext, "FILTER_STUDENT_BATCH_NAME", SELECTED_BATCH_NAME);

                // The result Intent carries no extras; the filter reaches the caller only through
                // the preferences written just above.
                setResult(RESULT_OK, new Intent());
                // Finishing right after setResult returns RESULT_OK to the caller. Unapplied picks
                // never reach preferences, because only this branch saves.
                finish();
                break;
            // Reset changes only the fields and the statics. If the user then leaves by the back
            // arrow, the earlier stored filter is untouched and reloads on the next open.
            case R.id.btnResetFilter:
                binding.etStandard.setText("");
                binding.etStream.setText("");
                binding.etBoard.setText("");
                binding.etMedium.setText("");
                binding.etSubject.setText("");
                binding.etBatchName.setText("");

                SELECTED_STANDARD_ID = "";
                SELECTED_STREAM_ID = "";
                SELECTED_BOARD_ID = "";
                SELECTED_MEDIUM_ID = "";
                SELECTED_SUBJECT_ID = "";
                SELECTED_BATCH_ID = "";

                SELECTED_STANDARD_NAME = "";
                SELECTED_STREAM_NAME = "";
                SELECTED_BOARD_NAME = "";
                SELECTED_MEDIUM_NAME = "";
                SELECTED_SUBJECT_NAME = "";
                SELECTED_BATCH_NAME = "";
                break;
        }
    }

    //Standards
    private void requestToGetStandards() {

        // The progress dialog opens before the request. Both callbacks dismiss it as their first
        // step, so it closes whatever the outcome.
        showProgress("Requesting...", "Requesting Standard List From Server");

        // The body carries only the institute id read from preferences. enqueue returns at once,
        // and the list arrives later in one of the two callbacks below.
        RetrofitBuilder.getInstance().getRetrofit().getStandard(
                RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID"))
        ).enqueue(new Callback<StandardInfo>() {
            @Override
            public void onResponse(Call<StandardInfo> call, Response<StandardInfo> response) {
                // Dismissed before any branch, so an error dialog never appears over the progress
                // dialog.
                dismissProgress();
                // The catch turns any throw inside the handling, such as a null body or an error
                // body that is not JSON, into the generic message.
                try {
                    // Only exactly 200 counts as success. Any other code, another 2xx such as 204
                    // included, takes the error branch below.
                    if (response.code() == 200) {
                        List<StandardList> standardList = response.body().getStandardList();

                        // A null list and an empty list get different messages. Empty means the
                        // server answered with no standards; null gets the generic retry message.
                        if (standardList != null) {
                            if (standardList.size() > 0) {
                                showDialogForSelectStandard(standardList);
                            } else {
                                showErrorDialog(getString(R.string.oops), "Sorry! No Standards List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                            }

                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        // The raw error body is parsed as JSON. A body that is not valid JSON
                        // makes the constructor throw, which lands in the catch.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        // A server-supplied "message" is shown as-is under the failed title;
                        // otherwise the generic message appears.
                        if (jsonObject.has("message")) {
                            showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception ex) {

                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<StandardInfo> call, Throwable t) {
                dismissProgress();
                // Only a timeout or a refused connection gets the connectivity message. Other
                // throwables, a response parsing error included, get the generic message.
                if (t instanceof SocketTimeoutException || t instanceof ConnectException) {//this is the occurs due to network issue.
                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                } else {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    // - - - - - - - - - - - - - - - Get Stream - - - - - - - - -
    private void requestToGetStream() {

        // Handled like the standard request, but on success it opens the stream dialog. The body
        // holds only the institute id, so the stream list does not depend on the standard picked.
        showProgress("Requesting...", "Requesting Stream List From Server");

        RetrofitBuilder.getInstance().getRetrofit()
                .getStream(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<StreamInfo>() {
                    @Override
                    public void onResponse(Call<StreamInfo> call, Response<StreamInfo> response) {
                        dismissProgress();
                        try {
                            if (response.code() == 200) {
                                // If body() is null this call throws, and the catch below shows
                                // the generic message.
                                List<StreamList> streamList = response.body().getStreamList();

                                // Null and empty are told apart, as in the standard request: empty
                                // gets the "No Stream List" text.
                                if (streamList != null) {
                                    if (streamList.size() > 0) {
                                        showDialogForSelectStream(streamList);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Stream List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }

                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                // Non-200 responses are read for a JSON "message" field, and the
                                // generic text is the fallback.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception ex) {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<StreamInfo> call, Throwable t) {
                        dismissProgress();
                        // Timeout and refused connection share the connectivity message; every
                        // other failure gets the generic one.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {//this is the occurs due to network issue.
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });

    }


    /**
     * Same flow as the stream request, ending in the board dialog. The board list is also fetched
     * by institute id alone.
     */
    private void requestToGetBoard() {

        showProgress("Requesting...", "Requesting Board List From Server");

        RetrofitBuilder.getInstance().getRetrofit()
                .getBoard(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<BoardInfo>() {
                    @Override
                    public void onResponse(Call<BoardInfo> call, Response<BoardInfo> response) {
                        dismissProgress();
                        try {
                            if (response.code() == 200) {
                                List<BoardList> boardLists = response.body().getBoardList();

                                // Null list gets the generic message and an empty list gets the
                                // board-specific one.
                                if (boardLists != null) {
                                    if (boardLists.size() > 0) {
                                        showDialogForSelectBoard(boardLists);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Board List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }

                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                // The error body text is consumed here; any parse failure is
                                // turned into the generic message by the catch.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception ex) {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<BoardInfo> call, Throwable t) {
                        dismissProgress();
                        // Connectivity failures are separated from all other throwables so the
                        // user is told to check the network.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {//this is the occurs due to network issue.
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });

    }


    /**
     * Same flow as the board request, ending in the medium dialog. Medium is the fourth of the
     * items the subject request needs.
     */
    private void requestToGetMedium() {

        showProgress("Requesting...", "Requesting Medium List From Server");

        RetrofitBuilder.getInstance().getRetrofit()
                .getMedium(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<MediumInfo>() {
                    @Override
                    public void onResponse(Call<MediumInfo> call, Response<MediumInfo> response) {
                        dismissProgress();
                        try {
                            if (response.code() == 200) {
                                List<MediumList> mediumLists = response.body().getMediumList();

                                // Null and empty lists again lead to different dialogs.
                                if (mediumLists != null) {
                                    if (mediumLists.size() > 0) {
                                        showDialogForSelectMedium(mediumLists);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Medium List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }

                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                // A server "message" field, when present, is shown verbatim.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception ex) {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<MediumInfo> call, Throwable t) {
                        dismissProgress();
                        // Timeout or refused connection gets the connectivity message.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {//this is the occurs due to network issue.
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });

    }

    //Show Dialogs............
    private void showDialogForSelectStandard(List<StandardList> standardLists) {
        // The labels are built in list order, so the index `which` passed to the click handler
        // points at the same entry in both the array and the list. For example, tapping the third
        // row gives which = 2 and reads standardLists.get(2).
        String[] mStandardList = new String[standardLists.size()];
        for (int i = 0; i < standardLists.size(); i++) {
            mStandardList[i] = standardLists.get(i).getStandardName();
        }

        // A dialog built with setItems closes by itself when a row is tapped, so the handler needs
        // no dismiss call.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Standard");
        builder.setItems(mStandardList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Prefixing "" turns whatever the getter returns into a String. An id of 12, for
                // example, becomes "12", the form the emptiness checks and preferences expect.
                SELECTED_STANDARD_ID = "" + standardLists.get(which).getStandardId();
                SELECTED_STANDARD_NAME = "" + standardLists.get(which).getStandardName();
                // The field shows the same name that was just stored in SELECTED_STANDARD_NAME.
                binding.etStandard.setText(mStandardList[which]);
                // Runs even when the same standard is picked again, so any earlier subject is
                // dropped on every standard pick.
                clearSubject();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same shape as the standard dialog: the array and the list share indices, and the pick stores
     * an id and name pair.
     */
    private void showDialogForSelectStream(List<StreamList> streamLists) {
        String[] mStreamList = new String[streamLists.size()];
        for (int i = 0; i < streamLists.size(); i++) {
            mStreamList[i] = streamLists.get(i).getStreamName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Stream");
        builder.setItems(mStreamList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is stored as a String through concatenation, like the other picks.
                SELECTED_STREAM_ID = "" + streamLists.get(which).getStreamId();
                SELECTED_STREAM_NAME = "" + streamLists.get(which).getStreamName();
                binding.etStream.setText(mStreamList[which]);
                // A new stream can change which subjects are valid, so the subject pick is
                // cleared.
                clearSubject();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the board choices in list order so `which` indexes both structures.
     */
    private void showDialogForSelectBoard(List<BoardList> boardLists) {
        String[] mBoardList = new String[boardLists.size()];
        for (int i = 0; i < boardLists.size(); i++) {
            mBoardList[i] = boardLists.get(i).getBoardName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Board");
        builder.setItems(mBoardList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SELECTED_BOARD_ID = "" + boardLists.get(which).getBoardId();
                SELECTED_BOARD_NAME = "" + boardLists.get(which).getBoardName();
                binding.etBoard.setText(mBoardList[which]);
                // Board is one of the four subject inputs, so picking it clears the subject.
                clearSubject();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the medium choices; a tap stores the id and name and clears the subject.
     */
    private void showDialogForSelectMedium(List<MediumList> mediumLists) {
        String[] mMediumList = new String[mediumLists.size()];
        for (int i = 0; i < mediumLists.size(); i++) {
            mMediumList[i] = mediumLists.get(i).getMediumName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Medium");
        builder.setItems(mMediumList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SELECTED_MEDIUM_ID = "" + mediumLists.get(which).getMediumId();
                SELECTED_MEDIUM_NAME = "" + mediumLists.get(which).getMediumName();
                binding.etMedium.setText(mMediumList[which]);
                // Medium also feeds the subject request, so the old subject is cleared here too.
                clearSubject();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Called only after onClick's gate has confirmed all four ids are non-empty. Unlike the other
     * list requests, its body is built from those selections.
     */
    private void requestToGetSubjects() {
        showProgress("Requesting...", "Requesting Subjects List From Server");

        // The subject list depends on the four selected ids. A subject picked earlier is cleared
        // when one of those ids is picked again.
        RetrofitBuilder.getInstance().getRetrofit().getSubjects(
                RequestBodyBuilder.getInstanse().getSubjectsBody(
                        mContext, SELECTED_STANDARD_ID, SELECTED_STREAM_ID, SELECTED_BOARD_ID, SELECTED_MEDIUM_ID)
        ).enqueue(new Callback<SubjectInfo>() {
            @Override
            public void onResponse(Call<SubjectInfo> call, Response<SubjectInfo> response) {
                // Same handling as the other list requests: dismiss first, then branch on the
                // response code.
                dismissProgress();
                try {
                    if (response.code() == 200) {
                        List<SubjectList> subjectLists = response.body().getSubjectList();

                        // A null list gets the generic message; an empty one means no subjects
                        // matched the four selections.
                        if (subjectLists != null) {
                            if (subjectLists.size() > 0) {
                                showDialogForSelectSubjects(subjectLists);
                            } else {
                                showErrorDialog(getString(R.string.oops), "Sorry! No Subjects List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                            }

                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        // A non-200 response is read as JSON for a server "message".
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception ex) {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<SubjectInfo> call, Throwable t) {
                dismissProgress();
                // Connectivity failures get their own message; everything else falls back to the
                // generic text.
                if (t instanceof SocketTimeoutException || t instanceof ConnectException) {//this is the occurs due to network issue.
                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                } else {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    /**
     * Subject is the dependent item, so choosing one clears nothing else.
     */
    private void showDialogForSelectSubjects(List<SubjectList> subjectLists) {

        String[] mSubjectList = new String[subjectLists.size()];
        for (int i = 0; i < subjectLists.size(); i++) {
            mSubjectList[i] = subjectLists.get(i).getSubjectName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Subject");
        builder.setItems(mSubjectList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores the id and name that Apply will persist; both are emptied again if any of
                // the four parent items is re-picked.
                SELECTED_SUBJECT_ID = "" + subjectLists.get(which).getSubjectId();
                SELECTED_SUBJECT_NAME = "" + subjectLists.get(which).getSubjectName();
                binding.etSubject.setText(mSubjectList[which]);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * No selection goes into this body, only the institute id and two literal arguments passed as
     * they stand, so the batch list does not narrow with the other picks.
     */
    private void requestToGetBatch() {
        showProgress("Requesting...", "Requesting Batch List From Server");

        RetrofitBuilder.getInstance().getRetrofit().getBatch(
                RequestBodyBuilder.getInstanse().getBatchListBody(
                        mContext, SP.getPreferences(mContext, "INSTITUTE_ID"), "-1", "")
        ).enqueue(new Callback<BatchInfo>() {
            @Override
            public void onResponse(Call<BatchInfo> call, Response<BatchInfo> response) {
                // Same response handling as the other requests, ending in the batch dialog.
                dismissProgress();
                try {
                    if (response.code() == 200) {
                        List<BatchList> batchLists = response.body().getBatchList();

                        // A null list gets the generic message and an empty one gets the
                        // batch-specific message.
                        if (batchLists != null) {
                            if (batchLists.size() > 0) {
                                showDialogForSelectBatch(batchLists);
                            } else {
                                showErrorDialog(getString(R.string.oops), "Sorry! No Batch List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                            }

                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    } else {
                        // Server error text is shown when the JSON has "message".
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception ex) {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<BatchInfo> call, Throwable t) {
                dismissProgress();
                // Timeout or refused connection gets the connectivity message.
                if (t instanceof SocketTimeoutException || t instanceof ConnectException) {//this is the occurs due to network issue.
                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                } else {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    /**
     * Builds batch labels in list order; the pick stores an id and name and leaves subject alone.
     */
    private void showDialogForSelectBatch(List<BatchList> batchLists) {
        String[] mBatchList = new String[batchLists.size()];
        for (int i = 0; i < batchLists.size(); i++) {
            mBatchList[i] = batchLists.get(i).getBatchName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Batch");
        builder.setItems(mBatchList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Concatenation stores the id as a String, as for every other item.
                SELECTED_BATCH_ID = "" + batchLists.get(which).getBatchId();
                SELECTED_BATCH_NAME = "" + batchLists.get(which).getBatchName();
                binding.etBatchName.setText(mBatchList[which]);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * A subject belongs to one standard, stream, board and medium, so picking any of them again
     * clears the subject chosen before.
     */
    private void clearSubject() {
        // Clears the id, the name and the field together, so the next Apply writes an empty
        // subject instead of one that no longer fits the new selections.
        SELECTED_SUBJECT_ID = "";
        SELECTED_SUBJECT_NAME = "";
        binding.etSubject.setText("");
    }
}
