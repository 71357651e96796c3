/*
 * Holds the shared constants of the app: key names, request parameter names, URL fragments,
 * user-facing messages, analytics labels and tab indexes. Nothing is computed here; callers read
 * the fields statically, and many strings are fragments meant to be joined, as prefix, runtime
 * value and suffix, into one message or URL. Every field except ICON_TOGGLE is final, so that flag
 * is the only state shared and changed through this class. Two nested classes group analytics
 * labels and tab positions, and some of their names repeat outer names with different values, so a
 * simple name resolves differently inside and outside them.
 */
package com.velrino.aol.utilities;

/**
 * Every String and int field here is a compile-time constant, so javac copies its value into each
 * class that reads it; after changing a value, recompile those classes or they keep the old one.
 * RESULTS_LIMIT, an Integer, and ICON_TOGGLE are not constants and are read at run time.
 */
public class AppConstants {

    public static final String AOLP = "EXAMPLE ORG APP";
    public static final String SSPT = "EXAMPLE PRESS";
    public static final String LANG_CODE = "";
    public static final String COUNTRY = "Country - ";
    public static final String BOOK = "Book";
    public static final String APP_LANGUAGE_CODE = "language_code";
    public static final String APP_LANGUAGE_SELECT = "language_selected";
    public static final String APP_LANG_POSITION = "select_lang_position";
    public static final String APP_SUPPORT_EMAIL_ID = "support@exampleorg.example";
    public static final String APP_SUPPORT_EMAIL_ID_CC = "cc@exampleorg.example";
    public static final String PLAN_TYPE = "plan_type";
    public static final String GIFT_SUBSCRIPTION = "gift_subsription";
    public static final String PROFILE_PIC = "profile_pic";
    /**
     * Several keys here share the value "id": CHATLIST_ID, AUDIO_AOL_ID, FB_CODE_ID and
     * AUDIO_PLAYLIST_ID. As string keys they are the same key, so putting two of them into one map
     * or Bundle keeps only the value written last.
     */
    public static final String CHATLIST_ID = "id";
    public static final String TYPE_AUDIO = "?type=";
    public static final String PLAN_AOL = "aol_plan";
    public static final String PLAN = "aol";
    /**
     * Ends with a space so a size can follow. For example, AUDIO_DOWNLOAD_FILE_SIZE + "5 MB" +
     * WOULD_U_DOWNLOAD_THIS_FILE gives "Current audio download size is 5 MB. Would you like to
     * download this file? ".
     */
    public static final String AUDIO_DOWNLOAD_FILE_SIZE = "Current audio download size is ";
    public static final String SELECT_AGE = "Select age range";
    public static final String SELECT_GENDER = "Select Gender";
    public static final String EBOOK = "e-book";
    public static final String KEY_FIRST_NAME = "first_name";
    public static final String KEY_EMAIL = "email";
    public static final int DEFAULT_STATE_LIST = 101;
    public static final String VOICE_SEARCH = "Your Device Don't Support Speech Input";
    public static final String IS_COUNTRY = "India";
    public static final String WALLPAPER = "Wallpaper";
    public static final String PROGRESS_COUNTER_TAG = "custom-event-progress_update_counter";
    public static final String PROGRESS_COUNT = "progressCount";
    public static final String DNA = "Data not available";
    public static final String VNA = "Video not available";
    public static final String BNA = "Book not available";
    public static final String BOOK_RECORD_NOT_FOUND = "Book record not found";
    public static final String DASHBOARD = "dashboard";
    public static final String DATA = "data";
    public static final String DOWNLOADED_FILE_PATH = "downloadedFilePath";
    public static final String IS_PREMUM = "premium";
    public static final String REQUEST_TYPE_BOOK = "request_type_book";
    public static final String BOOK_DATA_OBJECT = "book_data_object";
    public static final String SPLASH_DATA_OBJECT = "splash_data_object";
    public static final String PROGRESS_COUNT_VIDEO = "progressCountVideo";
    public static final String DOWNLOADED_FILE_PATH_VIDEO = "downloadedFilePathVideo";
    public static final String PROGRESS_VIDEO_DOWNALOD_COUNTER_TAG = "custom-event-progress_update_counter_cideo_download";
    public static final String VIDEO_DATA_OBJECT = "video_data_object";
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO = "Video";
    public static final String ALL = "all";
    public static final String LIST = "list";
    public static final String PLAY_LIST = "playlist";
    public static final String AUDIO_DATA_OBJECT = "audio_data_object";
    public static final String BOOK_ID_DATA_OBJECT = "book_id_data_object";
    public static final String BOOK_TITLE_DATA_OBJECT = "book_title_data_object";
    public static final String WALLPAPER_URL = "image_url";
    public static final String URL = "url";
    public static final String ITEM_POSITION = "click_item_position";
    public static final String WALLPAPER_STATE = "State";
    public static final String AOL_ID = "aol_id";
    public static final String AOL_TYPE = "aol_type";
    public static final String AOL_WEBCAST = "webcast";
    public static final String LYRICS = "lyrics";
    public static final String BOOK_ID = "book_id";
    public static final String LIMIT = "limit";
    public static final String PAGE = "page";
    public static final String QUERY = "q";
    public static final String AUDIO_ID = "audio_id";
    /**
     * Begins with ". " so it can directly follow a value such as a file size, closing that
     * sentence before the question.
     */
    public static final String WOULD_U_DOWNLOAD_THIS_FILE = ". Would you like to download this file? ";
    public static final String BOOKMARK_ADDED = "Bookmark added.";
    public static final String REMOVED_BOOKMARK = "Bookmark remove.";
    public static final String ALREADY_AVAILABLE = "Already in Bookmark.";
    public static final String OKAY = "OK";
    public static final String BOOK_PATH = "download_book_path";
    /**
     * ALREADY_IN_DOWNLOAD and ALREADY_DOWNLOAD hold the same text. Comparing a shown message with
     * equals() cannot tell which of the two produced it.
     */
    public static final String ALREADY_IN_DOWNLOAD = "Already downloaded.";
    public static final String ALREADY_DOWNLOAD = "Already downloaded.";
    public static final String CURRENTLY_DOWNLOADING = "Currently downloading...";
    public static final String LOADING_WAIT = "loading please wait...";
    public static final String CHECK_NETWORK_CONNECTION = "Check your internet connection!";
    /**
     * Ends with "to " so INTERNET_CONNECTION_MSG + INTERNET_CONNECTION_MSG2 reads as one sentence.
     */
    public static final String INTERNET_CONNECTION_MSG = "For more content, tap below & subscribe to ";
    public static final String INTERNET_CONNECTION_MSG2 = "Example Teacher's YouTube channel: Example Teacher";
    public static final String CUSTOM_FONT_SIZE = "custom_font_size";
    public static final String CUSTOM_FONT_SIZE_BOOK = "android.intent.action.FONT_SIZE";
    public static final String UPDATE = "Update";
    public static final String UNDO = "UNDO";
    public static final String COMPLETE_DOWNLOAD = "Download Completed";
    public static final String UPDATE_AVAIL = "Update available";
    public static final String UPDATE_VERSION_GOOGLE_PLAY = "Please update to the latest version on Google Play.";
    public static final String PART = "part";
    /**
     * BOOK_REQUEST and DOWNLOAD_BK are both "DownloadBook", so a check against either one also
     * matches the other.
     */
    public static final String BOOK_REQUEST = "DownloadBook";
    public static final String AUDIO_REQUEST = "DownloadAudio";
    public static final String VIDEO_REQUEST = "DownloadVideo";
    public static final String DOWNLOAD_FILE_SIZE = "DOWNLOAD SIZE ";
    public static final String DOWNLOAD_BK = "DownloadBook";
    public static final String DOWNLOAD_PERMISSION_DENIED = "You need to allow access to the permissions to download";
    public static final String AUDIO_VIEW = "View";
    public static final String AUDIO_LIKES = "Likes";
    public static final String LIKED = "Liked";
    /**
     * ANDROID and PLATFORM_TYPE are equal strings. Either can be sent where the value "android" is
     * expected.
     */
    public static final String ANDROID = "android";
    public static final String PLATFORM_TYPE = "android";
    /**
     * 401 is the HTTP status code for Unauthorized, so comparing a response code with this value
     * detects a rejected or expired credential.
     */
    public static final int UN_AUTHORIZED_STATUS = 401;
    public static final String ACCESS_TOKEN = "access_token";
    public static final String AUTHORIZATION = "Authorization";
    /**
     * Has a trailing space so a token can be appended directly: HASH_KEY + "abc123" gives "Bearer
     * abc123", the bearer form used as the value of an AUTHORIZATION header.
     */
    public static final String HASH_KEY = "Bearer ";
    public static final String MORELIST = "moreList";
    public static final String COURSE_POSITION = "course_position";
    public static final String COURSE_ID = "course_id";
    public static final String MSG = "msg";
    public static final String LANGUAGE = "language";
    public static final String ERROR_HANDLE_MESSAGE = "Something went wrong, please try later. ";
    public static final String IS_PLAN_ACTIVE = "is_plan_active";
    public static final String IS_PLAN_EXPIRED = "is_plan_expired";
    public static final String PLAYLIST_ID = "playlistId";
    public static final String USERPLAYLIST_ID = "userPlaylistId";
    public static final String PLAYLIST_NAME = "playlistName";
    public static final String PLAYLIST_ALREADY_EXIST = "Playlist name already exists !!";
    public static final String COURSE_SEARCH = "search";
    public static final String DATA_CLEAR_SEARCH = "clearData";
    public static final String ACTION_FLAG = "action_flag;";
    public static final String ACTION_TYPE = "action_type";
    public static final String ORDER = "order";
    public static final String NO_BOOKMARK_AVAILABLE = "No bookmark available.";
    public static final String LAST_AUDIO_SEEK_BAR_VALUE = "audio_seek_bar_value";
    public static final String DEFAULT_TRACK = "Shiv Om (Default)";
    public static final String DEFAULT_TRACK_URL = "Default Audio Track Url";
    public static final String CONTENT_LANGUAGE = "content_language";
    /**
     * Same string as DEFAULT_CONTENT_LANG. Both are the text "1", not a number, so compare them
     * with equals() against other strings.
     */
    public static final String DEFAULT_LANGUAGE = "1";
    public static final String DEFAULT_CHANNEL = "UC4qz5w2M-Xmju7WC9ynqRtw";
    public static final String SHOW_ALERT_MSG_WALLPAPER = "Do you want to set this image as your screen wallpaper?";
    /**
     * Ends with "q=", so a place or coordinate pair is appended: MAPBOX_BASE_URL + "12.97,77.59"
     * gives a maps query URL for that point. Text with spaces or "&" needs URL encoding first.
     */
    public static final String MAPBOX_BASE_URL = "http://maps.google.co.in/maps?q=";
    public static final String ALERT_MSG = "ALERT";
    public static final String BOOK_LANGUAGE_CODE = "book_langugae_code";
    public static final String REQUEST_PLAY_VIDEO_ID = "request_play_video_id";
    public static final String VR_LOGIN = "Are you sure want to login in VR App.";
    /**
     * VR_APP_LINK ends with "token=" and VR_APP_DEEP_LINK begins with "&". Concatenating
     * VR_APP_LINK, a token and VR_APP_DEEP_LINK therefore yields one URL whose token parameter
     * holds that token, followed by the fixed parameters.
     */
    public static final String VR_APP_LINK = "https://a7cwk.app.goo.gl?link=https://vrdevotee.com/aol/connect?token=";
    public static final String VR_APP_DEEP_LINK = "&channelId=5c0224b2c38c8400058ff867&channelName=Art+of+Living&apn=com.kalpnik.vrdevotee&ibi=com.kalpnik.VRDevotee.ios&isi=1335073706&st=VRDevotee&efr=1";
    public static final String VR_PKG_NAME = "com.kalpnik.vrdevotee";
    public static final String AOL_PKG_NAME = "com.bratemex.aol";
    /**
     * DETAILS_ID uses the market: scheme, which only resolves where a Play Store app handles it.
     * PLAY_STORE_DETAILS_ID is the web form of the same page. Both end with "id=", so a package
     * name such as AOL_PKG_NAME is appended.
     */
    public static final String DETAILS_ID = "market://details?id=";
    public static final String PLAY_STORE_DETAILS_ID = "https://play.google.com/store/apps/details?id=";
    public static final String BOOK_LAST_PAGE_OPEN = "book_last page_open";
    /**
     * The only mutable field. It starts as false, and one value is shared across the whole process
     * by every class that reads or writes it. This class adds no synchronization, so writes from
     * different threads are not ordered by anything here.
     */
    public static boolean ICON_TOGGLE;
    public static final String DETAILS = "items";
    public static final String TYPE = "type";
    public static final String VEDEO_VIEWS = "video_views";
    public static final String VIDEO_THUMBNAIL = "video_thumbnail";
    public static final String VIDEO_LIKES = "video_likes";
    public static final String BOOKMARK_DELETE_MSG = "Changing the font size will remove all bookmarks. Would you like to proceed?";
    public static final String AUDIO_IS_DOWNLOAD = "isDownloaded";
    public static final String AUDIO_FILE_PATH = "file_src";
    public static final String VIDEO_FILE_PATH = "video_file_path";
    public static final String AUDIO_THUMBNAIL = "img_src";
    public static final String AUDIO_AOL_TITLE = "title";
    public static final String AUDIO_AOL_ID = "id";
    public static final String CATEGORY_CODE = "category_code";
    public static final String AUDIO_SHORT_DESC = "short_description";
    public static final String AUDIO_IS_LIKES = "isLike";
    public static final String AUDIO_DESC = "description";
    public static final String AUDIO_VIEW_COUNT = "views_count";
    public static final String AUDIO_LIKES_COUNT = "likes_count";
    public static final String VIDEO_TITLE = "video_title";
    public static final String TEACHER_ID = "teacher_id";
    public static final String VIDEO_DESC = "video_description";
    public static final String RECENT_VIDEO = "recent_video";
    public static final String SHARE_AUDIO_TYPE = "Audio";
    public static final String COURSE_CODE = "course_code";
    /**
     * The IN_* suffixes begin with a space so they can follow a query directly: RESULTS_FOUND +
     * "om" + IN_CHANT gives "Results found for om in Chant".
     */
    public static final String IN_CHANT = " in Chant";
    public static final String IN_LISTEN = " in Listen";
    public static final String IN_MEDITATE = " in Meditate";
    public static final String IN_WATCH = " in Watch";
    public static final String IN_THINK = " in Think";
    public static final String IN_READ = " in Read";
    public static final String IN_YOGA = " in Yoga";
    /**
     * The English, Spanish and French values end with a space, but the Hindi value does not. Text
     * appended directly to RECOMMENDATION_HI therefore has no gap.
     */
    public static final String RECOMMENDATION_ENG = "Recommendations ";
    public static final String RECOMMENDATION_SP = "Recomendaciones ";
    public static final String RECOMMENDATION_FR = "Recommandations ";
    public static final String RECOMMENDATION_HI = "अनुशंसाएँ";
    /**
     * The prefixes end with an underscore, so appending an id gives values such as "CHANT_" + 5 =
     * "CHANT_5". Their casing differs ("CHANT_" versus "Listen_"), and string comparison is
     * case-sensitive, so "Chant_5" would not match a value built from CHANT_.
     */
    public static final String CHANT_ = "CHANT_";
    public static final String LISTEN_ = "Listen_";
    public static final String WATCH_ = "Watch_";
    public static final String MEDITATE_ = "MEDITATE_";
    public static final String YOGA_ = "Yoga_";
    public static final String THINK_ = "Think_";
    public static final String READ_ = "Read_";
    public static final String SHOW_MORE = "Show More";
    public static final String SHOW_LESS = "Show Less";
    public static final String NAVIGATETO = "navigateto";
    public static final String USER_ALREADY_LOGIN = "user_aleady_login";
    public static final String SETTINGS_SCREEN = "setting_screen";
    public static final String LOGOUT = "Are you sure you want to logout?";
    /**
     * These lowercase section names differ from the prefixes above only by case and the trailing
     * underscore. "chant" and "CHANT_" are never equal.
     */
    public static final String YOGA = "yoga";
    public static final String MEDITATE = "meditate";
    public static final String LISTEN = "listen";
    public static final String WATCH = "watch";
    public static final String READ = "read";
    public static final String KNOW = "know";
    public static final String CHANT = "chant";
    /**
     * MODERATE and the parameter names below it (videoId, channelId, safeSearch, maxResults,
     * fields, snippet), together with PART, have the same spelling as the YouTube Data API request
     * parameters and values, for example part=snippet and safeSearch=moderate. They must match
     * that API's names exactly.
     */
    public static final String MODERATE = "moderate";
    public static final String YOUTUBE_VIDEO_ID = "videoId";
    public static final String CHANNEL_ID = "channelId";
    public static final String SAFESEARCH = "safeSearch";
    public static final String MAX_RESULT = "maxResults";
    public static final String FIELDS = "fields";
    public static final String SNIPPET = "snippet";
    public static final String IS_LIKED = "is_liked";
    public static final String FB_CODE_ID = "id";
    /**
     * A comma-separated field list in the form the Facebook Graph API accepts in its fields
     * parameter. The spaces after some commas are part of the value.
     */
    public static final String FB_PARAM = "id, first_name, last_name, email,gender, birthday, location";
    public static final String FACEBOOK_BASE_LINK = "https://graph.facebook.com/";
    public static final String FACEBOOK_END_POINT = "/picture?width=200&height=150";
    public static final String FB_EMAIL = "email";
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";
    /**
     * "public_profile" and "email" (FB_EMAIL) are Facebook Login permission names. LOGIN_TYPE has
     * the same value as FACEBOOK, so a stored login type equal to LOGIN_TYPE also equals FACEBOOK.
     */
    public static final String PUBLIC_PROFILE = "public_profile";
    public static final String LOGIN_TYPE = "facebook";
    public static final String RED_COLOR = "RED_COLOR";
    public static final String BLUE_COLOR = "BLUE_COLOR";
    public static final String GREEN_COLOR = "GREEN_COLOR";
    public static final String LOGIN = "LoginAndSignupActivity";
    public static final String FINAL_SPLASH_FILE_PATH = "splash_image_aol_download_banner";
    public static final String FINAL_BOOK_PATH = "book_aol_epub_download";
    public static final String FINAL_AUDIO_FILE_PATH = "audio_aol_download";
    public static final String FINAL_VIDEO_FILE_PATH = "video_aol_download";
    /**
     * Includes the leading dot, so a base name is joined directly: "audio_aol_download" +
     * JsonExtenstion gives "audio_aol_download.json".
     */
    public static final String JsonExtenstion = ".json";
    public static final String SETTING = "SettingActivity";
    public static final String DOWNLOAD_VIDEO_ID = "downloading_id";
    public static final String DEFAULT_CATEGORY = "-1";
    public static final String CITY = "city";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String DATE = "date";
    /**
     * Ends with a space so a country name follows. COUNTRY_DETECT + IS_COUNTRY gives "Your country
     * has been detected as India".
     */
    public static final String COUNTRY_DETECT = "Your country has been detected as ";
    public static final String PAYLOAD_PAYMENT = "payload_payment";
    public static final String PHONE_CALL_COMPLETED = "phone_call_completed";
    public static final String PHONE_MESSAGE_RECEIVED = "on_message_notify";
    public static final String RINING_PHONE = "phone_rining";
    public static final String DEVICE_NO = "device_id_num";
    public static final String SEARCH_VIDEOS = "Search Videos";
    public static final String SEARCH_TYPE = "search_type";
    public static final String NO_RESULTS_FOUND = "No results found";
    public static final String RESULTS_FOUND = "Results found for ";
    public static final String RESULTS_NOT_FOUND = "Results not found for ";
    public static final String TOTAL_PAGES = "total_pages";
    public static final String PROGRAM_CENTER_TITLE = "program_center_title";
    public static final String PROGRAM_CENTER_DATE = "program_center_date";
    public static final String PROGRAM_MATERIAL_READ = "program_Material_read";
    public static final String ID = "enquiryid";
    public static final String ORDER_ID = "order_id";
    public static final String ENQUIRY_DOC = "https://forms.exampleorg.example/enquiry";
    public static final String CURRENCY = "currency";
    public static final String EPUB = "ePub";
    public static final String SUBSCRIPTION_ALERT_MSG = "You need an active subscription to access your downloads(Premium content).";
    public static final String SUBSCRIPTION_PLAN_MSG = ". Press OK to see the subscription plans.";
    public static final String MINUS = "minus";
    public static final String PLUS = "plus";
    public static final String PAYMENT_METHOD = "paytm";
    public static final String PAYMENT_METHOD_RAZOR_PAY = "razorpay";
    public static final String CONTENT_TYPE = "Content_type";
    public static final String KEY = "key";
    public static final String DIALOG_CALL_SUPPORT = "Do you want to make a call for support?";
    public static final String PLAYBACK_POSITION = "video_player_position";
    public static final String PERMISSION_MSG = "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.";
    public static final String IMAGE_URL = "https://media.exampleorg.example/notification.png";
    public static final String Play_ID = "playlist_id";
    public static final String Content_ID = "group_content_id";
    /**
     * USERP_LAYLIST_ID and USER_PLAYLIST_ID are both "user_playlist_id", so they name the same key
     * and overwrite each other in one map or Bundle. PLAYLIST_VIDEO_ID likewise equals VIDEO_ID.
     */
    public static final String USERP_LAYLIST_ID = "user_playlist_id";
    public static final String USER_PLAYLIST_ID = "user_playlist_id";
    public static final String PLAYLIST_VIDEO_ID = "video_id";
    /**
     * Both prompts end with an opening quote mark, and the item name and the closing mark are
     * appended after them. DELETE_TRACK opens with a typographic quote and DELETE_ALERT_MSG with a
     * straight double quote preceded by two spaces.
     */
    public static final String DELETE_TRACK = "Are you sure you want to remove the ‘ ";
    public static final String DELETE_ALERT_MSG = "Are you sure you want to remove the  \"";
    public static final String DELETE_PLAYLIST = "Delete playlist";
    /**
     * Ends with "the ", so the playlist name is appended to complete the question.
     */
    public static final String DELETE_PLAYLIST_MSG = "This playlist will be deleted forever. Are you sure you want to delete the ";
    public static final String DEFAULT_CONTENT_LANG = "1";
    public static final String LANGUAGE_ID = "language_id";
    public static final String LISTEN_LANGUAGE_ID = "lang_id";
    public static final String LISTEN_CATEGORY_CODE = "categorycode";
    public static final String AUDIO_SOURCE = "source";
    public static final String SHARE_APP = "http://exampleorg.example/app";
    public static final String SOCIAL_URL = "social_media";
    /**
     * AUDIO_SUBSCRIPTION and AUDIO_PLAYLIST_SUBCRIPTION_DETAIL are both "access_type", and
     * AUDIO_AOL_TITLE and AUDIO_PLAYLIST_TITLE are both "title". Each pair reads the same JSON or
     * map field.
     */
    public static final String AUDIO_SUBSCRIPTION = "access_type";
    public static final String AUDIO_PLAYLIST_SUBCRIPTION_DETAIL = "access_type";
    public static final String AUDIO_PLAYLIST_ID = "id";
    public static final String AUDIO_PLAYLIST_DESCRIPTION = "aol_playlist_description";
    public static final String AUDIO_PLAYLIST_TITLE = "title";
    public static final String AUDIO_FILE_LENGTH = "length";
    /**
     * These equal the Android framework values of Intent.ACTION_MAIN and Intent.CATEGORY_LAUNCHER.
     * An intent built from them matches the launcher entry of an app.
     */
    public static final String INTENT_MAIN = "android.intent.action.MAIN";
    public static final String INTENT_LAUNCHER = "android.intent.category.LAUNCHER";
    public static final String FREE_CONTENT = "free";
    public static final String FAB_HELP = "fab_help";

