/*
 * Lets a Weex page list the device's photo and video albums. The JavaScript call stores its
 * callback and checks storage permission; it then either queries MediaStore at once or waits for
 * the EasyPermissions result. Images and videos are grouped into Album objects keyed by parent
 * directory. The result goes back as a JSON Result through the stored callback, which is then
 * cleared. The callback field is the state shared between the request and the later permission
 * callbacks.
 */
package com.pelrevex.plugin.album;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.pelrevex.plugin.album.model.Album;
import com.pelrevex.plugin.album.model.Result;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class AlbumModule extends WXSDKEngine.DestroyableModule implements EasyPermissions.PermissionCallbacks {
   private static final String TAG = "AlbumModule";
   private static final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * This is set on each readAllAlbum call, so a second call made before a reply replaces the
    * first callback.
    */
   protected JSCallback callback;
   protected boolean voicePermission = false;

   @JSMethod(
      uiThread = false
   )
   public void readAllAlbum(JSCallback callback) {
      // With no context the call only logs and never invokes the callback; with no callback it
      // shows a toast instead.
      if (this.mWXSDKInstance.getContext() == null) {
         Log.e(TAG, "SDK错误，mWXSDKInstance.getContext() == null");
      } else if (callback == null) {
         Toast.makeText(this.mWXSDKInstance.getContext(), "未传入回调，将无法获得相册内容", Toast.LENGTH_SHORT).show();
      } else {
         this.callback = callback;
         if (this.checkPermission()) {
            this.readAllAlbum();
         }

      }
   }

   public void destroy() {
   }

   /**
    * Both overloads send one JSON-encoded Result and then clear the field, so each callback is
    * answered at most once; a null callback is ignored.
    */
   protected void invoke2Web(JSCallback callback, boolean success, String message) {
      if (callback != null) {
         callback.invoke(JSON.toJSONString(new Result(success, message)));
         this.callback = null;
      }

   }

   protected void invoke2Web(JSCallback callback, boolean success, String message, Object data) {
      if (callback != null) {
         callback.invoke(JSON.toJSONString(new Result(success, message, data)));
         this.callback = null;
      }

   }

   // Groups all images and videos by their parent directory into albums
   protected void readAllAlbum() {
      Log.d(TAG, "开始查询时间：" + System.currentTimeMillis());
      ContentResolver contentResolver = this.mWXSDKInstance.getContext().getContentResolver();
      Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      String[] projection = new String[]{"_data", "bucket_display_name"};
      // Images are sorted newest first by date taken, so each album's image list keeps that order.
      Cursor imageCursor = contentResolver.query(imageUri, projection, null, null, "datetaken DESC ");
      Map<String, Album> albumMap = new HashMap<>();
      int total = 0;
      String path;
      if (imageCursor != null) {
         while(imageCursor.moveToNext()) {
            path = imageCursor.getString(imageCursor.getColumnIndex("_data"));
            String albumName = imageCursor.getString(imageCursor.getColumnIndex("bucket_display_name"));
            File imageFile = new File(path);
            File parent = imageFile.getParentFile();
            // Files with no parent directory are skipped and not counted in the total.
            if (parent != null) {
               String parentPath = parent.getAbsolutePath();
               Album album = albumMap.get(parentPath);
               // The first file seen in a directory names the album with its bucket name. For
               // example, a video in the same folder as an image joins that image's album.
               if (album == null) {
                  album = new Album(albumName, parentPath);
                  albumMap.put(parentPath, album);
               }

               album.addImage(path);
               ++total;
            }
         }

         imageCursor.close();
      }

      // Videos are sorted by modification date and stored in each album's separate video list.
      Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      projection = new String[]{"_data", "bucket_display_name"};
      Cursor videoCursor = contentResolver.query(videoUri, projection, null, null, "date_modified DESC ");
      if (videoCursor != null) {
         while(videoCursor.moveToNext()) {
            path = videoCursor.getString(videoCursor.getColumnIndex("_data"));
            String albumName = videoCursor.getString(videoCursor.getColumnIndex("bucket_display_name"));
            File videoFile = new File(path);
            File parent = videoFile.getParentFile();
            if (parent != null) {
               String parentPath = parent.getAbsolutePath();
               Album album = albumMap.get(parentPath);
               if (album == null) {
                  album = new Album(albumName, parentPath);
                  albumMap.put(parentPath, album);
               }

               album.addVideo(path);
               ++total;
            }
         }

         videoCursor.close();
      }

      Log.d(TAG, "结束查询时间：" + System.currentTimeMillis() + ", 总数量 = " + total);
      // The map's values are passed directly as data, and because a HashMap is used, albums come
      // out in no fixed order.
      this.invoke2Web(this.callback, true, "查找成功！", albumMap.values());
   }

   /**
    * Returns true only when the permission is held. Otherwise it starts a request and returns
    * false, and the read then happens in onPermissionsGranted with request code 1235. The context
    * must be an Activity here, because it is cast for the request.
    */
   protected boolean checkPermission() {
      if (EasyPermissions.hasPermissions(this.mWXSDKInstance.getContext(), permissions)) {
         return true;
      } else {
         EasyPermissions.requestPermissions((Activity)this.mWXSDKInstance.getContext(), "请求必要的权限,拒绝权限可能会无法使用app", 1235, permissions);
         return false;
      }
   }

   /**
    * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
    * onPermissionsDenied on this module.
    */
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

   public void onPermissionsGranted(int requestCode, List<String> perms) {
      if (requestCode == 1235) {
         this.readAllAlbum();
      }

   }

   /**
    * A denial replies with success false and no data.
    */
   public void onPermissionsDenied(int requestCode, List<String> perms) {
      if (requestCode == 1235) {
         this.invoke2Web(this.callback, false, "读取存储权限被拒绝，将无法获取相册内容！");
      }

   }
}
