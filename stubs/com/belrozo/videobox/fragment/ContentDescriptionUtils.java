package com.belrozo.videobox.fragment;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Stand-in for the meeting SDK's content-description helper (not in this tree): appends a string
 * resource and a separator to the description being built.
 */
public final class ContentDescriptionUtils {
    private ContentDescriptionUtils() {
    }

    public static void appendString(Context context, @StringRes int resId, StringBuilder sb, String separator) {
        sb.append(context.getString(resId)).append(separator);
    }
}
