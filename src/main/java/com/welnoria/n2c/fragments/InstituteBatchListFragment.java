/*
 * Shows the institute's batches as a paged, searchable, pull-to-refresh list and deletes batches
 * on request. mBatchList, PAGE_NO, needToLoadMore and isLoading are shared by every listener and
 * callback. Scrolling to the last row asks for the next page, while refresh, filter change or a
 * cleared search restart from page 0 with an empty list. requestToGetBatch posts INSTITUTE_ID,
 * page and search text. Its callback either appends to the list and refreshes the adapter or, when
 * the list was null, replaces it and can switch to the error view. Deletes go through the
 * adapter's DeleteListener, and the row is removed after the server answers 200.
 */
package com.welnoria.n2c.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.welnoria.n2c.adapters.BatchListAdapter;
import com.welnoria.n2c.databinding.FragmentBatchBinding;
import com.welnoria.n2c.listeners.DeleteListener;
import com.welnoria.n2c.listeners.FilterListener;
import com.welnoria.n2c.models.batch.BatchInfo;
import com.welnoria.n2c.models.batch.BatchList;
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

public class InstituteBatchListFragment extends Fragment implements View.OnClickListener, FilterListener {

    /**
     * null means nothing has loaded yet or a retry is pending. An empty list means a reload is
     * under way and rows will be appended, and onResponse branches on this difference.
     */
    private List<BatchList> mBatchList;
    private FragmentBatchBinding binding;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Zero-based page index sent as a string; requestToGetBatch forces it to 0 whenever search
     * text is present.
     */
    private int PAGE_NO = 0;
    /**
     * needToLoadMore turns false after a page with no rows, which stops paging. isLoading blocks a
     * second page request while one is in flight.
     */
    private boolean needToLoadMore = true, isLoading = false;

