package com.velrino.aol.network;

/**
 * Api EndPoints
 */
public class ApiEndPoints2 {
    public static final String LOGIN = "api/v1/app/login";
    public static final String SIGNUP_VERIFY_OTP = "api/v1/app/verify-email";
    public static final String RESEND_OTP = "api/v1/app/resend-otp";
    public static final String SEND_PHONE_OTP = "api/v1/app/send-mobile-otp";
    public static final String VERIFY_PHONE_OTP = "api/v1/app/verify-mobile-otp";
    public static final String HOME = "api/v1/app/content/home";
    /**
     * BANNER_LIST and LISTEN_CATEGORY name the same audio details route, one with and one without
     * a leading slash; both end in a slash, which Retrofit keeps as the last character of the
     * resolved path.
     */
    public static final String BANNER_LIST = "/api/v1/audio/details/";
    public static final String TAGS = "api/v1/app/tag";
    public static final String ISLIKE_CONTENT = "api/v1/app/content/user";
    /**
     * BOOK_DETAILS, MEDIA_LIKE and MEDIA_DETAILS hold the same path but are separate constants, so
     * editing one leaves the others pointing at the old route.
     */
    public static final String BOOK_DETAILS = "api/v1/app/content/media";
    public static final String SEARCH = "api/v1/app/content/search";


    public static final String ABOUT_ME_UPDATE = "api/v1/app/user";
    public static final String GET_NOTIFICATIONS = "api/v1/app/notifications";
    public static final String READ_ALL_NOTIFICATIONS = "api/v1/app/notifications/mark-all";
    public static final String UPDATE_NOTIFICATIONS = "api/v1/app/notifications/{id}";
    public static final String ASK_BOTHERATION = "api/v1/app/feedback";
    public static final String DELETE_ACCOUNT = "api/v1/app/user-delete-request";
    public static final String LISTEN_CATEGORY = "api/v1/audio/details/";


    public static final String CATEGORY = "api/v1/app/content/category/{id}";
    public static final String SUBCATEGORY = "api/v1/app/content/subcategory/{id}";
    public static final String INTENTS = "api/v1/app/intent";
    /**
     * INTENTS and UPDATE_INTENTS are the same string, as are PAYTM_PAYMENT_SUCCESS and
     * RAZORPAY_PAYMENT_SUCCESS, and ADD_SONG_USER_PLAYLIST and REORDER_SONG_USER_PLAYLIST; the
     * strings alone do not tell these pairs apart.
     */
    public static final String UPDATE_INTENTS = "api/v1/app/intent";

    public static final String RECENT_MORE = "api/v1/app/content/recent-views/{categ_id}";
    /**
     * These three password-reset paths sit under api/v1/app, while FORGOTPASSWORD and
     * FORGOTPASSWORD_VERIFY_EMAIL_OTP further down sit directly under api/v1, so the two sets
     * reach different routes.
     */
    public static final String FORGOT_PASSWORD = "api/v1/app/forgot-pwd";
    public static final String FORGOT_VERIFY_PASSWORD = "api/v1/app/verify-otp";
    public static final String FORGOT_SET_PASSWORD = "api/v1/app/forgot-pwd-verify";
    public static final String FAQS = "/api/v1/common/faq";
    public static final String FEEDBACK = "/api/v1/general/feedback";
    public static final String NOTIFICATION_COUNT="api/v1/app/notifications/count";
    /**
     * Placeholder names are matched case-sensitively, so the path parameter bound here has to be
     * named liveID exactly, not liveId or id.
     */
    public static final String PURCHASE_CURRENCY_LIVESTREAM="api/v1/app/currency/validate/livestream/{liveID}";
    public static final String PURCHASE_REWARD_LIVESTREAM="api/v1/app/rewards/validate/livestream/{liveID}";
    public static final String UPDATE_VIEWCOUNT_LIVESTREAM="api/v1/app/livestream/{liveID}";



    public static final String USER_ALL_CURRENCY_AND_REWARDS="api/v1/app/content/access-type";
    public static final String PLAYLIST_TRACKS="api/v1/app/content/playlist/{id}";
    public static final String GETALL_CITY="/api/v1/app/city/{id}";
    public static final String GETALL_COUNTRY="/api/v1/app/country";
    public static final String GETALL_LANGUAGES="/api/v1/app/language-content";
    /**
     * Same path as GETALL_LANGUAGES above.
     */
    public static final String UPDATE_CONTENT_LANG="/api/v1/app/language-content";
    public static final String GETALL_STATE="/api/v1/app/state/{id}";
    public static final String SUBSCRIPTION_PLAN_DETAILS="api/v1/app/plan-subcategory-app/{id}";
    public static final String SUBSCRIPTION_ACTIVE_PLANS = "api/v1/app/subscription/user-plans";
    public static final String GIFT_SUBSCRIPTION_ACTIVE_PLANS = "api/v1/app/gift-subscription";
    public static final String GIFT_SUBSCRIPTION_REDEEM = "api/v1/app/gift-subscription-redeem";
    public static final String SUBSCRIPTION_PLAN_CATEGORY="api/v1/app/plan-category";
    public static final String CREATE_ORDER_PAYMENT="api/v1/app/ordernew";
    public static final String PAYTM_PAYMENT_SUCCESS="api/v1/app/payment";
    public static final String RAZORPAY_PAYMENT_SUCCESS="api/v1/app/payment";
    public static final String CANCEL_ORDER_PAYMENT="api/v1/app/cancel-order";
    public static final String MEDIA_LIKE="api/v1/app/content/media";
    public static final String MEDIA_DETAILS="api/v1/app/content/media";
    public static final String GET_REWARDS="api/v1/app/rewards";
    public static final String GET_FLYERS_BASED_CATEGORY="api/v1/app/flyers";

