package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import us.zoom.proguard.ActionSheetCallbacks;

/**
 * Stand-in for the SDK's voice message recorder view (not in this tree): each chat host binds it to its messenger
 * instance, navigation context and option set (the host type's three members) and may set the screen orientation
 * the recording keeps, which its subclass overrides. The recorder's own content is not in the tree, so only that
 * host type is written; the orientation is left as it is unless a subclass sets it.
 */
public abstract class VoiceRecordView2 extends LinearLayout implements ActionSheetCallbacks {
    public VoiceRecordView2(Context context) {
        super(context);
    }

    public VoiceRecordView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRecordView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyOrientation() {
    }
}
