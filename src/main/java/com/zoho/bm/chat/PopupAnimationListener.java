/*
 * Bridges the end of AnimatedPopupWindow's closing animation to the real PopupWindow dismissal.
 */
package com.zoho.bm.chat;

import android.view.animation.Animation;

public final class PopupAnimationListener implements Animation.AnimationListener {


    public final AnimatedPopupWindow popup;

    // Animation listener calls dismissAfterAnimation() when the closing animation is finished
    public PopupAnimationListener(AnimatedPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AnimatedPopupWindow.dismissAfterAnimation(popup);
        // Reset after closing so the closing animation can run again on a later dismiss; left
        // true, every later dismiss() call would be ignored.
        popup.dismissing = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
