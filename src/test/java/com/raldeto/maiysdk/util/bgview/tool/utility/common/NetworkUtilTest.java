/*
 * Checks NetworkUtil.isWiFi against the active network set on Robolectric's shadow
 * ConnectivityManager. Only a wifi network marked available counts. Unavailable wifi, a mobile
 * network and no active network all give false. isWiFiOn installs a connected NetworkInfo of the
 * given type and availability, then asks.
 */
package com.raldeto.maiysdk.util.bgview.tool.utility.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private boolean isWiFiOn(int type, boolean available) {
        // Both states are CONNECTED and the subtype is 0, so only type and availability vary
        // between cases.
        setActive(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, available,
                NetworkInfo.State.CONNECTED));
        return NetworkUtil.isWiFi(app);
    }

    /**
     * Each call replaces the active network, so the checks in one test don't leak into the next.
     */
    private void setActive(NetworkInfo info) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    @Test
    public void availableWiFiIsWiFi() {
        assertTrue(isWiFiOn(ConnectivityManager.TYPE_WIFI, true));
    }

    @Test
    public void unavailableWiFiOtherTypesAndNoNetworkAreNot() {
        assertFalse(isWiFiOn(ConnectivityManager.TYPE_WIFI, false));
        assertFalse(isWiFiOn(ConnectivityManager.TYPE_MOBILE, true));
        // A null active network means the device is offline.
        setActive(null);
        assertFalse(NetworkUtil.isWiFi(app));
    }
}
