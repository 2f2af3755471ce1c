/*
 * Runs the library by hand under Robolectric. The -Dbrand and -Dnetwork system properties set the
 * device brand and the active network before any call. It then prints what NetworkUtil.isWiFi
 * reports and which screen jumpToAppDetailSetting asked to start.
 */
package com.raldeto.maiysdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raldeto.maiysdk.util.SystemSettingUtils;
import com.raldeto.maiysdk.util.bgview.tool.utility.common.NetworkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Robolectric stands in for the device: it takes the brand and the active network (wifi, mobile or
 * none) from the command line, then calls the library as an app would.
 * mvn -q test -Dtest=Example -Dbrand=Xiaomi -Dnetwork=wifi
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Without -Dbrand the brand stays "robolectric", which matches no vendor.
        ShadowBuild.setBrand(System.getProperty("brand", "robolectric"));
        String network = System.getProperty("network", "mobile");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Every value but "wifi" picks the mobile type, including "none", whose type is then
        // dropped on the next line.
        int type = "wifi".equals(network) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        // A null active NetworkInfo stands for no network at all.
        shadowOf(cm).setActiveNetworkInfo("none".equals(network) ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));

        System.out.println("isWiFi: " + NetworkUtil.isWiFi(app));
        SystemSettingUtils.jumpToAppDetailSetting(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // An explicit intent prints as package/class. An implicit one prints its action and data
        // URI instead.
        System.out.println("started: " + (started.getComponent() != null
                ? started.getComponent().flattenToString() : started.getAction() + " " + started.getData()));
    }
}
