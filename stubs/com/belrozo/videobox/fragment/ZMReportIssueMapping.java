package com.belrozo.videobox.fragment;

import androidx.annotation.StringRes;

/**
 * Stand-in for the meeting SDK's report-a-problem row (not in this tree): a feedback issue type
 * and the label DiagnosticsProblemFragment gives it.
 */
public class ZMReportIssueMapping {
    public final int type;
    @StringRes
    public final int stringId;

    public ZMReportIssueMapping(int type, @StringRes int stringId) {
        this.type = type;
        this.stringId = stringId;
    }
}
