package com.belrozo.videobox.adapter;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Stand-in for the meeting SDK's format helper (not in this tree): appends a string resource
 * formatted with the given arguments to the text being built, and gives the whole text.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatAndAppend(Context context, @StringRes int resId, Object[] args, StringBuilder sb) {
        return sb.append(context.getString(resId, args)).toString();
    }
}
