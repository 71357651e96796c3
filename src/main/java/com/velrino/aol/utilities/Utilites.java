/*
 * Shared static helpers used across the app's screens, with no instance state. The helpers build
 * fragment transactions, spinner and language lists, toasts, snackbars and purchase dialogs, and
 * they parse and format dates, durations and byte sizes. Sharing runs in steps: shareShortLink
 * turns a long dynamic link into a short one, and on success hands it to ShareDetailsLink.
 * ShareDetailsLink downloads the thumbnail in the background and then builds the share chooser on
 * the main thread. Logout clears the shared preferences store but first copies out the email and
 * language entries, then writes them back before opening the login screen.
 */
package com.velrino.aol.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.view.AllContentRewardsActivity;
import com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity;
import com.velrino.aol.connect_gurudev.model.LangModel;
import com.velrino.aol.core.PlanScreenRedirection;
import com.velrino.aol.download.view.DownloadActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.activity.SubscriptionPlanActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Utilites {

    /**
     * Log tag passed to Tracer by the methods below that catch and log exceptions.
     */
    private static final String TAG = "Utilites";
    /**
     * Tag strings and content-type labels. The share helpers below do not use these; they switch
     * on their own capitalised literals "Audio", "Video" and "Book".
     */
    public static final String CHANT_FRAGMENT = "chant";
    public static final String WATCH_FRAGMENT = "watch";
    public static final String READ_FRAGMENT = "read";
    public static final String LISTEN_FRAGMENT = "listen";
    public static final String SADHANA_FRAGMENT = "sadhana";
    public static final String YOGA_FRAGMENT = "yoga";
    public static final String MEDITATE_FRAGMENT = "meditate";
    public static final String BOOK_TYPE = "book";
    public static final String AUDIO_TYPE = "audio";
    public static final String VIDEO_TYPE = "video";
    public static final String DEEP_LINK = "deepLink";
    /*Userdata param*/
    public static final String U_ID = "u_id";
    public static final String MOBILE = "phone_no";
    public static final String AUTH_TOKEN = "Authorization";
    public static final String TOKEN = "token";
    public static final String EMAIL_ID = "email_id";
    /**
     * Unlike the neighbouring key constants, this and SUPPORT_PHONE_NO hold literal phone numbers
     * rather than map keys.
     */
    public static final String PHONE_NO = "+915550100001";
    public static final String SUPPORT_PHONE_NO = "+915550100002";
    public static final String GENDER = "gender";
    public static final String DOB = "dob";
    public static final String OTP = "otp";

    public static final String ITEM_ID = "itemId";
    public static final String TYPE = "type";
    public static final String ITEM_TITLE = "itemTitle";
    public static final String COUNTRY = "Country_name";
    public static final String COUNTRY_CODE = "country_code";

    public static final String FirstTimeUserIsConnected = "first_time_user_is_connected";
    public static final String DEVICE_DELETED = "device_deleted";
    public static final String ENTERED_OTP = "enteredOtp";
    public static final String LANGUAGE_PREFERENCE = "language_preference";
    public static final String SEARCH_LANGUAGE_PREFERENCE = "language_preference";
    public static final String COUNTRY_POSTION = "countryPosition";
    public static final String STATE = "state_name";
    public static final String STATE_POSTION = "statePosition";
    public static final String CITY = "city_name";
    public static final String CITY_ID = "city_id";
    public static final String CITY_POSTION = "cityPosition";
    public static final String DASH_BOARD_FRAGMENT = "dashboard";
    public static final String AGE_POSTION = "agePosition";
    public static final String GENDER_POSTION = "genderPositin";
    public static final String LASTNAME = "lastname";
    public static final String FIRSTNAME = "firstname";
    public static final String DISTRICT = "district";
    public static final String PINCODE = "pincode";
    public static final String LANDMARK = "landmark";
    public static final String IS_FIRST_TIME_USER = "first_time_login_in_app";
    public static final String LOGIN_USER_ID = "login_user_id";
    public static final String IS_NEW_USER = "is_new_user";
    public static final String IS_EMAIL_VERIFIED = "is_email_verified";
    public static final String IS_PLAN_ACTIVE = "is_plan_active";
    public static final String REFERRAL_CODE = "referral_code";
    public static final String PROFILE_PIC = "profile_pic";
    /**
     * Not final, so any caller can reassign this and TRACK_TITLE at runtime; every later reader
     * sees the last value written, process-wide.
     */
    public static  String TRACK_URL="Default Audio Track Url";
    public static String TRACK_TITLE="Shiv Om (Default)";

    /**
     * Constant names double as display text. addLang calls String.valueOf on them, so renaming a
     * constant changes what users see.
     */
    public enum SelectLanguage {
        हिंदी,
        English,
        Espanol,
        Français,
        中文,
        русский,
        日本
    }

    /**
     * Constant names are the language codes stored in LangModel by addLang; String.valueOf of each
     * constant gives its code unchanged.
     */
    public enum LANG {
        en,
        hi,
        fr,
        sp,
        chn,
        rus,
        ja
    }

    /**
     * Constant names serve as language labels through String.valueOf, the same way as the two
     * enums above.
     */
    public enum LanguageNameForEpub {
        English,
        Spanish,
        French,
        Bulgarian,
        Hindi,
        Malayalam,
        Bengali,
        Tamil,
        Kannada,
        Assamese,
        Telugu,
        Marathi,
        Gujarati,
        Punjabi,
        Gurumukhi,
        Odiya,
        Chinese,
        Japanese
    }

    /**
     * Private and read only by getGenderList, so its constant names are the exact gender strings
     * offered after the prompt entry.
     */
    private enum GenderData {
        male,
        female,
        other
    }

    /**
     * Replaces whatever fragment sits in viewId with a slide-in/slide-out animation. The
     * transaction is not added to the back stack, so Back does not restore the previous fragment.
     * commit() runs asynchronously and throws IllegalStateException if called after the activity
     * has saved its state.
     */
    public static void switchFragment(int viewId, Fragment switchFrag, FragmentActivity activity, String fragMentTag) {

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(viewId, switchFrag);
        transaction.commit();
    }

    /**
     * Returns a new list on every call, with a prompt string at index 0 and six ranges after it.
     * Position 0 therefore means that no real range was chosen.
     */
    public static List<String> getAgeRanges() {
        List<String> genderType = new ArrayList<>();
        genderType.add("Select age range");
        genderType.add("below 15 years");
        genderType.add("15 years - 25 years");
        genderType.add("25 years - 35 years");
        genderType.add("35 years - 45 years");
        genderType.add("45 years - 55 years");
        genderType.add("55 years and above");
        return genderType;
    }

    /**
     * Index 0 is a prompt, and indexes 1 to 3 are the lowercase GenderData names in declaration
     * order: male, female, other.
     */
    public static List<String> getGenderList() {
        List<String> ageRangeArray = new ArrayList<>();
        ageRangeArray.add("Select Gender");
        ageRangeArray.add(String.valueOf(GenderData.male));
        ageRangeArray.add(String.valueOf(GenderData.female));
        ageRangeArray.add(String.valueOf(GenderData.other));
        return ageRangeArray;
    }

    /**
     * Builds a fresh list of seven LangModel entries on each call. Each entry joins a
     * SelectLanguage display name with its LANG code, a language number and a position string, all
     * stored as strings. The language numbers are not contiguous (1, 2, 12, 13, 14, 19, 26), so
     * code must look them up by entry rather than infer them from list index.
     */
    public static List<LangModel> addLang() {
        List<LangModel> preferenceLang = new ArrayList<>();
        LangModel model = new LangModel();
        model.setLang(String.valueOf(SelectLanguage.English));
        model.setLangCode(String.valueOf(LANG.en));
        model.setLanguageNumber("1");
        model.setLangPostion("0");
        preferenceLang.add(model);

        LangModel model1 = new LangModel();
        model1.setLang(String.valueOf(SelectLanguage.हिंदी));
        model1.setLangCode(String.valueOf(LANG.hi));
        model1.setLanguageNumber("2");
        model1.setLangPostion("2");
        preferenceLang.add(model1);

        LangModel langModel = new LangModel();
        langModel.setLang(String.valueOf(SelectLanguage.Espanol));
        langModel.setLangCode(String.valueOf(LANG.sp));
        langModel.setLanguageNumber("12");
        langModel.setLangPostion("3");
        preferenceLang.add(langModel);

        LangModel langModel1 = new LangModel();
        langModel1.setLang(String.valueOf(SelectLanguage.Français));
        langModel1.setLangCode(String.valueOf(LANG.fr));
        langModel1.setLanguageNumber("13");
        langModel1.setLangPostion("3");
        preferenceLang.add(langModel1);

        LangModel langModel2 = new LangModel();
        langModel2.setLang(String.valueOf(SelectLanguage.中文));
        langModel2.setLangCode(String.valueOf(LANG.chn));
        langModel2.setLanguageNumber("14");
        langModel2.setLangPostion("4");
        preferenceLang.add(langModel2);

        LangModel langModel3 = new LangModel();
        langModel3.setLang(String.valueOf(SelectLanguage.русский));
        langModel3.setLangCode(String.valueOf(LANG.rus));
        langModel3.setLanguageNumber("19");
        langModel3.setLangPostion("5");
        preferenceLang.add(langModel3);

        LangModel langModel4 = new LangModel();
        langModel4.setLang(String.valueOf(SelectLanguage.日本));
        langModel4.setLangCode(String.valueOf(LANG.ja));
        langModel4.setLanguageNumber("26");
        langModel4.setLangPostion("6");
        preferenceLang.add(langModel4);
        return preferenceLang;
    }

    /**
     * Shows a long toast. Any exception from creating or showing it, for example a call from a
     * thread with no Looper, is printed and swallowed, so the caller never sees a failure.
     */
    public static void showMessageInApp(Context mContext, String msg) {
        Toast toast = null;
        try {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application context kept by AOLApplication, so
     * no caller context is needed.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(AOLApplication.getsAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Turns an ISO-style "yyyy-MM-dd" string into "dd MMM yyyy", for example day, three-letter
     * month, four-digit year. The formatter uses the device's default locale, so month
     * abbreviations follow the system language. If parsing fails, the exception is printed and an
     * empty string is returned.
     */
    public static String getDateFormatForBOB(String _date) {
        String dateValue = "";
        try {
            SimpleDateFormat formatD = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatD.parse(_date);
            SimpleDateFormat spf = new SimpleDateFormat("dd MMM yyyy");
            dateValue = spf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue;
    }

    /**
     * mContext must be an Activity, because it is cast to find the anchor view by id; any other
     * context throws ClassCastException. When state is false, the snackbar offers a "Downloads"
     * action that opens DownloadActivity. When state is true, it shows a coloured "connected"
     * message with no action.
     */
    public static void NoInternetConnection(Context mContext, int id, boolean state) {
        if (!state) {
            // findViewById(id) must find a view in the current layout; Snackbar.make needs a
            // non-null anchor and walks up from it to a suitable parent.
            Snackbar snackbar = Snackbar.make(((Activity) mContext).findViewById(id), "No Internet Connection.", Snackbar.LENGTH_LONG);
            snackbar.setAction("Downloads", view -> {
                // action button click
                Intent i = new Intent(mContext, DownloadActivity.class);
                mContext.startActivity(i);
            });
            snackbar.show();
        } else {
            // Html.fromHtml turns the font tag into coloured spans, so the snackbar text shows in
            // that colour without a custom view.
            Snackbar.make(((Activity) mContext).findViewById(id),
                    Html.fromHtml("<font color=\"#03b5aa\">Connected to Internet</font>"),
                    Snackbar.LENGTH_LONG).show();

        }
    }

    /**
     * Starts an AsyncTask that downloads audio_thumbnail off the main thread, then builds the
     * share message with the fixed store link. The task only starts the share when aml_type is
     * exactly "Audio", "Video" or "Book" (case-sensitive); any other value downloads the image and
     * then does nothing.
     */
    public static void ShareDetails(String audio_thumbnail, String audio_title, String aml_type, final Activity activity) {
        class BitMapConverter extends AsyncTask<String, Void, Bitmap> {
            String message = null;
            Bitmap myBitmap = null;

            /**
             * urls[0] is the thumbnail address. A malformed URL raises MalformedURLException,
             * which is an IOException, so it falls into the same catch and the method returns a
             * null bitmap.
             */
            protected Bitmap doInBackground(String... urls) {
                try {
                    URL url = new URL(urls[0]);
                    // Wrapping with FirebasePerfUrlConnection only adds performance tracing; the
                    // wrapped connection is then cast to HttpURLConnection, so the address must
                    // use http or https.
                    URLConnection conn = FirebasePerfUrlConnection.instrument(url.openConnection());
                    HttpURLConnection connection = (HttpURLConnection) conn;
                    try {
                        connection.setDoInput(true);
                        connection.connect();
                        // try-with-resources closes the stream before disconnect() runs in the
                        // finally block, and both run even if decoding throws.
                        try (InputStream input = connection.getInputStream()) {
                            myBitmap = BitmapFactory.decodeStream(input);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    return myBitmap;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Returns whatever myBitmap holds, which is null if the failure came before
                    // decoding. The share step still runs with that value.
                    return myBitmap;
                }
            }

            @Override
            protected void onPostExecute(Bitmap s) {
                super.onPostExecute(s);
                switch (aml_type) {
                    case "Audio":
                        message = "listening";
                        Utilites.messageShareOnSocialMedia(activity, s, audio_title, message);
                        break;
                    case "Video":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        message = "watching";
                        Utilites.messageShareOnSocialMedia(activity, s, audio_title, message);
                        break;
                    case "Book":
                        message = "reading";
                        Utilites.messageShareOnSocialMedia(activity, s, audio_title, message);
                        break;
                }
            }
        }
        new BitMapConverter().execute(audio_thumbnail);
    }

    /**
     * Same download-then-share flow as ShareDetails, except that the message ends with the
     * supplied deeplink instead of the fixed store link. The final step goes through
     * messageShareOnSocialMediaLink. shareShortLink calls this once a short link is ready.
     */
    public static void ShareDetailsLink(String audio_thumbnail, String audio_title, String aml_type, final Activity activity, String deeplink) {
        class BitMapConverter extends AsyncTask<String, Void, Bitmap> {
            String message = null;
            Bitmap myBitmap = null;

            protected Bitmap doInBackground(String... urls) {
                try {
                    URL url = new URL(urls[0]);
                    URLConnection conn = FirebasePerfUrlConnection.instrument(url.openConnection());
                    HttpURLConnection connection = (HttpURLConnection) conn;
                    try {
                        connection.setDoInput(true);
                        connection.connect();
                        try (InputStream input = connection.getInputStream()) {
                            myBitmap = BitmapFactory.decodeStream(input);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    return myBitmap;
                } catch (IOException e) {
                    e.printStackTrace();
                    return myBitmap;
                }
            }

            @Override
            protected void onPostExecute(Bitmap s) {
                super.onPostExecute(s);
                // As in ShareDetails, only the three exact labels "Audio", "Video" and "Book"
                // start a share; other values do nothing.
                switch (aml_type) {
                    case "Audio":
                        message = "listening";
                        Utilites.messageShareOnSocialMediaLink(activity, s, audio_title, message, deeplink);
                        break;
                    case "Video":
                        message = "watching";
                        Utilites.messageShareOnSocialMediaLink(activity, s, audio_title, message, deeplink);
                        break;
                    case "Book":
                        message = "reading";
                        Utilites.messageShareOnSocialMediaLink(activity, s, audio_title, message, deeplink);
                        break;
                }
            }
        }
        new BitMapConverter().execute(audio_thumbnail);
    }

    /**
     * Builds one ACTION_SEND intent that carries both the thumbnail image and a text line made
     * from msgType and audio_title, then shows a chooser titled with the item name. Any exception
     * along the way is logged through Tracer and shown to the user as a generic toast instead of
     * crashing.
     */
    private static void messageShareOnSocialMedia(final Activity activity, Bitmap bitmap, String audio_title, String msgType) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Intent intent = new Intent(Intent.ACTION_SEND);//  or use Intent.ACTION_SEND_MULTIPLE
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the chooser's target open as its own entry in the
            // recents list rather than inside this task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            String textToShare = "\nHey! I am " + msgType + " " + audio_title + " on the Art of Living app.\nGet the app here\nhttps://content.media-app.example/apps";
            // On API 29 and later, FileMyUtils.getImageUri supplies the image URI. Earlier
            // versions insert the bitmap into the shared MediaStore images collection and parse
            // the returned string. Each share on those versions therefore adds a new gallery image
            // titled "title".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri path = FileMyUtils.getImageUri(activity, bitmap);
                intent.putExtra(Intent.EXTRA_STREAM, path);
                intent.setType("image/png");
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "title", null)));
                intent.setType("text/plain");
            }
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the image URI for as long
            // as it handles this intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, textToShare);
            activity.startActivity(Intent.createChooser(intent, "Share " + audio_title));
        } catch (Exception e) {
            Tracer.debug(TAG, e.getMessage());
            showMessageInApp(activity, "Something went wrong.");
        }
    }

    /**
     * Link variant of messageShareOnSocialMedia. It shares the same text layout, ending with the
     * deeplink, along with the thumbnail, and uses the same catch-and-toast failure path.
     */
    private static void messageShareOnSocialMediaLink(final Activity activity, Bitmap bitmap, String audio_title, String msgType, String deeplink) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Intent intent = new Intent(Intent.ACTION_SEND);//  or use Intent.ACTION_SEND_MULTIPLE
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            String textToShare = "\nHey! I am " + msgType + " " + audio_title + " on the Art of Living app.\nGet the app here\n"+ deeplink;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri path = FileMyUtils.getImageUri(activity, bitmap);
                // Intent.setType clears any data already set, so the setType call two lines down
                // leaves this intent with no data URI. The image therefore reaches the target only
                // through EXTRA_STREAM.
                intent.setDataAndType(path, "image/*");
                intent.putExtra(Intent.EXTRA_STREAM, path);
                intent.setType("image/*");
            } else {
                Uri bmpLink = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "title", null));
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_STREAM, bmpLink);
                intent.setDataAndType(bmpLink, "image/*");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, textToShare);
            activity.startActivity(Intent.createChooser(intent, "Share " + audio_title));
        } catch (Exception e) {
            Tracer.debug(TAG, e.getMessage());
            showMessageInApp(activity, "Something went wrong.");
        }
    }

    //////////////////////To convert bytes to different formats /////////
    public static String bytesIntoHumanReadable(long bytes) {
        long kilobyte = 1024;
        long megabyte = kilobyte * 1024;
        long gigabyte = megabyte * 1024;
        long terabyte = gigabyte * 1024;
        long mb = 1024 * 1024;
        long kb = 1024;
        String textsize = null;

        if ((bytes >= 0) && (bytes < kilobyte)) {
            textsize = bytes + " B";

        } else if ((bytes >= kilobyte) && (bytes < megabyte)) {
            textsize = (bytes / kb) + " KB";

        } else if ((bytes >= megabyte) && (bytes < gigabyte)) {
            textsize = (bytes / mb) + " MB";

        } else if ((bytes >= gigabyte) && (bytes < terabyte)) {
            // 1024 * mb is one gigabyte and 1024 * 1024 * mb is one terabyte, so these divisors
            // match the range bounds above.
            textsize = (bytes / (1024 * mb)) + " GB";

        } else if (bytes >= terabyte) {
            textsize = (bytes / (1024 * 1024 * mb)) + " TB";

        } else {
            textsize = bytes + " Bytes";
        }

        return textsize;
    }

    /**
     * Uses the window token of the content root, so the soft keyboard closes whichever view in the
     * window has focus. It does nothing only if the activity has no content view yet.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    ///////////To check internet availibility ///////////////
    public static boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) AOLApplication.getsAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Tracer.debug(TAG, e.getMessage());
        }
        return connected;
    }

    /**
     * Logs the user out while keeping the saved email and language choice. The four preferences
     * are read before clearAllData and written back after it, so reversing that order would lose
     * them. It then starts the login screen as the only activity in a new task.
     */
    public static void callLogoutFromApp(Context mContext) {
        Tracer.debug(TAG, "yes Logout called");
        AudioManager am;
        am = (AudioManager) AOLApplication.getsAppContext().getSystemService(Context.AUDIO_SERVICE);
        String userEmail = SharedPrefsHelper.getInstance().get(Utilites.EMAIL_ID, "");
        String langCode = SharedPrefsHelper.getInstance().get("language_code", "");
        int langPosition = SharedPrefsHelper.getInstance().get("select_lang_position", 0);
        String langModelLang = SharedPrefsHelper.getInstance().get("language_selected","");
        // Requesting AUDIOFOCUS_GAIN with no listener makes any app that holds focus receive a
        // focus loss, which is how players that follow focus rules stop playback on logout. The
        // result is only logged.
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_GAIN) {
            Tracer.debug(TAG, "here answer->" + result);
        }
        // Clears every stored preference, including the auth token and user id. Only the four
        // values read above survive.
        SharedPrefsHelper.getInstance().clearAllData();
        SharedPrefsHelper.getInstance().save(Utilites.EMAIL_ID, userEmail);
        SharedPrefsHelper.getInstance().save("language_code", langCode);
        SharedPrefsHelper.getInstance().save("select_lang_position", langPosition);
        SharedPrefsHelper.getInstance().save("language_selected", langModelLang);

        Intent intent = new Intent(mContext, LoginAndSignupActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task before the login activity
        // starts, so Back cannot return to screens that belonged to the logged-out user.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Checks only the Wi-Fi network entry returned by getNetworkInfo(TYPE_WIFI); mobile data or
     * other transports being connected does not count.
     */
    public static boolean isConnectedWithWifi() {
        ConnectivityManager cm =
                (ConnectivityManager) AOLApplication.getsAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and keeps only the full month name and two-digit day. The time
     * part is dropped, and unparseable input gives "Invalid date".
     */
    public static String getWebCastDateConverstion(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String outputDateStr = "";
        try {
            Date date1 = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd");
            outputDateStr = outputFormat.format(date1);
        } catch (ParseException e) {
            Tracer.warning(TAG, e.getMessage());
            outputDateStr = "Invalid date";
        }

        return outputDateStr;
    }

    /**
     * Keeps only the 12-hour clock time with an AM/PM marker from the same input format. On a
     * parse failure it returns "0.00" and logs a warning.
     */
    public static String getWebcastTimeConversion(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String outputDateStr = "0.00";
        try {
            Date date1 = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");
            outputDateStr = outputFormat.format(date1);
        } catch (ParseException e) {
            Tracer.warning(TAG, e.getMessage());
        }
        return outputDateStr;
    }

    /**
     * The pattern quotes 'T' and 'Z', so both are matched as literal characters and the timestamp
     * is parsed in the device's default time zone. The output is the day without padding, the
     * short month and the year. A parse failure returns "0.00".
     */
    public static String getTimeConversionforGift(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String outputDateStr = "0.00";
        try {
            Date date1 = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("d MMM yyyy");
            outputDateStr = outputFormat.format(date1);
        } catch (ParseException e) {
            Tracer.warning(TAG, e.getMessage());
        }
        return outputDateStr;
    }

    /**
     * Prevents double clicks by making the view unclickable for one second.
     *
     * @param view the view to disable and re-enable after the delay
     */
    static public void avoidDoubleClicks(final View view) {
        // A call made while the view is already unclickable returns at once, so repeated taps
        // within the second do not queue extra re-enable runnables. It also leaves alone a view
        // that was made unclickable elsewhere.
        if (!view.isClickable()) {
            return;
        }
        view.setClickable(false);
        // postDelayed runs on the view's UI thread one second later and makes the view clickable
        // again, whatever state other code has set in the meantime.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 1000L);
    }

    /**
     * Inflates the upgrade layout with no parent, because the dialog supplies the window. The
     * dialog is created before the listeners are set, so both lambdas can dismiss it. The upgrade
     * action records screeName through PlanScreenRedirection before starting
     * SubscriptionPlanActivity, so the plan screen can read where the user came from.
     */
    public static void showPremiumDailog(final Context mContext, String screeName) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.subscription_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(subView);

        TextView later = subView.findViewById(R.id.custom_dialog_later);
        TextView upgrade = subView.findViewById(R.id.custom_dialog_upgrade);
        final AlertDialog alertDialog = builder.create();

        upgrade.setOnClickListener(view -> {
            PlanScreenRedirection.setScreenName(screeName);
            Intent intent = new Intent(mContext, SubscriptionPlanActivity.class);
            mContext.startActivity(intent);
            alertDialog.dismiss();
        });

        later.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Same flow as showPremiumDailog but with the currency layout. It fills in the caller's
     * message and relabels the confirm button as "Buy now". Confirming records the screen name and
     * opens the subscription plan screen.
     */
    public static void showPurchaseDailog(final Context mContext, String message,String screeName) {
        Log.d("ROUTER", "Got here from "+mContext.toString()+" with "+message+" Screen name"+screeName);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(subView);

        TextView no = subView.findViewById(R.id.custom_dialog_no);
        TextView ok = subView.findViewById(R.id.custom_dialog_yes);
        TextView subscription_msg = subView.findViewById(R.id.custom_dialog_txt_message);
        subscription_msg.setText(message);
        ok.setText("Buy now");
        final AlertDialog final_alertDialog = builder.create();

        ok.setOnClickListener(view -> {
            PlanScreenRedirection.setScreenName(screeName);
            Intent intent = new Intent(mContext, SubscriptionPlanActivity.class);
            mContext.startActivity(intent);
            final_alertDialog.dismiss();
        });

        no.setOnClickListener(view -> {
            final_alertDialog.dismiss();
        });

        final_alertDialog.show();
    }
    public static void showPurchaseShopifyDailog(final Context mContext,String Shopifylink ,String message,String screeName) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(subView);

        TextView no = subView.findViewById(R.id.custom_dialog_no);
        TextView ok = subView.findViewById(R.id.custom_dialog_yes);
        TextView subscription_msg = subView.findViewById(R.id.custom_dialog_txt_message);
        subscription_msg.setText(message);
        ok.setText("Buy now");
        final AlertDialog final_alertDialog = builder.create();

        ok.setOnClickListener(view -> {
            String url = Shopifylink;
            if (!url.startsWith("http"))
                url = "https://" + url;
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The browser is started from the application context, which has no task of its own,
            // so FLAG_ACTIVITY_NEW_TASK is required there.
            launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.getApplicationContext().startActivity(launchBrowser);
            final_alertDialog.dismiss();
        });

        no.setOnClickListener(view -> {
            final_alertDialog.dismiss();
        });

        final_alertDialog.show();
    }
    /**
     * Shows the caller's message and, unlike the two purchase dialogs, keeps the confirm button's
     * label from the layout. Confirming opens AllContentRewardsActivity.
     */
    public static void showPurchaseRewardsDailog(final Context mContext,String message) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.currency_upgrade_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(subView);

        TextView no = subView.findViewById(R.id.custom_dialog_no);
        TextView ok = subView.findViewById(R.id.custom_dialog_yes);
        TextView subscription_msg = subView.findViewById(R.id.custom_dialog_txt_message);
        subscription_msg.setText(message);
        final AlertDialog final_alertDialog = builder.create();

        ok.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AllContentRewardsActivity.class);
            mContext.startActivity(intent);
            final_alertDialog.dismiss();
        });

        no.setOnClickListener(view -> {
            final_alertDialog.dismiss();
        });

        final_alertDialog.show();
    }

    /**
     * Converts "H:M:S" into milliseconds. For example, "1:02:03" gives 1*3600000 + 2*60000 +
     * 3*1000 = 3723000. Null or empty input gives 0.
     */
    public static long getTimeDuration(String strLong) {
        long lnValueTime = 0;
        long lnHourToMillis = 0;
        long lnMinToMillis = 0;
        long lnSecToMillis = 0;
        int val = 0;


        if (TextUtils.isEmpty(strLong))
            return 0;

        String[] arrTime = strLong.split(":");
        // With fewer than three colon parts, the whole string is taken as milliseconds only if it
        // is all digits. "90000" returns 90000, while "5:30" returns 0. Parts after the third are
        // ignored, and a part that is not a number throws NumberFormatException from parseInt
        // below.
        if (arrTime.length < 3) {
            if (TextUtils.isDigitsOnly(strLong)) {
                lnValueTime = Long.parseLong(strLong);
            }
            return lnValueTime;
        }

        val = Integer.parseInt(arrTime[0]);
        lnHourToMillis = 60 * 60 * 1000;
        lnHourToMillis *= val;
        lnValueTime = lnHourToMillis;

        val = Integer.parseInt(arrTime[1]);
        lnMinToMillis = 60 * 1000;
        lnMinToMillis *= val;
        lnValueTime += lnMinToMillis;

        val = Integer.parseInt(arrTime[2]);
        lnSecToMillis = 1000;
        lnSecToMillis *= val;
        lnValueTime += lnSecToMillis;

        return lnValueTime;
    }

    /**
     * Builds a long dynamic link locally, without a network call. The deep link carries the id and
     * the encoded title, and the social preview text reuses the title. The type argument is not
     * read; the query always says "media".
     */
    public static String buildDynamicLink(String id,String title,String type) {

        Uri dynamicLinkUri = null;
        // id is concatenated into the query without encoding, so callers must pass one that is
        // already valid in a URL query. The title is encoded.
        Uri deep_link=Uri.parse("https://www.media-app.example/audio?id="+id+"&&title="+Uri.encode(title)+"&&type="+"media");
            DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setDomainUriPrefix("https://content.media-app.example")
                    .setLink(deep_link)
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("com.bratemex.aol.artofliving").build())
                    .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App")
                            .setDescription("Hey! I am listening "+title+" on the Art of living app.")
                            .build())
                    .setGoogleAnalyticsParameters(
                            new DynamicLink.GoogleAnalyticsParameters.Builder()
                                    .setSource("AndroidApp")
                                    .build())
                    .buildDynamicLink();

            dynamicLinkUri = dynamicLink.getUri();

        String url = dynamicLinkUri.toString();
        return url;
    }

    /**
     * Asks Firebase Dynamic Links to shorten longlink, then shares the result through
     * ShareDetailsLink with the "Audio" label and the given thumbnail and title. Both listeners
     * are bound to the activity, so Play services drops them when that activity stops, and a
     * result that arrives later is not shared.
     */
    public static String shareShortLink(String audio_thumbnail, String audio_title, String longlink,Activity activity) {

        Uri longLink = Uri.parse(longlink);
        // Returns the string form of the pending task; the short link is shared once the task completes
        return String.valueOf(FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(longLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // A failed task reaches both this else branch, which shows the retry
                        // toast, and the failure listener below, which logs the exception.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            Log.d("BaseAudioAdapter", "Short Link details: " + shortLink.toString());
                            // Logs a share analytics event whose media id is read from the
                            // "audio_id" preference rather than from the arguments, so that
                            // preference must already hold the id of the item being shared.
                            AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(FirebaseAnalytics.getInstance(activity), activity.getString(R.string.share_new), (String) SharedPrefsHelper.getInstance().get("audio_id"), "Audio");
                            String shareLink=shortLink.toString();
                            ShareDetailsLink(audio_thumbnail, audio_title, "Audio", activity,shareLink);
                        } else {
                            // Error
                            Log.d("BaseAudioAdapter", "Short Link details: "+"task resulted in error");
                            showMessageInApp(activity, "Unable to share. Please try again.");
                        }
                    }
                }).addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                e.printStackTrace();
                Log.e("BaseAudioAdapter", "error", e);
            }
        }));
    }

    /**
     * Playlist variant of buildDynamicLink. The id is an int, so it needs no encoding, and the
     * deep link points to the playlist path with the type "playlist". The type argument is again
     * not read.
     */
    public static String buildDynamicLinkPlaylist(int id,String title,String type) {

        Uri dynamicLinkUri = null;
        Uri deep_link=Uri.parse("https://www.media-app.example/audio_playlist?id="+id+"&&title="+Uri.encode(title)+"&&type="+"playlist");
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.media-app.example")
                .setLink(deep_link)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.bratemex.aol.artofliving").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App")
                        .setDescription("Hey! I am listening "+title+" on the Art of living app.")
                        .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink();

        dynamicLinkUri = dynamicLink.getUri();

        String url = dynamicLinkUri.toString();
        return url;
    }

    /**
     * Formats milliseconds as HH:MM:SS after truncating to whole seconds. For example, 3723000
     * gives 3723 s = 1 h, 2 min, 3 s, which prints " 01:02:03" with a leading space. Anything
     * under one second, zero or negative, gives "00:00:00". Each field is padded to two digits
     * only, so 100 hours or more prints three hour digits.
     */
    public static String fromLongToString(long lngTime) {
        long lngH0urs, lngMinutes, lngSeconds;
        String strSign = (lngTime >= 0) ? " " : "-";
        long lngAbsTime = lngTime / 1000;
        String strTime = "";
        if (lngAbsTime > 0) {
            lngH0urs = lngAbsTime / 3600;
            lngAbsTime = lngAbsTime % 3600;
            lngMinutes = lngAbsTime / 60;
            lngAbsTime = lngAbsTime % 60;
            lngSeconds = lngAbsTime;
            strTime = strSign + ((lngH0urs < 10) ? "0" : "") + lngH0urs + ":" + ((lngMinutes < 10) ? "0" : "") + lngMinutes + ":" + ((lngSeconds < 10) ? "0" : "") + lngSeconds;
        } else {
            strTime = "00:00:00";
        }

        return strTime;
    }
    /**
     * Same arithmetic and output as fromLongToString: positive whole seconds become " HH:MM:SS"
     * with a leading space, and anything else becomes "00:00:00".
     */
    public static String longToStringDuration(long DurationTime) {

        long lngH0urs, lngMinutes, lngSeconds;
        String strSign = (DurationTime >= 0) ? " " : "-";
        long lngAbsTime = DurationTime / 1000;
        String strDuartion = "";

        if (lngAbsTime > 0) {
            lngH0urs = lngAbsTime / 3600;
            lngAbsTime = lngAbsTime % 3600;
            lngMinutes = lngAbsTime / 60;
            lngAbsTime = lngAbsTime % 60;
            lngSeconds = lngAbsTime;
            strDuartion = strSign + ((lngH0urs < 10) ? "0" : "") + lngH0urs + ":" + ((lngMinutes < 10) ? "0" : "") + lngMinutes + ":" + ((lngSeconds < 10) ? "0" : "") + lngSeconds;
        } else {
            strDuartion = "00:00:00";
        }
        return strDuartion;
    }

    /**
     * Reorders "yyyy-MM-dd" into "dd-MM-yyyy" and returns "Invalid date" when parsing fails.
     */
    public static String getPlanDateConverstion(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String outputDateStr = "";
        try {
            Date date1 = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            outputDateStr = outputFormat.format(date1);
        } catch (ParseException e) {
            Tracer.warning(TAG, e.getMessage());
            outputDateStr = "Invalid date";
        }

        return outputDateStr;
    }

    /**
     * Matches "India" in any letter case and prefixes a rupee sign; every other country gets a
     * dollar sign. The price text is added unchanged, and a null country throws
     * NullPointerException.
     */
    public static String getSubPrice(String country, String price) {
        if (country.equalsIgnoreCase("India"))
            return "₹ " + price;
        else
            return "$ " + price;
    }


    /**
     * Returns a fixed string; the name is not read from the installed package info, so it changes
     * only when this literal is edited.
     */
    public static String getAppVersionName() {
        String versionName = "V 10.2.6";
        return versionName;
    }
}