    /**
     * A non-static inner class. Its fields are constant variables, so they can be read as
     * AppConstants.FirebaseAnalytics.X without an AppConstants instance. Its simple name equals
     * the Firebase SDK class com.google.firebase.analytics.FirebaseAnalytics, so a file that
     * imports both must fully qualify one of them.
     */
    public class FirebaseAnalytics {

        //App Launch
        public static final String APPOPENED = "App Opened";
        public static final String TRACK_ROUTE = "ROUTER";
        public static final String WALKTHROUGH_BEGIN = "Walkthrough started";
        public static final String WALKTHROUGH_COMPLETED = "Walkthrough completed";
        public static final String WALKTHROUGH_INCOMPLETE = "Walkthrough incomplete";

        public static final String SEARCH = "Search visited";
        /**
         * Differs from the outer VOICE_SEARCH, which holds an error message. Inside this class the
         * simple name VOICE_SEARCH means this label; outside it, the outer message.
         */
        public static final String VOICE_SEARCH = "voice search icon clicked";
        public static final String NOTIFICATION = "Notification visited";
        public static final String MENU = "Menu visited";
        public static final String MENU_PROFILE = "Menu profile";
        public static final String MENU_REFER_FRIEND = "Menu referFriend";
        public static final String MENU_PLAYLIST = "Menu playlist";
        public static final String MENU_HAPPINESS_POINTS = "Menu happinessPoints";
        public static final String MENU_ACTIVITY_REWARDS = "Menu activityRewards";
        public static final String MENU_FEEDBACKBOTHERATION = "Menu feedbackBotheration";
        public static final String MENU_CONNECT_WITH_GURU = "Menu connectWithGurudev";
        public static final String MENU_NEED_HELP = "Menu needHelp";
        public static final String MENU_SHARE_APP = "Menu shareApp";
        public static final String MENU_DOWNLOADS = "Menu downloads";
        public static final String MENU_SUBSCRIBE_PLANS = "Menu subscriptionPlans";
        public static final String MENU_WALLPAPERS = "Menu wallpapers";
        public static final String MENU_GIFT_SUBSCRIPTION = "Menu giftSubscription";
        public static final String MENU_REDEEM_SUBSCRIPTION = "Menu redeemSubscription";
        public static final String MENU_LOGOUT = "Menu logout";
        public static final String MENU_FREEVIDEOS = "Menu freeVideos";
        public static final String MENU_DELETE_ACCOUNT = "Menu deleteAccount";
        public static final String MENU_HOME = "Menu home";
        public static final String MENU_FLYER = "Menu flyer";
        public static final String MENU_PROGRAM_CENTER = "Menu programCenters";
        public static final String MENU_TALKS = "Menu talks";
        public static final  String MENU_CHANTS = "Menu chants";
        public static final  String MENU_EBOOKS = "Menu ebooks";
        public static final  String MENU_FAVOURITES = "Menu favourites";
        public static final  String MENU_MUSIC = "Menu music";
        public static final  String MENU_RADIO = "Menu radio";
        public static final  String MENU_VIDEOS = "Menu videos";
        public static final  String MENU_WEBCAST = "Menu webcast";
        public static final  String MENU_MEDITATE = "Menu meditate";
        public static final  String MENU_YOGA = "Menu yoga";

