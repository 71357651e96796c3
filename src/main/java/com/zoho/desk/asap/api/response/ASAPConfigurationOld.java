/*
 * Holds a help-desk portal configuration that Gson fills from a JSON response, using the
 * @SerializedName keys on the fields declared at the end of the class. Plain getters and setters
 * expose the scalar fields. The feature checks instead read loose JsonObject blocks: preferences,
 * asapPreferences, botConfigDetails and the three chat SDK key objects. Each check falls back to a
 * fixed default when a block or key is absent, so callers need no null checks, but the defaults
 * differ per flag: some answer true and some false. getDeskDomain is the one getter that changes
 * state, so how often it is called matters.
 */
package com.zoho.desk.asap.api.response;

import android.text.TextUtils;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zoho.desk.asap.api.util.ArticleFeedbackFormOnDislike;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so every field starts null until Gson or a setter fills it; each
 * lookup method below is written to cope with that.
 */
public class ASAPConfigurationOld {

    /**
     * getAppName and getName both read this field, and setAppName and setName both write it.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("portalId")
    @Expose
    private String portalId;

    /**
     * The JSON key "helpCenterId" lands here, and getHcId and getHelpCenterId both return this
     * field.
     */
    @SerializedName("helpCenterId")
    @Expose
    private String hcId;

    /**
     * The setter stores the caller's list reference and getLocales hands back that same reference,
     * so a change made through either side is seen by the other.
     */
    @SerializedName("locales")
    @Expose
    private List<ASAPLocale> locales;

    @SerializedName("appSecretId")
    @Expose
    private String appSecretId;

    /**
     * Reads asapPreferences.isAgentPhotoEnabled and answers false when the block or the key is
     * missing.
     */
    public boolean canShowAgentPhoto() {
        if (asapPreferences != null && asapPreferences.get("isAgentPhotoEnabled") != null) {
            return asapPreferences.get("isAgentPhotoEnabled").getAsBoolean();
        }
        return false;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return name;
    }

    public String getAppSecretId() {
        return appSecretId;
    }

    public JsonObject getAsapPreferences() {
        return asapPreferences;
    }

    public JsonObject getBotConfigDetails() {
        return botConfigDetails;
    }

    public BusinessHoursPreference getBusinessHoursPref() {
        return businessHoursPref;
    }

    /**
     * Each of the three chat SDK getters reads only the "android" entry of its JsonObject. When
     * the object or the entry is missing it returns "" rather than null, so callers can test the
     * result with isEmpty.
     */
    public String getChatSDKAccessKey() {
        if (chatSDKAccessKey != null && chatSDKAccessKey.get("android") != null) {
            return chatSDKAccessKey.get("android").getAsString();
        }
        return "";
    }

    /**
     * Same lookup as getChatSDKAccessKey, applied to the chatSDKAppKey object.
     */
    public String getChatSDKAppKey() {
        if (chatSDKAppKey != null && chatSDKAppKey.get("android") != null) {
            return chatSDKAppKey.get("android").getAsString();
        }
        return "";
    }

    /**
     * Same lookup again, applied to the chatSDKAppKeyWithDC object.
     */
    public String getChatSDKAppKeyWithDC() {
        if (chatSDKAppKeyWithDC != null && chatSDKAppKeyWithDC.get("android") != null) {
            return chatSDKAppKeyWithDC.get("android").getAsString();
        }
        return "";
    }

