/*
 * Static settings and helpers shared by the chat flows: a locale used for layout direction, three
 * LiveData init flags that start false, a display flag, a session id, a status bar helper and a
 * byte-size formatter.
 */
package com.zoho.gc.gc_base;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

public class ZDUtil {

    /**
     * Captured from the default locale when the class loads; a later change to the default is not
     * seen unless this field is reassigned.
     */
    public static Locale locale = Locale.getDefault();
    public static MutableLiveData<Boolean> isInitOperationCompletedForGC = new MutableLiveData<>(false);
    public static MutableLiveData<Boolean> isInitOperationCompletedForBM = new MutableLiveData<>(false);
    public static MutableLiveData<Boolean> isInitOperationCompletedForAnswerBot = new MutableLiveData<>(false);

    public static Boolean isGCFlowDisplayed = false;
    public static String sessionId = "";

    /**
     * Sets only the layout direction, right-to-left for locales such as Arabic or Hebrew, and
     * leaves text direction untouched.
     */
    public static void setLayoutAndTextDirection(View view) {
        view.setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale));
    }

    /**
     * Passing false asks for light status bar icons, which suit a dark status bar background.
     */
    public static void applyStatusBarTheme(Window window, View view) {
        // the compat controller picks its implementation for the running API level
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(false);
    }

    /**
     * Divides by 1000 in long arithmetic first, then by 1000.0, using decimal units. For example,
     * 1,234,567 becomes 1234, then 1.234, giving "1.234MB".
     */
    public static String bytesToMb(long bytes) {
        long mb = bytes / 1000;
        double mb1 = mb * 1.0;
        double mb2 = mb1 / 1000;
        return String.valueOf(mb2) + "MB";
    }
}
