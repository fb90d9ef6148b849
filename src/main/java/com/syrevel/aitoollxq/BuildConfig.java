package com.syrevel.aitoollxq;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.syrevel.aitoollxq";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String OAK = "YOUR_OAK_KEY";
   public static final String UTSVersion = "38424439363545";
   public static final int VERSION_CODE = 129;
   public static final String VERSION_NAME = "1.1.5";
}
