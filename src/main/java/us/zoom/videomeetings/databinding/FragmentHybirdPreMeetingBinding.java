/*
 * Binds the fragment_hybird_pre_meeting layout, whose LinearLayout root contains a LinearLayout
 * under skeleton_layout and a FrameLayout under videoGroup. inflate creates the tree and bind
 * resolves both children, throwing if either is absent, so a returned binding has both fields set.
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

public final class FragmentHybirdPreMeetingBinding implements ViewBinding {
    /**
     * Resolved from R.id.skeleton_layout; the field name is the camel-case form of that id.
     */
    public final LinearLayout skeletonLayout;
    private final LinearLayout rootView;
    public final FrameLayout videoGroup;

    public static FragmentHybirdPreMeetingBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflate: no parent, so the caller must add the root to a container itself.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHybirdPreMeetingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params only; with attachToParent true it must be non-null
        // because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_hybird_pre_meeting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentHybirdPreMeetingBinding(LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.skeletonLayout = linearLayout2;
        this.videoGroup = frameLayout;
    }

    public static FragmentHybirdPreMeetingBinding bind(View view) {
        // id is updated before each lookup, so if skeleton_layout resolves but videoGroup does
        // not, the message names videoGroup.
        int id = R.id.skeleton_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.videoGroup;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // The root must be a LinearLayout; any other top element makes this cast throw
                // ClassCastException.
                return new FragmentHybirdPreMeetingBinding((LinearLayout) view, linearLayout, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
