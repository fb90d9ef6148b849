/*
 * Declares no members, so its WeChat callback handling comes entirely from AbsWXCallbackActivity.
 */
package com.syrevel.aitoollxq.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
