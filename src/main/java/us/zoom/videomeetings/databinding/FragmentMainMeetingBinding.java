/*
 * Binds the fragment_main_meeting layout, whose only bound view is its ConstraintLayout root. bind
 * does no child lookups: it casts the given view and stores it in both rootView and
 * mainFrameLayout, so the two fields always refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class FragmentMainMeetingBinding implements ViewBinding {
    /**
     * Same object as rootView; changes made through this field also apply to what getRoot returns.
     */
    public final ConstraintLayout mainFrameLayout;
    private final ConstraintLayout rootView;

    public static FragmentMainMeetingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMainMeetingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below and needs a non-null
        // viewGroup when requested.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_meeting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentMainMeetingBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.mainFrameLayout = constraintLayout2;
    }

    public static FragmentMainMeetingBinding bind(View view) {
        // A null view is the only failure checked here; a non-ConstraintLayout view instead fails
        // at the cast with ClassCastException.
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The cast view is passed twice, once as the root and once as mainFrameLayout.
            return new FragmentMainMeetingBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }
}
