/*
 * Opens the two WeChat callback activities through the manifest by name and checks that each is
 * the app's own subclass and has already finished itself during setup.
 */
package com.syrevel.aitoollxq.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syrevel.aitoollxq.UniHostExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {

    @Test
    public void weChatOpensBothCallbacksByNameAndTheyClose() throws ClassNotFoundException {
        // Both must be declared in the app's manifest, or openByName fails before the asserts.
        Activity signIn = UniHostExample.openByName(".wxapi.WXEntryActivity");
        Activity pay = UniHostExample.openByName(".wxapi.WXPayEntryActivity");
        assertTrue(signIn instanceof WXEntryActivity && signIn.isFinishing());
        assertTrue(pay instanceof WXPayEntryActivity && pay.isFinishing());
    }
}
