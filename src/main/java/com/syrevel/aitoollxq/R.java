package com.syrevel.aitoollxq;

public final class R {
   private R() {
   }

   public static final class drawable {
      public static int icon = 2131165452;
      public static int push = 2131165490;
      public static int splash = 2131165508;
      public static int splash_for_android11 = 2131165509;

      private drawable() {
      }
   }

   public static final class string {
      public static int app_name = 2131755035;
      public static int dcloud_permission_read_phone_state_message = 2131755306;
      public static int dcloud_permission_write_external_storage_message = 2131755307;

      private string() {
      }
   }

   public static final class style {
      public static int DCloudActivityTheme = 2131820766;
      public static int DCloudActivityWithSPlashTheme = 2131820767;
      public static int DCloudSplashTheme = 2131820768;
      public static int DCloudTranslucentTheme = 2131820770;

      private style() {
      }
   }

   public static final class xml {
      public static int vni_file_paths = 2131951622;

      private xml() {
      }
   }
}
