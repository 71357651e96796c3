package com.zoho.livechat.android.modules.conversations.ui.fragments;

/** After a pre-chat list diff, scrolls back to top if it was already there, then hides the loader. */
public final class ScrollToTopRunnable implements Runnable {
    public final DorvenoFormFragment fragment;
    public final boolean scrollToTop;

    public ScrollToTopRunnable(DorvenoFormFragment fragment, boolean scrollToTop) {
        this.fragment = fragment;
        this.scrollToTop = scrollToTop;
    }

    @Override
    public void run() {
        // Only restores the top when the list was already there, so a user scrolled further down
        // keeps their place.
        if (scrollToTop) {
            fragment.recyclerView.scrollToPosition(0);
        }
        // Hidden in both cases.
        fragment.loadingIndicator.hide();
    }
}
