/*
 * Adapts several callback interfaces to static helpers and turns strings into either bare tokens
 * or quoted text. View-text and process-stats callbacks pass straight through to ViewTextUtils and
 * ZmMainBoard, and apply is the Function that does the quoting.
 */
package com.belrozo.videobox.mainboard.module;

import android.view.View;

import com.google.common.base.Function;

import matchers.TokenMatchers;
import us.zoom.proguard.HtmlTextHelper;
import us.zoom.proguard.PageTrackProvider;
import us.zoom.proguard.ProcessStatsProvider;
import us.zoom.proguard.ViewTextCallback;
import us.zoom.proguard.ViewTextUtils;

public final class MainboardCallbackAdapter implements ViewTextCallback, HtmlTextHelper.LinkClickCallback, Function {

    @Override
    public void onViewText(View view, String str, String str2) {
        ViewTextUtils.applyViewText(view, str, str2);
    }

    @Override
    public void onProcessStats(PageTrackProvider.PageTrack pageTrack, ProcessStatsProvider.ProcessStatsSnapshot processStatsSnapshot) {
        ZmMainBoard.handlePageTrackStats(pageTrack, processStatsSnapshot);
    }

    /**
     * Adds the Boolean hash (1231 for true, 1237 for false) to base and multiplies, wrapping on
     * overflow; for example base 0, multiplier 31 and true give 38161.
     */
    public static int hashCombine(int base, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + base) * multiplier;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        com.google.common.base.c_2.a_2 matcher = TokenMatchers.TOKEN_MATCHER;
        // Throws NullPointerException here if the matcher is null, before any character is read.
        matcher.getClass();
        // Scans backwards from the last character; length ends at -1 only when every character
        // satisfies the matcher.
        int length = str.length() - 1;
        while (true) {
            if (length < 0) {
                length = -1;
                break;
            } else if (!matcher.c(str.charAt(length))) {
                break;
            } else {
                length--;
            }
        }
        // return tokens as they are, quote and escape everything else
        if (length == -1 && !str.isEmpty()) {
            return str;
        }
        // Reached for the empty string or any string with a non-matching character. Each \r,
        // backslash and quote gets a backslash prefix inside the quotes, so an empty input yields
        // two quote characters.
        StringBuilder sb = new StringBuilder(str.length() + 16);
        sb.append('\"');
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                sb.append('\\');
            }
            sb.append(charAt);
        }
        sb.append('\"');
        return sb.toString();
    }
}
