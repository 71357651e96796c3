package com.zoho.desk.asap.api.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zoho.desk.asap.api.response.ASAPConfigurationOld;
import com.zoho.desk.asap.api.response.DeskUserProfile;

/**
 * Stand-in for the support-desk SDK's settings store (not in the tree): the app's credentials,
 * the portal configuration fetched at init and the signed-in portal user, in SharedPreferences.
 */
public final class ZohoDeskPrefUtil {
    private static ZohoDeskPrefUtil instance;
    private final SharedPreferences prefs;
    private ASAPConfigurationOld config;

    private ZohoDeskPrefUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("zd_portal_prefs", Context.MODE_PRIVATE);
    }

    public static ZohoDeskPrefUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ZohoDeskPrefUtil(context);
        }
        return instance;
    }

    public void checkAndSaveAppCredentials(long orgId, String appId) {
        if (orgId != getOrgId() || !TextUtils.equals(appId, getAppId())) {
            prefs.edit().putLong("orgId", orgId).putString("appId", appId).remove("config").apply();
            config = null;
        }
    }

    public long getOrgId() {
        return prefs.getLong("orgId", 0L);
    }

    public String getAppId() {
        return prefs.getString("appId", null);
    }

    public void saveDataCenter(String dataCenter) {
        prefs.edit().putString("dataCenter", dataCenter).apply();
    }

    public void saveASAPConfig(ASAPConfigurationOld configuration) {
        config = configuration;
        prefs.edit().putString("config", new Gson().toJson(configuration)).apply();
    }

    public ASAPConfigurationOld getASAPConfig() {
        if (config == null && prefs.contains("config")) {
            config = new Gson().fromJson(prefs.getString("config", null), ASAPConfigurationOld.class);
        }
        return config;
    }

    /** Whether a ticket's reply may copy others (the portal's secondary contacts setting). */
    public boolean isCCTicketsEnabled() {
        ASAPConfigurationOld configuration = getASAPConfig();
        return configuration != null && configuration.isSecondaryContactsEnabled();
    }

    public boolean isAccountsTicketsEnabled() {
        ASAPConfigurationOld configuration = getASAPConfig();
        return configuration != null && configuration.isAccountsTicketsEnabled();
    }

    /** A help-center setting of the portal's configuration; true where it gives none. */
    private boolean hcPreference(String name) {
        ASAPConfigurationOld configuration = getASAPConfig();
        com.google.gson.JsonObject preferences = configuration == null ? null : configuration.getPreferences();
        return preferences == null || !preferences.has(name) || preferences.get(name).getAsBoolean();
    }

    public boolean isArticleAuthorInfoVisible() {
        return hcPreference("isArticleAuthorInfoVisible");
    }

    public boolean isArticleTimeVisible() {
        return hcPreference("isArticleUpdatedTimeVisible");
    }

    public boolean isTagsVisible() {
        return getASAPConfig() == null || getASAPConfig().isTagsVisible();
    }

    public String showFeedbackFormOnDislike() {
        return getASAPConfig() == null ? ArticleFeedbackFormOnDislike.HIDE.key : getASAPConfig().showFeedbackFormOnDislike();
    }

    /** Where an article search looks: "category", "section", else all articles. */
    public String getSearchScope() {
        return getASAPConfig() == null ? "" : getASAPConfig().getSearchScope();
    }

    public boolean isInitFetchDone() {
        return getASAPConfig() != null;
    }

    public String getDeskKey() {
        return getASAPConfig() == null ? null : getASAPConfig().getPortalId();
    }

    public String getHCId() {
        return getASAPConfig() == null ? null : getASAPConfig().getHcId();
    }

    public String getAsapId() {
        return getASAPConfig() == null ? null : getASAPConfig().getAppId();
    }

    public void setUserPref(DeskUserProfile profile) {
        prefs.edit().putString("userProfile", new Gson().toJson(profile)).apply();
    }

    public void setUserToken(String token) {
        prefs.edit().putString("userToken", token).apply();
    }

    public String getUserToken() {
        return prefs.getString("userToken", null);
    }

    public boolean isUserSignedIn() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /** The department the host limits the portal to; null for all. */
    public String getDepartmentId() {
        return prefs.getString("departmentId", null);
    }

    /** The root help-center categories the portal may show; null for all. */
    public java.util.List<String> getKBRootCategIds() {
        String ids = prefs.getString("kbRootCategIds", null);
        return ids == null ? null : java.util.Arrays.asList(ids.split(","));
    }

    /** The root community categories the portal may show; null for all. */
    public java.util.List<String> getCommunityRootCategIds() {
        String ids = prefs.getString("communityRootCategIds", null);
        return ids == null ? null : java.util.Arrays.asList(ids.split(","));
    }

    public long getCacheClearedTime() {
        return prefs.getLong("cacheClearedTime", 0L);
    }

    public void setCacheClearedTime(long time) {
        prefs.edit().putLong("cacheClearedTime", time).apply();
    }

    /** The signed-in portal user's id; null when nobody is signed in. */
    public String getCurrentUserID() {
        DeskUserProfile profile = profile();
        return profile == null ? null : profile.getId();
    }

    private DeskUserProfile profile() {
        return prefs.contains("userProfile") ? new Gson().fromJson(prefs.getString("userProfile", null), DeskUserProfile.class) : null;
    }

    /** The signed-in portal user's name, e-mail, phone and mobile number; null when not known. */
    public String getCurrentUserName() {
        return profile() == null ? null : profile().getDisplayName();
    }

    public String getCurrentUserEmailID() {
        return profile() == null ? null : profile().getEmailId();
    }

    public String getCurrentUserPhone() {
        return profile() == null ? null : profile().getPhone();
    }

    public String getCurrentUserMobile() {
        return profile() == null ? null : profile().getMobile();
    }

    public String getCurrentUserPhotoURL() {
        return profile() == null ? null : profile().getPhotoURL();
    }

    /** The portal's business hours from its configuration; null when it sets none. */
    public com.zoho.desk.asap.api.response.BusinessHoursPreference getBusinessHoursPreference() {
        return getASAPConfig() == null ? null : getASAPConfig().getBusinessHoursPref();
    }

    /** The device's push token that the app handed the portal; null when none. */
    public String getFcmToken() {
        return prefs.getString("fcmToken", null);
    }

    public void isLiveChatInitiated(boolean initiated) {
        prefs.edit().putBoolean("liveChatInitiated", initiated).apply();
    }

    private String botDetail(String bot, String key) {
        com.google.gson.JsonObject details = getASAPConfig() == null ? null : getASAPConfig().getBotConfigDetails();
        com.google.gson.JsonElement entry = details == null ? null : details.get(bot);
        com.google.gson.JsonElement value = entry == null || !entry.isJsonObject() ? null : entry.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The guided conversation of the portal's bot configuration ("ziaGuides"). */
    public String getGCWidgetId() {
        return botDetail("ziaGuides", "widgetId");
    }

    public String getGCOrgId() {
        return botDetail("ziaGuides", "orgId");
    }

    public String getGCDomain() {
        return botDetail("ziaGuides", "domain");
    }

    public void clearGCLanguage() {
        prefs.edit().remove("gcLanguage").apply();
    }

    /** The answer bot of the portal's bot configuration ("ziaBots"). */
    public String getAnswerBotBotId() {
        return botDetail("ziaBots", "botId");
    }

    /** Business messaging of the portal's bot configuration ("businessMessaging"). */
    public String getzBMBotId() {
        return botDetail("businessMessaging", "botId");
    }

    public String getIMDomain() {
        return botDetail("businessMessaging", "domain");
    }

    public boolean isLiveChatInitiated() {
        return prefs.getBoolean("liveChatInitiated", false);
    }

    public boolean isAgentTransferFromZIA() {
        return prefs.getBoolean("agentTransferFromZIA", false);
    }

    public boolean isAgentTransferFromGC() {
        return prefs.getBoolean("agentTransferFromGC", false);
    }

    /** The portal's languages; none before the configuration is fetched. */
    public java.util.List<com.zoho.desk.asap.api.response.ASAPLocale> getLocales() {
        return getASAPConfig() == null || getASAPConfig().getLocales() == null ? new java.util.ArrayList<>() : getASAPConfig().getLocales();
    }
}
