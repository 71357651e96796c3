/*
 * Keeps the carousel's selected page in sync with the screen. Each page selection posts its index
 * to the view model and records it on the activity, and scroll events are ignored.
 */
package com.zoho.desk.conversation.carousel;

import androidx.viewpager.widget.ViewPager;

public final class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ZDCarouselActivity activity;

    public CarouselPageChangeListener(ZDCarouselActivity zDCarouselActivity) {
        this.activity = zDCarouselActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        ZDCarouselActivity activity = this.activity;
        ((CarouselViewModel) activity.viewModelLazy.getValue()).selectedPosition.postValue(i);
        activity.currentPosition = i;
    }
}
