package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.ReactionLabelItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * Stand-in for the meeting SDK's ReactionLabelViewV2 (not in this tree): one reaction chip under a message, written
 * from the reaction band that holds it. It shows the emoji's key and count, checked for the user's own reaction; it keeps
 * the message, action and listener bound to it, and a tap on its close icon, shown while the reaction may be changed,
 * tells the delete listener.
 */
public class ReactionLabelViewV2 extends Chip {
    public interface OnDeleteListener {
        void onLabelDeleted(View view);
    }

    @Nullable private ReactionLabelItem emojiItem;
    @Nullable private MessageItem messageItem;
    @Nullable private AbsMessageView.MessageActionListener actionListener;
    @Nullable private OnDeleteListener deleteListener;
    private int action;

    public ReactionLabelViewV2(Context context) {
        super(context);
        init();
    }

    public ReactionLabelViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnCloseIconClickListener(v -> {
            if (deleteListener != null) deleteListener.onLabelDeleted(this);
        });
    }

    public void bindReaction(@Nullable MessageItem item, @Nullable ReactionLabelItem label, int action,
            @Nullable AbsMessageView.MessageActionListener listener) {
        emojiItem = label;
        bindAction(item, action, listener);
        setText(label == null ? "" : label.getKey() + " " + label.getCount());
        setChecked(label != null && label.getUserId() != null && !label.getUserId().isEmpty());
    }

    public void bindAction(@Nullable MessageItem item, int action, @Nullable AbsMessageView.MessageActionListener listener) {
        this.messageItem = item;
        this.action = action;
        this.actionListener = listener;
    }

    public void setReactionEnable(boolean enable) {
        setCloseIconVisible(enable);
    }

    public void setOnDeleteListener(@Nullable OnDeleteListener listener) {
        deleteListener = listener;
    }

    /** Binding is done at once here (no image loading is deferred), so there is nothing to skip. */
    public void setSkipAsyncBinding(boolean skip) {
    }

    public int getAction() {
        return action;
    }

    @Nullable
    public ReactionLabelItem getEmojiItem() {
        return emojiItem;
    }
}
