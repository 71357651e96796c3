package com.zoho.gc.chat.util;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

/**
 * Process-wide static state, and since the plain boolean fields are not volatile, no cross-thread
 * visibility is guaranteed.
 */
public abstract class ChatGlobals {
    public static String userLocaleTag;
    /**
     * Computed once at class load, so later changes to the system locale are not picked up.
     */
    public static final Locale defaultLocale;
    public static boolean firstRun;
    public static boolean isChatOpen;
    public static boolean isChatLoading;
    public static boolean isReconnecting;
    public static boolean isRefreshPending;
    // set once a dialog button has been confirmed by the user
    public static boolean dialogActionTaken;

    public static final MutableLiveData<Boolean> mutableLiveData;
    public static final MutableLiveData<Boolean> mutableLiveData2;
    public static final MutableLiveData<Boolean> mutableLiveData3;
    public static final MutableLiveData<Boolean> mutableLiveData4;
    public static final MutableLiveData<Boolean> mutableLiveData5;

    static {
        // All five live data values start as false, not null.
        mutableLiveData = new MutableLiveData<Boolean>(false);
        // first locale of the system configuration
        defaultLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);

        mutableLiveData2 = new MutableLiveData<Boolean>(false);
        mutableLiveData3 = new MutableLiveData<Boolean>(false);
        mutableLiveData4 = new MutableLiveData<Boolean>(false);
        mutableLiveData5 = new MutableLiveData<Boolean>(false);
        // Only firstRun starts true, and the other flags keep the Java default of false.
        firstRun = true;
    }
}
