// Stand-in for DCloud's WeChat Pay callback base (billing service: plain): the payment is unpaid; it closes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXPayCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("WXPayCallback", "WeChat Pay callback: unpaid, " + getIntent());
        finish();
    }
}
