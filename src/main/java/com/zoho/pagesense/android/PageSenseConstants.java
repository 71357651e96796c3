/*
 * Holds shared constants that the other classes bring in through a static import. They include
 * preference keys, intent extra keys, bundle keys, lifecycle event names, notification action
 * types, push status codes and API paths. Several strings serve two roles, such as OPEN and CLOSE,
 * which name a lifecycle event and also key its stored timestamp.
 */
package com.zoho.pagesense.android;

interface PageSenseConstants {
    String SESSIONID = "SESSIONID";

    /**
     * Passed as event names to sendIsLifeCycleEvent and used as SharedPreferences keys for each
     * event's latest time.
     */
    String OPEN = "OPEN";
    String CLOSE = "CLOSE";
    String FOREGROUND = "FOREGROUND";
    String BACKGROUND = "BACKGROUND";

    /**
     * 30 × 60 × 1000 = 1,800,000 ms, or 30 minutes; a longer background gap makes
     * onActivityStarted start a new session.
     */
    long APP_MAX_BG_TIME = 30*60*1000L;

    String EXPERIMENT_ID = "experiment_id";
    String AUTO_HIDE = "auto_hide";
    String SENT_TIME = "sent_time";

    String CHANNEL_ID = "channelId";
    String CHANNEL_NAME = "channelName";
    String CHANNEL_DESC = "channelDesc";

    String BIG_PICTURE_URL = "big_picture_url";
    String LARGE_ICON_URL = "large_icon_url";
    String NAVIGATION_URL = "navigation_url";

    /**
     * These are intent extra keys, not action values; handleNotificationAction reads the action
     * type and its content under them.
     */
    String ACTION_TYPE = "0";
    String ACTION_BUTTON_NAME = "1";
    String ACTION_CONTENT = "2";

    String NAV_TO_SCREEN_ACTION = "NAV_TO_SCREEN_ACTION";
    String CUSTOM_ACTION = "CUSTOM_ACTION";
    /**
     * Compared with the value of the ACTION_TYPE extra to choose a call or a share.
     */
    String CALL_ACTION = "CALL";
    String SHARE_ACTION = "SHARE";
    String DEEPLINK_ACTION = "DEEPLINK_ACTION";
    String COPY_ACTION = "COPY";

    String NOTIFICATION_CLICK = "NOTIFICATION_CLICK";
    String SNOOZE_ACTION = "SNOOZE";

    String NOTIFICATION_CLICK_NAV_TYPE = "notification_click_nav_type";

    String CHANNEL_INFO = "channel_info";
    String SHOW_NOTIFICATION = "SHOW_NOTIFICATION";

    String PREFFILENAME = "com.zoho.pagesense";

    String EVENT_CONVERSION_DEADLINE = "event_conversion_deadline";
    String MOBILE_PUSH_EVENT_NAME = "mobile_push_event_name";

    /**
     * Status strings passed to psMobilePushEventTrack: CLICKED_STATUS on a notification tap and
     * CONVERSION_STATUS on a matching event.
     */
    String RECEIVED_STATUS = "4";
    String CLICKED_STATUS = "5";
    String CONVERSION_STATUS = "6";

    /**
     * Bundle key under which activityCount is saved and restored.
     */
    String ACTIVITYCOUNT = "ACTIVITYCOUNT";
    String REFERRERINFO = "REFERRERINFO";

    String IS_CREATE_CHANNEL = "is_create_channel";
    String IS_FROM_SNOOZE = "IS_FROM_SNOOZE";

    String FROM_PSNOTIFICATION = "FROM_PSNOTIFICATION";
    String NOTIFICATION_ID = "NOTIFICATION_ID";

    String SNOOZE_TIME = "SNOOZE_TIME";
    String ACTION_DATA = "action_data";
    String SNOOZE_DATA = "SNOOZE_DATA";
    String SENT_FROM_PSNOTIFICATION = "sent_from_psnotification";

    String TIMESTAMP = "TIMESTAMP";
    String FLAG = "FLAG";

    /**
     * API paths for event and push requests.
     */
    String EVENTAPI = "/pagesense/api/psmobile";
    String PAGESENSE_DOMAIN_URL = "http://build-server.example:8080";

    String PUSH_DEVICE_TOKEN_API = "/pagesense/api/psmobilepush?type=devicetoken";
    String PUSH_EVENT_API = "/pagesense/api/psmobilepush?type=event";

    /**
     * Event name that trackRevenue sends, with the amount stored under REVENUE_VALUE.
     */
    String PAGESENSE_REVENUE = "PAGESENSE_REVENUE";
    String REVENUE_VALUE = "REVENUE_VALUE";

    String TITLE = "title";
    String BODY = "body";
    String PRIORITY = "priority";
}
