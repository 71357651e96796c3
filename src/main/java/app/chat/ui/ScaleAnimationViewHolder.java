/*
 * Animates three dots in a looping wave for a message row. Each bind builds a fresh AnimatorSet of
 * three staggered scale pulses, stores it in animatorSet and starts it. Its listener restarts it
 * after every end that was not a cancel. resetScales stops a running loop and returns the dots to
 * normal size.
 */
package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class ScaleAnimationViewHolder extends MessageViewHolder {
    public View firstDotView;
    public View secondDotView;
    public AnimatorSet animatorSet;
    public View thirdDotView;

    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        final View thirdDotView = this.thirdDotView;
        final View secondDotView = this.secondDotView;
        final View firstView = this.firstDotView;
        super.bind(chat, message);
        // Only a running set is cancelled here, so a rebind does not leave the previous loop going
        // alongside the new one.
        if (this.animatorSet != null && this.animatorSet.isRunning()) {
            this.resetScales();
        }
        // Each dot scales up to 1.6 times its size and back to 1.0, on both axes at once.
        final ObjectAnimator scaleXAnimator1 = ObjectAnimator.ofFloat(firstView, "scaleX", 1.0f, 1.6f, 1.0f);
        final ObjectAnimator scaleYAnimator1 = ObjectAnimator.ofFloat(firstView, "scaleY", 1.0f, 1.6f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator1, scaleYAnimator1);
        final ObjectAnimator scaleXAnimator2 = ObjectAnimator.ofFloat(secondDotView, "scaleX", 1.0f, 1.6f, 1.0f);
        final ObjectAnimator scaleYAnimator2 = ObjectAnimator.ofFloat(secondDotView, "scaleY", 1.0f, 1.6f, 1.0f);
        final AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(scaleXAnimator2, scaleYAnimator2);
        // Start delays of 0, 250 and 500 ms stagger the three dots into a wave.
        animatorSet2.setStartDelay(250L);
        final ObjectAnimator scaleXAnimator3 = ObjectAnimator.ofFloat(thirdDotView, "scaleX", 1.0f, 1.6f, 1.0f);
        final ObjectAnimator scaleYAnimator3 = ObjectAnimator.ofFloat(thirdDotView, "scaleY", 1.0f, 1.6f, 1.0f);
        final AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.playTogether(scaleXAnimator3, scaleYAnimator3);
        animatorSet3.setStartDelay(500L);
        (this.animatorSet = new AnimatorSet()).playTogether(animatorSet, animatorSet2, animatorSet3);
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // setDuration applies 500 ms to the child animations. With the delays, one pass ends at
        // about 1000 ms, when the third dot finishes.
        this.animatorSet.setDuration(500L);
        this.animatorSet.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public final void onAnimationCancel(final Animator animator) {
                this.cancelled = true;
            }
            
            @Override
            public final void onAnimationEnd(final Animator animator) {
                // Restarting from onAnimationEnd is what makes the loop. cancel() also reports an
                // end, so the flag set in onAnimationCancel stops the restart, and
                // onAnimationStart clears the flag for the next run.
                if (!this.cancelled) {
                    ScaleAnimationViewHolder.this.animatorSet.start();
                }
            }
            
            @Override
            public final void onAnimationRepeat(final Animator animator) {
            }
            
            @Override
            public final void onAnimationStart(final Animator animator) {
                this.cancelled = false;
            }
        });
        this.animatorSet.start();
    }
    
    /**
     * Expects animatorSet to be non-null. The scales are set back to 1.0 because cancel leaves the
     * dots at whatever size they had mid-pulse.
     */
    public final void resetScales() {
        this.animatorSet.cancel();
        final View firstDotView = this.firstDotView;
        firstDotView.setScaleX(1.0f);
        firstDotView.setScaleY(1.0f);
        final View secondDotView = this.secondDotView;
        secondDotView.setScaleX(1.0f);
        secondDotView.setScaleY(1.0f);
        final View thirdDotView = this.thirdDotView;
        thirdDotView.setScaleX(1.0f);
        thirdDotView.setScaleY(1.0f);
    }
    
    public ScaleAnimationViewHolder(final View view) {
        super(view);
    }
}
