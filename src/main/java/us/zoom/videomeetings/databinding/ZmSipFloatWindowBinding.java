/*
 * Binds the views of layout zm_sip_float_window to typed fields, with a CardView root. inflate
 * builds the tree and hands it to bind. bind finds four children by id in a fixed order and casts
 * the root last.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import us.zoom.videomeetings.R;

public final class ZmSipFloatWindowBinding implements ViewBinding {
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
     * Checks ivBackgroundState, ivMeetingNoAudio, ivUIState and time in that order; the first one
     * not found ends the chain and is named in the exception.
     */
    public static ZmSipFloatWindowBinding bind(final View view) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.ivBackgroundState;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ivMeetingNoAudio;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.ivUIState;
                final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.time;
                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // Casting the root happens after all four lookups, so a root that is not a
                        // CardView throws ClassCastException only when every child exists.
                        return new ZmSipFloatWindowBinding((CardView)view, imageView, imageView2, imageView3, textView);
                    }
                }
            }
        }
        // id is the id of the lookup that returned null, turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ZmSipFloatWindowBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ZmSipFloatWindowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // false keeps the inflater from attaching so the root, not viewGroup, is returned; a true
        // attachToParent with a null viewGroup throws on addView.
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
