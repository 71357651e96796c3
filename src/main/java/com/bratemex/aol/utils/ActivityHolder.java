/*
 * Holds static, process-wide references to one video-details activity and one dashboard activity,
 * both null until assigned.
 */
package com.bratemex.aol.utils;

import com.bratemex.aol.ui.dashboard.DashboardActivity;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

public final class ActivityHolder {
    public static VideoDetailsActivity videoDetailsActivity = null;
    public static DashboardActivity dashboardActivity = null;
}
