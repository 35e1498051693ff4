/*
 * Shows an institute's students in a paged, searchable list, loaded through Retrofit.
 * requestToGetStudents builds each request from PAGE_NO, the trimmed search text and the saved
 * INSTITUTE_ID. Its callback either appends the reply to mStudentLists or takes the reply as the
 * whole list, then updates or rebuilds the adapter. Scrolling to the last row asks for the next
 * page, but only while the search box is empty. Refresh, filter changes, search and retry reset
 * the list before loading. A row's delete goes through the adapter's DeleteListener to a delete
 * call that removes the matching row on success, and the swipe spinner is the busy indicator for
 * both calls.
 */
package com.welnoria.n2c.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnoria.n2c.Dashboard;
import com.welnoria.n2c.R;
import com.welnoria.n2c.adapters.StudentListAdapter;
import com.welnoria.n2c.databinding.FragmentStudentBinding;
import com.welnoria.n2c.listeners.DeleteListener;
import com.welnoria.n2c.listeners.FilterListener;
import com.welnoria.n2c.listeners.NavigateStudentListener;
import com.welnoria.n2c.models.studentList.StudentList;
import com.welnoria.n2c.models.studentList.StudentListInfo;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteStudentListFragment extends Fragment implements View.OnClickListener, FilterListener, NavigateStudentListener {
    private FragmentStudentBinding binding;
    /**
     * Null means a first load: the response callback then adopts the server's list as its own. A
     * non-null list, often a fresh empty one, is appended to. Each adapter built here wraps this
     * same list, so rows added later appear after notifyDataSetChanged.
     */
    private List<StudentList> mStudentLists;
    /**
     * Zero-based page index, sent as a string. On a reply, page 0 makes the callback build a new
     * adapter, while any other page only notifies the existing one.
     */
    private int PAGE_NO = 0;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Handed to every StudentListAdapter built here; it forwards the row's student id and position
     * to the delete request.
     */
    private DeleteListener mStudentDeleteListener = new DeleteListener() {
        @Override
        public void onDelete(String studengId, int position) {
            requestToDeleteStudentById(studengId,position);
        }
    };
    /**
     * Cleared when a page comes back empty, which stops scroll paging until a swipe refresh sets
     * it again.
     */
    private boolean needToLoadMore = true;
    /**
     * set when a page request is queued and cleared in onResponse and onFailure, so scrolling
     * cannot queue a second page while one is pending.
     */
    private boolean isLoading = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStudentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because the scroll listener asks it for the last visible position.
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvStudentsList.setLayoutManager(linearLayoutManager );

        binding.rvStudentsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.etSearch.getText().toString().trim().equals("")) {
                    // Fires when the last visible row is the last loaded one. For example, with 20
                    // rows loaded and row 19 visible, 19 + 1 == 20, so the next page is requested.
                    if (mStudentLists != null && mStudentLists.size()== linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        if (needToLoadMore && !isLoading) {
                            // PAGE_NO is bumped before the call because requestToGetStudents reads
                            // it while building the body. isLoading is set after enqueue, which
                            // holds because Retrofit delivers Android callbacks on the main thread
                            // after this handler returns.
                            PAGE_NO++;
                            requestToGetStudents(false);
                            isLoading = true;
                        }
                    }
                }
            }
        });

        binding.srlStudents.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from page 0 with paging re-enabled and an empty list, so the reply
                // builds a new adapter instead of appending to the old rows.
                PAGE_NO = 0;
                needToLoadMore = true;
                mStudentLists = new ArrayList<>();
                requestToGetStudents(false);
            }
        });

        // The first load runs with mStudentLists still null, so the callback adopts the server's
        // list directly.
        requestToGetStudents(false);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // clearing the box reloads page 0 with an empty search term into a fresh list.
                if (binding.etSearch.getText().toString().trim().equals("")) {
                    PAGE_NO = 0;
                    mStudentLists = new ArrayList<>();
                    requestToGetStudents(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSearch.setOnClickListener(this);
        binding.btnStudentRetry.setOnClickListener(this);
    }

    /**
     * Shows the spinner unless a swipe already did. When needAutoClick is true and the load yields
     * rows, it waits 500 ms and then clicks the pay-fees button on the first row.
     */
    private void requestToGetStudents(boolean needAutoClick) {
        if (!binding.srlStudents.isRefreshing())
            binding.srlStudents.setRefreshing(true);

        // Any non-empty search term always requests page 0, so search results are a single page.
        if (!binding.etSearch.getText().toString().trim().equals("")){
            PAGE_NO = 0;
        }
        RetrofitBuilder.getInstance().getRetrofit().getStudent(RequestBodyBuilder.getInstanse()
                .getStudentsBody(getContext(), SP.getPreferences(getContext(), "INSTITUTE_ID"), PAGE_NO + "",
                        binding.etSearch.getText().toString().trim()))
                .enqueue(new Callback<StudentListInfo>() {
                    @Override
                    public void onResponse(Call<StudentListInfo> call, Response<StudentListInfo> response) {
                        // The spinner and isLoading are reset before the isAdded check, so they
                        // are cleared even when the reply is dropped.
                        binding.srlStudents.setRefreshing(false);
                        isLoading = false;
                        // dropped once the fragment has left its activity, where getString throws.
                        if (!isAdded()) return;
                        try {
                            if (response.code() == 200) {
                                // Append path, used after refresh, search, filter or paging have
                                // set up a non-null list.
                                if (mStudentLists != null) {
                                    dataFetchedSuccessForStudent();
                                    Log.d("Response",response.body().toString());
                                    mStudentLists.addAll(response.body().getStudentList());
                                    // Later pages only notify, since the current adapter already
                                    // wraps this list. Page 0 gets a new adapter over the list.
                                    if (PAGE_NO != 0){
                                        binding.rvStudentsList.getAdapter().notifyDataSetChanged();
                                    }else {
                                        binding.rvStudentsList.setAdapter(new StudentListAdapter(getContext(), mStudentLists,mStudentDeleteListener));
                                    }
                                    if (binding.rvStudentsList.getAdapter() != null &&
                                        mStudentLists != null && mStudentLists.size() > 0 && needAutoClick) {
                                        // Handler() binds to this main-thread looper. The delay
                                        // gives the RecyclerView time to lay out row 0;
                                        // findViewHolderForAdapterPosition returns null when it
                                        // has not, and then nothing is clicked.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                RecyclerView.ViewHolder first = binding.rvStudentsList.findViewHolderForAdapterPosition(0);
                                                if (first != null) {
                                                    first.itemView.findViewById(R.id.btnPayFees).performClick();
                                                }
                                            }
                                        },500);
                                    }
                                    // An empty page turns paging off. Any rows re-enable it.
                                    if (response.body().getStudentList().size()>0){
                                        needToLoadMore = true;
                                    }else needToLoadMore = false;
                                } else {
                                    // First-load path: the server's list becomes the backing list.
                                    // An empty list shows the no-students message, and a null list
                                    // shows the generic error.
                                    mStudentLists = response.body().getStudentList();
                                    if (mStudentLists != null) {
                                        if (mStudentLists.size() > 0) {
                                            dataFetchedSuccessForStudent();
                                            binding.rvStudentsList.setAdapter(new StudentListAdapter(getContext(), mStudentLists,mStudentDeleteListener));
                                        } else {
                                            dataFetchedFailedForStudent("Sorry! No Student List Found. Please, Contact Us For Any Inconvenience. Thanks!");
                                        }
                                    } else {
                                        dataFetchedFailedForStudent(getString(R.string.something_went_wrong_please_try_again));
                                    }
                                }
                            } else {
                                dataFetchedFailedForStudent(getString(R.string.something_went_wrong_please_try_again));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentListInfo> call, Throwable t) {
                        binding.srlStudents.setRefreshing(false);
                        isLoading = false;
                        if (!isAdded()) return;
                        // Timeouts and refused connections get the connectivity message; every
                        // other failure gets the generic one.
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                            dataFetchedFailedForStudent(getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                        } else {
                            dataFetchedFailedForStudent(getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * on a 200 reply the student's row is removed from the list, found by its id since pos may be
     * stale by then; other replies and failures only stop the spinner.
     */
    private void requestToDeleteStudentById(String studentId,int pos) {
        if (!binding.srlStudents.isRefreshing())
            binding.srlStudents.setRefreshing(true);

        RetrofitBuilder.getInstance().getRetrofit().deleteStudent(RequestBodyBuilder.getInstanse()
                .deleteStudentsBody(SP.getPreferences(getContext(), "INSTITUTE_ID"),studentId))
                .enqueue(new Callback<StudentListInfo>() {
                    @Override
                    public void onResponse(Call<StudentListInfo> call, Response<StudentListInfo> response) {
                        binding.srlStudents.setRefreshing(false);
                        if (response.code() == 200) {
                            // Linear scan by id, removing only the first match. The whole adapter
                            // is then notified because the removed index is not passed on.
                            for (int i = 0; i < mStudentLists.size(); i++) {
                                if (studentId.equals(mStudentLists.get(i).getStudentId())) {
                                    mStudentLists.remove(i);
                                    break;
                                }
                            }
                            binding.rvStudentsList.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentListInfo> call, Throwable t) {
                        binding.srlStudents.setRefreshing(false);
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {

                        }
                    }
                });
    }

    /**
     * Toggles between the list and the error panel. dataFetchedFailedForStudent does the reverse
     * and also sets the message.
     */
    private void dataFetchedSuccessForStudent() {
        binding.srlStudents.setVisibility(View.VISIBLE);
        binding.llErrorStudent.setVisibility(View.GONE);
    }

    private void dataFetchedFailedForStudent(String message) {
        binding.srlStudents.setVisibility(View.GONE);
        binding.llErrorStudent.setVisibility(View.VISIBLE);
        binding.txtStudentError.setText(message);
    }

    @Override
    public void onClick(View v) {
        // retry loads as a first load (an empty answer left an empty list, not null, so the
        // retried rows stayed behind the message), while search starts from an empty one.
        switch (v.getId()) {
            case R.id.btnStudentRetry:
                // Nulling the list makes the retried reply take the first-load path.
                PAGE_NO = 0;
                mStudentLists = null;
                requestToGetStudents(false);
                break;
            case R.id.btnSearch:
                // Only the list is reset here. PAGE_NO drops to 0 inside requestToGetStudents when
                // the search term is non-empty.
                mStudentLists = new ArrayList<>();
                requestToGetStudents(false);
                break;
        }
    }

    /**
     * Runs on the host activity's UI thread, so callers may be on any thread. The cast requires
     * the host to be a Dashboard.
     */
    @Override
    public void onFilterChanged() {
        ((Dashboard) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PAGE_NO = 0;
                mStudentLists = new ArrayList<>();
                requestToGetStudents(false);
            }
        });
    }

    /**
     * Same reload as onFilterChanged, but with auto-click, so the first student's pay-fees button
     * is pressed once the rows are shown.
     */
    @Override
    public void onNavigateStudentTopayFess() {
        ((Dashboard) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PAGE_NO = 0;
                mStudentLists = new ArrayList<>();
                requestToGetStudents(true);
            }
        });
    }
}
