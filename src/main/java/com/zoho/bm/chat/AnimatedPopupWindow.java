/*
 * A PopupWindow whose dismiss() first plays a closing animation chosen by layout direction. The
 * window really closes only when PopupAnimationListener sees that animation end, and that listener
 * also clears the dismissing flag.
 */
package com.zoho.bm.chat;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

public final class AnimatedPopupWindow extends PopupWindow {


    /**
     * True from the first dismiss() until the closing animation ends; while it is set, further
     * dismiss() calls do nothing.
     */
    public boolean dismissing;


    public AnimatedPopupWindow(View contentView, int width, int height,
                               boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public static final void dismissAfterAnimation(AnimatedPopupWindow popup) {
        // Goes through superDismiss because calling dismiss() here would hit the still-set
        // dismissing guard and return without closing.
        popup.superDismiss();
    }

    private void superDismiss() {
        super.dismiss();
    }

    // Plays the closing animation first; the actual dismiss happens when it ends.
    @Override
    public final void dismiss() {
        if (!dismissing) {
            dismissing = true;
            Animation animation;
            // 1 is Android's right-to-left layout direction, so RTL configurations get the RTL
            // closing animation.
            if (getContentView().getContext().getResources().getConfiguration().getLayoutDirection() == 1)
                 animation = AnimationUtils.loadAnimation(getContentView().getContext(),
                        R.anim.popup_animation_rtl_closing);
            else
                 animation = AnimationUtils.loadAnimation(getContentView().getContext(),
                        R.anim.popup_animation_ltr_closing);

            getContentView().startAnimation(animation);
            animation.setAnimationListener(new PopupAnimationListener(this));
        }

    }

}