        public static final String MENU_CLOSED = "Menu exit";
        public static final String FAB = "Fab opened";
        public static final String FAB_CHANTS = "Fab chants";
        public static final String FAB_TALKS = "Fab talks";
        public static final String FAB_EBOOKS = "Fab ebooks";
        public static final String FAB_MUSIC = "Fab music";
        public static final String FAB_RADIO = "Fab radio";
        public static final String FAB_VIDEOS = "Fab videos";
        public static final String FAB_WEBCAST = "Fab webcast";
        public static final String FAB_MEDITATE = "Fab meditate";
        public static final String FAB_YOGA = "Fab yoga";
        public static final String FAB_CLOSED = "Fab exit";

        //Audio Player Media Events
        public static final String MEDIA_MAXIMIZE = "Maximize";
        public static final String MEDIA_MINIMIZE = "Minimize";
        public static final String MEDIA_BACK_MINIMIZE = "BackMinimize";
        public static final String MEDIA_DRAG_DOWN = "DragDownMinimize";
        public static final String MEDIA_BACK_CLOSE = "BackBtnClose";
        public static final String MEDIA_ARROW_MINIMIZE = "ArrowMinimize";
        public static final String MEDIA_CLOSE = "Close";
        public static final String MEDIA_PLAY = "Play";
        public static final String MEDIA_PAUSE = "Pause";
        public static final String MEDIA_BTN_FULL_SCREEN = "BtnFullScreen";

