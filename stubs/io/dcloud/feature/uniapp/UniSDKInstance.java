// Stand-in for the uni-app runtime's page instance, which runs on the weex one.
package io.dcloud.feature.uniapp;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;

public class UniSDKInstance extends WXSDKInstance {

    public UniSDKInstance(Context context) {
        super(context);
    }
}
