/*
 * Builds, at class load, a lookup table from LauncherMode ordinals to case numbers 1 to 3 for
 * switch code, and fills a similar table for the SalesIQ launcher VisibilityMode that is not
 * published. A constant missing at run time is skipped by its own catch block, and its slot stays
 * 0.
 */
package com.zoho.desk.asap.siq;

import com.zoho.salesiqembed.ZohoSalesIQ;

public abstract class LauncherModeSwitchMap {

    public static final int[] $SwitchMap$com$zoho$desk$asap$siq$LauncherMode;

    static {
        // ALWAYS_VISIBLE maps to 1, NEVER_VISIBLE to 2 and VISIBLE_WHEN_ACTIVE_CHAT to 3; any
        // other constant reads 0 and matches no case.
        int[] launcherModeMap = new int[LauncherMode.values().length];
        try {
            launcherModeMap[LauncherMode.ALWAYS_VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            launcherModeMap[LauncherMode.NEVER_VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            launcherModeMap[LauncherMode.VISIBLE_WHEN_ACTIVE_CHAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$zoho$desk$asap$siq$LauncherMode = launcherModeMap;
        // This ordinal table is built but not kept.
        int[] visibilityModeMap = new int[ZohoSalesIQ.Launcher.VisibilityMode.values().length];
        try {
            visibilityModeMap[ZohoSalesIQ.Launcher.VisibilityMode.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilityModeMap[ZohoSalesIQ.Launcher.VisibilityMode.NEVER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilityModeMap[ZohoSalesIQ.Launcher.VisibilityMode.WHEN_ACTIVE_CHAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
