/*
 * Loads the institute dashboard once the view exists and fills the fee, student and SMS figures
 * from it. requestToGetDashboard sends USER_ID to the dashboard endpoint. On a 200 answer with
 * institute details, it passes last login and institute name to the optional EventListener,
 * animates the fee progress view and writes the fee, student and remaining SMS texts. Any
 * exception while filling the views is printed and stops the remaining updates. onFilterChanged
 * repeats the same request on the hosting Dashboard's UI thread, and network failures leave the
 * views unchanged.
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

import com.welnoria.n2c.Dashboard;
import com.welnoria.n2c.databinding.FragmentHomeBinding;
import com.welnoria.n2c.listeners.EventListener;
import com.welnoria.n2c.listeners.FilterListener;
import com.welnoria.n2c.models.institutes.InstituteDashboardInfo;
import com.welnoria.n2c.models.institutes.InstituteDetails;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.utils.SP;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteHomeFragment extends Fragment implements View.OnClickListener, FilterListener {

    /**
     * null when the no-argument constructor is used, as when the system recreates the fragment;
     * the header callback is then skipped.
     */
    private EventListener mEventListener;


    /**
     * Fragments need a public no-argument constructor so the system can recreate them; this one
     * leaves mEventListener null.
     */
    public InstituteHomeFragment() {

    }

    /**
     * Going through Float.toString rounds the printed decimal, not the binary value. round(1.005f,
     * 2) gives 1.01, whereas the float's exact value, just under 1.005, would round to 1.00.
     */
    public static float round(float d, int decimalPlace) {
        // setScale is immutable
        return new BigDecimal(Float.toString(d)).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public InstituteHomeFragment(EventListener mEventListener) {
        this.mEventListener = mEventListener;
    }

    private FragmentHomeBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView's caller chain because the callback writes to
        // binding, which onCreateView has set by now.
        requestToGetDashboard();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    private void requestToGetDashboard() {
        RetrofitBuilder.getInstance().getRetrofit()
                .instituteDashboard(RequestBodyBuilder.getInstanse().getDashboard(
                        SP.getPreferences(getContext(), "USER_ID")
                ))
                .enqueue(new Callback<InstituteDashboardInfo>() {
                    @Override
                    public void onResponse(Call<InstituteDashboardInfo> call, Response<InstituteDashboardInfo> response) {
                        try {
                            if (response.code() == 200) {
                                InstituteDetails instituteDetails = response.body().getInstituteDetails();
                                if (instituteDetails != null) {
                                    if (mEventListener != null) {
                                        // Appending "" turns a null last login or name into the
                                        // text "null" instead of passing null to the listener.
                                        mEventListener.onEvent(instituteDetails.getLastLogin() + "",
                                                instituteDetails.getInstituteName() + "");
                                    }
                                    // At zero or below, the animation and percentage text are
                                    // skipped, so those views keep their layout defaults.
                                    if (instituteDetails.getFeesPercentage() > 0) {
                                        // Animates the progress view from 0 to the percentage over
                                        // 5000 ms, passing each frame's float to setPercent.
                                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, instituteDetails.getFeesPercentage());
                                        valueAnimator.setDuration(5000);
                                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                binding.pvFeesRemaining.setPercent((float) animation.getAnimatedValue());
                                            }
                                        });
                                        valueAnimator.start();
                                        // For a percentage of 66.666664 this shows "66.67%".
                                        binding.txtFeesPercentage.setText("" + round(instituteDetails.getFeesPercentage(), 2) + "%");
                                    }
                                    binding.txtReceivedFees.setText("\u20B9 " + instituteDetails.getRecivedFees());
                                    binding.txtRemainingFees.setText("\u20B9 " + instituteDetails.getRemainingFees());
                                    binding.txtTotalFees.setText("\u20B9 " + instituteDetails.getTotalFees());
                                    binding.txtStudent.setText(instituteDetails.getNoOfStudent() + "");
                                    // Remaining SMS is allocated minus used, each parsed from its
                                    // string form; 500 allocated and 120 used shows 380. A
                                    // non-numeric value throws NumberFormatException, which the
                                    // catch prints, leaving this text unchanged.
                                    binding.txtRemainingSMS.setText(
                                            (Integer.parseInt(instituteDetails.getAllocateSms() + "") - Integer.parseInt(instituteDetails.getUsedSms() + "")) + ""
                                    );
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<InstituteDashboardInfo> call, Throwable t) {
                        if (t instanceof SocketTimeoutException) {

                        }

                        if (t instanceof ConnectException) {

                        }
                    }
                });
    }

    /**
     * Repeats the dashboard request when the filter changes; the Dashboard cast requires this
     * fragment to be hosted by Dashboard.
     */
    @Override
    public void onFilterChanged() {
        ((Dashboard) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestToGetDashboard();
            }
        });
    }
}
