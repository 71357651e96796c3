/*
 * Holds process-wide mutable settings in static fields. The colours start as white, the chat and
 * bot flags start false and both configurations start null, and any code reading them before they
 * are assigned sees these defaults.
 */
package com.zoho.desk.asap.chatkit.util;

import android.graphics.Color;

public abstract class ChatKitSettings {
    public static int primaryColor = Color.parseColor("#FFFFFF");
    public static int secondaryColor = Color.parseColor("#FFFFFF");
    public static boolean isChatEnabled = false;
    public static boolean isBotEnabled = false;
    public static ZDPortalGCConfiguration gcConfiguration = null;
    public static ZDPortalBMConfiguration bmConfiguration = null;
    public static final NoOpClearDataCallback defaults = new NoOpClearDataCallback();
    public static ZDCustomFunctionsBuilder customFunctions = new ZDCustomFunctionsBuilder.Builder().build();
}
