package com.belrozo.videobox.push.strategy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import us.zoom.proguard.PushMessageData;

/**
 * Stand-in for the meeting SDK's push strategy base (not in this tree): a strategy handles the pushes
 * that carry its server tag; it needs no set-up and no automatic sign-in unless it says so.
 */
public abstract class ZMPushBaseStrategy {
  public void init() {
  }

  public abstract String getServerPushTag();

  public boolean isNeedRecoveryToAutoLogin() {
    return false;
  }

  public abstract void execute(Context context, PushMessageData messageData, RemoteMessage remoteMessage);
}
