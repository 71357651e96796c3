package com.zoho.desk.asap.api.util;

/**
 * Stand-in for the support-desk SDK's setting of when the article feedback form shows (not in the
 * tree).
 */
public enum ArticleFeedbackFormOnDislike {
    HIDE, SHOW;

    /** The value the portal's configuration gives the setting under. */
    public final String key = name();
}
