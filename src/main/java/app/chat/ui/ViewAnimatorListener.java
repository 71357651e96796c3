/*
 * Animator callback bound to one view and to the holder whose message container holds that view;
 * only the end callback does work.
 */
package app.chat.ui;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * On animation end, detaches the captured view using the holder's message
 * container and clears the holder's animating flag.
 */
public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final MessageViewHolder holder;
    public final View view;
    public ViewAnimatorListener(final View view, final MessageViewHolder holder) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well, so the view is detached and
        // isAnimating cleared whether the animation finished or was cancelled.
        MessageViewHolder holder = this.holder;
        ConstraintLayout container = holder.getMessageContainer();
        MessageViewHolder.detachView(view, container);
        holder.isAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
