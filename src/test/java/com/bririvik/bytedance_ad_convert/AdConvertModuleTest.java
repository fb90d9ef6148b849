/*
 * Checks the ad-conversion module under Robolectric by what it leaves behind. Its init options
 * must show up in the newest AppLog log line. Its Android ID must come from the secure settings.
 * Its channel must be read from the zip comment of the APK at the application's sourceDir. JUnit
 * builds a new instance per test, so each test gets its own page and module, and must bind
 * mUniSDKInstance before calling a module method.
 */
package com.bririvik.bytedance_ad_convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syrevel.aitoollxq.UniHostExample;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdConvertModuleTest {
    private final Activity page = UniHostExample.openPage();
    private final AdConvertModule module = new AdConvertModule();

    @Test
    public void initPassesTheOptionsToTheAppLogInitThatFitsTheContext() {
        // With the page Activity as context, the log must come from the AppLog.init overload that
        // also takes an activity.
        module.mUniSDKInstance = new UniSDKInstance(page);
        module.init(JSON.parseObject("{\"appId\":\"42\",\"channel\":\"store\"}"));
        assertTrue(lastAppLog().startsWith("init(context, config, activity): appId=42, channel=store,"));

        // With only the Application as context, the two-argument overload is expected instead;
        // startsWith is used because InitConfig's text goes on with its other settings after
        // channel.
        module.mUniSDKInstance = new UniSDKInstance(page.getApplication());
        module.init(JSON.parseObject("{\"appId\":\"7\",\"channel\":\"web\"}"));
        assertTrue(lastAppLog().startsWith("init(context, config): appId=7, channel=web,"));
    }

    @Test
    public void getAndroidIdAnswersTheSecureSetting() {
        Settings.Secure.putString(page.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        module.mUniSDKInstance = new UniSDKInstance(page);
        assertEquals("9774d56d682e549c", module.getAndroidId());
    }

    @Test
    public void getChannelReadsTheApkUntilItHoldsAChannelThenKeepsIt() throws IOException {
        module.mUniSDKInstance = new UniSDKInstance(page);
        // Before sourceDir points to an APK carrying a comment, no channel is expected; isEmpty
        // accepts both null and an empty string.
        assertTrue(TextUtils.isEmpty(module.getChannel()));
        page.getApplicationInfo().sourceDir = apkWithComment("store");
        assertEquals("store", module.getChannel());
        // A new APK with another comment must not change the answer, so the module keeps the first
        // non-empty channel it read.
        page.getApplicationInfo().sourceDir = apkWithComment("other");
        assertEquals("store", module.getChannel());
    }

    /**
     * Takes only the last AppLog line, so each init is checked by the line it just wrote; with no
     * line logged, get throws.
     */
    private static String lastAppLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppLog");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Writes a zip whose archive comment is the channel; the single entry is needed because
     * ZipOutputStream refuses to close a zip with no entries.
     */
    private static String apkWithComment(String comment) throws IOException {
        File apk = File.createTempFile("channel", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.setComment(comment);
        }
        return apk.getPath();
    }
}
