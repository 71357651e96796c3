package com.zoho.desk.asap;

import android.app.Activity;
import android.content.Intent;

import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;
import com.zoho.desk.asap.chatkit.ZohoDeskPortalChatKit;
import com.zoho.desk.asap.common.activities.ZDPBaseActivity;
import com.zoho.desk.asap.common.utils.ZDPCommonConstants;
import com.zoho.desk.asap.common.utils.ZDPCommonUtil;

/**
 * Stand-in for the help-desk SDK's home entry (its init code is not in the tree): it keeps the
 * configuration the dashboard sets (the side menu offers the modules it enables), and show hands the
 * SDK the app's context (its API calls wait for it), initializes the chat kit (the bots that the side
 * menu opens) and opens the portal's screen host,
 * ZDPBaseActivity, at its start screen, the help center, which the side menu then shows as its
 * selected module (the menu keeps its selection process-wide: a module chosen in an earlier visit
 * would otherwise stay selected, and a tap on it would not open it).
 */
public final class ZDPortalHome {
    private static ZDPHomeConfiguration configuration;

    private ZDPortalHome() {
    }

    public static void setConfiguration(ZDPHomeConfiguration homeConfiguration) {
        configuration = homeConfiguration;
    }

    public static ZDPHomeConfiguration getConfiguration() {
        return configuration;
    }

    public static void show(Activity activity) {
        ZohoDeskAPIImpl.getInstance(activity);
        ZohoDeskPortalChatKit.init(activity.getApplicationContext());
        ZDPCommonUtil.getInstance(activity).setCurrentSelectedModule(ZDPCommonConstants.KB_ID);
        activity.startActivity(new Intent(activity, ZDPBaseActivity.class));
    }
}
