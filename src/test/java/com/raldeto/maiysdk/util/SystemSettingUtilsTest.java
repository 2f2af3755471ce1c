/*
 * Tests which screen jumpToAppDetailSetting opens. Each test sets the brand through ShadowBuild
 * and reads back the intent recorded as started. By default Robolectric starts any intent, so the
 * vendor page wins. deviceHas turns on activity checking and registers only Settings activities,
 * so vendor intents fail to start and the fallbacks show: first the app details page, then the
 * general settings screen.
 */
package com.raldeto.maiysdk.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The brand must be set before the call, since it is read during it. The oldest unread started
     * intent is returned.
     */
    private Intent jump(String brand) {
        ShadowBuild.setBrand(brand);
        SystemSettingUtils.jumpToAppDetailSetting(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Makes this device answer only the settings screens given, so vendor pages fail to start. */
    private void deviceHas(boolean detailsPage) throws Exception {
        // With checking on, startActivity throws ActivityNotFoundException for intents no
        // registered activity resolves.
        shadowOf(app).checkActivities(true);
        addSettings(new IntentFilter(Settings.ACTION_SETTINGS));
        if (detailsPage) {
            IntentFilter details = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details intent carries a package: URI, so without this scheme the filter would
            // not match it.
            details.addDataScheme("package");
            addSettings(details);
        }
    }

    private void addSettings(IntentFilter filter) throws Exception {
        // The action doubles as the class name, which gives each filter its own component.
        ComponentName settings = new ComponentName("com.android.settings", filter.getAction(0));
        // Implicit startActivity resolution only matches filters with CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
    }

    @Test
    public void opensTheVendorAutoStartPageWhateverTheBrandsCase() {
        // The mixed-case "XiaoMi" must still reach the MIUI auto-start page.
        assertEquals(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"), jump("XiaoMi").getComponent());
    }

    @Test
    public void unknownBrandOpensThisAppsDetailsPage() {
        Intent started = jump("nokia");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // For example, package com.raldeto.maiysdk gives data "package:com.raldeto.maiysdk".
        assertEquals("package:" + app.getPackageName(), started.getData().toString());
    }

    @Test
    public void missingVendorPageFallsBackToTheDetailsPage() throws Exception {
        deviceHas(true);
        // No activity answers Huawei's vendor page here, so the details page starts instead.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, jump("huawei").getAction());
    }

    @Test
    public void withNeitherPageOpensTheSettingsScreen() throws Exception {
        deviceHas(false);
        Intent started = jump("vivo");
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // A non-Activity context can start it only in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
