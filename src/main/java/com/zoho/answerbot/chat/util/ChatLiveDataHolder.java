package com.zoho.answerbot.chat.util;

import android.content.res.Resources;

import androidx.lifecycle.q0_2;

public abstract class ChatLiveDataHolder {
    public static final q0_2 sharedLiveData;

    static {
        new q0_2(Boolean.FALSE);
        b5.e_2.a(Resources.getSystem().getConfiguration()).a.b(0);
        // Starts at FALSE and is created once at class load, shared by every user.
        sharedLiveData = new q0_2(Boolean.FALSE);
    }
}
