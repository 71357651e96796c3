package com.belrozo.videobox.emoji;

import android.content.Context;
import android.content.Intent;

import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.EmojiBroadcastEvent;

/**
 * Stand-in for the meeting SDK's emoji broadcast (not in this tree): tells the app's other processes of an emoji
 * event (a download started or failed, a frequent emoji added) by a broadcast kept inside this app's package.
 */
public final class ZmPtEmojiBroadCastReceiver {
    public static final String ACTION = "us.zoom.emoji.EVENT";
    public static final String EXTRA_EVENT = "event";

    private ZmPtEmojiBroadCastReceiver() {
    }

    public static void sendEvent(EmojiBroadcastEvent event) {
        Context context = AppContextProvider.getContext();
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra(EXTRA_EVENT, event));
    }
}
