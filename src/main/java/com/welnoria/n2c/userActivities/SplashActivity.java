/*
 * Shows the splash layout for a short delay, then opens the dashboard that matches the stored
 * LOGIN_TYPE and finishes itself. The timer is started in onResume and cancelled in onPause, so
 * leaving the screen early never launches the next one. Coming back restarts the full delay.
 */
package com.welnoria.n2c.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnoria.n2c.Dashboard;
import com.welnoria.n2c.R;
import com.welnoria.n2c.StudentDashboard;
import com.welnoria.n2c.databinding.ActivitySplashBinding;
import com.welnoria.n2c.utils.SP;

public class SplashActivity extends AppCompatActivity {
    private CountDownTimer mCountDownTimer;
    private Context mContext;
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // With a 1100 ms total and a 1000 ms interval there is at most one tick, and onTick does
        // nothing, so only onFinish matters.
        mCountDownTimer = new CountDownTimer(1100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The match ignores case, so "Institute" also opens Dashboard. Any other value,
                // including an empty one, falls through to LoginActivity.
                if (SP.getPreferences(mContext,"LOGIN_TYPE" ).equalsIgnoreCase("institute")) {
                    startActivity(new Intent(mContext, Dashboard.class));
                }else if (SP.getPreferences(mContext,"LOGIN_TYPE" ).equalsIgnoreCase("student")) {

                    startActivity(new Intent(mContext, StudentDashboard.class));
                } else {
                    startActivity(new Intent(mContext, com.welnoria.n2c.userActivities.LoginActivity.class));
                }
                // Finishing here takes the splash off the back stack, so Back from the next screen
                // does not return to it.
                finish();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCountDownTimer.start();
    }

    @Override
    protected void onPause() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onPause();
    }
}