    public static final String USER_PLAYLIST = "api/v1/app/user-playlist/category";
    public static final String DELETE_USER_PLAYLIST = "api/v1/app/user-playlist/category/{id}";
    public static final String ADD_SONG_USER_PLAYLIST = "api/v1/app/user-playlist/media";
    /**
     * Takes two placeholders, {id} and then {user_playlist_id}, each filled from its own named
     * parameter; their order in the URL is fixed by this string, not by the order of the method's
     * parameters.
     */
    public static final String DELETE_SONG_USER_PLAYLIST = "api/v1/app/user-playlist/media/{id}/{user_playlist_id}";
    public static final String REORDER_SONG_USER_PLAYLIST = "api/v1/app/user-playlist/media";

    public static final String USER_PURCHASED_CURRENCY="api/v1/app/content/currency/user";
    public static final String USER_PURCHASED_REWARDS="api/v1/app/content/rewards/user";
    public static final String USER_DETAILS = "api/v1/app/user-details";
    public static final String UPDATE_APP_LANGUAGE = "/api/v1/app/language-primary";
    public static final String SPLASH_SCREEN = "/api/v1/app/splash-screen";
    public static final String GET_CURRENCY = "api/v1/app/currency";
    public static final String APPLY_CURRENCY = "api/v1/app/currency/livestream";
    public static final String APPLY_CURRENCY_PLAYLIST = "api/v1/app/currency/playlist";
    public static final String APPLY_CURRENCY_MEDIA = "api/v1/app/currency/media";
    /**
     * The validate paths follow one pattern: currency or rewards, then validate, then media,
     * playlist or livestream, then an identifier. The media and playlist forms use {id}, while the
     * livestream forms use {liveID}.
     */
    public static final String PurchaseCurrency_MEDIA = "api/v1/app/currency/validate/media/{id}";
    public static final String PurchaseCurrency_PLAYLIST = "api/v1/app/currency/validate/playlist/{id}";
    public static final String APPLY_REWARDS = "api/v1/app/rewards/livestream";
    public static final String APPLY_REWARDS_MEDIA = "api/v1/app/rewards/media";
    public static final String APPLY_REWARDS_PLAYLIST = "api/v1/app/rewards/playlist";
    public static final String PurchaseREWARDS_MEDIA = "api/v1/app/rewards/validate/media/{id}";
    public static final String PurchaseREWARDS_PLAYLIST = "api/v1/app/rewards/validate/playlist/{id}";
    public static final String FORGOTPASSWORD="/api/v1/forgot-pwd";
    public static final String FORGOTPASSWORD_VERIFY_EMAIL_OTP="/api/v1/forgot-pwd-email-verify";
    public static final String CHANGE_PASSWORD2="/api/v1/app/reset-pwd";
    public static final String FAVOURITE_ALL="api/v1/app/content/favourite";
    public static final String DEL_DEVICE="api/v1/common/device/{deviceId}";
    public static final String RULES_HAPPINESS_POINTS="api/v1/common/generic/happiness-rewards";
    public static final String LOGOUT2="/api/v1/app/logout";
    public static final String UPDATE_PROFILE="/api/v1/user-profile";
    public static final String UPDATE_PROFILE_PIC="/api/v1/app/profile-pic";
    public static final String GETALL_WALLPAPERS="api/v1/common/wallpaper";
    public static final String GET_FLYERS_CATEGORY = "api/v1/common/flyers/category";
    public static final String PLAYLIST="api/v1/playlist/app/";
    public static final String HOME_NEW="api/v1/app/content/homenew2";
    public static final String CHANT_CATEGORY="api/v1/chant/category/";
    public static final String GET_ALL_TOURS="/api/v1/tour";
    public static final String SEND_ENQUIRY="/api/v1/program/enquiry";
    public static final String GET_ALL_PROGRAMCENTERS="/api/v1/program/near-me";
    public static final String WEBCAST="/api/v1/app/livestream";
    /**
     * GET_COURSES and GET_CENTERS begin with a version segment instead of api/v1, and because of
     * their leading slash they resolve from the host root of the base URL.
     */
    public static final String GET_COURSES="/0.1/courses";
    public static final String GET_CENTERS="/01/centers";
    public static final String GET_COURSE_DETAILS="/api/v1/course/details";
    public static final String PLAYLIST_DETAILS="api/v1/app/content/playlist/{playlistId}";
    /**
     * These youtube/v3 paths follow the layout of the public YouTube Data API. YOUTUBE_SEARCH and
     * GET_VIDEOS are the same search path, and none of these constants carries a query string.
     */
    public static final String YOUTUBE_SEARCH = "youtube/v3/search";
    public static final String GET_VIDEOS = "youtube/v3/search";
    public static final String GET_PLAYLIST_TRACKS = "youtube/v3/playlistItems";
    public static final String GET_PLAYLISTS = "youtube/v3/playlists";
    public static final String GET_PROGRAM_MATERIALS="/api/v1/course/materials/{group_content_id}";
    public static final String GET_USER_ID = "api/v1/app/getUserid";
    public static final String CANCEL_SUBSCRIPTION= "api/v1/app/cancel-subscription";

    /**
     * Follows the Mapbox geocoding path layout. Retrofit encodes {city} as a path segment by
     * default, so a space in a city name becomes %20 instead of splitting the path.
     */
    public static final String GET_LOCATION_BY_CITY="geocoding/v5/mapbox.places/{city}";
    public static final String PUT_VR_STATUS="/api/v1/vr/access-status";

}
