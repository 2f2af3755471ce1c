/*
 * Declares one public constant string under a nested permission class, for use in this package.
 */
package com.dueeeke.videoplayer.exo;

public final class Manifest
{
  public static final class permission
  {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.landavo.my.coolplay.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
  }
}
