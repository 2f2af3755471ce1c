/*
 * Checks that DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, as the package manager resolves it from
 * the manifest, is declared by this app's own package at signature protection.
 */
package com.raldeto.maiysdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void namesThisAppsSignaturePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If the permission is undeclared, this throws NameNotFoundException and the test fails.
        PermissionInfo info = app.getPackageManager()
                .getPermissionInfo(Manifest.permission.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, 0);
        assertEquals(app.getPackageName(), info.packageName);
        // getProtection keeps only the base level, so extra protection flags don't break this
        // check.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
