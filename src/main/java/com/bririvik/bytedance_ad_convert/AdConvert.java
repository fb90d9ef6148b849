/*
 * Sets up ByteDance ad-conversion reporting. It builds an AppLog configuration from the given app
 * id and channel, passes the AppLog instance to BDConvert, and then starts AppLog.
 */
package com.bririvik.bytedance_ad_convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

public class AdConvert {

    private static final String TAG = "AdConvert";

    public static void init(Context context, String appId, String channel) {
        Log.e(TAG, "bytedance ad convert init start...");
        InitConfig config = new InitConfig(appId, channel);
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(false);
        config.setLogEnable(false);
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);
        BDConvert.getInstance().init(context, AppLog.getInstance());

        // An Activity context is also passed to AppLog as the activity argument; any other context
        // uses the two-argument init.
        if (context instanceof Activity) {
            AppLog.init(context, config, (Activity) context);
        } else {
            AppLog.init(context, config);
        }
        Log.e(TAG, "bytedance ad convert init end...");
    }
}
