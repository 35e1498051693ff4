/*
 * Collects filters for a report and opens ReportActivity with them as Intent extras. The filters
 * are a date range, one or more students, a standard, stream, board, medium and subject, a batch
 * name and an unpaid-installment flag. Each selector field, when clicked, sends an asynchronous
 * Retrofit request. The callback closes the progress dialog and then either opens a pick list or
 * shows an error dialog. A pick writes the chosen id into a static field and the chosen name into
 * the field's text. The subject request is built from the standard, stream, board and medium ids,
 * so onClick only sends it after all four are set. Dates come from DatePickerDialogs backed by two
 * Calendar fields; progress and error dialogs are each kept in one field that is replaced on every
 * show.
 */
package com.welnoria.n2c.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.abdeveloper.library.MultiSelectDialog;
import com.abdeveloper.library.MultiSelectModel;
import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewRegular;
import com.welnoria.n2c.databinding.FragmentReportBinding;
import com.welnoria.n2c.models.board.BoardInfo;
import com.welnoria.n2c.models.board.BoardList;
import com.welnoria.n2c.models.medium.MediumInfo;
import com.welnoria.n2c.models.medium.MediumList;
import com.welnoria.n2c.models.standard.StandardInfo;
import com.welnoria.n2c.models.standard.StandardList;
import com.welnoria.n2c.models.stream.StreamInfo;
import com.welnoria.n2c.models.stream.StreamList;
import com.welnoria.n2c.models.studentList.StudentList;
import com.welnoria.n2c.models.studentList.StudentListInfo;
import com.welnoria.n2c.models.subjects.SubjectInfo;
import com.welnoria.n2c.models.subjects.SubjectList;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.userActivities.ReportActivity;
import com.welnoria.n2c.utils.SP;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every selector field and the view-report button; onClick tells
 * them apart by view id.
 */
public class ReportFragment extends Fragment implements View.OnClickListener {

    /**
     * These hold the id picked in each single-choice list, as text, and "" means nothing is chosen
     * yet. Because they are static, every instance of this fragment shares them, and they keep
     * their values when the fragment is recreated.
     */
    private static String SELECTED_STANDARD_ID = "";
    private static String SELECTED_STREAM_ID = "";
    private static String SELECTED_BOARD_ID = "";
    private static String SELECTED_MEDIUM_ID = "";
    private static String SELECTED_SUBJECT_ID = "";
    /**
     * Set from the first confirmed student when the report is opened; the student_id extra carries
     * the full joined list instead.
     */
    private static String SELECTED_STUDENT_ID = "";
    /**
     * Mirrors the checkbox. It is sent to ReportActivity as a boolean extra.
     */
    private static Boolean SELECTED_INSTALLMENT_NOT_PAID = false;

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the listeners set there and
     * all later callbacks can reach the views through it.
     */
    private FragmentReportBinding binding;
    /**
     * The host activity, taken in onCreateView; dialogs, layout inflation and preference reads all
     * use it as their Context.
     */
    private Context mContext;
    /**
     * The single progress dialog currently held, or null; showProgress replaces it and
     * dismissProgress clears it.
     */
    private AlertDialog progressDialog;
    /**
     * Passed as the text "-1" in the page argument of the student request body.
     */
    private int PAGE_NO = -1;
    private LinearLayoutManager linearLayoutManager;
    private boolean needToLoadMore = true;
    private boolean isLoading = false;
    /**
     * Rebuilt from each successful student response and handed to the multi-select dialog as its
     * items.
     */
    ArrayList<MultiSelectModel> listOfStudent = new ArrayList<>();
    ArrayList<Integer> alreadySelectedBatch = new ArrayList<>();
    /**
     * Student ids confirmed in the multi-select dialog, in the order the dialog returned them.
     * They preselect rows the next time the dialog opens and are joined into the student_id extra.
     */
    ArrayList<Integer> alreadySelectedStudent = new ArrayList<>();
    /**
     * Replaced on each successful student response; its submit and cancel handlers dismiss it
     * through this field.
     */
    private MultiSelectDialog multiSelectDialog;

    /**
     * Null whenever no error dialog is held, which dismissErrorDialog relies on.
     */
    private AlertDialog errorDialog = null;

