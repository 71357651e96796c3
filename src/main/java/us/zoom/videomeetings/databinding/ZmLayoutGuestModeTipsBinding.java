/*
 * Wraps the zm_layout_guest_mode_tips layout, rooted in a ConstraintLayout, and exposes its close
 * button, message text and title text as final fields. Both inflate overloads lead into bind, and
 * bind is the only place an instance is built, through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmLayoutGuestModeTipsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ZMTextButton btnClose;

    public final TextView message;

    public final TextView title;

    public static ZmLayoutGuestModeTipsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup still supplies layout parameters when z is false. Attaching is done afterwards by
     * addView, so bind receives the inflated layout rather than the parent.
     */
    public static ZmLayoutGuestModeTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_layout_guest_mode_tips, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmLayoutGuestModeTipsBinding(ConstraintLayout constraintLayout, ZMTextButton zMTextButton, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnClose = zMTextButton;
        this.message = textView;
        this.title = textView2;
    }

    /**
     * i always holds the id currently being looked up. If btnClose and message resolve but title
     * does not, the exception names the title resource. The passed view must be a ConstraintLayout
     * or the cast fails.
     */
    public static ZmLayoutGuestModeTipsBinding bind(View view) {
        int i = R.id.btnClose;
        ZMTextButton zMTextButton = (ZMTextButton) ViewBindings.findChildViewById(view, i);
        if (zMTextButton != null) {
            i = R.id.message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ZmLayoutGuestModeTipsBinding((ConstraintLayout) view, zMTextButton, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
