// Stand-in for the ByteDance SDK's channel reader: the channel is the comment of the installed APK's zip file.
package com.bytedance.ads.convert.hume.readapk;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public class HumeSDK {

    /** The channel written into the APK at context's sourceDir, or null when it holds none. */
    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            return apk.getComment();
        } catch (IOException e) {
            return null;
        }
    }
}
