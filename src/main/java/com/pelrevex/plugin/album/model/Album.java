/*
 * Holds one album: a display name, its directory path, and separate lists of image and video
 * paths, in the shape that is serialized to JSON for the page.
 */
package com.pelrevex.plugin.album.model;

import java.util.ArrayList;
import java.util.List;

public class Album {
   private String name;
   private String directory;
   private List<String> images;
   private List<String> videos;

   /**
    * The no-argument constructor leaves both lists null; addImage and addVideo create them on
    * first use.
    */
   public Album() {
   }

   public Album(String name, String directory) {
      this.name = name;
      this.directory = directory;
      this.images = new ArrayList<>();
      this.videos = new ArrayList<>();
   }

   public void addImage(String path) {
      if (this.images == null) {
         this.images = new ArrayList<>();
      }

      this.images.add(path);
   }

   public void addVideo(String path) {
      if (this.videos == null) {
         this.videos = new ArrayList<>();
      }

      this.videos.add(path);
   }

   public String getDirectory() {
      return this.directory;
   }

   public List<String> getImages() {
      return this.images;
   }

   public String getName() {
      return this.name;
   }

   public List<String> getVideos() {
      return this.videos;
   }

   public void setDirectory(String directory) {
      this.directory = directory;
   }

   /**
    * The setters store the given list itself, so later adds go into the caller's list.
    */
   public void setImages(List<String> images) {
      this.images = images;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setVideos(List<String> videos) {
      this.videos = videos;
   }
}