    public String getClientAuthDomain() {
        return clientAuthDomain;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Returns the same clientSecret field as getClientSecret; no separate field backs this getter.
     */
    public String getClientSecretId() {
        return clientSecret;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * The built string is stored back into deskDomain, so every later call starts from the
     * value a previous call produced. A null or empty domain is returned unchanged.
     */
    public String getDeskDomain() {
        // Example: a stored "abc" is returned as "abc/" on the first call and as "abc//" on the
        // second, because each call appends to what the previous call stored.
        if (!TextUtils.isEmpty(deskDomain)) {
            StringBuilder builder = new StringBuilder();
            deskDomain = builder.append(deskDomain).append("/").toString();
        }
        return deskDomain;
    }

    public String getForumCategoryId() {
        return forumCategoryId;
    }

    public String getHcId() {
        return hcId;
    }

    /**
     * Reads the same hcId field as getHcId.
     */
    public String getHelpCenterId() {
     return hcId;
    }

    public String getHelpcenterURL() {
        return helpcenterURL;
    }

    public String getKbArticleCSSVersion() {
        return kbArticleCSSVersion;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * @return all locales available in portal
     */
    public List<ASAPLocale> getLocales() {
        return locales;
    }

    public String getName() {
        return name;
    }

    public String getPortalId() {
        return portalId;
    }

    public JsonObject getPreferences() {
        return preferences;
    }

    /**
     * @return primary portal locale like "en" ,"fr", etc
     */
    public String getPrimaryLocale() {
        return primaryLocale;
    }

    /**
     * Filled from the JSON key "kbRootCategoryIds". The stored list itself is returned, not a
     * copy.
     */
    public ArrayList<String> getRootKBCategoryIds() {
        return rootKBCategoryIds;
    }

    /**
     * Returns preferences.searchScope as a string, or "" when preferences or the key is absent.
     */
    public String getSearchScope() {
        if (preferences != null) {
            JsonElement searchScopeJE = preferences.get("searchScope");
            return searchScopeJE != null ? searchScopeJE.getAsString() : "";
        }
        return "";
    }

    /**
     * The JSON key read is "isAccountTicketsVisible", not a name matching the method. A missing
     * block or key yields false.
     */
    public boolean isAccountsTicketsEnabled() {
        if (preferences != null) {
            JsonElement isAccountTicketsEnabledje = preferences.get("isAccountTicketsVisible");
            return isAccountTicketsEnabledje != null ? isAccountTicketsEnabledje.getAsBoolean() : false;
        }
        return false;
    }

    /**
     * This flag and isHelpCenterPublic, isKBVisisble, isSelfSignUpEnabled and isTagsVisible
     * default to true. A response without preferences, or with an empty preferences object,
     * therefore reports all five as on.
     */
    public boolean isForumsVisible() {
        if (preferences != null) {
            JsonElement isForumsVisibleJE = preferences.get("isForumsVisible");
            return isForumsVisibleJE != null ? isForumsVisibleJE.getAsBoolean() : true;
        }
        return true;
    }

    public boolean isHelpCenterPublic() {
        if (preferences != null) {
            JsonElement isHCPublicJE = preferences.get("isHelpCenterPublic");
            return isHCPublicJE != null ? isHCPublicJE.getAsBoolean() : true;
        }
        return true;
    }

    /**
     * The key read is "isKBVisible", spelled differently from the method name.
     */
    public boolean isKBVisisble() {
        if (preferences != null) {
            JsonElement isKBVisisbleJE = preferences.get("isKBVisible");
            return isKBVisisbleJE != null ? isKBVisisbleJE.getAsBoolean() : true;
        }
        return true;
    }

    /**
     * Reads asapPreferences.isLiveChatEnabled and answers false when the block or the key is
     * missing.
     */
    public boolean isLiveChatEnabled() {
        if (asapPreferences != null && asapPreferences.get("isLiveChatEnabled") != null) {
            return asapPreferences.get("isLiveChatEnabled").getAsBoolean();
        }
        return false;
    }

    /**
     * Reads the key "isPushNotificationEnabled" and answers false when it is missing.
     */
    public boolean isPushNotifAllowed() {
        if (asapPreferences != null && asapPreferences.get("isPushNotificationEnabled") != null) {
            return asapPreferences.get("isPushNotificationEnabled").getAsBoolean();
        }
        return false;
    }

    /**
     * Unlike the visibility flags, this one defaults to false.
     */
    public boolean isSecondaryContactsEnabled() {
        if (preferences != null) {
            JsonElement isSecondaryContactsEnabledJE = preferences.get("isSecondaryContactsEnabled");
            return isSecondaryContactsEnabledJE != null ? isSecondaryContactsEnabledJE.getAsBoolean() : false;
        }
        return false;
    }

    public boolean isSelfSignUpEnabled() {
        if (preferences != null) {
            JsonElement isSelfSignUpEnabledJE = preferences.get("isSelfSignUpEnabled");
            return isSelfSignUpEnabledJE != null ? isSelfSignUpEnabledJE.getAsBoolean() : true;
        }
        return true;
    }

    public boolean isTagsVisible() {
        if (preferences != null) {
            JsonElement isTagsVisibleJE = preferences.get("isTagsVisible");
            return isTagsVisibleJE != null ? isTagsVisibleJE.getAsBoolean() : true;
        }
        return true;
    }

    /**
     * The check needs botConfigDetails.ziaBots.isEnabled to be present and true. A missing level
     * yields false through the && short-circuit, which also keeps the later get calls from running
     * on null. A ziaBots value that is present but not a JSON object makes getAsJsonObject throw
     * IllegalStateException.
     */
    public boolean isZiaBotEnabled() {
        return botConfigDetails != null && botConfigDetails.get("ziaBots") != null
                && botConfigDetails.get("ziaBots").getAsJsonObject().get("isEnabled") != null &&
                botConfigDetails.get("ziaBots").getAsJsonObject().get("isEnabled").getAsBoolean();
    }

    /**
     * Same chain as isZiaBotEnabled, applied to the "ziaGuides" section.
     */
    public boolean isZiaGuideEnabled() {
        return botConfigDetails != null && botConfigDetails.get("ziaGuides") != null
                && botConfigDetails.get("ziaGuides").getAsJsonObject().get("isEnabled") != null &&
                botConfigDetails.get("ziaGuides").getAsJsonObject().get("isEnabled").getAsBoolean();
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Writes the same name field as setName.
     */
    public void setAppName(String name) {
        this.name = name;
    }

    public void setAppSecretId(String appSecretId) {
        this.appSecretId = appSecretId;
    }

    public void setAsapPreferences(JsonObject asapPreferences) {
        this.asapPreferences = asapPreferences;
    }

    public void setBotConfigDetails(JsonObject botConfigDetails) {
        this.botConfigDetails = botConfigDetails;
    }

    public void setBusinessHoursPref(BusinessHoursPreference businessHoursPref) {
        this.businessHoursPref = businessHoursPref;
    }

    public void setChatSDKAccessKey(JsonObject chatSDKAccessKey) {
        this.chatSDKAccessKey = chatSDKAccessKey;
    }

    public void setChatSDKAppKey(JsonObject chatSDKAppKey) {
        this.chatSDKAppKey = chatSDKAppKey;
    }

    public void setChatSDKAppKeyWithDC(JsonObject chatSDKAppKeyWithDC) {
        this.chatSDKAppKeyWithDC = chatSDKAppKeyWithDC;
    }

    public void setClientAuthDomain(String clientAuthDomain) {
        this.clientAuthDomain = clientAuthDomain;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Sets the value that both getClientSecret and getClientSecretId return.
     */
    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Replaces the value that getDeskDomain keeps appending to, so the next getDeskDomain call
     * starts again from this string plus one "/".
     */
    public void setDeskDomain(String deskDomain) {
        this.deskDomain = deskDomain;
    }

    public void setForumCategoryId(String forumCategoryId) {
        this.forumCategoryId = forumCategoryId;
    }

    public void setHcId(String hcId) {
        this.hcId = hcId;
    }

    public void setHelpcenterURL(String helpcenterURL) {
        this.helpcenterURL = helpcenterURL;
    }

    public void setKbArticleCSSVersion(String kbArticleCSSVersion) {
        this.kbArticleCSSVersion = kbArticleCSSVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocales(List<ASAPLocale> locales) {
        this.locales = locales;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortalId(String portalId) {
        this.portalId = portalId;
    }

    public void setPreferences(JsonObject preferences) {
        this.preferences = preferences;
    }

    public void setPrimaryLocale(String primaryLocale) {
        this.primaryLocale = primaryLocale;
    }

    public void setRootKBCategoryIds(ArrayList<String> rootKBCategoryIds) {
        this.rootKBCategoryIds = rootKBCategoryIds;
    }

    /**
     * Without preferences or without the "articleFeedbackFormOnDislike" value the name of the HIDE
     * constant is returned; otherwise that value is read as a string.
     */
    public String showFeedbackFormOnDislike() {
        if (preferences != null && preferences.get("articleFeedbackFormOnDislike") != null) {
            return preferences.get("articleFeedbackFormOnDislike").getAsString();
        }
        return ArticleFeedbackFormOnDislike.HIDE.name();
    }

    /**
     * Guests may submit tickets unless guestUserAccessRestriction.submitTicket is present and
     * true. With no preferences or no guestUserAccessRestriction the answer is true.
     */
    public boolean showSubmitTicketForGuest() {
        // JsonObject.getAsJsonObject casts the member, so a guestUserAccessRestriction value that
        // is not an object throws ClassCastException here.
        if (preferences != null && preferences.getAsJsonObject("guestUserAccessRestriction") != null) {
            JsonElement isSubmitTicketDisabled = preferences.getAsJsonObject("guestUserAccessRestriction").get("submitTicket");
            // A submitTicket of false falls through to true, just as a missing submitTicket does.
            if (isSubmitTicketDisabled != null && isSubmitTicketDisabled.getAsBoolean()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The source of the search-scope, visibility, sign-up, feedback-form and guest-restriction
     * lookups above.
     */
    @SerializedName("preferences")
    @Expose
    private JsonObject preferences;
    /**
     * Filled from the JSON key "businessHours".
     */
    @SerializedName("businessHours")
    @Expose
    private BusinessHoursPreference businessHoursPref;

    /**
     * Feeds canShowAgentPhoto, isLiveChatEnabled and isPushNotifAllowed.
     */
    @SerializedName("asapPreferences")
    @Expose
    private JsonObject asapPreferences;

    /**
     * Feeds isZiaBotEnabled and isZiaGuideEnabled through its "ziaBots" and "ziaGuides" sections.
     */
    @SerializedName("botConfigDetails")
    @Expose
    private JsonObject botConfigDetails;

    @SerializedName("language")
    @Expose
    private String language;

    /**
     * Holds the raw value from JSON until getDeskDomain first appends to it in place.
     */
    @SerializedName("deskDomain")
    @Expose
    private String deskDomain;

    @SerializedName("departmentId")
    @Expose
    private String departmentId;

    @SerializedName("clientId")
    @Expose
    private String clientId;

    @SerializedName("clientSecret")
    @Expose
    private String clientSecret;

    @SerializedName("clientAuthDomain")
    @Expose
    private String clientAuthDomain;

    @SerializedName("appId")
    @Expose
    private String appId;

    /**
     * The three chat key objects hold entries per platform; only the "android" entry is read by
     * this class.
     */
    @SerializedName("chatSDKAppKey")
    @Expose
    private JsonObject chatSDKAppKey;

    @SerializedName("chatSDKAppKeyWithDC")
    @Expose
    private JsonObject chatSDKAppKeyWithDC;

    @SerializedName("chatSDKAccessKey")
    @Expose
    private JsonObject chatSDKAccessKey;

    @SerializedName("primaryLocale")
    @Expose
    private String primaryLocale;

    @SerializedName("kbRootCategoryIds")
    @Expose
    private ArrayList<String> rootKBCategoryIds;

    @SerializedName("forumCategoryId")
    @Expose
    private String forumCategoryId;

    /**
     * Filled from the JSON key "helpCenterURL".
     */
    @SerializedName("helpCenterURL")
    @Expose
    private String helpcenterURL;

    /**
     * Filled from the JSON key "staticVersion" and returned by getKbArticleCSSVersion.
     */
    @SerializedName("staticVersion")
    @Expose
    private String kbArticleCSSVersion;
}
