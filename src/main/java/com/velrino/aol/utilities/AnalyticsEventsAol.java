/*
 * Static helpers that each build a Bundle of string parameters and log it to Firebase Analytics
 * under the given event name. Every helper also puts the event name into an "EventName" parameter,
 * so the name appears both as the event and inside its parameters. The helpers differ only in
 * which parameter keys they fill, and numeric values are turned into strings before they are
 * added. addAnalyticsEventsPlan also sets the Firebase user id and a PLAN_TYPE user property
 * before logging. The FirebaseAnalytics instance is passed into each call and never stored.
 */
package com.velrino.aol.utilities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsEventsAol {

    /**
     * eventNAme becomes the Firebase event name itself, so it must follow Firebase's naming rules
     * (letters, digits and underscores, starting with a letter). For example, ("lang_click", "en")
     * logs lang_click with EventName=lang_click and EventNameVal=en.
     */
    public static void addFireBaseAnalyticsEvent(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String eventNameVal){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("EventNameVal", eventNameVal);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * Same pattern as the single-value helper, but with separate EventNameId and EventNameType
     * parameters instead of one value.
     */
    public static void addFireBaseAnalyticsMediaEventToSubmitId(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String eventNameId, String eventNameType){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("EventNameId", eventNameId);
        bundle.putString("EventNameType", eventNameType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /***
     * Dashboard Events
     ***/
    public static void addFireBaseAnalyticsSeeMoreEvent(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String eventNameCategory){
        // The category goes under EventCategoryName, a key used by no other helper here.
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("EventCategoryName", eventNameCategory);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * Builds exactly the same bundle as addFireBaseAnalyticsContentLanguage, so only the event
     * name chosen by the caller separates the two in reports.
     */
    public static void addFireBaseAnalyticsAppLanguage(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String eventNameLanguage){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("EventLanguage", eventNameLanguage);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    public static void addFireBaseAnalyticsContentLanguage(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String eventNameLanguage){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("EventLanguage", eventNameLanguage);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * putString accepts null, so a null argument is stored as a null value under its key rather
     * than failing here.
     */
    public static void addFireBaseAnalyticsDownloadedItemView(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String itemId, String itemName, String itemType, String itemValue){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_NAME", itemName);
        bundle.putString("ITEM_TYPE", itemType);
        bundle.putString("ITEM_VALUE", itemValue);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * The five-argument overload adds ITEM_VALUE; the four-argument overload below leaves that key
     * out entirely.
     */
    public static void addFireBaseAnalyticsMediaEvents(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String itemId, String itemName, String itemType, String value){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_NAME", itemName);
        bundle.putString("ITEM_TYPE", itemType);
        bundle.putString("ITEM_VALUE", value);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * Sets the same four keys as the EpubStopped, Video and AudioStarted helpers; only the event
     * name passed in tells them apart.
     */
    public static void addFireBaseAnalyticsMediaEvents(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String itemId, String itemName, String itemType){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_NAME", itemName);
        bundle.putString("ITEM_TYPE", itemType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    public static void addFireBaseAnalyticsMediaEventsEpubStopped(FirebaseAnalytics mFirebaseAnalytics,
                                                                  String eventNAme,
                                                                  String itemId,
                                                                  String itemName,
                                                                  String itemType){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_NAME", itemName);
        bundle.putString("ITEM_TYPE", itemType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    public static void addFireBaseAnalyticsMediaEventsVideo(FirebaseAnalytics mFirebaseAnalytics,
                                                            String eventNAme,
                                                            String itemId,
                                                            String itemName,
                                                            String itemType){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_NAME", itemName);
        bundle.putString("ITEM_TYPE", itemType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    public static void addFireBaseAnalyticsMediaEventsAudioStarted(FirebaseAnalytics mFirebaseAnalytics,
                                                                   String eventNAme,
                                                                   String itemId,
                                                                   String itemName,
                                                                   String itemType){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_NAME", itemName);
        bundle.putString("ITEM_TYPE", itemType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * The content type is logged under CONTENT_TYPE, with no ITEM_NAME or ITEM_TYPE.
     */
    public static void addFireBaseAnalyticsMediaEventsShare(FirebaseAnalytics mFirebaseAnalytics,
                                                            String eventNAme,
                                                            String itemId,
                                                            String cpntentType){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("CONTENT_TYPE", cpntentType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * The search term and category use the SEARCH_TERM and SEARCH_CATEGORY keys; the
     * related-results helper below omits the category.
     */
    public static void addFireBaseAnalyticsMediaEventsSearch(FirebaseAnalytics mFirebaseAnalytics,
                                                             String eventNAme,
                                                             String searchTrem,
                                                             String searchCategory){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("SEARCH_TERM", searchTrem);
        bundle.putString("SEARCH_CATEGORY", searchCategory);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    public static void addFireBaseAnalyticsMediaEventsSearchRelatedResults(FirebaseAnalytics mFirebaseAnalytics,
                                                                           String eventNAme,
                                                                           String searchTrem){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("SEARCH_TERM", searchTrem);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * Plans Events
     **/
    public static void addFireBaseAnalyticsAddToCart(FirebaseAnalytics mFirebaseAnalytics,
                                                     String eventNAme,
                                                     String itemId,
                                                     String itemName,
                                                     double value,
                                                     String currencyType
    ){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_NAME", itemName);
        // The double is stored as text through String.valueOf, so 499.0 becomes "499.0" and 1.0E7
        // becomes "1.0E7"; Firebase receives a string, not a number.
        bundle.putString("VALUE", String.valueOf(value));
        bundle.putString("CURRENCY", currencyType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    public static void addFireBaseAnalyticsStartCheckout(FirebaseAnalytics mFirebaseAnalytics,
                                                         String eventNAme,
                                                         String itemType,
                                                         String currencyType,
                                                         double value,
                                                         String userId
    ){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_NAME", itemType);
        bundle.putString("CURRENCY", currencyType);
        // As in add-to-cart, the amount is sent as text, so 49.5 is logged as "49.5".
        bundle.putString("VALUE", String.valueOf(value));
        bundle.putString("LOCATION", userId);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * Only the item name is attached, besides EventName.
     */
    public static void addFireBaseAnalyticsDashboardActivity(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String itemName){
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("ITEM_NAME", itemName);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }

    /**
     * Plans Events
     **/
    public static void addAnalyticsEventsPlan(FirebaseAnalytics mFirebaseAnalytics, String eventNAme, String userId, String planName, String dataPlanType) {
        // setUserId and setUserProperty stay on the Firebase instance and apply to later events as
        // well, not just this one. The PLAN_TYPE user property gets planName, while the PLAN_TYPE
        // event parameter gets dataPlanType.
        mFirebaseAnalytics.setUserId(userId);
        mFirebaseAnalytics.setUserProperty("PLAN_TYPE", planName);
        Bundle bundle = new Bundle();
        bundle.putString("EventName", eventNAme);
        bundle.putString("USER_ID", userId);
        bundle.putString("PLAN_NAME", planName);
        bundle.putString("PLAN_TYPE", dataPlanType);
        mFirebaseAnalytics.logEvent(eventNAme, bundle);
    }
}
