/*
 * Lets the user build a batch filter from five values (standard, stream, board, medium and
 * subject), each picked from a list the server returns. Tapping a field sends a Retrofit request
 * behind a progress dialog. A non-empty list opens a pick dialog, whose choice goes into a shared
 * static id and name pair and into the field's text. Every other outcome shows an error dialog.
 * Apply copies all ten values into preferences and finishes with RESULT_OK, and Reset blanks them
 * on screen only. Leaving any other way keeps the stored filter as it was.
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
import com.welnoria.n2c.databinding.ActivityBatchFilterBinding;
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
 * The activity is its own click listener for the five fields and both buttons, and onClick tells
 * them apart by view id.
 */
public class BatchFilterActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_batch_filter. It is set at the top of onCreate, before
     * anything else reads views through it.
     */
    private ActivityBatchFilterBinding binding;
    /**
     * The activity itself, used for preference calls and for AlertDialog.Builder, which needs an
     * activity context to show a dialog.
     */
    private Context mContext;
    /**
     * These are static, so they outlive the activity and are shared by every instance in the
     * process. onCreate overwrites all of them from preferences when the screen opens afresh, so a
     * pick that was never applied is lost the next time this screen opens.
     */
    private static String SELECTED_STANDARD_ID = "", SELECTED_STREAM_ID ="",
            SELECTED_BOARD_ID = "", SELECTED_MEDIUM_ID = "", SELECTED_SUBJECT_ID = "";
    /**
     * Names are kept beside ids so that Apply can store the label shown in each field; onCreate
     * reads those name keys back into the text fields.
     */
    private static String SELECTED_STANDARD_NAME = "", SELECTED_STREAM_NAME ="",
            SELECTED_BOARD_NAME = "", SELECTED_MEDIUM_NAME = "", SELECTED_SUBJECT_NAME = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content. implementToolbar and the listener calls
        // below read views through binding, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_filter);
        mContext = BatchFilterActivity.this;

        // Runs before the fields are filled, since it also reads the binding and only needs the
        // toolbar view.
        implementToolbar();

        // Each field starts with the label saved by the last Apply, so opening the screen shows
        // the filter that is currently stored.
        binding.etStandard.setText(SP.getPreferences(mContext, "FILTER_BATCH_STANDARD_NAME"));
        binding.etStream.setText(SP.getPreferences(mContext, "FILTER_BATCH_STREAM_NAME"));
        binding.etBoard.setText(SP.getPreferences(mContext, "FILTER_BATCH_BOARD_NAME"));
        binding.etMedium.setText(SP.getPreferences(mContext, "FILTER_BATCH_MEDIUM_NAME"));
        binding.etSubject.setText(SP.getPreferences(mContext, "FILTER_BATCH_SUBJECT_NAME"));

        // A screen recreated from saved state (a rotation) keeps its unapplied picks, as its text
        // fields do, so they are loaded from preferences only on a fresh open.
        if (savedInstanceState == null) {
            SELECTED_STANDARD_ID = SP.getPreferences(mContext, "FILTER_BATCH_STANDARD_ID");
            SELECTED_STREAM_ID = SP.getPreferences(mContext, "FILTER_BATCH_STREAM_ID");
            SELECTED_BOARD_ID = SP.getPreferences(mContext, "FILTER_BATCH_BOARD_ID");
            SELECTED_MEDIUM_ID = SP.getPreferences(mContext, "FILTER_BATCH_MEDIUM_ID");
            SELECTED_SUBJECT_ID = SP.getPreferences(mContext, "FILTER_BATCH_SUBJECT_ID");

            SELECTED_STANDARD_NAME = SP.getPreferences(mContext, "FILTER_BATCH_STANDARD_NAME");
            SELECTED_STREAM_NAME = SP.getPreferences(mContext, "FILTER_BATCH_STREAM_NAME");
            SELECTED_BOARD_NAME = SP.getPreferences(mContext, "FILTER_BATCH_BOARD_NAME");
            SELECTED_MEDIUM_NAME = SP.getPreferences(mContext, "FILTER_BATCH_MEDIUM_NAME");
            SELECTED_SUBJECT_NAME = SP.getPreferences(mContext, "FILTER_BATCH_SUBJECT_NAME");
        }

        // A tap on a field starts its list request. Typed text is never read, because Apply saves
        // only the static values set by the pick dialogs.
        binding.etStandard.setOnClickListener(this);
        binding.etStream.setOnClickListener(this);
        binding.etBoard.setOnClickListener(this);
        binding.etMedium.setOnClickListener(this);
        binding.etSubject.setOnClickListener(this);
        // Apply and Reset share the same listener and are handled in the switch below.
        binding.btnApplyFilter.setOnClickListener(this);
        binding.btnResetFilter.setOnClickListener(this);
    }

    private void implementToolbar() {
        // getSupportActionBar returns the bar only after setSupportActionBar has installed it, so
        // the three calls below depend on this line coming first.
        setSupportActionBar(binding.includeToolbar.mToolBar);
        getSupportActionBar().setTitle("Filter Batch");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.includeToolbar.mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up behaves like Back: the activity closes without writing preferences, so
                // unapplied picks are not stored.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the seven views registered in onCreate. Other ids fall through
        // and do nothing.
        switch (v.getId()){
            case R.id.etStandard :
                // The standard, stream, board and medium requests need only the stored institute
                // id, so these four fields can be opened in any order.
                requestToGetStandards();
                break;
            case R.id.etStream :
                requestToGetStream();
                break;
            case R.id.etBoard :
                requestToGetBoard();
                break;
            case R.id.etMedium :
                requestToGetMedium();
                break;
            case R.id.etSubject :
                // The subject list request needs the four other ids, so they must be chosen first.
                // Subject itself is not checked, and Apply allows any field to be empty. Choosing
                // a new Standard or another parent clears a Subject already chosen.
                if (SELECTED_STANDARD_ID.equals("") || SELECTED_STREAM_ID.equals("") ||
                        SELECTED_BOARD_ID.equals("") || SELECTED_MEDIUM_ID.equals("")){
                    // For example, with a standard and a stream chosen but the board empty, this
                    // dialog appears and no request is sent.
                    showErrorDialog("Sorry!", "Please select Standard, Stream, Board and Medium First.");
                }else {
                    requestToGetSubjects();
                }
                break;
            case R.id.btnApplyFilter :
                // All ten values are written, empty ones included, so a field left blank or
                // cleared by Reset also clears its stored value.
                SP.savePreferences(mContext, "FILTER_BATCH_STANDARD_ID", SELECTED_STANDARD_ID);
                SP.savePreferences(mContext, "FILTER_BATCH_STREAM_ID", SELECTED_STREAM_ID);
                SP.savePreferences(mContext, "FILTER_BATCH_BOARD_ID", SELECTED_BOARD_ID);
                SP.savePreferences(mContext, "FILTER_BATCH_MEDIUM_ID", SELECTED_MEDIUM_ID);
                SP.savePreferences(mContext, "FILTER_BATCH_SUBJECT_ID", SELECTED_SUBJECT_ID);

                SP.savePreferences(mContext, "FILTER_BATCH_STANDARD_NAME", SELECTED_STANDARD_NAME);
                SP.savePreferences(mContext, "FILTER_BATCH_STREAM_NAME", SELECTED_STREAM_NAME);
                SP.savePreferences(mContext, "FILTER_BATCH_BOARD_NAME", SELECTED_BOARD_NAME);
                SP.savePreferences(mContext, "FILTER_BATCH_MEDIUM_NAME", SELECTED_MEDIUM_NAME);
                SP.savePreferences(mContext, "FILTER_BATCH_SUBJECT_NAME", SELECTED_SUBJECT_NAME);

                // The result Intent carries no extras. The chosen filter travels only through the
                // preferences written just above.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.btnResetFilter :
                // Reset blanks the screen and the static picks but writes nothing. The stored
                // filter changes only if Apply follows, and Back after Reset keeps the old filter.
                binding.etStandard.setText("");
                binding.etStream.setText("");
                binding.etBoard.setText("");
                binding.etMedium.setText("");
                binding.etSubject.setText("");

                SELECTED_STANDARD_ID = "";
                SELECTED_STREAM_ID = "";
                SELECTED_BOARD_ID = "";
                SELECTED_MEDIUM_ID = "";
                SELECTED_SUBJECT_ID = "";

                SELECTED_STANDARD_NAME = "";
                SELECTED_STREAM_NAME = "";
                SELECTED_BOARD_NAME = "";
                SELECTED_MEDIUM_NAME = "";
                SELECTED_SUBJECT_NAME = "";

                break;
        }
    }

    /**
     * Fetches the standard list for the stored INSTITUTE_ID and opens the pick dialog when the
     * list is non-empty. Each tap on the field sends a new request.
     */
    private void requestToGetStandards() {
        // Both callbacks call dismissProgress before anything else, so this dialog closes whatever
        // the outcome.
        showProgress("Requesting...", "Requesting Standard List From Server");
        RetrofitBuilder.getInstance().getRetrofit()
                .getStandard(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<StandardInfo>() {
                    // Retrofit on Android delivers callbacks on the main thread, so dialogs and
                    // views can be updated here directly.
                    @Override
                    public void onResponse(Call<StandardInfo> call, Response<StandardInfo> response) {
                        dismissProgress();

                        try {
                            // Only code 200 counts as success. Any other code goes to the branch
                            // that reads the error body.
                            if (response.code() == 200) {
                                List<StandardList> mStandardLists = response.body().getStandardList();

                                // A null list is treated as a malformed reply and gets the generic
                                // message. An empty list gets its own message.
                                if (mStandardLists != null) {
                                    if (mStandardLists.size() > 0) {
                                        showDialogForSelectStandard(mStandardLists);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Standards List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }

                            } else {
                                // The error body is parsed as JSON. A server "message" key is
                                // shown under the failed title; without it, the generic text is
                                // shown.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception e) {
                            // Covers a missing body, an error body that is not JSON, and failures
                            // while reading it. Each of these ends in the same generic error
                            // dialog.
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<StandardInfo> call, Throwable t) {
                        dismissProgress();

                        // Timeouts and refused connections get the connectivity message. Any other
                        // Throwable gets the generic one.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Same flow as requestToGetStandards, but against the stream endpoint. A pick lands in the
     * stream id and name pair.
     */
    private void requestToGetStream() {
        showProgress("Requesting...", "Requesting Stream List From Server");
        RetrofitBuilder.getInstance().getRetrofit()
                .getStream(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<StreamInfo>() {
                    @Override
                    public void onResponse(Call<StreamInfo> call, Response<StreamInfo> response) {
                        dismissProgress();

                        try {
                            // As with standards, any code other than 200 is handled through the
                            // error body.
                            if (response.code() == 200) {
                                List<StreamList> mStreamLists = response.body().getStreamList();

                                // A null stream list counts as a bad reply, while an empty one
                                // gets the "No Stream List" message.
                                if (mStreamLists != null) {
                                    if (mStreamLists.size() > 0) {
                                        showDialogForSelectStream(mStreamLists);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Stream List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }

                            } else {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception e) {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<StreamInfo> call, Throwable t) {
                        dismissProgress();

                        // Network-level failures get the connectivity message; other failures get
                        // the generic text.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Same flow as the standard and stream requests, with the same institute-id body, sent to the
     * board endpoint.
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
                                List<BoardList> mBoardLists = response.body().getBoardList();

                                // The null and empty cases are kept apart here as in the other
                                // list requests, so the user sees why no dialog opened.
                                if (mBoardLists != null) {
                                    if (mBoardLists.size() > 0) {
                                        showDialogForSelectBoard(mBoardLists);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Board List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }

                            } else {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception e) {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<BoardInfo> call, Throwable t) {
                        dismissProgress();

                        // A timeout or refused connection gets the connectivity message; anything
                        // else gets the generic error.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Fetches mediums with the same institute-id body. Medium is the last of the four ids that the
     * subject request needs.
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
                                List<MediumList> mMediumLists = response.body().getMediumList();

                                // A null list means a malformed reply; only a list with at least
                                // one entry opens the picker.
                                if (mMediumLists != null) {
                                    if (mMediumLists.size() > 0) {
                                        showDialogForSelectMedium(mMediumLists);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Medium List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }

                            } else {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception e) {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<MediumInfo> call, Throwable t) {
                        dismissProgress();

                        // Connectivity failures and other failures get different messages, as in
                        // the other requests.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Builds the label array in list order, so a dialog index maps straight back to the same list
     * entry. For example, tapping the third label (index 2) stores the id and name of
     * mStandardLists.get(2).
     */
    private void showDialogForSelectStandard(final List<StandardList>mStandardLists) {
        String[] mStandards = new String[mStandardLists.size()];

        for (int i=0;i<mStandardLists.size();i++){
            mStandards[i] = mStandardLists.get(i).getStandardName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Standard");
        builder.setItems(mStandards, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                // Appending "" turns the id into a String whatever its declared type, since every
                // selection is kept as a string.
                SELECTED_STANDARD_ID = mStandardLists.get(index).getStandardId()+"";
                SELECTED_STANDARD_NAME = mStandardLists.get(index).getStandardName()+"";
                // The field shows the same label that was just stored as the name, so the screen
                // and the saved name agree.
                binding.etStandard.setText(mStandards[index]);
                // A new standard invalidates any subject, since that subject was fetched for the
                // earlier set of ids.
                clearSubject();
            }
        });
        AlertDialog alert = builder.create();
        // A list dialog closes itself once an item is tapped, so the item listener needs no
        // dismiss call.
        alert.show();
    }

    /**
     * Same index-to-entry mapping as the standard picker, applied to the stream list.
     */
    private void showDialogForSelectStream(final List<StreamList>mStreamLists) {
        String[] mStreams = new String[mStreamLists.size()];

        for (int i=0;i<mStreamLists.size();i++){
            mStreams[i] = mStreamLists.get(i).getStreamName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Stream");
        builder.setItems(mStreams, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                // The stream id is stored as a string, to be sent later in the subject request and
                // written by Apply.
                SELECTED_STREAM_ID = mStreamLists.get(index).getStreamId()+"";
                SELECTED_STREAM_NAME = mStreamLists.get(index).getStreamName()+"";
                binding.etStream.setText(mStreams[index]);
                // Changing the stream clears the subject chosen for the earlier stream.
                clearSubject();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds board labels in list order, so the tapped index selects the matching BoardList entry.
     */
    private void showDialogForSelectBoard(final List<BoardList>mBoardLists) {
        String[] mBoards = new String[mBoardLists.size()];

        for (int i=0;i<mBoardLists.size();i++){
            mBoards[i] = mBoardLists.get(i).getBoardName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Board");
        builder.setItems(mBoards, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                SELECTED_BOARD_ID = mBoardLists.get(index).getBoardId()+"";
                SELECTED_BOARD_NAME = mBoardLists.get(index).getBoardName()+"";
                binding.etBoard.setText(mBoards[index]);
                // A subject picked under another board no longer matches, so it is cleared here.
                clearSubject();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds medium labels in list order, so the tapped index selects the matching MediumList
     * entry.
     */
    private void showDialogForSelectMedium(final List<MediumList>mMediumLists) {
        String[] mMediums = new String[mMediumLists.size()];

        for (int i=0;i<mMediumLists.size();i++){
            mMediums[i] = mMediumLists.get(i).getMediumName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Medium");
        builder.setItems(mMediums, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                SELECTED_MEDIUM_ID = mMediumLists.get(index).getMediumId()+"";
                SELECTED_MEDIUM_NAME = mMediumLists.get(index).getMediumName()+"";
                binding.etMedium.setText(mMediums[index]);
                // Re-picking even the same medium clears the subject, because the clear does not
                // compare the old and new ids.
                clearSubject();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Sends the four chosen ids, read from the static fields at call time, along with mContext to
     * getSubjectsBody. onClick calls this only when none of the four is empty.
     */
    private void requestToGetSubjects() {
        showProgress("Requesting...", "Requesting Subjects List From Server");
        RetrofitBuilder.getInstance().getRetrofit()
                .getSubjects(RequestBodyBuilder.getInstanse().getSubjectsBody(mContext,
                        SELECTED_STANDARD_ID,SELECTED_STREAM_ID,SELECTED_BOARD_ID,SELECTED_MEDIUM_ID))
                .enqueue(new Callback<SubjectInfo>() {
                    @Override
                    public void onResponse(Call<SubjectInfo> call, Response<SubjectInfo> response) {
                        dismissProgress();

                        try {
                            // Only 200 leads to the subject list; any other code is read as a JSON
                            // error body.
                            if (response.code() == 200) {
                                List<SubjectList> mSubjectLists = response.body().getSubjectList();

                                // A null list counts as a bad reply, while an empty one tells the
                                // user that no subjects matched.
                                if (mSubjectLists != null) {
                                    if (mSubjectLists.size() > 0) {
                                        showDialogForSelectSubjects(mSubjectLists);
                                    } else {
                                        showErrorDialog(getString(R.string.oops), "Sorry! No Subjects List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                    }
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }

                            } else {
                                // A server "message" is shown when present; otherwise the generic
                                // error text appears.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                if (jsonObject.has("message")) {
                                    showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
                                } else {
                                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                                }
                            }
                        } catch (Exception e) {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<SubjectInfo> call, Throwable t) {
                        dismissProgress();

                        // Timeouts and refused connections are told apart from other failures so
                        // the user sees the connectivity hint.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Unlike the four parent pickers, choosing a subject clears nothing, because no other field
     * depends on it.
     */
    private void showDialogForSelectSubjects(final List<SubjectList> mSubjectLists) {
        String[] mSubjects = new String[mSubjectLists.size()];

        for (int i=0;i<mSubjectLists.size();i++){
            mSubjects[i] = mSubjectLists.get(i).getSubjectName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Subject");
        builder.setItems(mSubjects, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                // The subject id and name are kept as strings, like the others, and only take
                // effect when Apply stores them.
                SELECTED_SUBJECT_ID = mSubjectLists.get(index).getSubjectId()+"";
                SELECTED_SUBJECT_NAME = mSubjectLists.get(index).getSubjectName()+"";
                binding.etSubject.setText(mSubjects[index]);
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * A subject belongs to one standard, stream, board and medium, so picking any of them again
     * clears the subject chosen before.
     */
    private void clearSubject() {
        SELECTED_SUBJECT_ID = "";
        SELECTED_SUBJECT_NAME = "";
        // The field text is cleared along with the two values, so the screen matches what Apply
        // would save.
        binding.etSubject.setText("");
    }
}
