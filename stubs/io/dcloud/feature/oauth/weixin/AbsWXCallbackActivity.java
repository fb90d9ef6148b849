// Stand-in for DCloud's WeChat sign-in callback base (sign-in service: plain): it logs the callback and closes.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("WXCallback", "WeChat sign-in callback: " + getIntent());
        finish();
    }
}
