/*
 * Holds process-wide chat state in static fields that every class using them reads and writes
 * directly, with no locking around access. The observable fields are LiveData holders that all
 * start at false. The plain booleans start false, except firstRun, which starts true.
 */
package com.zoho.gc.chat.util;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

public abstract class ChatGlobals {
    public static String userLocaleTag;
    public static final Locale defaultLocale;
    public static boolean firstRun;
    public static boolean isForeground;
    public static boolean isSyncing;
    public static boolean isTyping;
    public static boolean isReady;
    // set once a dialog button has been confirmed by the user
    public static boolean dialogActionTaken;

    /**
     * LiveData values are changed with setValue on the main thread or postValue from other
     * threads, and observers see only the latest value.
     */
    public static final MutableLiveData<Boolean> connectionState;
    public static final MutableLiveData<Boolean> isOnline;
    public static final MutableLiveData<Boolean> typingState;
    public static final MutableLiveData<Boolean> unreadState;
    public static final MutableLiveData<Boolean> isMuted;

    static {
        // Runs once, when the class is first used, and reads the default locale from the
        // system-wide configuration at that moment, so later locale changes do not show up in it.
        connectionState = new MutableLiveData<Boolean>(false);
        // first locale of the system configuration
        defaultLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);

        isOnline = new MutableLiveData<Boolean>(false);
        typingState = new MutableLiveData<Boolean>(false);
        unreadState = new MutableLiveData<Boolean>(false);
        isMuted = new MutableLiveData<Boolean>(false);
        firstRun = true;
    }
}
