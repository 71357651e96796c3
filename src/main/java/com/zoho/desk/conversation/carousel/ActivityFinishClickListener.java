/*
 * Finishes the carousel activity given at construction whenever the view it is attached to is
 * clicked; the clicked view itself is not consulted.
 */
package com.zoho.desk.conversation.carousel;

import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final ZDCarouselActivity activity;

    public ActivityFinishClickListener(ZDCarouselActivity zDCarouselActivity) {
        this.activity = zDCarouselActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
