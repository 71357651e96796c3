/*
 * Binds the zm_sdk_new_meeting_layout_multitasking layout, which exposes only its ConstraintLayout
 * root and no child views. inflate creates the tree and bind wraps it after a null check.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmSdkNewMeetingLayoutMultitaskingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public static ZmSdkNewMeetingLayoutMultitaskingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent contributes layout params during inflation. The view is attached to it only when
     * attachToParent is true, in which case parent must be non-null.
     */
    public static ZmSdkNewMeetingLayoutMultitaskingBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_sdk_new_meeting_layout_multitasking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmSdkNewMeetingLayoutMultitaskingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * With no child IDs to resolve, bind has no labeled block and checks nothing but null. Any
     * non-ConstraintLayout root throws ClassCastException at the cast.
     */
    public static ZmSdkNewMeetingLayoutMultitaskingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ZmSdkNewMeetingLayoutMultitaskingBinding((ConstraintLayout) rootView);
    }
}
