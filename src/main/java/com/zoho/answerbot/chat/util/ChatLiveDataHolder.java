/*
 * Process-wide LiveData flags, both starting as false and created once when the class is first
 * loaded, so every observer shares the same two instances.
 */
package com.zoho.answerbot.chat.util;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.MutableLiveData;

public abstract class ChatLiveDataHolder {
    public static final MutableLiveData isInitOperationCompleted;
    public static final MutableLiveData sharedLiveData;

    static {
        isInitOperationCompleted = new MutableLiveData(Boolean.FALSE);
        ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        sharedLiveData = new MutableLiveData(Boolean.FALSE);
    }
}
