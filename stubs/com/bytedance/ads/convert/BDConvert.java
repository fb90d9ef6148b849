// Stand-in for the ByteDance ad-conversion SDK's conversion entry (ad service: plain): it logs what it is given.
package com.bytedance.ads.convert;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.AppLog;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs here; no conversion tracking is set up, unlike the SDK.
     */
    public void init(Context context, AppLog appLog) {
        Log.i("BDConvert", "init with AppLog instance " + appLog);
    }
}
