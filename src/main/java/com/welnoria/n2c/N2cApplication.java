package com.welnoria.n2c;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Starts with the app's process: Hawk, where LoginActivity keeps the logged-in user's data, must be
 * built before its first use.
 */
public class N2cApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
