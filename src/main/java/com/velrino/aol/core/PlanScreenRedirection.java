/*
 * Keeps one process-wide screen name in a static field, starting at the dashboard menu value,
 * which any caller can overwrite and read back; the nested interface supplies the string constants
 * used as those names.
 */
package com.velrino.aol.core;

public class PlanScreenRedirection {

    private static String screenName = TAG.DASHBOARD_MENU;

    public interface TAG {
        String FREE_TRAIL_ACTIVITY = "FreeTrailActivity";
        String DASHBOARD_MENU = "DashboardMenu";
        String AUDIO = "AudioScreen";
        String VIDEO = "VideoScreen";
        String BOOK = "E-BookScreen";
        String ALBUM = "AlbumScreen";
        String MULTILANGUAGE = "MultiLanguageScreen";
        String HAPPINESS_POINT = "HappinessPoints";
        String ACTIVITY_REWARDS = "ActivityRewards";
        String SEARCH = "SearchScreen";
        String PROMO = "PromoScreen";
        String PROFILE = "Profile";
        String MORE = "MoreScreen";
        String HOME_LISTING = "HOMELISTING";
        String YOGA = "YogaScreen";
    }

    /**
     * Accepts any string, including null or values outside TAG, with no check; the last write
     * wins.
     */
    public static void setScreenName(String _screenName) {
        PlanScreenRedirection.screenName = _screenName;
    }

    public static String getScreenName() {
        return screenName;
    }
}