    /**
     * Passed to each new BatchListAdapter; pos is not used, and the row is found by id after the
     * delete succeeds.
     */
    private DeleteListener mBatchDeleteListener = new DeleteListener() {
        @Override
        public void onDelete(String batchId, int pos) {
            requestToDeleteBatchById(batchId, pos);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearLayoutManager = new LinearLayoutManager(getContext());
        // The manager is kept in a field because onScrolled reads its last visible position.
        binding.rvBatchList.setLayoutManager(linearLayoutManager);
        binding.rvBatchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the last item is visible, only when not searching
                if (binding.etSearch.getText().toString().trim().equals("")) {
                    if (mBatchList != null) {
                        // With 20 rows loaded, a last visible position of 19 gives 20 == 19 + 1,
                        // so page 1 is requested.
                        if (mBatchList.size() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                            if (needToLoadMore && !isLoading) {
                                // The callback runs later on the main thread, so setting isLoading
                                // right after enqueueing still blocks the next scroll event.
                                PAGE_NO++;
                                requestToGetBatch();
                                isLoading = true;
                            }
                        }
                    }
                }
            }
        });

        binding.srlBatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NO = 0;
                needToLoadMore = true;
                mBatchList = new ArrayList<>();
                requestToGetBatch();
            }
        });

        // The first load runs with mBatchList still null, so an empty answer shows the error view
        // instead of an empty list.
        requestToGetBatch();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires only when the text becomes blank, which reloads the unfiltered list
                // from page 0.
                // Typing text does not search until btnSearch is pressed.
                if (binding.etSearch.getText().toString().trim().equals("")) {

                    PAGE_NO = 0;
                    mBatchList = new ArrayList<>();
                    requestToGetBatch();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSearch.setOnClickListener(this);
        binding.btnBatchRetry.setOnClickListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must exist before onViewCreated, which wires every listener through it.
        binding = FragmentBatchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBatchRetry) {
            // The empty answer left an empty list, not null, so a retry's rows never brought the
            // list back from behind the message: retry as a first load.
            PAGE_NO = 0;
            mBatchList = null;
            requestToGetBatch();
        } else if (id == R.id.btnSearch) {
            // Search keeps PAGE_NO at 0 because text is present. An empty list rather than null
            // means a search with no matches shows an empty list, not the error view.
            mBatchList = new ArrayList<>();
            requestToGetBatch();
        }
    }

    private void requestToGetBatch() {
        // The same spinner covers every load, including page loads and searches.
        if (!binding.srlBatch.isRefreshing()) {
            binding.srlBatch.setRefreshing(true);
        }
        // Search results are not paged: any non-blank text sends page 0, and the scroll listener
        // asks for no more pages while text is present.
        if (!binding.etSearch.getText().toString().trim().equals("")) {
            PAGE_NO = 0;
        }
        RetrofitBuilder.getInstance().getRetrofit().getBatch(
                RequestBodyBuilder.getInstanse().getBatchListBody(
                        getContext(),
                        SP.getPreferences(getContext(), "INSTITUTE_ID"),
                        "" + PAGE_NO,
                        binding.etSearch.getText().toString().trim()
                )
        ).enqueue(new Callback<BatchInfo>() {
            @Override
            public void onResponse(Call<BatchInfo> call, Response<BatchInfo> response) {
                // Reset before the isAdded check, so paging is unblocked even when the answer is
                // dropped.
                binding.srlBatch.setRefreshing(false);
                isLoading = false;
                // dropped once the fragment has left its activity, where getString throws.
                if (!isAdded()) return;
                // Other status codes only stop the spinner and leave the current list and view as
                // they are.
                if (response.code() == 200) {
                    if (mBatchList != null) {
                        dataFetchedSuccessForbatch();
                        mBatchList.addAll(response.body().getBatchList());
                        // Page 0, after a refresh or search, gets a fresh adapter over the new
                        // list. Later pages notify the existing adapter, which holds the same list
                        // object.
                        if (PAGE_NO != 0) {
                            binding.rvBatchList.getAdapter().notifyDataSetChanged();
                        } else {
                            binding.rvBatchList.setAdapter(new BatchListAdapter(getContext(), mBatchList, mBatchDeleteListener));
                        }
                        // An empty page stops paging; it turns back on with the next non-empty
                        // page or a pull to refresh.
                        if (response.body().getBatchList().size() > 0) {
                            needToLoadMore = true;
                        } else {
                            needToLoadMore = false;
                        }
                    } else {
                        // The list is null only before the first successful load and on a retry.
                        // Only this path shows the error view for an empty answer.
                        mBatchList = response.body().getBatchList();
                        if (mBatchList != null) {
                            if (mBatchList.size() > 0) {
                                dataFetchedSuccessForbatch();
                                binding.rvBatchList.setAdapter(new BatchListAdapter(getContext(), mBatchList, mBatchDeleteListener));
                            } else {
                                dataFetchedFailedForbatch("Sorry! No Student List Found. " +
                                        "Please, Contact Us For Any Inconvenience. Thanks!");
                            }
                        } else {
                            dataFetchedFailedForbatch(getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BatchInfo> call, Throwable t) {
                binding.srlBatch.setRefreshing(false);
                isLoading = false;
                if (!isAdded()) return;
                // Only timeouts and connection failures switch to the error view; any other
                // failure just stops the spinner and keeps the list shown.
                if (t instanceof SocketTimeoutException) {
                    dataFetchedFailedForbatch(getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                }

                if (t instanceof ConnectException) {
                    dataFetchedFailedForbatch(getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                }
            }
        });
    }

    private void requestToDeleteBatchById(String batchId, int pos) {
        if (!binding.srlBatch.isRefreshing()) {
            binding.srlBatch.setRefreshing(true);
        }
        // The request carries INSTITUTE_ID and batchId; pos is not sent.
        RetrofitBuilder.getInstance().getRetrofit().deleteBatch(
                RequestBodyBuilder.getInstanse().deleteBatchBody(
                        SP.getPreferences(getContext(), "INSTITUTE_ID"),
                        batchId
                )
        ).enqueue(new Callback<BatchInfo>() {
            @Override
            public void onResponse(Call<BatchInfo> call, Response<BatchInfo> response) {
                binding.srlBatch.setRefreshing(false);
                if (response.code() == 200) {
                    // pos was captured when delete was triggered and may be stale by now, so the
                    // batch's row is found by its id.
                    for (int i = 0; i < mBatchList.size(); i++) {
                        if (batchId.equals(mBatchList.get(i).getBatchId())) {
                            mBatchList.remove(i);
                            break;
                        }
                    }
                    // Runs even when no row matched, as when the list was reloaded before the
                    // answer came.
                    binding.rvBatchList.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BatchInfo> call, Throwable t) {
                binding.srlBatch.setRefreshing(false);
                if (t instanceof SocketTimeoutException) {

                }

                if (t instanceof ConnectException) {

                }
            }
        });
    }

    /**
     * The list and error views are shown one at a time: success shows the SwipeRefreshLayout and
     * hides llErrorBatch, and failure does the reverse and sets the message.
     */
    private void dataFetchedSuccessForbatch() {
        binding.srlBatch.setVisibility(View.VISIBLE);
        binding.llErrorBatch.setVisibility(View.GONE);
    }

    private void dataFetchedFailedForbatch(String msg) {
        binding.srlBatch.setVisibility(View.GONE);
        binding.llErrorBatch.setVisibility(View.VISIBLE);
        binding.txtBatchError.setText(msg);
    }

    /**
     * getContext() is cast to Dashboard, so the fragment must be hosted by Dashboard; the reload
     * runs on its UI thread because it touches views.
     */
    @Override
    public void onFilterChanged() {
        ((Dashboard)getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same reset as clearing the search: page 0 and an empty list, so the results
                // replace the old rows.
                PAGE_NO = 0;
                mBatchList = new ArrayList<>();
                requestToGetBatch();
            }
        });

    }
}
