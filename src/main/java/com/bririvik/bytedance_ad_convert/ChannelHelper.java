/*
 * Keeps one shared instance that caches the channel that HumeSDK reads from the APK.
 */
package com.bririvik.bytedance_ad_convert;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ads.convert.hume.readapk.HumeSDK;

public class ChannelHelper {
    private static final ChannelHelper INSTANCE = new ChannelHelper();

    private String channel = "";

    private ChannelHelper() {}

    // Reads the channel from the APK once and caches it
    public String getChannel(Context context){
        // The cache treats an empty value as unread, so an empty or null result is read again on
        // every call.
        if (TextUtils.isEmpty(channel)){
            channel = HumeSDK.getChannel(context);
        }
        return channel;
    }

    public static ChannelHelper getInstance() {
        return INSTANCE;
    }
}
