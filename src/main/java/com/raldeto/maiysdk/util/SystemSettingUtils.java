/*
 * Sends the user to a system settings screen, trying a brand-specific activity first and falling
 * back in steps. The lowercased device brand selects a package and activity pair from a map built
 * on each call. If launching that pair throws, the app's own details screen is tried, and if that
 * throws too, the general settings screen opens. Every intent carries FLAG_ACTIVITY_NEW_TASK so a
 * non-activity context can start it.
 */
package com.raldeto.maiysdk.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SystemSettingUtils {
    public static void jumpToAppDetailSetting(Context context) {
        try {
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            Map<String, ComponentInfo> brandMap = getBrandComponentMap();
            
            if (brandMap.containsKey(brand)) {
                ComponentInfo info = brandMap.get(brand);
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(info.pkg, info.cls));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Log.e("SettingUtils", brand + "专用路径失效，尝试备用方案");
                }
            }
            // 通用方案：打开本应用的详情设置页
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI carrying this app's own name tells the details screen which app to
            // show.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            // Last resort when the details intent also throws; an exception thrown here is not
            // caught and reaches the caller.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Keys must stay lowercase to match the lowered brand; an unlisted brand skips straight to the
     * generic intent.
     */
    private static Map<String, ComponentInfo> getBrandComponentMap() {
        Map<String, ComponentInfo> map = new HashMap<>();
        // 各品牌自启动管理页面的组件信息
        map.put("xiaomi", new ComponentInfo("com.miui.securitycenter", 
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        map.put("huawei", new ComponentInfo("com.huawei.systemmanager", 
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        map.put("vivo", new ComponentInfo("com.iqoo.secure", 
                "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
        map.put("oppo", new ComponentInfo("com.coloros.safecenter", 
                "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        map.put("samsung", new ComponentInfo("com.samsung.android.sm_cn", 
                "com.samsung.android.sm.ui.ram.AutoRunActivity"));
        map.put("meizu", new ComponentInfo("com.meizu.safe", 
                "com.meizu.safe.permission.SmartBGActivity"));
        map.put("letv", new ComponentInfo("com.letv.android.letvsafe", 
                "com.letv.android.letvsafe.AutobootManageActivity"));
        return map;
    }

    static class ComponentInfo {
        String pkg;
        String cls;
        ComponentInfo(String pkg, String cls) {
            this.pkg = pkg;
            this.cls = cls;
        }
    }
}
