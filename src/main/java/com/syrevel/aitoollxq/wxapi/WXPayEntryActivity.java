/*
 * Declares no members, so its WeChat Pay callback handling comes entirely from
 * AbsWXPayCallbackActivity.
 */
package com.syrevel.aitoollxq.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
