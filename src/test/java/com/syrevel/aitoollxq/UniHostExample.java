/*
 * Runs both plug-in modules end to end under Robolectric and prints what each JS method answers;
 * the test classes reuse its three static helpers. run sets all device state first, namely the
 * Android ID, APK path, media folder and any prior grant, because the modules read it when called.
 * It then opens a page, binds each module's instance to it and calls init, getAndroidId,
 * getChannel and readAllAlbum in turn. Only after that does it answer any storage request the
 * album call left on the page. Last, it opens the two WeChat callback activities.
 */
package com.syrevel.aitoollxq;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.android.providers.media.MediaProvider;
import com.bririvik.bytedance_ad_convert.AdConvertModule;
import com.pelrevex.plugin.album.AlbumModule;
import com.taobao.weex.WXSDKInstance;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the uni-app host's part, which no registry serves. It binds both plug-ins to a page, calls
 * their JS methods with the device and input given by -D properties (see README), relays the permission
 * answer and opens the WeChat callback activities by name.
 */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {
    /**
     * The permission readAllAlbum asks for; granting it beforehand means no request is made.
     */
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void run() throws Exception {
        // Sends Robolectric's log lines, such as AppLog's, to standard output next to the printed
        // answers.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("host.androidId"));
        // Without host.apk the default sourceDir stays, so getChannel reads whatever file that
        // path names.
        app.getApplicationInfo().sourceDir = System.getProperty("host.apk", app.getApplicationInfo().sourceDir);
        if (System.getProperty("host.media") != null) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("host.media")));
        }
        // Three cases: "granted" grants before the call, so no request is left; "allow", the
        // default, grants when asked; any other value, such as "deny", refuses when asked.
        String permission = System.getProperty("host.permission", "allow");
        if (permission.equals("granted")) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        Activity page = openPage();
        AdConvertModule adConvert = new AdConvertModule();
        adConvert.mUniSDKInstance = new UniSDKInstance(page);
        AlbumModule album = new AlbumModule();
        album.mWXSDKInstance = new WXSDKInstance(page);

        adConvert.init(JSON.parseObject(System.getProperty("host.options", "{}")));
        System.out.println("getAndroidId: " + adConvert.getAndroidId());
        System.out.println("getChannel: " + adConvert.getChannel());
        album.readAllAlbum(data -> System.out.println("readAllAlbum: " + data));
        // A request is left only when storage was not granted and readAllAlbum had both a context
        // and a callback.
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        if (request != null) {
            System.out.println("storage permission asked (code " + request.requestCode + "), the user's answer: " + permission);
            relayPermissionAnswer(page, album, permission.equals("allow"));
        }
        // Both names are relative to the package; printing true means the activity finished itself
        // while being set up.
        for (String name : new String[] {".wxapi.WXEntryActivity", ".wxapi.WXPayEntryActivity"}) {
            System.out.println(name + " closed: " + openByName(name).isFinishing());
        }
    }

    /** A page Activity, with the device's media store that AlbumModule queries. */
    public static Activity openPage() {
        // Registers MediaProvider under the authority "media" before the Activity is built, so the
        // album module's media queries resolve to it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Answers the page's last permission request as the user would, and relays it as the host does. */
    public static void relayPermissionAnswer(Activity page, AlbumModule album, boolean allow) {
        // The page must have a pending request; with none, request is null and the next lines
        // throw NullPointerException.
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        if (allow) {
            // The grant is recorded before the relay, so any permission check the module makes
            // while answering sees the user's choice.
            shadowOf(page.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result per requested permission, all the same, as a single choice by the user.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        album.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Opens an activity of the app's manifest by its class name, as WeChat does. */
    public static Activity openByName(String name) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The class name is the package name plus the relative name, so ".wxapi.WXEntryActivity"
        // becomes the full name of that activity in the package.
        Intent intent = new Intent().setClassName(app, app.getPackageName() + name);
        // resolveActivity looks the activity up in the manifest, so a name not declared there
        // gives null and a NullPointerException here; the declared class is then loaded and taken
        // through setup.
        String declared = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(declared).asSubclass(Activity.class), intent).setup().get();
    }
}