    /**
     * Wires all listeners once the view exists; every field below routes its click to this
     * fragment's onClick.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.chInstallmentNotPaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SELECTED_INSTALLMENT_NOT_PAID = b;
            }
        });

        // These fields open pickers or dialogs when tapped, so their text is only ever set by the
        // selection handlers in this class.
        binding.etStartDate.setOnClickListener(this);
        binding.etEndDate.setOnClickListener(this);
        binding.etStudent.setOnClickListener(this);
        binding.etStandard.setOnClickListener(this);
        binding.etStream.setOnClickListener(this);
        binding.etBoard.setOnClickListener(this);
        binding.etMedium.setOnClickListener(this);
        binding.etSubject.setOnClickListener(this);
        binding.btnViewReport.setOnClickListener(this);
    }

    /**
     * Inflates the layout without attaching it, because the fragment manager adds the returned
     * root view itself. It also stores the activity as the Context for later dialogs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        binding = FragmentReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Both calendars start at the current date. Each picker opens on its own calendar and its set
     * listener writes the choice back, so reopening a picker shows the last date chosen.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();

    /**
     * Dispatches on the clicked view's id. Each selector triggers either a date picker or a server
     * request; the button gathers the current state and starts the report screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etStartDate:
                // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument, so
                // no offset is needed; for example, March is passed as 2 in both.
                new DatePickerDialog(mContext, onStartDateSetListener, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.etEndDate:
                new DatePickerDialog(mContext, onEndDateSetListener, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            // The student list is fetched again on every tap, so the choices always reflect the
            // server's current list.
            case R.id.etStudent:
                requestToGetStudent();
                break;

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
                // The subject request body is built from these four ids, so all four must be
                // non-empty. For example, with only standard and stream chosen, the error dialog
                // opens and no request is sent.
                if (!SELECTED_STANDARD_ID.equals("") && !SELECTED_STREAM_ID.equals("") && !SELECTED_BOARD_ID.equals("") && !SELECTED_MEDIUM_ID.equals("")) {
                    requestToGetSubjects();
                } else {
                    showErrorDialog("Sorry!", "Please select Standard, Stream, Board and Medium First.");
                }
                break;

            case R.id.btnViewReport:
                // comma-separated ids of the selected students
                String selectedStudents = "";
                // Joins the confirmed ids with commas. For example, [12, 7, 30] gives "12,7,30", a
                // single id 5 gives "5", and an empty list gives "".
                for (int i = 0; i < alreadySelectedStudent.size(); i++) {
                    // A comma follows every id except the last, so the joined text never ends with
                    // a separator.
                    if(i!=alreadySelectedStudent.size() - 1) {
                        selectedStudents+=String.valueOf(alreadySelectedStudent.get(i))+",";
                    }else {
                        selectedStudents+=String.valueOf(alreadySelectedStudent.get(i));
                    }
                }
                // The size check keeps get(0) from throwing IndexOutOfBoundsException when no
                // student has been confirmed.
                if (alreadySelectedStudent.size()>0) {
                    SELECTED_STUDENT_ID = String.valueOf(alreadySelectedStudent.get(0));
                }
                // Every extra but the unpaid flag is a String. Unset ids are sent as "", and the
                // dates are sent as the dd-MM-yyyy text shown in the fields.
                getActivity().startActivity(new Intent(getActivity(), ReportActivity.class)
                        .putExtra("student_id", selectedStudents)
                        .putExtra("standard_id", "" + SELECTED_STANDARD_ID)
                        .putExtra("stream_id", "" + SELECTED_STREAM_ID)
                        .putExtra("board_id", "" + SELECTED_BOARD_ID)
                        .putExtra("medium_id", "" + SELECTED_MEDIUM_ID)
                        .putExtra("subject_id", "" + SELECTED_SUBJECT_ID)
                        .putExtra("batch_name","" + binding.etBatchName.getText().toString().trim())
                        .putExtra("start_date","" + binding.etStartDate.getText().toString().trim())
                        .putExtra("end_date","" + binding.etEndDate.getText().toString().trim())
                        .putExtra("installment_not_paid", SELECTED_INSTALLMENT_NOT_PAID.booleanValue()));
                break;
        }
    }

    /**
     * Requests the institute's students and, on success, opens the multi-select dialog. Every
     * failure path ends in a single error dialog instead.
     */
    private void requestToGetStudent() {
        showProgress("Requesting...", "Requesting Student List From Server");
        // The institute id read from shared preferences scopes the list. enqueue returns at once,
        // and Retrofit on Android delivers the callback later on the main thread, so it can touch
        // views directly.
        RetrofitBuilder.getInstance().getRetrofit().getStudent(RequestBodyBuilder.getInstanse().getStudentsBody(getContext(), SP.getPreferences(getContext(), "INSTITUTE_ID"), "" + PAGE_NO,""))
                .enqueue(new Callback<StudentListInfo>() {
                    @Override
                    public void onResponse(Call<StudentListInfo> call, Response<StudentListInfo> response) {
                        // The progress dialog is closed before any result dialog is shown, on
                        // every path, so the two never stack. Nothing more is shown once the
                        // fragment has left its activity, since getString would then throw.
                        dismissProgress();
                        if (!isAdded()) return;
                        try {
                            // Only status 200 counts as success; any other code is handled by
                            // reading the error body as JSON.
                            if (response.code() == 200) {
                                List<StudentList> mStudentLists = new ArrayList<>();
                                // addAll copies the list. A null body or a null list throws here,
                                // and the catch below turns that into the generic error dialog.
                                mStudentLists.addAll(response.body().getStudentList());
                                if (mStudentLists.size() > 0) {
                                    // multiselectStudent must run first, because it replaces the
                                    // multiSelectDialog field that the next line shows.
                                    multiselectStudent(mStudentLists);
                                    multiSelectDialog.show(getActivity().getSupportFragmentManager(), "multiSelectDialog");
                                } else {
                                    showErrorDialog(getString(R.string.oops), "Sorry! No Standards List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                }
                            } else {
                                // If the error body is not JSON, the JSONObject constructor
                                // throws, and the catch shows the generic message instead.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                if (jsonObject.has("message")) {
                                    // When the server includes a message field, its text is shown
                                    // as-is under the "failed" title.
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
                    public void onFailure(Call<StudentListInfo> call, Throwable t) {
                        dismissProgress();
                        if (!isAdded()) return;
                        // Timeouts and refused connections get the connectivity message; any other
                        // throwable gets the generic message.
                        if ((t instanceof SocketTimeoutException) || (t instanceof ConnectException)) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Fetches the institute's standards using a body built only from the institute id. A non-empty
     * list opens the single-choice standard picker.
     */
    private void requestToGetStandards() {
        showProgress("Requesting...", "Requesting Standard List From Server");
        RetrofitBuilder.getInstance().getRetrofit().getStandard(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<StandardInfo>() {
                    @Override
                    public void onResponse(Call<StandardInfo> call, Response<StandardInfo> response) {
                        dismissProgress();
                        if (!isAdded()) return;
                        try {
                            if (response.code() == 200) {
                                List<StandardList> mStandardLists = response.body().getStandardList();
                                // A null list is treated as a malformed reply and shows the
                                // generic error. An empty list is a valid reply, so it shows the
                                // "none found" message.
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
                    public void onFailure(Call<StandardInfo> call, Throwable t) {
                        dismissProgress();
                        if (!isAdded()) return;
                        if ((t instanceof SocketTimeoutException) || (t instanceof ConnectException)) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Follows the same request and response steps as requestToGetStandards, but for streams. The
     * pick is stored in SELECTED_STREAM_ID by showDialogForSelectStream.
     */
    private void requestToGetStream() {
        showProgress("Requesting...", "Requesting Stream List From Server");
        RetrofitBuilder.getInstance().getRetrofit().getStream(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<StreamInfo>() {
                    @Override
                    public void onResponse(Call<StreamInfo> call, Response<StreamInfo> response) {
                        dismissProgress();
                        if (!isAdded()) return;
                        try {
                            if (response.code() == 200) {
                                List<StreamList> mStreamLists = response.body().getStreamList();
                                // The null check and the empty check are separate so that a
                                // missing list and an empty list produce different messages.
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
                        if (!isAdded()) return;
                        if ((t instanceof SocketTimeoutException) || (t instanceof ConnectException)) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Follows the same request and response steps as requestToGetStandards, but for boards. The
     * chosen id feeds both the report extras and the subject request.
     */
    private void requestToGetBoard() {
        showProgress("Requesting...", "Requesting Board List From Server");
        RetrofitBuilder.getInstance().getRetrofit().getBoard(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<BoardInfo>() {
                    @Override
                    public void onResponse(Call<BoardInfo> call, Response<BoardInfo> response) {
                        dismissProgress();
                        if (!isAdded()) return;
                        try {
                            if (response.code() == 200) {
                                List<BoardList> mBoardLists = response.body().getBoardList();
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
                        if (!isAdded()) return;
                        if ((t instanceof SocketTimeoutException) || (t instanceof ConnectException)) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Follows the same request and response steps for mediums. Medium is the last of the four ids
     * that onClick requires before subjects can be requested.
     */
    private void requestToGetMedium() {
        showProgress("Requesting...", "Requesting Medium List From Server");
        RetrofitBuilder.getInstance().getRetrofit().getMedium(RequestBodyBuilder.getInstanse().emptyBodyinstituteId(SP.getPreferences(mContext, "INSTITUTE_ID")))
                .enqueue(new Callback<MediumInfo>() {
                    @Override
                    public void onResponse(Call<MediumInfo> call, Response<MediumInfo> response) {
                        dismissProgress();
                        if (!isAdded()) return;
                        try {
                            if (response.code() == 200) {
                                List<MediumList> mMediumLists = response.body().getMediumList();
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
                        if (!isAdded()) return;
                        if ((t instanceof SocketTimeoutException) || (t instanceof ConnectException)) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Maps each student to a MultiSelectModel keyed by the numeric id, keeping the server's order;
     * for example, id "42" becomes 42. A missing or non-numeric id makes Integer.parseInt throw,
     * and the try in onResponse turns that into the generic error.
     */
    private ArrayList<MultiSelectModel> createStudent(List<StudentList> studentLists) {
        ArrayList<MultiSelectModel> studentModels = new ArrayList<>();
        for (int i = 0; i < studentLists.size(); i++) {
            studentModels.add(new MultiSelectModel(Integer.parseInt(studentLists.get(i).getStudentId()), studentLists.get(i).getStudentName()));
        }
        return studentModels;
    }

    /**
     * Builds a new dialog for each response and preselects the ids confirmed last time, so
     * reopening the dialog keeps earlier picks checked.
     */
    private void multiselectStudent(List<StudentList> mStudentLists) {
        listOfStudent.clear();
        listOfStudent = createStudent(mStudentLists);
        // Hands the dialog a separate copy, so clearing alreadySelectedStudent on submit does not
        // empty the list the dialog was given.
        ArrayList<Integer> preselectIds = new ArrayList<>();
        preselectIds.addAll(alreadySelectedStudent);
        multiSelectDialog = new MultiSelectDialog()
                .title(getResources().getString(R.string.title_students)) //setting title for dialog
                .titleSize(25)
                .positiveText("Done")
                .negativeText("Cancel")
                .setMinSelectionLimit(1)//you can set minimum checkbox selection limit (Optional)
                .preSelectIDsList(preselectIds) //List of ids that you need to be selected
                .multiSelectList(listOfStudent) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    // Replaces the whole selection instead of merging into it, so students
                    // unchecked in the dialog drop out of the report.
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
                        //will return list of selected IDS
                        alreadySelectedStudent.clear();
                        // The field shows the names joined by commas with no spaces; for example,
                        // ["A", "B"] is shown as "A,B".
                        String selectedStudents = TextUtils.join(",", selectedNames);
                        binding.etStudent.setText(selectedStudents);
                        // Ids are appended in the dialog's returned order, and the view-report
                        // join later keeps that order.
                        for (int i = 0; i < selectedIds.size(); i++) {
                            alreadySelectedStudent.add(selectedIds.get(i));
                        }
                        multiSelectDialog.dismiss();
                    }

                    // Cancel only closes the dialog, so the previously confirmed ids and the field
                    // text stay as they were.
                    @Override
                    public void onCancel() {
                        multiSelectDialog.dismiss();
                    }
                });
    }

    /**
     * A single-choice student picker. The tapped row index maps back into the same list to find
     * the id.
     */
    private void showDialogForSelectStudent(List<StudentList> mStudentLists) {
        final String[] student = new String[mStudentLists.size()];
        for (int i = 0; i < mStudentLists.size(); i++) {
            student[i] = mStudentLists.get(i).getStudentName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Student");
        builder.setItems(student, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SELECTED_STUDENT_ID = mStudentLists.get(which).getStudentId() + "";

                binding.etStudent.setText(student[which]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The names array is built in list order, so the row index the dialog reports also indexes
     * mStandardLists for the id. For example, tapping the third row reads mStandardLists.get(2).
     */
    private void showDialogForSelectStandard(List<StandardList> mStandardLists) {
        final String[] standards = new String[mStandardLists.size()];
        for (int i = 0; i < mStandardLists.size(); i++) {
            standards[i] = mStandardLists.get(i).getStandardName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Standard");
        builder.setItems(standards, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Appending "" turns the id into text, which is the form the static fields, the
                // subject check and the extras all use.
                SELECTED_STANDARD_ID = mStandardLists.get(which).getStandardId() + "";
                binding.etStandard.setText(standards[which]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Uses the same index mapping as the standard picker. Picking again overwrites both the stored
     * id and the field text.
     */
    private void showDialogForSelectStream(List<StreamList> mStreamLists) {
        final String[] streams = new String[mStreamLists.size()];
        for (int i = 0; i < mStreamLists.size(); i++) {
            streams[i] = mStreamLists.get(i).getStreamName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Stream");
        builder.setItems(streams, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SELECTED_STREAM_ID = mStreamLists.get(which).getStreamId() + "";
                binding.etStream.setText(streams[which]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Uses the same index mapping for boards; only one board can be chosen, and its id replaces
     * any earlier one.
     */
    private void showDialogForSelectBoard(List<BoardList> mBoardLists) {
        final String[] boards = new String[mBoardLists.size()];
        for (int i = 0; i < mBoardLists.size(); i++) {
            boards[i] = mBoardLists.get(i).getBoardName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Board");
        builder.setItems(boards, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SELECTED_BOARD_ID = mBoardLists.get(which).getBoardId() + "";
                binding.etBoard.setText(boards[which]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Uses the same index mapping for mediums; the stored id is one of the four that the subject
     * request is built from.
     */
    private void showDialogForSelectMedium(List<MediumList> mMediumLists) {
        final String[] mediums = new String[mMediumLists.size()];
        for (int i = 0; i < mMediumLists.size(); i++) {
            mediums[i] = mMediumLists.get(i).getMediumName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Medium");
        builder.setItems(mediums, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SELECTED_MEDIUM_ID = mMediumLists.get(which).getMediumId() + "";
                binding.etMedium.setText(mediums[which]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends the four chosen ids instead of the institute id, so the server returns only subjects
     * for that combination. onClick has already ensured none of them is empty.
     */
    private void requestToGetSubjects() {
        showProgress("Requesting...", "Requesting Subjects List From Server");
        RetrofitBuilder.getInstance().getRetrofit().getSubjects(RequestBodyBuilder.getInstanse().getSubjectsBody(mContext, SELECTED_STANDARD_ID, SELECTED_STREAM_ID, SELECTED_BOARD_ID, SELECTED_MEDIUM_ID))
                .enqueue(new Callback<SubjectInfo>() {
                    @Override
                    public void onResponse(Call<SubjectInfo> call, Response<SubjectInfo> response) {
                        dismissProgress();
                        if (!isAdded()) return;
                        try {
                            // Uses the same 200, null-list and empty-list branches as the other
                            // lookups, so all of them report errors the same way.
                            if (response.code() == 200) {
                                List<SubjectList> mSubjectLists = response.body().getSubjectList();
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
                        if (!isAdded()) return;
                        if ((t instanceof SocketTimeoutException) || (t instanceof ConnectException)) {
                            showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * The chosen subject's id goes only into the subject_id extra; no later request depends on it.
     */
    private void showDialogForSelectSubjects(List<SubjectList> mSubjectLists) {
        final String[] subjects = new String[mSubjectLists.size()];
        for (int i = 0; i < mSubjectLists.size(); i++) {
            subjects[i] = mSubjectLists.get(i).getSubjectName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select Subject");
        builder.setItems(subjects, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SELECTED_SUBJECT_ID = mSubjectLists.get(which).getSubjectId() + "";
                binding.etSubject.setText(subjects[which]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Writes the picked date into startCalendar before formatting it, so the next start picker
     * opens on that date.
     */
    private DatePickerDialog.OnDateSetListener onStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Calendar defers recomputation until the next read, so these three sets are resolved
            // together in getTime. Moving from the 31st of January to the 28th of February
            // therefore does not roll over in between.
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, monthOfYear);
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateStartDateLabel();
        }
    };

    /**
     * Mirrors the start listener, but writes into endCalendar, so the two dates are kept
     * independently.
     */
    private DatePickerDialog.OnDateSetListener onEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            endCalendar.set(Calendar.YEAR, year);
            endCalendar.set(Calendar.MONTH, monthOfYear);
            endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateEndDateLabel();
        }
    };

    /**
     * Formats the date as day-month-year with two-digit day and month; for example, the fifth day
     * of March becomes "05-03" followed by the four-digit year. Fixing the locale keeps the digits
     * from following the device language.
     */
    private void updateStartDateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.etStartDate.setText(sdf.format(startCalendar.getTime()));
    }

    /**
     * Uses the same pattern as the start label, so both date extras reach ReportActivity in one
     * format.
     */
    private void updateEndDateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.etEndDate.setText(sdf.format(endCalendar.getTime()));
    }

    /**
     * Closes any held progress dialog first, so only one exists and the field points to it.
     * Touching outside the dialog does not close it; the request callbacks close it through
     * dismissProgress.
     */
    public void showProgress(String title, String description) {
        dismissProgress();
        progressDialog = new AlertDialog.Builder(mContext).create();
        // The layout is inflated with no parent, because the dialog takes ownership of the view
        // through setView.
        View view_progress = LayoutInflater.from(mContext).inflate(R.layout.dialog_progress, null);
        progressDialog.setView(view_progress);
        progressDialog.setCanceledOnTouchOutside(false);
        TextViewBold txtTitle = view_progress.findViewById(R.id.txtTitle);
        TextViewRegular txtDescription = view_progress.findViewById(R.id.txtDescription);
        txtTitle.setText(title);
        txtDescription.setText(description);
        if (!progressDialog.isShowing()) {
            // The dialog is not shown while the activity is finishing. In that case the field
            // still holds the unshown dialog, which dismissProgress later simply clears.
            if (!getActivity().isFinishing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Every request callback calls this first. With no dialog held, or one already closed, it only
     * sets the field to null.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Shows a one-button error dialog, and the button closes it. One still showing is closed
     * first, so the field always points to the only error dialog.
     */
    public void showErrorDialog(String title, String description) {
        dismissErrorDialog();
        errorDialog = new AlertDialog.Builder(mContext).create();
        // The custom layout supplies the title, the message and the OK button, and the lines below
        // fill them in.
        View viewError = LayoutInflater.from(mContext).inflate(R.layout.dialog_error, null);
        errorDialog.setView(viewError);
        TextViewBold txtError = viewError.findViewById(R.id.txtError);
        TextViewRegular txtErrorMessage = viewError.findViewById(R.id.txtErrorMessage);
        TextViewBold btnOk = viewError.findViewById(R.id.btnOk);
        txtError.setText(title);
        txtErrorMessage.setText(description);
        // The OK button goes through dismissErrorDialog rather than dismissing the dialog
        // directly, so the field is set back to null as well.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissErrorDialog();
            }
        });
        // Like showProgress, this skips showing while the activity is finishing, which leaves a
        // dialog that was built but never shown.
        if (!getActivity().isFinishing()){
            if (!errorDialog.isShowing()) {
                errorDialog.show();
            }
        }
    }

    /**
     * Called by showErrorDialog before building a new dialog and by the OK button. Setting the
     * field to null means a stale dialog is never dismissed twice.
     */
    public void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
        errorDialog = null;
    }
}
