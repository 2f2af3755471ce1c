/*
 * Exposes one public constant string, nested in a permission holder class, for referencing.
 */
package com.bumptech.glide;

public final class Manifest
{
  public static final class permission
  {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.landavo.my.coolplay.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
  }
}
