package us.zoom.hybrid.safeweb.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the meeting SDK's web-view pool (not in this tree): the web views that the pages of one
 * activity share, made for that activity. Its callers only create it, so it holds just its activity.
 */
public class WebViewPool {
    private final FragmentActivity activity;

    public WebViewPool(FragmentActivity activity) {
        this.activity = activity;
    }
}
