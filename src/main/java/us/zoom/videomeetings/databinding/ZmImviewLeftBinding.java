/*
 * Wraps a LinearLayout root that holds one required frame for the buddy list. inflate builds it
 * detached and adds it to the parent on request, and bind checks for the frame before building the
 * holder. ZmImviewLargeBinding also calls bind on its panelLeft child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmImviewLeftBinding implements ViewBinding {

    public final FrameLayout panelBuddyList;

    private final LinearLayout rootView;

    public static ZmImviewLeftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must not be null, because addView is called on it.
     */
    public static ZmImviewLeftBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_imview_left, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmImviewLeftBinding(LinearLayout linearLayout,
            FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.panelBuddyList = frameLayout;
    }

    /**
     * A missing panelBuddyList throws with its resource name in the message. The root must be a
     * LinearLayout, or the cast fails with ClassCastException.
     */
    public static ZmImviewLeftBinding bind(View view) {
        int i = R.id.panelBuddyList;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            return new ZmImviewLeftBinding((LinearLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
