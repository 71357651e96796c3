package us.zoom.zmsg.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import us.zoom.proguard.EmojiSelectListener;

/**
 * Stand-in for the SDK's common emoji panel (not in this tree): the panel the chat and meeting emoji panel views
 * share; it holds the listener its emoji clicks go to and, when asked, keeps its touches from its host.
 */
public class CommonIEmojiPanelView extends FrameLayout {
    @Nullable private EmojiSelectListener onCommonEmojiClickListener;
    private boolean disallowControlActivityTouch;

    public CommonIEmojiPanelView(Context context) {
        super(context);
    }

    public CommonIEmojiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCommonEmojiClickListener(@Nullable EmojiSelectListener listener) {
        onCommonEmojiClickListener = listener;
    }

    @Nullable
    public EmojiSelectListener getOnCommonEmojiClickListener() {
        return onCommonEmojiClickListener;
    }

    public void setDisallowControlActivityTouch(boolean disallow) {
        disallowControlActivityTouch = disallow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disallowControlActivityTouch && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
