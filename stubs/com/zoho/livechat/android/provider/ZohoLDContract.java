package com.zoho.livechat.android.provider;

import android.net.Uri;

/**
 * Stand-in for the live-chat SDK's content contract (the SDK's core is not in this tree): the
 * addresses of its conversations and push notifications under the start-up provider's
 * authority, and the kinds of push notification it keeps (NOTTYPE: the SDK's own, SIQ, or a chat
 * message, WMS).
 */
public final class ZohoLDContract {
    private static final Uri BASE = Uri.parse("content://" + "com.bratemex.aol.mobilisteninitprovider");

    private ZohoLDContract() {
    }

    public static final class Conversations {
        public static final Uri CONTENT_URI = BASE.buildUpon().appendPath("conversations").build();
    }

    public static final class PushNotifications {
        public static final Uri CONTENT_URI = BASE.buildUpon().appendPath("push_notifications").build();
    }

    public enum NOTTYPE { SIQ, WMS }
}
