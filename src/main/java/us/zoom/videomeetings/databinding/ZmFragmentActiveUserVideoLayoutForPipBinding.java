/*
 * Binds the picture-in-picture video layout, whose only bound view is its FrameLayout root,
 * exposed both through getRoot and as activeVideoContainer. No child lookups take place.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;

public final class ZmFragmentActiveUserVideoLayoutForPipBinding implements ViewBinding {

    public final FrameLayout activeVideoContainer;

    private final FrameLayout rootView;

    public static ZmFragmentActiveUserVideoLayoutForPipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFragmentActiveUserVideoLayoutForPipBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false and added below, so bind receives the inflated root rather
        // than viewGroup. A null viewGroup with attachToParent true throws in addView.
        View inflate = inflater.inflate(R.layout.zm_fragment_active_user_video_layout_for_pip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentActiveUserVideoLayoutForPipBinding(FrameLayout rootView, FrameLayout activeVideoContainer) {
        this.rootView = rootView;
        this.activeVideoContainer = activeVideoContainer;
    }

    public static ZmFragmentActiveUserVideoLayoutForPipBinding bind(View rootView) {
        // With no children to look up, the only checks are that rootView is non-null and, through
        // the cast, that it is a FrameLayout. A null root throws a NullPointerException with the
        // message rootView.
        if (rootView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new ZmFragmentActiveUserVideoLayoutForPipBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
