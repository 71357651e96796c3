/*
 * Seven process-wide Boolean MutableLiveData flags are created together in the static initializer;
 * four start false and three start true. Because they are static, each flag is shared by every
 * observer in the process, so a value set from one place is seen everywhere.
 */
package com.zoho.bm.chat.util;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;


public abstract class ChatFlags {

    public static final MutableLiveData initialFalseFlag;

    public static final MutableLiveData fourthFalseFlag;

    public static final MutableLiveData initialTrueFlag;

    public static final MutableLiveData secondFalseFlag;

    public static final MutableLiveData secondTrueFlag;

    public static final MutableLiveData thirdTrueFlag;

    public static final MutableLiveData thirdFalseFlag;

    static {
        // Results of these two calls are discarded.
        new MutableLiveData<>(Boolean.FALSE);
        // This runs before any flag is assigned, so if it throws, class initialization fails and
        // no flag becomes reachable.
        androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        initialFalseFlag = new MutableLiveData<>(Boolean.FALSE);
        initialTrueFlag = new MutableLiveData<>(Boolean.TRUE);
        secondFalseFlag = new MutableLiveData<>(Boolean.FALSE);
        secondTrueFlag = new MutableLiveData<>(Boolean.TRUE);
        thirdTrueFlag = new MutableLiveData<>(Boolean.TRUE);
        thirdFalseFlag = new MutableLiveData<>(Boolean.FALSE);
        fourthFalseFlag = new MutableLiveData<>(Boolean.FALSE);
    }
}
