/*
 * Returns the Android ID from the secure system settings, read through the given context's content
 * resolver.
 */
package com.bririvik.bytedance_ad_convert;

import android.content.Context;
import android.provider.Settings;

public class AndroidIdUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
