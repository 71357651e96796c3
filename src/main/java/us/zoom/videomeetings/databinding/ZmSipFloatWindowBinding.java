package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * Holds the views of the zm_sip_float_window layout, whose root must be a CardView.
 */
public final class ZmSipFloatWindowBinding implements a_2 {
    public final ImageView ivBackgroundState;
    public final ImageView ivMeetingNoAudio;
    public final ImageView ivUIState;
    private final CardView rootView;
    public final TextView time;
    
    private ZmSipFloatWindowBinding(final CardView rootView, final ImageView ivBackgroundState, final ImageView ivMeetingNoAudio, final ImageView ivUIState, final TextView time) {
        this.rootView = rootView;
        this.ivBackgroundState = ivBackgroundState;
        this.ivMeetingNoAudio = ivMeetingNoAudio;
        this.ivUIState = ivUIState;
        this.time = time;
    }
    
    /**
     * Checks four children in order and throws NullPointerException naming the first one that
     * comes back null. The root is cast, not looked up, so a root of the wrong type throws
     * ClassCastException.
     */
    public static ZmSipFloatWindowBinding bind(final View view) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.ViewIds.ivBackgroundState;
        final ImageView imageView = (ImageView)b_2.a(id, view);
        if (imageView != null) {
            id = R.ViewIds.ivMeetingNoAudio;
            final ImageView imageView2 = (ImageView)b_2.a(id, view);
            if (imageView2 != null) {
                id = R.ViewIds.ivUIState;
                final ImageView imageView3 = (ImageView)b_2.a(id, view);
                if (imageView3 != null) {
                    id = R.ViewIds.time;
                    final TextView textView = (TextView)b_2.a(id, view);
                    if (textView != null) {
                        return new ZmSipFloatWindowBinding((CardView)view, imageView, imageView2, imageView3, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ZmSipFloatWindowBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflates without attaching, then adds the view to viewGroup only when attachToParent is
     * true. That call needs a non-null viewGroup.
     */
    public static ZmSipFloatWindowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_float_window, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
