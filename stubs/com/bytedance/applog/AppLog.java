// Stand-in for the ByteDance ad-conversion SDK's AppLog (ad service: plain): it logs what it is given.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Every method here only logs its arguments; the SDK's reporting never starts.
 */
public class AppLog {
    private static final String TAG = "AppLog";
    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        Log.i(TAG, "setEncryptAndCompress(" + enable + ")");
    }

    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init(context, config): " + config);
    }

    public static void init(Context context, InitConfig config, Activity activity) {
        Log.i(TAG, "init(context, config, activity): " + config + ", activity=" + activity.getClass().getName());
    }
}
