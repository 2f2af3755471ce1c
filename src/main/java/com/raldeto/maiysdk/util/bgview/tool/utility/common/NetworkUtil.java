/*
 * Reports whether the active network is an available Wi-Fi connection, using the
 * ConnectivityManager system service.
 */
package com.raldeto.maiysdk.util.bgview.tool.utility.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static boolean isWiFi(Context ctx) {
        NetworkInfo info = getActiveNetworkInfo(ctx);
        // No active network (null) or an unavailable one yields false before the type is checked.
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }

        return false;
    }

    private static NetworkInfo getActiveNetworkInfo(Context ctx) {
        return ((ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