        public static final String ADD_TO_PLAYLIST = "AddToPlaylist";
        public static final String CREATE_PLAYLIST = "CreatePlaylist";

        /**
         * The four plan labels are distinct values, so a single string tells which plan state was
         * logged.
         */
        public static final String PAID_PLAN = "PaidPlan";
        public static final String FREE_PLAN = "FreePlan";
        public static final String PLAN_EXPIRED = "PlanExpired";
        public static final String  NO_PLAN = "NoPlan";

        /**
         * SEARCH_VIDEO holds the same text as the outer VIDEO, and SEARCH_AUDIO the same as
         * SHARE_AUDIO_TYPE. Equal strings compare equal, whichever field produced them.
         */
        public static final String SEARCH_VIDEO = "Video";
        public static final String SEARCH_EBOOK = "Ebook";
        public static final String SEARCH_AUDIO = "Audio";

        public static final String EMAIL = "email";
        /**
         * Same values as the outer FACEBOOK and GOOGLE, but separate fields. Inside this class the
         * simple names refer to these.
         */
        public static final String FACEBOOK = "facebook";
        public static final String GOOGLE = "google";
        /**
         * The outer LOGOUT is a confirmation question, and this one is the label "Logged out".
         * Code inside this class that means the question must write AppConstants.LOGOUT.
         */
        public static final String LOGOUT = "Logged out";
    }

    /**
     * The ints are compile-time constants, so they can be case labels. CHANT, THINK, MEDITATE and
     * LISTEN are all 1, and WATCH and YOGA are both 2. One switch cannot list two equal ones as
     * separate cases, because javac rejects duplicate labels, and a position value alone cannot
     * show which of them was meant. ALL differs from the outer ALL, which is the string "all".
     */
    public class TabPositions{
        public static final int ALL = 0;
        public static final int CHANT = 1;
        public static final int THINK = 1;
        public static final int WATCH = 2;
        public static final int MEDITATE = 1;
        public static final int YOGA = 2;
        public static final int LISTEN = 1;

        /**
         * READ is 7, while every other position here lies between 0 and 2.
         */
        public static final int READ = 7;
    }
    /**
     * An Integer, not an int, so it is not a constant expression. It cannot be a case label or an
     * annotation value, and it is unboxed wherever an int is needed. The value 50 lies in the
     * range Integer.valueOf caches, so autoboxing 50 elsewhere yields the same instance, but
     * compare values with equals() or after unboxing.
     */
    public static final Integer RESULTS_LIMIT = 50;
}
