/*
 * Loads a student's fee transactions and installment schedule in one Retrofit call keyed by the
 * saved INSTITUTE_ID and STUDENT_ID. Transactions fill a RecyclerView. Installments after the
 * first are joined into a newline-separated due text, shown here and passed to the StudenListener
 * when one was given. Swipe refresh and the retry button both rerun the same request, and errors
 * swap the list for an error panel.
 */
package com.welnoria.n2c.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnoria.n2c.R;
import com.welnoria.n2c.adapters.StudentTransactionAdapter;
import com.welnoria.n2c.databinding.FragmentReceiptsBinding;
import com.welnoria.n2c.listeners.StudenListener;
import com.welnoria.n2c.models.getFees.FeesTransactionList;
import com.welnoria.n2c.models.getFees.GetFeesInfo;
import com.welnoria.n2c.models.getFees.Installment;
import com.welnoria.n2c.models.studentList.StudentList;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentReceiptFragment extends Fragment implements View.OnClickListener {
    private FragmentReceiptsBinding binding;
    private List<FeesTransactionList> mFeesTransactionLists;
    /**
     * Installments from the last reply; the first entry is removed in place before the rest are
     * shown as due.
     */
    private List<Installment> mInstallments;
    /**
     * Null when the empty constructor was used, in which case due text is shown only here.
     */
    private StudenListener mStudenListener;
    private List<StudentList> mStudentLists;
    private LinearLayoutManager linearLayoutManager;

    public StudentReceiptFragment(StudenListener studenListener) {
        this.mStudenListener = studenListener;
    }

    public StudentReceiptFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReceiptsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvTrasactionList.setLayoutManager(linearLayoutManager);

        binding.srlStudents.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestToGetTransactions();
            }
        });

        requestToGetTransactions();
        binding.btnReceiptsRetry.setOnClickListener(this);
    }

    private void requestToGetTransactions() {
        // Shows the spinner unless a swipe already did.
        if (!binding.srlStudents.isRefreshing())
            binding.srlStudents.setRefreshing(true);

        RetrofitBuilder.getInstance().getRetrofit().getFees(RequestBodyBuilder
                .getInstanse().getFeesBody(SP.getPreferences(getContext(), "INSTITUTE_ID"),
                        SP.getPreferences(getContext(), "STUDENT_ID")))
                .enqueue(new Callback<GetFeesInfo>() {
                    @Override
                    public void onResponse(Call<GetFeesInfo> call, Response<GetFeesInfo> response) {
                        // a reply after the fragment has left its activity is dropped, since
                        // getString would then throw.
                        if (!isAdded()) return;
                        binding.srlStudents.setRefreshing(false);
                        if (response.code() == 200) {
                            mFeesTransactionLists = response.body().getFeesTransactionList();
                            mInstallments = response.body().getInstallment();
                            // Built by concatenation and then trimmed. For example, installments
                            // A, B and C leave B and C after the removal, giving "B\nC" once the
                            // trailing newline is trimmed.
                            String installmentDetailsWithDates = "";
                            if (mInstallments != null){
                                if (mInstallments.size()>0){
                                    // the first installment is not listed as due
                                    mInstallments.remove(0);
                                    // With only one installment, nothing is listed as due and the
                                    // line is hidden.
                                    if (mInstallments.size()>0) {
                                        binding.txtDueTransactions.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < mInstallments.size(); i++) {
                                            installmentDetailsWithDates = installmentDetailsWithDates + mInstallments.get(i).getText() + "\n";
                                        }
                                        binding.txtDueTransactions.setText(installmentDetailsWithDates.trim());
                                        if (mStudenListener != null) {
                                            mStudenListener.onDueAmountReceived(installmentDetailsWithDates.trim());
                                        }
                                    }else binding.txtDueTransactions.setVisibility(View.GONE);
                                }else binding.txtDueTransactions.setVisibility(View.GONE);
                            }else binding.txtDueTransactions.setVisibility(View.GONE);

                            if (mFeesTransactionLists != null) {
                                if (mFeesTransactionLists.size() > 0) {
                                    dataFetchedSuccessForStudent();
                                    // A fresh layout manager is set on each reply, replacing the
                                    // one from onViewCreated.
                                    binding.rvTrasactionList.setLayoutManager(new LinearLayoutManager(getContext()));
                                    binding.rvTrasactionList.setAdapter(new StudentTransactionAdapter(getContext(), mFeesTransactionLists));
                                } else {
                                    // An empty list shows the error panel with its message, and an
                                    // adapter over the empty list is still attached behind it.
                                    dataFetchedFailedForStudent("No Transactions Found");
                                    binding.rvTrasactionList.setLayoutManager(new LinearLayoutManager(getContext()));
                                    binding.rvTrasactionList.setAdapter(new StudentTransactionAdapter(getContext(), mFeesTransactionLists));
                                }
                            } else {
                                // A missing transaction list is treated like a failed call.
                                dataFetchedFailedForStudent(getString(R.string.something_went_wrong_please_try_again));
                            }
                        } else {
                            dataFetchedFailedForStudent(getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<GetFeesInfo> call, Throwable t) {
                        if (!isAdded()) return;
                        binding.srlStudents.setRefreshing(false);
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
        // Only the retry button is handled; it reruns the same request with no other state to
        // reset.
        switch (v.getId()) {
            case R.id.btnReceiptsRetry:
                requestToGetTransactions();
        }
    }
}
