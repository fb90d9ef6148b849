/*
 * Drives AlbumModule.readAllAlbum the way the page does and reads its answers back from the JS
 * callback. Each answer is a JSON string of success, message and, on success, a list of albums.
 * Every album has a name, a directory path, and lists of image and video paths. Without the
 * storage permission the module asks for it and answers only once UniHostExample relays the user's
 * choice to onRequestPermissionsResult. A null callback or a null context gives no answer and no
 * request.
 */
package com.pelrevex.plugin.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syrevel.aitoollxq.UniHostExample;
import com.taobao.weex.WXSDKInstance;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumModuleTest {
    private final Activity page = UniHostExample.openPage();
    private final AlbumModule module = new AlbumModule();
    /**
     * Collects every value handed to the JS callback, in order, so a test can check how many
     * answers came and what each held.
     */
    private final List<Object> answers = new ArrayList<>();

    @Test
    public void readAllAlbumGroupsImagesAndVideosByFolderPath() throws IOException {
        // Both folders are named Camera under different parents, so two albums both named Camera
        // show that grouping goes by full folder path, not by name.
        String camera = media("DCIM/Camera/a.jpg", "DCIM/Camera/v.mp4");
        String backup = media("Backup/Camera/b.png");
        // Granting storage first lets readAllAlbum answer at once, with no permission request.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        module.mWXSDKInstance = new WXSDKInstance(page);
        module.readAllAlbum(answers::add);

        // The answer arrives as a JSON string, so it is parsed back before its fields are checked.
        JSONObject answer = JSON.parseObject((String) answers.get(0));
        assertEquals(true, answer.get("success"));
        assertEquals("查找成功！", answer.get("message"));
        JSONArray albums = answer.getJSONArray("data");
        assertEquals(2, albums.size());
        // Album order is not checked: each album picks its expected lists by whether its directory
        // is the camera folder.
        for (JSONObject album : albums.toJavaList(JSONObject.class)) {
            assertEquals("Camera", album.get("name"));
            boolean inCamera = album.get("directory").equals(camera);
            assertEquals(inCamera ? "[\"" + camera + "/a.jpg\"]" : "[\"" + backup + "/b.png\"]", album.getString("images"));
            // The Backup folder holds no video, so its videos list must be present and empty.
            assertEquals(inCamera ? "[\"" + camera + "/v.mp4\"]" : "[]", album.getString("videos"));
        }
    }

    @Test
    public void readAllAlbumWithoutCallbackOrContextReadsNothing() {
        module.mWXSDKInstance = new WXSDKInstance(page);
        module.readAllAlbum(null);
        assertEquals("未传入回调，将无法获得相册内容", ShadowToast.getTextOfLatestToast());
        // A null context must be logged under the AlbumModule tag rather than answered.
        module.mWXSDKInstance = new WXSDKInstance(null);
        module.readAllAlbum(answers::add);
        assertTrue(ShadowLog.getLogsForTag("AlbumModule").get(0).msg.startsWith("SDK错误"));
        assertTrue(answers.isEmpty());
        // Neither call may reach the permission request, whether the callback or the context was
        // missing.
        assertNull(shadowOf(page).getLastRequestedPermission());
    }

    @Test
    public void askedPermissionAnswersWithTheAlbumsWhenGrantedAndFailsWhenDenied() {
        module.mWXSDKInstance = new WXSDKInstance(page);
        module.readAllAlbum(answers::add);
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        // The module asks with request code 1235, which the relayed answer must carry back.
        assertEquals(1235, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Nothing is answered while the request is pending.
        assertTrue(answers.isEmpty());
        UniHostExample.relayPermissionAnswer(page, module, false);
        // A denial answers a failure and leaves data out of the JSON.
        assertEquals("{\"success\":false,\"message\":\"读取存储权限被拒绝，将无法获取相册内容！\"}", answers.get(0));

        module.readAllAlbum(answers::add);
        UniHostExample.relayPermissionAnswer(page, module, true);
        // A grant answers success; this test wrote no files, so data is an empty list, still
        // written as [] rather than left out.
        assertEquals("{\"success\":true,\"message\":\"查找成功！\",\"data\":[]}", answers.get(1));
    }

    /** Writes the given files under the external storage folder; answers the first one's folder. */
    private static String media(String... paths) throws IOException {
        for (String path : paths) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            // Parent folders are made first, since createNewFile throws an IOException when the
            // folder is missing.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return new File(Environment.getExternalStorageDirectory(), paths[0]).getParent();
    }
}
