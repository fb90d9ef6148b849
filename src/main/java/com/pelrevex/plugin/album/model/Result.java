/*
 * Holds a success flag, a message and an optional payload, set only through the constructors and
 * read through getters, which fastjson uses to write the keys in the order success, message, data.
 */
package com.pelrevex.plugin.album.model;

import com.alibaba.fastjson.annotation.JSONType;

/**
 * Answer serialized to JSON for the web side; data is left out when null.
 */
@JSONType(orders = {"success", "message", "data"})
public class Result {
   private boolean success;
   private String message;
   private Object data;

   public Result(boolean success, String message) {
      this.success = success;
      this.message = message;
   }

   public Result(boolean success, String message, Object data) {
      // Chains to the two-argument constructor so both paths set success and message the same way.
      this(success, message);
      this.data = data;
   }

   public boolean isSuccess() {
      return this.success;
   }

   public String getMessage() {
      return this.message;
   }

   public Object getData() {
      return this.data;
   }
}
