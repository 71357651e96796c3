/*
 * Binds a layout whose root is a single ZMTextView and exposes that same view both as the root and
 * as the zmForwardedMoreMessagesText field. bind does no child lookup.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmForwardedMoreMessagesBinding implements ViewBinding {
    private final ZMTextView rootView;

    public final ZMTextView zmForwardedMoreMessagesText;

    public static ZmForwardedMoreMessagesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmForwardedMoreMessagesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_forwarded_more_messages, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMTextView getRoot() {
        return this.rootView;
    }

    /**
     * When called from bind, both arguments are the same object.
     */
    private ZmForwardedMoreMessagesBinding(ZMTextView textView, ZMTextView textView2) {
        this.rootView = textView;
        this.zmForwardedMoreMessagesText = textView2;
    }

    public static ZmForwardedMoreMessagesBinding bind(View view) {
        // Null is the only failure checked here; a non-null view of another class fails at the
        // cast with ClassCastException instead.
        if (view != null) {
            // The root view is itself the text view.
            ZMTextView textView = (ZMTextView) view;
            return new ZmForwardedMoreMessagesBinding(textView, textView);
        }
        // The message names the root rather than a resource ID, since no ID lookup takes place.
        throw new NullPointerException("rootView");
    }
}
