/*
 * Closes the carousel screen when the view this listener is set on is tapped, by calling finish on
 * the activity given at construction.
 */
package com.zoho.desk.conversation.carousel;

import android.view.View;

public final class ActivityCloseClickListener implements View.OnClickListener {
    public final ZDCarouselActivity activity;

    public ActivityCloseClickListener(ZDCarouselActivity zDCarouselActivity) {
        this.activity = zDCarouselActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
