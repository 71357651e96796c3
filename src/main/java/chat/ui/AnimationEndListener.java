/*
 * Finishes an animated message layout. Only the end event does any work: it sets the layout's
 * height to fit its content and loads the message's attachment preview through the binder. When
 * the flag given at construction is set, it also scrolls the chat to the bottom. The start, cancel
 * and repeat events do nothing.
 */
package chat.ui;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.feedback.ChatViewBinder;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final ConstraintLayout layout;
    public final boolean animate;
    public final ChatFragment2 chat;
    public final Message message;
    public final ChatViewBinder callback;

    public AnimationEndListener(ConstraintLayout layout, boolean animate, ChatFragment2 chat, Message message, ChatViewBinder callback) {
        this.layout = layout;
        this.animate = animate;
        this.chat = chat;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which replaces the height the animation
        // drove. requestLayout is needed for the new height to take effect.
        layout.getLayoutParams().height = -2;
        layout.requestLayout();
        ChatFragment2.loadAttachmentPreview(message, callback);
        // The scroll runs only when the flag is set, and it comes after the preview load has been
        // started.
        if (animate) {
            chat.scrollToBottom(false);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
