/*
 * Exposes three JavaScript-callable methods to a uni-app page, each of which passes the module's
 * context to a helper: starting ad-conversion tracking, reading the device Android ID, and reading
 * the cached install channel.
 */
package com.bririvik.bytedance_ad_convert;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class AdConvertModule extends UniModule {


    @UniJSMethod(uiThread = false)
    public void init(JSONObject options) {
        // A missing key gives null for appId or channel, which is passed on unchanged.
        String appId = options.getString("appId");
        String channel = options.getString("channel");
        AdConvert.init(mUniSDKInstance.getContext(), appId, channel);
    }

    @UniJSMethod(uiThread = false)
    public String getAndroidId() {
        return AndroidIdUtils.getAndroidId(mUniSDKInstance.getContext().getApplicationContext());
    }

    @UniJSMethod(uiThread = false)
    public String getChannel() {
        return ChannelHelper.getInstance().getChannel(mUniSDKInstance.getContext().getApplicationContext());
    }
}
