/*
 * Shows the logged-in student's dashboard. One Retrofit call keyed by the saved USER_ID fills in
 * the name, batch, course details and fee totals, and animates a fee-progress view. The same reply
 * passes the last login and institute name up through EventListener. Due-installment text arrives
 * separately through StudenListener and is written on the UI thread. Failed or non-200 replies
 * leave the view untouched.
 */
package com.welnoria.n2c.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welnoria.n2c.StudentDashboard;
import com.welnoria.n2c.databinding.FragmentStudentHomeBinding;
import com.welnoria.n2c.listeners.EventListener;
import com.welnoria.n2c.listeners.StudenListener;
import com.welnoria.n2c.models.students.StudentDashboardInfo;
import com.welnoria.n2c.models.students.StudentDetails;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentHomeFragment extends Fragment implements View.OnClickListener, StudenListener {
    private FragmentStudentHomeBinding binding;
    private EventListener mEventListener;

    /**
     * Leaves mEventListener null, so dashboard events are not forwarded when this constructor is
     * used.
     */
    public StudentHomeFragment() {
    }

    /**
     * Rounds the float's printed decimal form, not its binary expansion, using half-up. For
     * example, 66.666664f with 2 places becomes 66.67, and 12.345f becomes 12.35.
     */
    public static float round(float d, int decimalPlace) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    public StudentHomeFragment(EventListener mEventListener) {
        this.mEventListener = mEventListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStudentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dashboard is fetched once each time the view is created; nothing here reloads it.
        requestToGetDashboard();
    }

    private void requestToGetDashboard() {
        RetrofitBuilder.getInstance().getRetrofit().studentDashboard(RequestBodyBuilder
                .getInstanse().getDashboard(SP.getPreferences(getContext(), "USER_ID")))
                .enqueue(new Callback<StudentDashboardInfo>() {
                    @Override
                    public void onResponse(Call<StudentDashboardInfo> call, Response<StudentDashboardInfo> response) {
                        try {
                            if (response.code() == 200) {
                                // A null body throws here and is caught below.
                                final StudentDetails studentDetails = response.body().getStudentDetails();
                                if (studentDetails != null) {
                                    // the listener is missing when the fragment was recreated through the empty constructor
                                    if (mEventListener != null) {
                                        mEventListener.onEvent("" + studentDetails.getLastLogin(), "" + studentDetails.getInstituteName());
                                    }
                                    // Animates from 0 to the fee percentage over five seconds,
                                    // updating the progress view each frame. The text beside it
                                    // shows the final rounded figure at once.
                                    ValueAnimator anim = ValueAnimator.ofFloat(0.0f, studentDetails.getFeesPercentage());
                                    anim.setDuration(5000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            binding.pvFeesRemaining.setPercent((float) animation.getAnimatedValue());
                                        }

                                    });
                                    anim.start();
                                    binding.txtFeesPercentage.setText(round(studentDetails.getFeesPercentage(),2) + "%");
                                    binding.txtReceivedFees.setText("₹ " + studentDetails.getRecivedFees());
                                    binding.txtRemainingFees.setText("₹ " + studentDetails.getRemainingFees());
                                    binding.txtTotalFees.setText("₹ " + studentDetails.getTotalFees());
                                    // A null name or batch throws on toUpperCase. The catch then
                                    // skips every field set after it.
                                    binding.txtStudentName.setText(studentDetails.getStudentName().toUpperCase());
                                    binding.txtBatchName.setText(studentDetails.getBatchName().toUpperCase());
                                    binding.txtStandard.setText("Standard : " + studentDetails.getStandardName());
                                    binding.txtSubject.setText("Subject : " + studentDetails.getSubjectName());
                                    binding.txtStream.setText("Stream : " + studentDetails.getStreamName());
                                    binding.txtMedium.setText("Medium : " + studentDetails.getMediumName());
                                    binding.txtBoard.setText("Board : " + studentDetails.getBoardName());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentDashboardInfo> call, Throwable t) {
                        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Skips the update when no view exists yet or any more, and hands the text to the activity's
     * UI thread. The cast requires a StudentDashboard host, and any exception is ignored.
     */
    @Override
    public void onDueAmountReceived(String dueDateAndAmount) {
        try {
            if (getView() != null) {
                ((StudentDashboard) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.txtDueTransactions.setText(dueDateAndAmount);
                    }
                });
            }
        } catch (Exception ex) {

        }
    }
}
